/*
 * Checks that tapping omar's profile photo, seen by sara, starts the full-screen preview with the
 * header's picture as its photo extra and the image view visible.
 */
package com.si.reach.profile

import android.view.View
import com.si.reach.Activities.ImagePreviewActivity
import com.si.reach.R
import org.junit.Assert.assertEquals
import org.junit.Test

class PhotoPreviewTest : ProfileTestBase() {
    @Test
    fun tappedProfilePhotoOpensFullScreen() {
        login("sara")
        val home = openProfile("omar")
        val header = home.findViewById<ViewableProfileHeader>(R.id.viewable_header_component)
        // Waiting for the name text means the header has shown its user before profilePicture is
        // compared.
        idleUntil { "Omar Kitchen" in shown(home) }
        header.binding.profileImageView.performClick()
        val preview = follow(home, ImagePreviewActivity::class.java)
        assertEquals(header.userModel.profilePicture, preview.intent.getStringExtra("photo"))
        assertEquals(View.VISIBLE, preview.viewDataBinding.profileImageView.visibility)
    }
}
