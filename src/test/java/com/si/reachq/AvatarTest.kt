/*
 * The test signs a user in to the quiz server, stores the returned player as the current one, then
 * opens the account screen from the quiz home. Each avatar menu pick starts an outside intent. The
 * test answers it with receiveResult, which makes the account start ImageCropActivity, and that
 * activity's result is fed back to the account in turn. The avatar URL on the current player is
 * what the checks read, and it changes only after a confirmed crop.
 */
package com.si.reachq

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.si.reach.AppTestBase
import com.si.reach.game.signIn
import com.si.reachq.activities.ImageCropActivity
import com.si.reachq.activities.home.AccountActivity
import com.si.reachq.activities.home.HomeActivity
import com.si.reachq.helpers.Misc
import com.si.reachq.models.Player
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

/** The account's avatar, from the gallery or the camera, through the crop screen to the quiz server. */
class AvatarTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient()

    /** A 40x20 picture, red left of a blue right half. */
    private fun picture(): Bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply {
        // The left 20 columns are red and the right 20 blue, so the picture is twice as wide as it
        // is tall.
        for (x in 0 until 40) for (y in 0 until 20) setPixel(x, y, if (x < 20) Color.RED else Color.BLUE)
    }

    /** Picks avatar menu item [item] on [account] and returns the intent it starts. */
    private fun choose(account: Activity, item: Int): Intent {
        account.findViewById<View>(R.id.avatarImageView).performClick()
        // Item 1 starts the camera and item 2 the gallery, as the action checks below confirm.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
        return shadowOf(account).nextStartedActivity
    }

    /** Answers [started] with [result], follows to the crop screen, crops (or backs out) and hands its result back. */
    private fun crop(account: Activity, started: Intent, result: Intent?, done: Boolean) {
        // A RESULT_OK answer makes the account start the crop screen, whose intent is read next.
        shadowOf(account).receiveResult(started, Activity.RESULT_OK, result)
        val cropIntent = shadowOf(account).nextStartedActivity
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, cropIntent).setup().get()
        // The test waits until the crop view holds a drawable, so the crop acts on the loaded
        // picture.
        idleUntil { crop.findViewById<android.widget.ImageView>(R.id.cropImageView).drawable != null }
        // Done sets the crop's result, while backing out leaves whatever result the crop screen
        // holds; the account receives it either way.
        if (done) shadowOf(crop).clickMenuItem(R.id.action_done) else crop.onNavigateUp()
        shadowOf(account).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    private fun avatar() = Misc.getCurrentPlayer(app).avatar

    @Test
    fun galleryAndCameraPicturesAreCroppedAndUploaded() {
        val token = signIn("omar").accessToken
        // The quiz login exchanges the app's OAuth token for a player JSON, which is stored as the
        // current player so the quiz screens open signed in.
        val login = http.newCall(Request.Builder().url(server.baseUrl() + "api/login/member?oauth_token=$token").post("".toRequestBody(null)).build()).execute()
        Misc.setCurrentPlayer(app, Player(JSONObject(login.body!!.string())))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        // a gallery app is installed
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Pick" } })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.menuImageView).performClick()
        val account = Robolectric.buildActivity(AccountActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        // The gallery's picture is cut to the crop view's shape and uploaded.
        val picked = File(app.cacheDir, "picked.png").apply { outputStream().use { picture().compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val gallery = choose(account, 2)
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        crop(account, gallery, Intent().setData(Uri.fromFile(picked)), true)
        idleUntil { avatar() != null }
        val uploaded = http.newCall(Request.Builder().url(avatar()!!).build()).execute().body!!.bytes()
        val image = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size)
        // The height stays at 20 while the width falls below 20, which shows the 40 pixel wide
        // picture was cut to a narrower shape.
        assertEquals(20, image.height)
        assertTrue(image.width < 20)

        // A camera shot whose crop is backed out of changes nothing; a cropped one replaces the avatar.
        val first = avatar()
        // Pass 0 backs out of the crop and pass 1 confirms it.
        repeat(2) { n ->
            val camera = choose(account, 1)
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
            // The camera's part is played by writing a JPEG to the EXTRA_OUTPUT uri carried by the
            // intent.
            app.contentResolver.openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { picture().compress(Bitmap.CompressFormat.JPEG, 90, it) }
            crop(account, camera, null, n == 1)
            if (n == 0) assertEquals(View.GONE, account.findViewById<View>(R.id.avatarProgressBar).visibility) // no upload started
        }
        // Only the second, confirmed shot can change the avatar, so waiting for a new value waits
        // for its upload.
        idleUntil { avatar() != first }
        assertNotEquals(first, avatar())
        assertTrue(avatar()!!.startsWith(server.baseUrl().removeSuffix("/") + "/storage/avatars/"))

        // A cancelled shot leaves no file behind.
        val cancelled = choose(account, 1)
        // The shot file already exists under the cache's outquiz folder, named by the uri's last
        // segment, before any result comes back.
        val shot = File(File(app.cacheDir, "outquiz"), cancelled.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
        assertTrue(shot.exists())
        shadowOf(account).receiveResult(cancelled, Activity.RESULT_CANCELED, null)
        assertTrue(!shot.exists())
    }
}
