/*
 * Base for the profile's social media section. It binds the layout and keeps the binding.
 * initSocialMediaComponent and updateEditState are empty hooks here, so all real behavior comes
 * from subclasses.
 */
package com.si.reach.profile

import android.content.Context
import android.util.AttributeSet

import androidx.fragment.app.Fragment

import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.databinding.ComponentProfileSocialMediaBinding

abstract class ProfileSocialMediaComponent(context: Context, attributeSet: AttributeSet) :
    BaseComponent<ComponentProfileSocialMediaBinding>(context, attributeSet) {

    /**
     * This stays null until config runs, so subclasses must handle it being absent.
     */
    var binding: ComponentProfileSocialMediaBinding? = null

    override fun getLayoutId(): Int = R.layout.component_profile_social_media

    override fun config(binding: ComponentProfileSocialMediaBinding) {
        super.config(binding)
        this.binding = binding
    }

    open fun initSocialMediaComponent(userModel: UserModel, viewModel: ProfileViewModel, fragment: Fragment) {
//Subclass will implement this method
    }

    open fun updateEditState(isEdit: Boolean) {
//Subclass will implement this method
    }
}
