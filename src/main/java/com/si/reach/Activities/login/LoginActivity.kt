/*
 * Signs a user in with username and password, then routes them to profile completion or the home
 * screen. A login click validates both fields, disables the button and shows the progress bar
 * before RegisterWebService sends the request. Its outcome comes back through getResult, which on
 * success asks LoginViewModel for the profile using the token now saved in SharedPrefManager. The
 * userLiveData observer stores the user as logged in and picks the next screen, while the error
 * observer only hides the progress bar.
 */
package com.si.reach.Activities.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders

import com.si.reach.Activities.CompleteProfileActivity
import com.si.reach.Activities.ForgetPasswordActivity
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.Activities.RegistrationActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.NetworkResponseListener
import com.si.reach.Network.WebServices.RegisterWebService
import com.si.reach.R
import com.si.reach.databinding.ActivityLoginBinding
import com.si.reach.utils.changeNavigationBarColor
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils

class LoginActivity : ParentActivity<ActivityLoginBinding>(), NetworkResponseListener {
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var registerWebService: RegisterWebService


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        //Change Locale
        Utils.setUpAppLanguage(this)

        // This activity is passed as both the context and the NetworkResponseListener, so login
        // outcomes arrive in getResult.
        registerWebService = RegisterWebService(this, this)
        AnalyticsManager.trackScreenView("signin")

        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        viewDataBinding.tvLanguage.setOnClickListener { onLanguageClicked() }
        viewDataBinding.tvSkipLogin.setOnClickListener { onSkipLoginClicked() }
        viewDataBinding.tvSignUp.setOnClickListener { onSignUpClicked() }
        viewDataBinding.tvLoginDone.setOnClickListener { onLoginClicked() }
        viewDataBinding.tvForgotPasswordSplash.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ForgetPasswordActivity::class.java
                )
            )
        }


        loginViewModel.userLiveData.observe(this, { userModel ->
            viewDataBinding.progressBar.visibility = View.GONE
            // Tokens from the stored session are copied onto the new model before it replaces
            // userData, so the saved access and type tokens are kept.
            userModel.also {
                it.accessToken = userPref.userData.accessToken
                it.typeToken = userPref.userData.typeToken
            }


            userPref.userData = userModel
            userPref.setLoginStatus(true)
            userPref.setUserStatus(1)
            userPref.userData = userModel

            // Example: a business user whose categories object exists but whose data is null gives
            // null == 0, which is false, so they go to HomeActivity. Only null categories or an
            // empty list sends them to CompleteProfileActivity.
            SharedPrefManager.getInstance(this).userData?.also { user ->
                // Incomplete profiles (and business accounts without categories) must finish registration first
                if ((user.isFresh() || user.type == null || user.type == "") || (user.type == "business" && (user.categories == null || user.categories?.data?.size == 0))) {
                    startActivity(
                        Intent(this, CompleteProfileActivity::class.java)
                            .putExtra("isLogin", true)
                    )
                    finish()

                } else {


                    // CLEAR_TASK with NEW_TASK empties the task, so Back from home cannot return
                    // to this login screen.
                    startActivity(
                        Intent(this, HomeActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    finish()
                }
            }

        })

        loginViewModel.error.observe(this, {

            viewDataBinding.progressBar.visibility = View.GONE
        })

        viewDataBinding.tvPhoneLogin.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    PhoneLoginActivity::class.java
                )
            )
        }
        changeNavigationBarColor(this, R.color.primaryEndColor)

    }

    override fun getResult(result: Int) {

        // On success the progress bar stays visible until one of the userLiveData or error
        // observers hides it; the button is re-enabled in both cases.
        if (result == 1) {
            loginViewModel.getUserProfile(
                this@LoginActivity,
                SharedPrefManager.getInstance(this).userToken
            )
        } else viewDataBinding.progressBar.visibility = View.GONE

        viewDataBinding.tvLoginDone.isEnabled = true


    }

    private fun onLoginClicked() {

        if (!Utils.validateName(viewDataBinding.etUserNameSplash)) {
            return
        }

        if (!Utils.validatePassword(viewDataBinding.etPasswordSplash)) {
            return
        }

        // Stays disabled until getResult runs, so repeated taps cannot send duplicate login
        // requests.
        viewDataBinding.tvLoginDone.isEnabled = false
        viewDataBinding.progressBar.visibility=View.VISIBLE

        registerWebService.makeRequestToLogin(
            viewDataBinding.etUserNameSplash.text.toString(),
            viewDataBinding.etPasswordSplash.text.toString()
        )

        AnalyticsManager.trackLoginWithSocialMedia("username-and-password-login")

    }

    private fun onSignUpClicked() {
        startActivity(Intent(this@LoginActivity, RegistrationActivity::class.java))
        finish()
    }

    /**
     * Unlike sign-up, this does not call finish(), so Back from home returns here.
     */
    private fun onSkipLoginClicked() {
        startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
        AnalyticsManager.trackLoginWithSocialMedia("skip-login")
    }

    private fun onLanguageClicked() {

        // Only the exact value "en" switches to "ar"; any other value becomes "en".
        if (userPref.appLanguage == "en") {

            userPref.appLanguage = "ar"
            Utils.setUpAppLanguage(this)
            AnalyticsManager.trackChangeLanguage()
        } else {

            userPref.appLanguage = "en"
            Utils.setUpAppLanguage(this)
            AnalyticsManager.trackChangeLanguage()

        }


        Utils.restartApplication(this)
    }

    /**
     * The data-binding class ActivityLoginBinding is generated from this layout, so the two must
     * stay matched.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

}
