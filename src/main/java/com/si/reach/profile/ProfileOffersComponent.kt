/*
 * Shows a user's offers in a list. config stores the binding. initSocialMediaComponent makes the
 * component visible, attaches the shared adapter to the list and hands it the offers.
 */
package com.si.reach.profile

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.si.reach.Adapters.OffersAdapter
import com.si.reach.Models.OfferModel
import com.si.reach.R
import com.si.reach.databinding.ComponentProfileOffersBinding

class ProfileOffersComponent(context: Context, attributeSet: AttributeSet) :
    BaseComponent<ComponentProfileOffersBinding>(context, attributeSet) {

    var binding: ComponentProfileOffersBinding? = null
    /**
     * The adapter is created once per component, so every call feeds the same instance.
     */
    val offersAdapter = OffersAdapter(context, true)
    override fun getLayoutId(): Int = R.layout.component_profile_offers

    override fun config(binding: ComponentProfileOffersBinding) {
        super.config(binding)
        this.binding = binding
    }

    fun initSocialMediaComponent(offers: ArrayList<OfferModel>) {
        setVisibility(View.VISIBLE)

        // If config has not set the binding yet, no adapter is attached, but the offers are still
        // passed on.
        binding?.rvOffers.apply {
            this?.adapter = offersAdapter
        }

        offersAdapter.addRecyclerList(offers)
    }
}
