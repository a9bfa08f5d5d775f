/*
 * Holds two selection components and picks one of them from the "type" argument, then initialises
 * only that one.
 */
package com.si.reach.settings

import com.si.reach.R
import com.si.reach.databinding.FragmentSettingsSelectionBinding
import com.si.reach.fragments.Parent.ParentFragment

class SettingsSelectionFragment() : ParentFragment<FragmentSettingsSelectionBinding>() {

    lateinit var settingsSelectionComponent: SettingsSelectionComponent

    override fun getLayoutId(): Int = R.layout.fragment_settings_selection

    override fun init(binding: FragmentSettingsSelectionBinding) {
        super.init(binding)

        // Any other value, or a missing arguments bundle, falls back to the account privacy
        // component.
        if (arguments?.getString("type") == "lang") {
            settingsSelectionComponent = binding.settingsLanguageComponent
        } else {
            settingsSelectionComponent = binding.settingsAccountPrivacyComponent
        }

        // The component that was not chosen never gets init called here.
        settingsSelectionComponent.init()
    }

}
