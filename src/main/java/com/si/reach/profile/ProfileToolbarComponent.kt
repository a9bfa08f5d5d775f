/*
 * Profile toolbar base. In config it stores the binding and creates a ProfileUiManager. It takes
 * the home icon, action icon and action visibility from the subclass, and routes taps on those two
 * icons to the onHomeClick and onToolbarActionClick hooks. initHeader shows the user name. The
 * binding is lateinit, so initHeader and setActionsIsClickable require config to have run.
 */
package com.si.reach.profile

import android.app.Activity
import android.content.Context
import android.util.AttributeSet

import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.databinding.ProfileToolbarComponentBinding

abstract class ProfileToolbarComponent(context: Context, attributeSet: AttributeSet) :
    BaseComponent<ProfileToolbarComponentBinding>(context, attributeSet) {

    lateinit var binding: ProfileToolbarComponentBinding
    lateinit var profileUiManager: ProfileUiManager
    override fun getLayoutId(): Int = R.layout.profile_toolbar_component

    override fun config(binding: ProfileToolbarComponentBinding) {
        super.config(binding)
        this.binding = binding

        profileUiManager = ProfileUiManager(context)
        // getHomeIcon and getActionIcon must return drawable resource ids, because they are passed
        // straight to getDrawable.
        this.binding.ivHome.setImageDrawable(resources.getDrawable(getHomeIcon()))
        this.binding.ivAction.setImageDrawable(resources.getDrawable(getActionIcon()))
        // The returned value must be a View visibility constant, such as View.GONE. The action
        // icon gets its click listener even when hidden.
        this.binding.ivAction.visibility = getActionIconVisibility()

        this.binding.ivAction.setOnClickListener { onToolbarActionClick() }
        this.binding.ivHome.setOnClickListener { onHomeClick() }

    }

    open fun onHomeClick() {

    }

    open fun onToolbarActionClick() {

    }

    abstract fun getHomeIcon(): Int

    abstract fun getActionIcon(): Int

    abstract fun getActionIconVisibility(): Int
    
    open fun initHeader(userModel: UserModel, activity: Activity) {
        binding.tvUsername.text = userModel.userName
    }

    /**
     * ivMenu is included here, though config gives it no click listener.
     */
    fun setActionsIsClickable(isClickable: Boolean) {
        binding.ivMenu.isClickable = isClickable
        binding.ivHome.isClickable = isClickable
        binding.ivAction.isClickable = isClickable
    }
}
