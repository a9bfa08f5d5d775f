/*
 * Full-screen preview of an edited profile, read from the "user" extra and shown by
 * ProfileFragment in second_container under a dimmed, unclickable toolbar. A button toggles the
 * preview's night mode, stores it in SharedPrefManager and recreates the activity, so init runs
 * again with the stored flag. Set sends the user to ProfileViewModel.editAppearance and finishes
 * with RESULT_OK once userLiveData emits; Cancel finishes with RESULT_CANCELED. finish resets the
 * shared preview flag and the app's own night mode.
 */
package com.si.reach.profile

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.databinding.ActivityPreviewBinding
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreviewActivity : ParentActivity<ActivityPreviewBinding>() {
    private var isDarkMode = false
    private lateinit var fragmentTransaction: FragmentTransaction
    private var profileToolbarComponent: ProfileToolbarComponent? = null
    lateinit var binding: ActivityPreviewBinding
    private var editedUser: UserModel? = null
    private lateinit var fmanager: FragmentManager
    private lateinit var viewModel: ProfileViewModel

    override fun getLayoutId() = R.layout.activity_preview
    override fun init(mViewDataBinding: ActivityPreviewBinding, savedInstanceState: Bundle?) {
        super.init(mViewDataBinding, savedInstanceState)
        binding = mViewDataBinding
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        editedUser = intent.getSerializableExtra("user") as UserModel?
        fmanager = supportFragmentManager
        // The stored flag sets only the label and icon here; the toggle applies the night mode
        // itself before calling recreate().
        isDarkMode = SharedPrefManager.getInstance(context).isPreviewDarkMode
        setDarkModeView(isDarkMode)
        profileToolbarComponent =
            binding.editableProfileToolbarComponent
        profileToolbarComponent?.initHeader(
            SharedPrefManager.getInstance(this).userData,
            this
        )
        // The header shows the stored user, not the edited one, and is dimmed and made
        // unclickable.
        profileToolbarComponent?.binding?.root?.alpha = 0.5f
        profileToolbarComponent?.setActionsIsClickable(false)
        replaceFragment(ProfileFragment.configure(editedUser, 4))
        initBinding()
        observers()
    }

    private fun initBinding() {
        binding.fabSwitchDarkMode.setOnClickListener {
            // Example: with isDarkMode false, a click sets MODE_NIGHT_YES, stores true and shows
            // the "on" label with ic_light; recreate() then rebuilds the screen in the new mode.
            if (isDarkMode) {
                delegate.localNightMode = MODE_NIGHT_NO
            } else {
                delegate.localNightMode = MODE_NIGHT_YES
            }
            isDarkMode = !isDarkMode
            SharedPrefManager.getInstance(context).isPreviewDarkMode = isDarkMode
            setDarkModeView(isDarkMode)
            recreate()
        }
        binding.btnSet.setOnClickListener { onSetClick() }
        binding.btnCancel.setOnClickListener { onCancelClick() }
    }

    override fun onBackPressed() {
        // Back is ignored; the preview is left through Set or Cancel
    }

    private fun observers() {
        // Only a successful edit closes the preview; an error dismisses the dialog and leaves the
        // user on this screen to press Set again or Cancel.
        viewModel.userLiveData.observe(this, {
            progressDialog.dismiss()
            setResult(Activity.RESULT_OK)
            finish()
        })
        viewModel.error.observe(this, {
            progressDialog.dismiss()
        })
    }

    private fun setDarkModeView(darkMode: Boolean) {
        if (darkMode) {
            binding.tvDarkMode.text = getString(R.string.dark_mode) + ": " + getString(R.string.on)
            binding.fabSwitchDarkMode.setImageResource(R.drawable.ic_light)
        } else {
            binding.tvDarkMode.text = getString(R.string.dark_mode) + ": " + getString(R.string.off)
            binding.fabSwitchDarkMode.setImageResource(R.drawable.ic_moon)
        }
    }

    private fun onSetClick() {
        progressDialog.show()
        editedUser?.let {
            // Picture and background values containing "http" are set to null before sending, so
            // only values without it reach editAppearance; a background_image holding a web
            // address is sent as null.
            if (it.profilePicture?.contains("http") == true) it.profilePicture = null
            if (it.background_image != null && it.background_image?.contains("http") == true) {
                it.background_image = null
            }
            viewModel.editAppearance(it)
        }
    }

    private fun onCancelClick() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun uploadImage(path: String?, completion: (String?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            completion(Utils.encode(path))
        }
    }

    fun replaceFragment(fragment: Fragment) {
        fragmentTransaction = fmanager.beginTransaction()
        fragmentTransaction.replace(R.id.second_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    override fun finish() {
        // The preview's tiles set the shared preview flag; other profiles' tiles open again.
        SocialMediaAdapter.isPreviewMode = false
        // Replaces the preview's local night mode with the user's app-wide setting before the
        // activity closes.
        if (userPref.isDarkModeEnabled) {
            delegate.localNightMode = MODE_NIGHT_YES
        } else {
            delegate.localNightMode = MODE_NIGHT_NO
        }
        super.finish()

        // Called after super.finish() so that this slide animation is used for the closing
        // transition.
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top)
    }
}
