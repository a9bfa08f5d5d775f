/*
 * Provides the profile header view: it binds the header layout, shows the user's picture and can
 * recolor the header's text and buttons. config stores the binding, creates a ProfileUiManager and
 * wires the action button to the subclass's label and click hook. initHeader then loads the
 * picture and, for every type except 3, calls setupTextColors. The binding is lateinit and set
 * only in config, so initHeader, setupTextColors and setIsHeaderClickable need config to have run
 * first.
 */
package com.si.reach.profile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet

import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.databinding.ComponentProfileHeaderBinding
import com.si.reach.utils.Utils

abstract class ProfileHeaderComponent(context: Context, attrs: AttributeSet) :
    BaseComponent<ComponentProfileHeaderBinding>(context, attrs) {

    lateinit var binding: ComponentProfileHeaderBinding
    lateinit var profileUiManager: ProfileUiManager
    override fun getLayoutId(): Int = R.layout.component_profile_header
    override fun config(binding: ComponentProfileHeaderBinding) {
        super.config(binding)

        this.binding = binding

        profileUiManager = ProfileUiManager(context)

        // The button label comes from the subclass through getUserActionBtnText, read once here,
        // and a tap is routed to onUserActionClick.
        this.binding.btnAction.text = getUserActionBtnText()
        this.binding.btnAction.setOnClickListener { onUserActionClick() }

    }

    open fun onUserActionClick() {

    }

    abstract fun getUserActionBtnText(): String

    open fun initHeader(userModel: UserModel, type: Int, profileFragment: ProfileFragment) {

        //Profile image
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            // The view's transition name is the user's name, so a shared-element transition can
            // match it with a view using the same name.
            ViewCompat.setTransitionName(binding.profileImageView, userModel.userName)

        if (userModel.profilePicture.isNullOrEmpty() || userModel.profilePicture?.contains("http") == true) {
            Utils.loadImage(
                context,
                userModel.profilePicture,
                binding.profileImageView,
                userModel.userName ?: ""
            )
        } else {
            // Non-URL pictures are stored as Base64
            Glide.with(context)
                .load(Utils.getBitmapFromBase64(userModel.profilePicture ?: "")).into(binding.profileImageView)
        }

        // Only type 3 skips the recoloring. Every other value applies it.
        if (type != 3) {
            setupTextColors(userModel)
        }
    }

    open fun updateEditState(isEdit: Boolean) {
        //Subclass will implement this method
    }

    fun setupTextColors(userModel: UserModel) {
        // A null text_color leaves all colors as they are. Otherwise the same color string, for
        // example "#FF0000", is parsed once per view. It is used for the text and also as the tint
        // of both buttons. A string that Color.parseColor cannot read makes it throw.
        val textColor = userModel.properties?.text_color
        if (textColor != null) {
            binding.tvFullName.setTextColor(Color.parseColor(textColor))
            binding.tvBio.setTextColor(Color.parseColor(textColor))
            binding.btnAction.setTextColor(Color.parseColor(textColor))
            binding.btnRequests.setTextColor(Color.parseColor(textColor))
            binding.btnAction.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(textColor))
            binding.btnRequests.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(textColor))
            binding.tvMonthlyViews.setTextColor(Color.parseColor(textColor))
            binding.tvWeeklyViews.setTextColor(Color.parseColor(textColor))
            binding.tvMonthlyViewsCount.setTextColor(Color.parseColor(textColor))
            binding.tvWeeklyViewsCount.setTextColor(Color.parseColor(textColor))

        }
    }

    /**
     * Only the action and requests buttons are changed. The other header views keep their
     * clickable state.
     */
    fun setIsHeaderClickable(isClickable: Boolean) {
        binding.btnAction.isClickable = isClickable
        binding.btnRequests.isClickable = isClickable
    }
}
