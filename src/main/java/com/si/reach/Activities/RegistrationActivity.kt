/*
 * Serves as the sign-up screen, offering Apple, Facebook, Google, email, phone, sign-in or
 * skipping login. Each social path gets a token and passes it to RegisterWebService; the outcome
 * comes back through getResult, which opens HomeActivity or CompleteProfileActivity depending on
 * the stored user data. onActivityResult hands every result to the Apple client and the Facebook
 * callback manager, and handles Google results itself. The Google token is fetched by a background
 * task, whose result reaches the service through onGoogleData. onCreate must set context, the
 * Apple client and the callback manager before any button or activity result can use them.
 */
package com.si.reach.Activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.github.fenrivan.android.signinwithapple.SignInWithAppleClient
import com.github.fenrivan.android.signinwithapple.SignInWithAppleRequest
import com.github.fenrivan.android.signinwithapple.SignInWithAppleResult
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Activities.login.LoginActivity
import com.si.reach.Activities.login.PhoneLoginActivity
import com.si.reach.AnalyticsManager
import com.si.reach.AppController
import com.si.reach.Interfaces.NetworkResponseListener
import com.si.reach.Network.WebServices.RegisterWebService
import com.si.reach.R
import com.si.reach.databinding.ActivitySignUp2Binding
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.SocialLogin
import com.si.reach.utils.Utils
import com.si.reach.utils.ViewsUtils
import com.si.reach.utils.changeNavigationBarColor
import java.io.IOException
import java.util.UUID

/**
 * Implements the web-service listener, the Google-data callback and the Apple callback, so every
 * login path reports back to this one activity.
 */
