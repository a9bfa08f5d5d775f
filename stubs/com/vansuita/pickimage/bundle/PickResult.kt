// Stand-in for PickImage's PickResult (com.vansuita.pickimage): the bitmap the user picked.
package com.vansuita.pickimage.bundle

import android.graphics.Bitmap

class PickResult(val bitmap: Bitmap)
