/*
 * Editable variant of the profile header: it shows the user's photo and profile data, wires the
 * requests, camera and edit controls, and may send a signed-in user on to finish their profile.
 * initHeader must run before the other members are used, because it sets the lateinit userModel
 * and profileFragment. Picking a new photo shows it at once, then encodes it to base64 in the
 * background and keeps the result in path. updateData later reloads the photo and data for a new
 * UserModel.
 */
package com.si.reach.profile

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.si.reach.Activities.CompleteProfileActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.settings.FavoritesFragments
import com.si.reach.utils.Utils
import com.si.reach.utils.ViewsUtils
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.dialog.PickImageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class EditableProfileHeader(context: Context, attrs: AttributeSet) :
    ProfileHeaderComponent(context, attrs) {
    lateinit var userModel: UserModel
    lateinit var profileFragment: ProfileFragment
    var path: String?=null
    var bitmap: Bitmap?=null

    override fun initHeader(
        userModel: UserModel,
        type: Int,
        profileFragment: ProfileFragment
    ) {
        super.initHeader(userModel, type, profileFragment)
        this.profileFragment = profileFragment

        // A null or empty picture also takes this branch, as does any value containing "http",
        // such as an https link.
        if (userModel.profilePicture.isNullOrEmpty() || userModel.profilePicture?.contains("http")==true) {
            ViewsUtils.loadUserProfilePhotoWithNoCache(
                context,
                userModel.userName,
                userModel.profilePicture,
                binding.profileImageView
            )
        } else {
            // Pictures without a URL are stored as base64
            val manager = Glide.with(context)
            manager.load(Utils.getBitmapFromBase64(userModel.profilePicture ?: "")).into(binding.profileImageView)
        }
        this.userModel = userModel
        visibility = View.VISIBLE
        profileUiManager.loadProfileData(
            this.userModel, true,
            type,
            binding.tvFullName,
            binding.tvBio,
            binding.viewsGroup,
            binding.tvWeeklyViewsCount,
            binding.tvMonthlyViewsCount,
            binding.btnRequests
        )
        profileUiManager.customizeEditableReachButton(binding.btnAction)
        profileUiManager.customizeEditableView(
            binding.tvFullName, binding.tvBio, binding.ivCam,
            binding.editViewsGroup, binding.btnAction, binding.btnRequests,
            type
        )

        binding.btnRequests.setOnClickListener { openFavorite() }
        binding.ivCam.setOnClickListener { onChangeUserPhotoClicked() }

        // Trace with type 2 and a token: a type of "personal" returns, and "business" with three
        // categories returns. "business" with null or empty categories, or a null or empty type,
        // opens CompleteProfileActivity.
        if (type == 2 && !userModel.accessToken.isNullOrEmpty() && skipAccountType.not()) {

            val accountType = userModel.type
            if (!accountType.isNullOrEmpty()) {
                if (accountType != "business") return
                if (userModel.categories?.data != null && userModel.categories?.data?.size != 0) return
            }

            context.startActivity(
                Intent(context, CompleteProfileActivity::class.java).putExtra(
                    "sign-up",
                    true
                ).putExtra("type", userModel.type)
            )
        }
    }

    /**
     * The cast throws ClassCastException unless the view is hosted in a HomeActivity.
     */
    private fun openFavorite() {
        (context as HomeActivity).pushFragment(FavoritesFragments())
    }

    private fun onChangeUserPhotoClicked() {
        val setup = PickSetup()
        setup.title = context.resources.getString(R.string.title_choose)
        setup.cameraButtonText = context.resources.getString(R.string.pick_camera)
        setup.galleryButtonText = context.resources.getString(R.string.pick_gallary)
        setup.cancelText = context.resources.getString(R.string.pick_cancel)

        PickImageDialog.build(setup)
            .setOnPickResult { r ->
                bitmap = r.bitmap
                binding.profileImageView.setImageBitmap(bitmap)

               GlobalScope.launch(Dispatchers.Main){
                     val encoded = getImage(r.bitmap)
                     // The identity check drops a stale result: if photo A is picked and then B
                     // before A finishes encoding, A's string is not stored, because bitmap now
                     // refers to B.
                     if (bitmap === r.bitmap) path = encoded
               }
            }
           .setOnPickCancel {  }.show((context as AppCompatActivity).getSupportFragmentManager())
    }

    override fun getUserActionBtnText(): String {
        return "${context.getString(R.string.edit_profile)}"
    }

    override fun onUserActionClick() {
        super.onUserActionClick()
        onEditClicked()

    }
    private fun onEditClicked() {
        // The result for request code 100 is delivered to profileFragment's onActivityResult, not
        // to this view.
        profileFragment.startActivityForResult(
            Intent(
                context,
                EditProfileActivity::class.java
            ), 100
        )
    }

    suspend fun getImage(bitmap: Bitmap): String {
        // Encoding runs on the IO dispatcher, and the caller suspends until it finishes before
        // resuming on its own dispatcher.
        return  CoroutineScope(Dispatchers.IO).async{Utils.getEncoded64ImageStringFromBitmap(bitmap)}.await()

    }

    fun updateData(user: UserModel, type: Int){
        userModel = user
        // Unlike initHeader, the photo here always goes through ViewsUtils, whatever form
        // profilePicture has.
        ViewsUtils.loadUserProfilePhotoWithNoCache(
            context,
            userModel.userName,
            userModel.profilePicture,
            binding.profileImageView
        )
        profileUiManager.loadProfileData(
            userModel, true,
            type,
            binding.tvFullName,
            binding.tvBio,
            binding.viewsGroup,
            binding.tvWeeklyViewsCount,
            binding.tvMonthlyViewsCount,
            binding.btnRequests
        )
    }

    companion object {

        /**
         * Shared by all headers; while it is true, initHeader never opens CompleteProfileActivity.
         */
        var skipAccountType = false

    }

}
