// Stand-in for PickImage's PickSetup (com.vansuita.pickimage), which no registry serves: the texts
// the pick dialog shows.
package com.vansuita.pickimage.bundle

class PickSetup {
    var title = "Choose"
    var cameraButtonText = "Camera"
    var galleryButtonText = "Gallery"
    var cancelText = "Cancel"
}
