// Stand-in for the UXCam session-recording SDK (com.uxcam), which no registry serves: starting it
// records nothing.
package com.uxcam

object UXCam {
    @JvmStatic
    fun startWithKey(appKey: String) {
    }
}
