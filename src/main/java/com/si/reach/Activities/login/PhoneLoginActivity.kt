/*
 * Collects a country and a phone number, asks LoginViewModel.phoneLogin to send a code, and on the
 * resulting message opens PhoneVerficationActivity with the phone and the country codes. The
 * awaitingReply flag ties together the click handler, the two observers and the saved state. It is
 * set when a request starts and cleared by either reply. It is kept across recreation, so a reply
 * that arrives after a rotation is still acted on.
 */
package com.si.reach.Activities.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.R
import com.si.reach.databinding.ActivityPhoneLoginBinding
import com.si.reach.utils.changeNavigationBarColor

class PhoneLoginActivity :
    ParentActivity<ActivityPhoneLoginBinding>() {
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Guards the message observer. LiveData replays its last value to every new observer, so
     * without this flag a message that was already handled would open the verification screen
     * again when the activity is recreated.
     */
    private var awaitingReply = false
    override fun getLayoutId(): Int {
        return R.layout.activity_phone_login
    }

    override fun init(binding: ActivityPhoneLoginBinding, savedInstanceState: Bundle?) {
        super.init(binding, savedInstanceState)
        awaitingReply = savedInstanceState?.getBoolean(KEY_AWAITING_REPLY) ?: false
        // ViewModelProviders keeps the same LoginViewModel across configuration changes, so a
        // request still in flight posts into the LiveData that this new instance observes.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        changeNavigationBarColor(this, R.color.bottom_toolbar_color)

        binding.ivBack.setOnClickListener {
            this.finish()
        }


        binding.pickerCountry.setOnCountryChangeListener {
            binding.textViewCode.text = binding.pickerCountry.selectedCountryCodeWithPlus
        }

        binding.btnNext.setOnClickListener {
            val digits = binding.editTextPhone.text
            if (digits.isNullOrEmpty()) {
                Toast.makeText(
                        this,
                        getString(R.string.lbl_enter_valid_phone_number),
                        Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }

            // Disabling the button blocks a second request until one of the observers enables it
            // again.
            binding.btnNext.isEnabled = false
            binding.progressBar.visibility = View.VISIBLE
            awaitingReply = true
            // The country is sent as its name code, lowercased.
            loginViewModel.phoneLogin(binding.pickerCountry.selectedCountryNameCode.toString().lowercase(), binding.editTextPhone.text.toString())
        }

        loginViewModel.message.observe(this, Observer {
            if (!awaitingReply) return@Observer
            awaitingReply = false
            binding.btnNext.isEnabled = true
            binding.progressBar.visibility = View.GONE
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            // The extras carry the entered number, the country code and the country name code,
            // with both codes lowercased.
            startActivity(
                    Intent(
                            this,
                            PhoneVerficationActivity::class.java
                    ).putExtra("phone",binding.editTextPhone.text.toString())
                            .putExtra("country_code",binding.pickerCountry.selectedCountryCode.toString().lowercase())
                            .putExtra("country_name_code",binding.pickerCountry.selectedCountryNameCode.toString().lowercase())
            )
        })

        // Unlike the message observer, this one does not check awaitingReply, so a stored error
        // replayed after recreation shows its toast again. The toast text is the "error" string
        // posted by LoginViewModel.
        loginViewModel.error.observe(this, Observer {
            awaitingReply = false
            binding.btnNext.isEnabled = true
            binding.progressBar.visibility = View.GONE

            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_AWAITING_REPLY, awaitingReply)
    }

    private companion object {
        const val KEY_AWAITING_REPLY = "awaiting_reply"
    }

}
