package com.si.reach.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.databinding.ActivityEditProfileBinding

/**
 * Edits the own profile: name, bio and photo in the profile shown in edit mode (ProfileFragment
 * type 3), the background and text colour in AppearanceFragment. Preview gathers them into a copy
 * of the stored user and opens PreviewActivity, which saves it; once saved, this screen ends with
 * RESULT_OK, so the profile reloads. Cancel ends it without a result.
 */
class EditProfileActivity : ParentActivity<ActivityEditProfileBinding>() {

    private lateinit var profileFragment: ProfileFragment
    private lateinit var appearanceFragment: AppearanceFragment

    override fun getLayoutId(): Int = R.layout.activity_edit_profile

    override fun init(mViewDataBinding: ActivityEditProfileBinding, savedInstanceState: Bundle?) {
        super.init(mViewDataBinding, savedInstanceState)
        // After a re-creation the fragment manager has brought both fragments back.
        val fm = supportFragmentManager
        profileFragment = fm.findFragmentById(R.id.profile_container) as? ProfileFragment
            ?: ProfileFragment.configure(userPref.userData, 3)
        appearanceFragment = fm.findFragmentById(R.id.appearance_container) as? AppearanceFragment
            ?: AppearanceFragment()
        if (savedInstanceState == null) {
            fm.beginTransaction()
                .replace(R.id.profile_container, profileFragment)
                .replace(R.id.appearance_container, appearanceFragment)
                .commit()
        }
        mViewDataBinding.btnPreview.setOnClickListener { openPreview() }
        mViewDataBinding.btnCancel.setOnClickListener { finish() }
    }

    private fun openPreview() {
        val user = userPref.userData
        (profileFragment.profileHeaderComponent as? EditableProfileHeader)?.let { header ->
            user.name = header.binding.tvFullName.text.toString().trim()
            user.bio = header.binding.tvBio.text.toString().trim()
            // The picked photo, base64; null while none was picked or its encoding still runs.
            header.path?.let { user.profilePicture = it }
        }
        if (appearanceFragment.view != null) with(appearanceFragment) {
            val properties = user.properties ?: UserModel.Properties()
            bg?.let {
                properties.background_type = it.typeValue
                // The gradients and the stripes take both colours.
                properties.background_color = if (it.id in 2..4) "$color-$secondColor" else color
            }
            textColor?.let { properties.text_color = it }
            user.properties = properties
            user.background_image = bgImage
        }
        startActivityForResult(Intent(this, PreviewActivity::class.java).putExtra("user", user), PREVIEW_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PREVIEW_REQUEST && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val PREVIEW_REQUEST = 200
    }
}
