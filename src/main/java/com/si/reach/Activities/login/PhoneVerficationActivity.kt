/*
 * Shows the screen where the user types a four-part verification code and then sends them on
 * according to the returned user. `init` reads the phone details from the intent and links the
 * four code fields with `GenericTextWatcher` so focus moves between them. It also starts a
 * one-minute resend countdown and passes clicks on to `LoginViewModel`. Results come back through
 * three LiveData observers; `userLiveData` saves the user and picks the next screen. `onDestroy`
 * cancels the countdown.
 */
package com.si.reach.Activities.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.si.reach.Activities.CompleteProfileActivity
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.databinding.ActivityPhoneVerficationBinding
import com.si.reach.utils.Utils
import com.si.reach.utils.changeNavigationBarColor
import java.util.concurrent.TimeUnit

class PhoneVerficationActivity : ParentActivity<ActivityPhoneVerficationBinding>() {
    /**
     * The `phone`, `code` and `countryNameCode` fields are filled from intent extras in `init` and
     * stay empty when an extra is missing.
     */
    var phone: String = ""
    var code: String = ""
    private lateinit var loginViewModel: LoginViewModel
    /**
     * The timer is held here so `onDestroy` can cancel it; otherwise its ticks could keep writing
     * to the binding after the activity is gone.
     */
    private var resendTimer: CountDownTimer? = null
    var countryNameCode: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_phone_verfication

    }

    override fun init(
        dataBinding: ActivityPhoneVerficationBinding,
        savedInstanceState: Bundle?
    ) {
        super.init(dataBinding, savedInstanceState)
        // `ViewModelProviders.of(this)` scopes the view model to this activity, so the observers
        // below see its LiveData.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        changeNavigationBarColor(this, R.color.bottom_toolbar_color)
        dataBinding.ivBack.setOnClickListener() {
            finish()
        }
        intent.getStringExtra("country_code")?.let {
            code = it
        }
        intent.getStringExtra("country_name_code")?.let {
            countryNameCode = it
        }
        intent.getStringExtra("phone")?.let {
            phone = it
        }
        // The number is shown with a plus sign, the country code, a space and the phone; for
        // example, code "44" and phone "7700" give "+44 7700".
        dataBinding.tvMessage.text = String.format(
            resources.getString(R.string.enter_verification_code),
            "+" + code + " " + phone
        )
        dataBinding.tvChangePhone.setOnClickListener { finish() }
        // Each field gets its own watcher, given that same field, so the watcher can tell by view
        // id which field changed.
        dataBinding.editTextNewCode1.addTextChangedListener(
            GenericTextWatcher(
                dataBinding.editTextNewCode1,
                dataBinding
            )
        )
        dataBinding.editTextNewCode2.addTextChangedListener(
            GenericTextWatcher(
                dataBinding.editTextNewCode2,
                dataBinding
            )
        )
        dataBinding.editTextNewCode3.addTextChangedListener(
            GenericTextWatcher(
                dataBinding.editTextNewCode3,
                dataBinding
            )
        )
        dataBinding.editTextNewCode4.addTextChangedListener(
            GenericTextWatcher(
                dataBinding.editTextNewCode4,
                dataBinding
            )
        )
        // Counts down one minute before the code can be resent
        val timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
            // Each tick disables the resend link and shows the remaining time as minutes and
            // seconds; for example, 59000 ms gives 0 minutes and 59 seconds, shown as "00:59".
            override fun onTick(millisUntilFinished: Long) {
                dataBinding.tvResendCode.isEnabled = false
                dataBinding.tvResendCode.text = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )
                )
            }

            // When the minute ends, the link is enabled again and shows the resend text in place
            // of the clock.
            override fun onFinish() {
                dataBinding.tvResendCode.isEnabled = true
                dataBinding.tvResendCode.text =
                    getString(R.string.tr_resend_code)
            }
        }.start()
        resendTimer = timer
        dataBinding.tvResendCode.setOnClickListener {
            // The link can be clicked only after `onFinish` has enabled it, and restarting the
            // timer disables it again for another minute.
            timer.start()
            dataBinding.progressBar.visibility = View.VISIBLE
            // A resend asks for a new code with the same country name code and phone that were
            // used before.
            loginViewModel.phoneLogin(countryNameCode, phone)
        }
        dataBinding.btnNext.setOnClickListener {
            dataBinding.progressBar.visibility = View.VISIBLE
            // The code is the text of the four fields joined in order, and empty fields add
            // nothing; for example, "1", "2", "" and "4" give "124".
            val otp = ("" + dataBinding.editTextNewCode1.text + dataBinding.editTextNewCode2.text
                    + dataBinding.editTextNewCode3.text + dataBinding.editTextNewCode4.text)
            loginViewModel.verifyPhone(countryNameCode, phone, otp)
        }
        // A message hides the spinner and is shown as a short toast.
        loginViewModel.message.observe(this) { message: String? ->
            dataBinding.progressBar.visibility = View.GONE
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
        // An error only hides the spinner; nothing is shown to the user here.
        loginViewModel.error.observe(this) {
            dataBinding.progressBar.visibility = View.GONE
        }
        // The user is saved first, so the next screen can read it from preferences.
        loginViewModel.userLiveData.observe(this) { response: UserModel ->
            dataBinding.progressBar.visibility = View.GONE
            Utils.saveUserToPreferences(this, response)
            // A fresh user, or one with a null or empty type, must complete the profile first, and
            // `isLogin` tells that screen it was reached from login.
            if (response.isFresh || null == response.type || "" == response.type) {
                startActivity(Intent(this, CompleteProfileActivity::class.java).putExtra("isLogin", true))
                finish()
            } else {
                // A business user goes to the home screen only once it has categories with at
                // least one entry.
                if (response.type == "business") {
                    if (null == response.categories) {
                        startActivity(Intent(this, CompleteProfileActivity::class.java).putExtra("isLogin", true))
                        finish()
                    } else if (null != response.categories && response.categories?.data?.size == 0) {
                        startActivity(Intent(this, CompleteProfileActivity::class.java).putExtra("isLogin", true))
                        finish()
                    } else {
                        // `NEW_TASK` together with `CLEAR_TASK` empties the back stack, so
                        // pressing back from home cannot return to these login screens.
                        startActivity(
                            Intent(
                                this,
                                HomeActivity::class.java
                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                        finish()
                    }
                } else {
                    startActivity(
                        Intent(
                            this,
                            HomeActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroy()
    }

    // Moves focus between the code fields as digits are typed or deleted
    class GenericTextWatcher(private val view: View, val bidner: ActivityPhoneVerficationBinding) :
        TextWatcher {
        /**
         * These two methods must exist for `TextWatcher` but do nothing; all the work happens
         * after the text has changed.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        /**
         * Typing one character moves focus to the next field, and emptying a field moves focus
         * back one. Emptying the first field leaves focus where it is. A non-empty fourth field
         * enables `btnNext`.
         */
        override fun afterTextChanged(editable: Editable) {
            val s = editable.toString()
            when (view.id) {
                R.id.editTextNewCode1 -> if (s.length == 1) bidner.editTextNewCode2.requestFocus()
                R.id.editTextNewCode2 -> if (s.length == 1) bidner.editTextNewCode3.requestFocus() else if (s.length == 0) bidner.editTextNewCode1.requestFocus()
                R.id.editTextNewCode3 -> if (s.length == 1) bidner.editTextNewCode4.requestFocus() else if (s.length == 0) bidner.editTextNewCode2.requestFocus()
                R.id.editTextNewCode4 -> if (s.length == 0) bidner.editTextNewCode3.requestFocus() else bidner.btnNext.isEnabled =
                    true
            }
        }
    }
}
