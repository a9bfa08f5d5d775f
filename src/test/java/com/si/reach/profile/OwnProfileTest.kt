/*
 * Covers the own profile end to end for sara. A tile drag is simulated by calling
 * ItemMoveCallback's onMove and clearView on real view holders, and the saved order is read back
 * from the server. The editor is then opened from the header, a name and bio are typed, and a
 * photo pick is faked by handing a small bitmap to the PickImageDialog's listener. Preview and Set
 * save the profile, which is checked on the server and in the stored userData.
 */
package com.si.reach.profile

import android.graphics.Bitmap
import com.si.reach.R
import com.si.reach.databinding.ActivityEditProfileBinding
import com.si.reach.databinding.ActivityPreviewBinding
import com.vansuita.pickimage.bundle.PickResult
import com.vansuita.pickimage.dialog.PickImageDialog
import com.vansuita.pickimage.listeners.IPickResult
import com.si.reach.utils.ItemMoveCallback
import com.si.reach.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class OwnProfileTest : ProfileTestBase() {
    @Test
    fun reorderTilesThenEditNameBioAndPhoto() {
        login("sara")
        val home = openHomeOnOwnProfile()
        val social = home.findViewById<EditableProfileSocialMedia>(R.id.editable_social_media_component)
        // Exactly three tiles are awaited before dragging; layout(home) then binds positions 0 and
        // 1.
        idleUntil { social.userSocialMediaViewsAdapter.itemCount == 3 }
        layout(home)
        val rv = social.binding!!.rvSocialMedia
        val first = social.userSocialMediaViewsAdapter.getSocialMediaModels()[0].id
        // the drag: the first tile is dropped on the second
        val move = ItemMoveCallback(social.userSocialMediaViewsAdapter)
        // The tile at 0 is moved onto 1, and clearView, given the holder now at 1, ends the drag;
        // the wait below expects the server to list the first tile second.
        move.onMove(rv, rv.findViewHolderForAdapterPosition(0)!!, rv.findViewHolderForAdapterPosition(1)!!)
        move.clearView(rv, rv.findViewHolderForAdapterPosition(1)!!)
        idleUntil { platforms()[1]["id"].asInt == first }
        assertEquals(first, platforms()[1]["id"].asInt)

        // Edit profile, then a new name, bio and photo, previewed and set
        home.findViewById<EditableProfileHeader>(R.id.editable_header_component).binding.btnAction.performClick()
        val edit = follow(home, EditProfileActivity::class.java)
        val profile = edit.supportFragmentManager.findFragmentById(R.id.profile_container) as ProfileFragment
        // The header fields are edited only once the progress bar is no longer visible.
        idleUntil { profile.binding.progressBar.visibility != android.view.View.VISIBLE }
        val header = profile.profileHeaderComponent as EditableProfileHeader
        header.binding.tvFullName.setText("Sara A.")
        header.binding.tvBio.setText("Runner")
        header.binding.ivCam.performClick()
        idleUntil { true }
        val pick = edit.supportFragmentManager.findFragmentByTag("PickImageDialog") as PickImageDialog
        // The listener is read by reflection from the dialog's field pickResult, so a result can
        // be delivered without going through the dialog's UI.
        val listener = PickImageDialog::class.java.getDeclaredField("pickResult").apply { isAccessible = true }.get(pick) as IPickResult
        // An 8 by 8 ARGB bitmap stands in for the chosen photo; the wait below expects the header
        // to set path from it.
        listener.onPickResult(PickResult(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        idleUntil { header.path != null }
        (edit.viewDataBinding as ActivityEditProfileBinding).btnPreview.performClick()
        val preview = follow(edit, PreviewActivity::class.java)
        (preview.viewDataBinding as ActivityPreviewBinding).btnSet.performClick()
        idleUntil { preview.isFinishing }
        val me = call("GET", "v1/profile")["data"].asJsonObject
        assertEquals("Sara A.", me["name"].asString)
        assertEquals("Runner", me["bio"].asString)
        // The photo comes back as a URL, so only its http prefix is checked.
        assertTrue(me["profile_picture"].asString.startsWith("http"))
        assertEquals("Sara A.", SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).userData.name)
    }
}