class RegistrationActivity : ParentActivity<ActivitySignUp2Binding>(), NetworkResponseListener,
    SocialLogin.GetGoogleData, SignInWithAppleClient.Callback {
    private lateinit var fragmentManager: FragmentManager
    private lateinit var registerWebService: RegisterWebService

    /**
     * Created in onCreate and given every activity result in onActivityResult; the Facebook
     * callback registered in onFacebookClicked only fires once this manager receives the login
     * result.
     */
    private lateinit var mCallbackManager: CallbackManager

    /**
     * onActivityResult calls this without a check, so it must be assigned in onCreate before any
     * result arrives.
     */
    lateinit var signInWithAppleClient: SignInWithAppleClient

    override fun getLayoutId(): Int = R.layout.activity_sign_up_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utils.setUpAppLanguage(this)
        // LongOperation.onPostExecute casts this field to SocialLogin.GetGoogleData, so it has to
        // hold the activity itself.
        context = this

        fragmentManager = supportFragmentManager

        signInWithAppleClient = SignInWithAppleClient(this, 7919)
        // Each tap builds a new request with a freshly generated random UUID string; the outcome
        // arrives in onSuccess, onError or onCancel below.
        viewDataBinding.signInWithAppleButton.setOnClickListener {
            signInWithAppleClient.signIn(
                SignInWithAppleRequest(
                    "YOUR_APPLE_SERVICE_ID",
                    "https://app.example/callback",
                    UUID.randomUUID().toString(),
                    SignInWithAppleRequest.ResponseType.BOTH,
                    SignInWithAppleRequest.Scope.BOTH
                ), this
            )
        }

        mCallbackManager = CallbackManager.Factory.create()

        // Each LogInWith call in this class goes through this service instance.
        registerWebService = RegisterWebService(this, this)


        viewDataBinding.tvLanguage.setOnClickListener {
            switchLanguage()
        }
        viewDataBinding.tvSkipLogin.setOnClickListener { onSkipLogin() }
        viewDataBinding.btnLogWithFb.setOnClickListener { onFacebookClicked() }
        viewDataBinding.btnLogWithGgl.setOnClickListener { onGoogleClicked() }
        viewDataBinding.btnLogWithEmail.setOnClickListener { onSignUpWithMailClicked() }
        viewDataBinding.tvSignIn.setOnClickListener { onSignInClicked() }
        viewDataBinding.signInWithPhoneButton.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    PhoneLoginActivity::class.java
                )
            )
        }

        changeNavigationBarColor(this as AppCompatActivity,R.color.primaryEndColor)
    }

    /**
     * Toggles between two languages: a stored "en" becomes "ar", and any other stored value
     * becomes "en". The change is tracked and Utils.restartApplication is called in both cases.
     */
    fun switchLanguage() {
        if (userPref.getAppLanguage().equals("en")) {
            userPref.setAppLanguage("ar")
            Utils.setUpAppLanguage(this)
            AnalyticsManager.trackChangeLanguage()

        } else {
            userPref.setAppLanguage("en")
            Utils.setUpAppLanguage(this)
            AnalyticsManager.trackChangeLanguage()
        }
        Utils.restartApplication(this)
    }

    /**
     * Opens HomeActivity without finishing this screen, so Back returns here; the skip is tracked
     * as a social-media login event.
     */
    fun onSkipLogin() {
        startActivity(Intent(this, HomeActivity::class.java))

        AnalyticsManager.trackLoginWithSocialMedia("skip-login")
    }

    /**
     * Starts the Facebook login with the email and public_profile permissions, then registers the
     * callback on mCallbackManager. On success a Graph "me" request runs, and its response handler
     * sends a token to LogInWithFacebook. Cancel and error do nothing here.
     */
    fun onFacebookClicked() {
        AnalyticsManager.trackLoginWithSocialMedia("facebook-login")

        val permissionNeeds = listOf("email", "public_profile")

        LoginManager.getInstance().logInWithReadPermissions(this, permissionNeeds)

        LoginManager.getInstance()
            .registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {


                    val request = GraphRequest.newMeRequest(
                        loginResult.accessToken
                    ) { `object`, response ->
                        //Here is the place where you get a JSON response from the Graph API.
                        try {


                            val first_name = `object`.optString("first_name") ?: ""
                            val last_name = `object`.optString("last_name") ?: ""
                            val name = first_name + last_name
                            val id = `object`.optString("id")
                            val email = `object`.optString("id") + "@facebook.com"

                            // The token sent is the SDK's current access token, read after the
                            // login succeeds. Any exception in this block, such as one from a
                            // missing current token, is caught and shown as a toast.
                            val accessToken = AccessToken.getCurrentAccessToken()

                            registerWebService.LogInWithFacebook(accessToken.token)


                        } catch (e: Exception) {
                            e.printStackTrace()
                            ViewsUtils.showSomethingWentWrongToast(e)
                        }
                    }

                    // The fields parameter limits the "me" response to these profile fields.
                    val parameters = Bundle()
                    parameters.putString(
                        "fields",
                        "id, first_name, last_name, email,gender, birthday, location"
                    )
                    request.parameters = parameters
                    request.executeAsync()


                }

                override fun onCancel() {}

                override fun onError(error: FacebookException) {}
            })
    }

    /**
     * Signs out the shared Google client only when it is connected, then disables the button.
     * getResult, a cancelled result, an unsuccessful result or googleSignInError enables it again.
     */
    fun onGoogleClicked() {


        if (AppController.getInstance()?.getmGoogleApiClient()?.isConnected == true)
            Auth.GoogleSignInApi.signOut(AppController.getInstance()?.getmGoogleApiClient())
        viewDataBinding.btnLogWithGgl.isEnabled = false
        AnalyticsManager.trackLoginWithSocialMedia("google-login")

        SocialLogin.onGoogleLogin(this, AppController.getInstance()?.getmGoogleApiClient(), RC_SIGN_IN)
    }


    /**
     * Starts the Google login once the accounts permission is granted
     */
    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_GET_ACCOUNTS -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Starts the Google login here only after the first permission in the result
                    // was granted.
                    SocialLogin.onGoogleLogin(
                        this,
                        AppController.getInstance()?.getmGoogleApiClient(),
                        7
                    )
                }
                return
            }
        }
    }

    fun onSignUpWithMailClicked() {
        startActivity(Intent(this, NewSignUpActivity::class.java))

    }

    /**
     * The Apple client and the Facebook manager each get every result first, whatever the request
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        signInWithAppleClient.onActivityResult(requestCode, resultCode, data)
        mCallbackManager.onActivityResult(requestCode, resultCode, data)

        // Only RC_SIGN_IN (3) results are Google sign-in results. A cancel shows a message and
        // enables the Google button again.
        if (requestCode == RC_SIGN_IN) {
            if (resultCode == Activity.RESULT_CANCELED) {
                viewDataBinding.btnLogWithGgl.isEnabled = true
                ViewsUtils.showError(getString(R.string.user_cancel))
            } else {
                // Any result code other than a cancel, including failures, is parsed as a Google
                // result; handleSignInResult decides success from the parsed status.
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)

                handleSignInResult(result)
            }
        }
    }

    /**
     * A null or unsuccessful result only enables the Google button again, with no message; on
     * success the account goes to LongOperation to get a token.
     */
    private fun handleSignInResult(result: GoogleSignInResult?) {


        println("message : " + result?.getStatus())


        println("result : " + result)
        Log.d("Kimo", result?.isSuccess.toString() + "")
        if (result != null && result.isSuccess) {

            val account = result.getSignInAccount()
            LongOperation().execute(account)
        } else {
            viewDataBinding.btnLogWithGgl.isEnabled = true

        }
    }


    // Fetches the Google OAuth token off the main thread
    private inner class LongOperation : AsyncTask<GoogleSignInAccount?, Void, String>() {

        /**
         * Returns either the OAuth token or R.string.err followed by the caught exception's text.
         * A null account parameter passes a null account to getToken.
         */
        override fun doInBackground(vararg params: GoogleSignInAccount?): String {

            try {
                return GoogleAuthUtil.getToken(
                    context,
                    params[0]?.account,
                    "oauth2:email profile",
                    Bundle()
                )
            } catch (e: IOException) {
                return getString(R.string.err) + " " + e
            } catch (e: UserRecoverableAuthException) {
                return getString(R.string.err) + " " + e
            } catch (e: GoogleAuthException) {
                return getString(R.string.err) + " " + e
            }

        }

        override fun onPostExecute(result: String) {

            // Any result that contains "error", ignoring case, counts as a failure. The text is
            // shown as a toast and no login request is sent.
            if (result.toLowerCase().contains("error")) {
                googleSignInError(result)
            } else {
                // context is this activity (set in onCreate), which implements GetGoogleData,
                // so a token goes on to onGoogleData and then LogInWithGoogle.
                val getGoogleData = context as SocialLogin.GetGoogleData?

                getGoogleData?.onGoogleData(result)
            }

        }
    }

    /**
     * Only a result of 1 continues; the Google button is enabled again for every value. The
     * profile counts as incomplete when the stored user is fresh or has a null or empty type, or
     * is "business" with null or empty categories data. Example: type "business" with categories
     * data of size 0 opens CompleteProfileActivity with isLogin true. Any other non-empty type on
     * a user that is not fresh opens HomeActivity.
     */
    override fun getResult(result: Int) {

        viewDataBinding.btnLogWithGgl.isEnabled = true
        if (result == 1) {

            val context = this


            var userData = SharedPrefManager.getInstance(context).userData

            var is_init = true
            if (userData.isFresh || userData.type == null || userData.type == "") {
                is_init = false

            } else {
                if (userData.type == "business" && userData.categories == null) {

                    is_init = false
                } else if (userData.type == "business" && userData.categories?.data?.size == 0) {

                    is_init = false
                }
            }

            // HomeActivity starts in a cleared new task, leaving nothing behind it. The profile
            // screen opens normally, and this activity is finished in both cases.
            if (is_init)
                context.startActivity(
                    Intent(context, HomeActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                )
            else {

                context.startActivity(
                    Intent(
                        context,
                        CompleteProfileActivity::class.java
                    ).putExtra("isLogin", true)
                )


            }

            finish()


        }
    }

    /**
     * Unlike the email and phone paths, this one finishes the registration screen, so Back from
     * LoginActivity does not return here.
     */
    fun onSignInClicked() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    /**
     * Enables the Google button again so the user can retry, and shows the full error text in a
     * long toast.
     */
    fun googleSignInError(err: String) {

        viewDataBinding.btnLogWithGgl.isEnabled = true

        Toast.makeText(this, err, Toast.LENGTH_LONG).show()
    }

    override fun onSuccess(result: SignInWithAppleResult) {


        // With no user or name in the result, an empty name is sent; a null part is left out.
        val name = result.user?.name?.let {
            "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}".trim()
        } ?: ""

        // The outcome of the Apple login arrives in getResult, like the other social logins.
        registerWebService.LogInWithApple(result.idToken, name)


    }

    /**
     * Apple failures show a generic toast; the Google button state is not touched.
     */
    override fun onError(throwable: Throwable) {
        ViewsUtils.showSomethingWentWrongToast(throwable)
    }

    override fun onCancel() {
        ViewsUtils.showError(getString(R.string.user_cancel))

    }

    /**
     * Reached from LongOperation.onPostExecute with a successfully fetched token; the service's
     * answer comes back in getResult.
     */
    override fun onGoogleData(token: String?) {
        registerWebService.LogInWithGoogle(token)
    }

    companion object {
        /**
         * Passed to SocialLogin.onGoogleLogin in onGoogleClicked and matched in onActivityResult
         * to pick out Google sign-in results.
         */
        private const val RC_SIGN_IN = 3
        /**
         * Matched in onRequestPermissionsResult to pick out the accounts-permission answer.
         */
        private const val MY_PERMISSIONS_REQUEST_GET_ACCOUNTS = 8
    }

}
