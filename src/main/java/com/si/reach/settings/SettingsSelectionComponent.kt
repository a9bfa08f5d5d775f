/*
 * Shows a row with two choices and highlights one of them. Subclasses supply the string resource
 * ids for both labels and may override the click handlers. config keeps the binding, sets both
 * texts and wires the clicks. selectFirst and selectSecond then swap the text colours and the
 * selected and unselected icons, using that kept binding.
 */
package com.si.reach.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.si.reach.R
import com.si.reach.databinding.ComponentSettingsSelectionBinding
import com.si.reach.profile.BaseComponent

abstract class SettingsSelectionComponent(context: Context, attrs: AttributeSet) :
    BaseComponent<ComponentSettingsSelectionBinding>(context, attrs) {

    override fun getLayoutId(): Int = R.layout.component_settings_selection
    /**
     * Stays null until config runs, so selectFirst and selectSecond change nothing if called
     * earlier.
     */
    var binding: ComponentSettingsSelectionBinding? = null

    override fun config(binding: ComponentSettingsSelectionBinding) {
        this.binding = binding
        // Both getters must return string resource ids, because getString throws for an unknown
        // id.
        binding.tvSelectionOne.text = context.getString(getFistSelectionText())
        binding.tvSelectionTwo.text = context.getString(getSecondSelectionText())
        binding.tvSelectionOne.setOnClickListener { onFirstSelectionClicked() }
        binding.tvSelectionTwo.setOnClickListener { onSecondSelectionClicked() }
    }

    /**
     * Empty by default; SettingsSelectionFragment calls it once, after choosing which component to
     * use.
     */
    open fun init() {

    }

    abstract fun getFistSelectionText(): Int
    abstract fun getSecondSelectionText(): Int

    /**
     * Overrides that skip this super call leave the highlight unchanged.
     */
    open fun onFirstSelectionClicked() {
        selectFirst()
    }

    open fun onSecondSelectionClicked() {
        selectSecond()
    }

    /**
     * Keeps the two states mutually exclusive: one side gets colorPrimary text and its selected
     * icon, and the other gets black text and its unselected icon.
     */
    fun selectFirst() {
        binding?.tvSelectionOne?.setTextColor(resources.getColor(R.color.colorPrimary))
        binding?.tvSelectionTwo?.setTextColor(resources.getColor(R.color.color_black))
        binding?.ivFirstSelected?.visibility = View.VISIBLE
        binding?.ivFirstNoneSelected?.visibility = View.GONE
        binding?.ivSecondSelected?.visibility = View.GONE
        binding?.ivSecondNoneSelected?.visibility = View.VISIBLE
    }

    /**
     * Mirrors selectFirst with the roles of the two options swapped.
     */
    fun selectSecond() {
        binding?.tvSelectionTwo?.setTextColor(resources.getColor(R.color.colorPrimary))
        binding?.tvSelectionOne?.setTextColor(resources.getColor(R.color.color_black))
        binding?.ivSecondSelected?.visibility = View.VISIBLE
        binding?.ivSecondNoneSelected?.visibility = View.GONE
        binding?.ivFirstSelected?.visibility = View.GONE
        binding?.ivFirstNoneSelected?.visibility = View.VISIBLE
    }
}
