/*
 * Shows the app settings screen inside SettingsActivity. It sets the activity title, binds a
 * fragment-scoped SettingsViewModel to the layout, and wires a notification switch, a language row
 * and a dark-mode switch. Each switch first takes its current value from the view model and then
 * reports changes back.
 */
package com.si.reach.settings

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.si.reach.R
import com.si.reach.databinding.FragmentAppSettingsBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.utils.Utils

class AppSettingsFragment : ParentFragment<FragmentAppSettingsBinding>() {

    lateinit var settingsViewModel:SettingsViewModel
    override fun getLayoutId(): Int {
        return R.layout.fragment_app_settings
    }

    override fun init(binding: FragmentAppSettingsBinding) {
        super.init(binding)
        (requireActivity() as SettingsActivity).binding?.tvTitle?.text = getString(R.string.app_settings)
        // Scoped to this fragment. It must be assigned before binding.settingsVm and the switches
        // below read from it.
        settingsViewModel = ViewModelProviders.of(this)[SettingsViewModel::class.java]
        binding.lifecycleOwner = this
        binding.settingsVm = settingsViewModel


        // Passing the view's lifecycle as owner removes the callback when the view goes away, and back
        // pops the navigation stack instead of closing SettingsActivity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }

        })
        // The checked state is set before the listener is attached, so this initial assignment
        // does not trigger editProfileSettings.
        binding.swNotification?.isChecked =settingsViewModel.isNotifiable
        binding.swNotification?.setOnCheckedChangeListener { _, isChecked ->
            settingsViewModel.editProfileSettings(context,if (isChecked) 1 else 0)
        }
        binding.tvLanguage?.setOnClickListener{
            val bundle = Bundle()
            // The selection destination receives the key "type" with the value "lang" in its
            // arguments.
            bundle.putString("type", "lang")
            findNavController().navigate(R.id.action_goToSelectionFragment, bundle)
        }
        binding.swDarkMode?.isChecked = settingsViewModel.isDarkMode()
        binding.swDarkMode?.setOnCheckedChangeListener { _, isChecked ->
            userPref.isDarkModeEnabled = isChecked
            Utils.restartApp(context,userPref.isDarkModeEnabled)
        }

    }
}
