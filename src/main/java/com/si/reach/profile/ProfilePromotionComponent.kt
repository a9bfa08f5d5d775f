/*
 * Builds and shows the profile's promotion list. initComponent fills socialMediaList with the
 * user's in-profile ads, each flagged as an ad. addPromotion then appends a promote entry, and the
 * whole list goes to the one adapter that lives as long as the component. config must store the
 * binding before the list can be attached to the RecyclerView.
 */
package com.si.reach.profile

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.si.reach.Models.SocialMediaModel
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.databinding.ComponentProfilePromotionBinding

class ProfilePromotionComponent(context: Context, attributeSet: AttributeSet) :
    BaseComponent<ComponentProfilePromotionBinding>(context, attributeSet) {

    var binding: ComponentProfilePromotionBinding? = null
    val accountSocialMediaAdapter = SocialMediaAdapter(context, false, false)
    override fun getLayoutId(): Int = R.layout.component_profile_promotion
    /**
     * Kept for the component's lifetime. Each initComponent call clears it and then fills it
     * again.
     */
    val socialMediaList = ArrayList<SocialMediaModel>()
    override fun config(binding: ComponentProfilePromotionBinding) {
        super.config(binding)
        this.binding = binding
    }

    fun initComponent(userModel: UserModel) {
        setVisibility(View.VISIBLE)
        socialMediaList.clear()

        // If inprofileads or its data is null, nothing is added. The isAd flag is set on the model
        // objects themselves.
        userModel.inprofileads?.data?.forEach {
            it.isAd = true
            socialMediaList.add(it)
        }

        // The order is fixed here: all ad entries come first, and the promote entry, if any, comes
        // last.
        addPromotion(userModel)

        binding?.rvPromotions.apply {
            this?.adapter = accountSocialMediaAdapter
        }

        // The whole list built by this call is passed.
        accountSocialMediaAdapter.addServices(socialMediaList)
    }

    fun addPromotion(userModel: UserModel) {
        // The entry is added only when isHasPromoteCta is true.
        if(userModel.isHasPromoteCta) {
            // Placeholder entry marked by id -2 for the promote call-to-action
            var promoteModel = SocialMediaModel()
            promoteModel.id = -2
            // This entry carries the user's id in type and the user's name in name.
            promoteModel.type = userModel.id
            promoteModel.name = userModel.userName
            socialMediaList.add(promoteModel)
        }
    }
}
