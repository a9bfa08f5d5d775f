/*
 * Toolbar for profile editing: initHeader makes it visible, hides the split and sets a white
 * background. The close icon finishes the activity passed to initHeader, and the share action icon
 * stays hidden.
 */
package com.si.reach.profile

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.si.reach.Models.UserModel
import com.si.reach.R

class EditableProfileToolbar(context: Context, attrs: AttributeSet) :
    ProfileToolbarComponent(context, attrs) {

    /**
     * Stays null until initHeader runs, so an earlier home click finishes nothing.
     */
    var activity: Activity? = null

    override fun initHeader(userModel: UserModel, activity: Activity) {
        super.initHeader(userModel, activity)
        setVisibility(View.VISIBLE)
        this.activity = activity
        binding.split.visibility = View.GONE
        binding.toolbar.setBackgroundColor(context.resources.getColor(R.color.colorWhite))
    }

    override fun onHomeClick() {
        super.onHomeClick()
        activity?.run {
            finish()
        }
    }

    override fun onToolbarActionClick() {
        super.onToolbarActionClick()
    }

    override fun getActionIcon(): Int {
        return R.drawable.ic_share
    }

    override fun getActionIconVisibility(): Int {
        return View.GONE
    }

    override fun getHomeIcon(): Int {
        return R.drawable.ic_close_dialog
    }
}
