/*
 * Shows a bottom sheet that offers sign-up, account login, phone login, and login through
 * Facebook, Google or Apple, and turns each social login into a token that it hands to
 * RegisterWebService. The binding, the Facebook callback manager, the web service and the Apple
 * client are all created in onCreateView, so the click handlers and onActivityResult rely on that
 * having run first. The social flows open other screens and return through onActivityResult, which
 * passes the result to the Apple client, to the Facebook SDK and, for RC_SIGN_IN, to the Google
 * path. The web service then reports through getResult, which picks between the home screen and
 * profile completion.
 */
package com.si.reach.Dialogs

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.si.reach.Activities.AboutUsActivity
import com.si.reach.Activities.CompleteProfileActivity
import com.si.reach.Activities.NewSignUpActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Activities.login.PhoneLoginActivity
import com.si.reach.Activities.main.MainActivity
import com.si.reach.AnalyticsManager
import com.si.reach.AppController
import com.si.reach.Interfaces.NetworkResponseListener
import com.si.reach.Network.WebServices.RegisterWebService
import com.si.reach.R
import com.si.reach.databinding.DialogNoLoginBinding
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.SocialLogin
import com.si.reach.utils.Utils
import com.si.reach.utils.ViewsUtils
import java.io.IOException
import java.util.UUID

/**
 * Listens to three sources at once: the register web service, the Google helper in SocialLogin and
 * the Apple sign-in client. Each of them calls back into a method here.
 */
class NoLoginDialog : BottomSheetDialogFragment(),
    NetworkResponseListener,
    SocialLogin.GetGoogleData, SignInWithAppleClient.Callback {
    private var registerWebService: RegisterWebService? = null
    lateinit var activityContext: Activity
    /**
     * Created in onCreateView and handed every activity result, so the Facebook callback
     * registered in onIvFacebookClicked receives the login outcome.
     */
    private var mCallbackManager: CallbackManager? = null
    lateinit var mViewDataBinding: DialogNoLoginBinding

    /**
     * Built in onCreateView. onActivityResult passes every result to it before any other handling.
     */
    var signInWithAppleClient: SignInWithAppleClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate because it must be set before the dialog is created,
        // which happens before onCreateView.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_no_login, container, false)
        // Kept as a field because the click handlers, the Facebook and Google callbacks and the
        // background Google task all run later and need the host activity.
        activityContext = requireActivity()
        Utils.setUpAppLanguage(activityContext)
        // Must exist before the Facebook button is pressed, because onActivityResult forwards
        // results into it.
        mCallbackManager = CallbackManager.Factory.create()
        registerWebService = RegisterWebService(activityContext, this)

        mViewDataBinding.btnSignup.setOnClickListener {
            onBtnSignupClicked()
        }

        mViewDataBinding.ivClose.setOnClickListener { onIvCloseClicked() }
        mViewDataBinding.ivFacebook.setOnClickListener { onIvFacebookClicked() }
        mViewDataBinding.ivGooglePlus.setOnClickListener { onIvGooglePlusClicked() }
        mViewDataBinding.tvTerms.setOnClickListener { onTvTermsClicked() }
        mViewDataBinding.llLogin.setOnClickListener { onLlLoginClicked() }

        mViewDataBinding.tvPrivacyPolicy.setOnClickListener {
            activityContext.startActivity(
                Intent(activityContext, AboutUsActivity::class.java).putExtra(
                    "pageName",
                    "terms"
                ).putExtra(
                    "title", getString(R.string.privacy)
                )
            )
        }
        signInWithAppleClient = SignInWithAppleClient(
            activityContext,
            7919
        )

        mViewDataBinding.ivApple.setOnClickListener {
            // A new random UUID is built for each tap. The outcome comes back to onSuccess,
            // onError or onCancel below.
            signInWithAppleClient?.signIn(
                SignInWithAppleRequest(
                    "YOUR_APPLE_SERVICE_ID",
                    "https://login.example/callback",
                    UUID.randomUUID().toString(),
                    SignInWithAppleRequest.ResponseType.BOTH,
                    SignInWithAppleRequest.Scope.BOTH
                ),
                this
            )
        }

        mViewDataBinding.ivPhone.setOnClickListener {
            activityContext.startActivity(
                Intent(
                    activity,
                    PhoneLoginActivity::class.java
                )
            )
        }

        return mViewDataBinding.root
    }

    fun onIvCloseClicked() {
        dismiss()
    }

    fun onBtnSignupClicked() {
        if (activityContext != null) {
            activityContext.startActivity(Intent(activityContext, NewSignUpActivity::class.java))
        }
    }

    fun onIvFacebookClicked() {
        AnalyticsManager.trackLoginWithSocialMedia("facebook-login")

        val permissionNeeds =
            arrayListOf(
                "email",
                "public_profile"
            )

        // request read permissions
        LoginManager.getInstance().logInWithReadPermissions(activityContext, permissionNeeds)
        // The callback is registered after the login call but before any result can arrive,
        // because the result only comes back later through onActivityResult and mCallbackManager.
        LoginManager.getInstance().registerCallback(mCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult?) {
                    // Facebook Access Token
                    val token = loginResult?.accessToken

                    // When the profile response arrives, the SDK's current access token is sent to
                    // LogInWithFacebook. Any exception in that step is printed, and nothing else
                    // happens.
                    val request = GraphRequest.newMeRequest(token) { jsonObject, _ ->
                        try {
                            val firstName = jsonObject?.optString("first_name")
                            val lastName = jsonObject?.optString("last_name")
                            val name = firstName + lastName
                            val email = jsonObject?.optString("id")
                            val facebookEmail = jsonObject?.optString("id") + "@facebook.com"

                            val facebokrToken = AccessToken.getCurrentAccessToken()

                            registerWebService?.LogInWithFacebook(facebokrToken.token)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // We set parameters to the request
                    val parameters = Bundle()
                    // Limits the Graph response to these profile fields.
                    parameters.putString(
                        "fields",
                        "id, first_name, last_name, email,gender, birthday, location"
                    )
                    request.parameters = parameters
                    // Runs off the main thread. The handler above is called when the response
                    // arrives.
                    request.executeAsync()


                }

                override fun onCancel() {
                }

                override fun onError(e: FacebookException) {
                }
            })
    }

    override fun onStart() {
        super.onStart()
        // The parent of the fragment's view is the bottom-sheet container that the behavior is
        // attached to. Expanding it shows the whole sheet at once rather than a partial peek.
        val sheetBehavior =
            BottomSheetBehavior.from(requireView().parent as View)
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun onIvGooglePlusClicked() {
        // Signs out a connected Google client first, so the last Google account is not silently
        // reused.
        if (AppController.getInstance()?.getmGoogleApiClient()?.isConnected == true)
            Auth.GoogleSignInApi.signOut(AppController.getInstance()?.getmGoogleApiClient())
        // Disabled to block repeated taps while the flow runs. googleSignInError, getResult and
        // onResume turn it back on.
        mViewDataBinding.ivGooglePlus.isEnabled = false

        AnalyticsManager.trackLoginWithSocialMedia("google-login")
        // Start Google Login
        SocialLogin.onGoogleLogin(
            this,
            AppController.getInstance()?.getmGoogleApiClient(),
            RC_SIGN_IN
        )
    }

    fun onTvTermsClicked() {
        if (activityContext != null) {
            activityContext.startActivity(
                Intent(activityContext, AboutUsActivity::class.java).putExtra(
                    "pageName",
                    "terms"
                )
            )
        }
    }

    fun onLlLoginClicked() {
        if (activityContext != null) {
            activityContext.startActivity(
                Intent(
                    activityContext,
                    MainActivity::class.java
                ).putExtra("intentLoginDialog", true)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result goes to the Apple client and the Facebook callback manager before the
        // Google request code is checked.
        signInWithAppleClient?.onActivityResult(requestCode, resultCode, data);
        // Pass the activity result back to the Facebook SDK
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            // A result code of 0 is Activity.RESULT_CANCELED. A cancelled Google screen therefore
            // shows the cancel message and goes no further.
            if (resultCode == 0) {
                ViewsUtils.showError(activityContext.getString(R.string.user_cancel))
            } else {
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                println("message : " + result?.status)
                println("result : $result")

                Log.d("TAG", "${result?.isSuccess}")
                handleSignInResult(result)
            }
        }
    }

    /**
     * On success, LongOperation fetches an OAuth token in the background. On failure, the button
     * is re-enabled and the result text is shown. A null result does nothing.
     */
    private fun handleSignInResult(result: GoogleSignInResult?) {
        if (result != null) {
            if (result.isSuccess) {
                val acct = result.signInAccount
                LongOperation().execute(acct)
            } else {
                googleSignInError(result.toString())
            }
        }
    }

    fun googleSignInError(err: String) {
        mViewDataBinding.ivGooglePlus.isEnabled = true
        Toast.makeText(activity, err, Toast.LENGTH_LONG).show()
    }

    override fun onSuccess(result: SignInWithAppleResult) {
        // A null user name gives an empty string; a null part is left out of the name.
        val fullName =
            if (result.user?.name != null) "${result.user?.name?.firstName.orEmpty()} ${result.user?.name?.lastName.orEmpty()}".trim() else ""
        // Sends the Apple ID token together with the name. For example, first name Ann with a null
        // last name gives "Ann " and then "Ann" after trim.
        registerWebService?.LogInWithApple(result.idToken, fullName)

    }

    override fun onError(throwable: Throwable) {
        ViewsUtils.showSomethingWentWrongToast(throwable)
    }

    override fun onCancel() {
        ViewsUtils.showError(getString(R.string.user_cancel))
    }

    /**
     * Only the value 1 leads to another screen. Any other value only re-enables the Google button.
     */
    override fun getResult(result: Int) {
        mViewDataBinding.ivGooglePlus.isEnabled = true
        when (result) {
            1 -> {
                // Goes home only for a stored user who is not fresh and has a non-empty type. A
                // business type also needs categories whose data size is not 0. A business user
                // with categories holding zero entries goes to CompleteProfileActivity instead.
                val userData = SharedPrefManager.getInstance(activityContext).userData
                // business accounts also need at least one category before going home
                if (!(userData.isFresh) && userData.type != null && userData.type != "" &&
                    (userData.type != "business" || (userData.categories != null && userData.categories?.data?.size != 0))
                ) {
                    // The new-task and clear-task flags remove the earlier screens, so Back does
                    // not return to the login flow.
                    startActivity(
                        Intent(
                            activityContext,
                            HomeActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )

                } else {
                    startActivity(
                        Intent(activityContext, CompleteProfileActivity::class.java).putExtra(
                            "isLogin",
                            true
                        )
                    )
                }
                // Dismissed after either screen has been started.
                dismiss()
            }
        }
    }

    /**
     * Reached from LongOperation with the fetched Google token.
     */
    override fun onGoogleData(token: String?) {
        registerWebService?.LogInWithGoogle(token)
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the Google button whenever the fragment resumes, for example after returning
        // from the Google account screen.
        mViewDataBinding.ivGooglePlus.isEnabled = true
    }

    /**
     * GoogleAuthUtil.getToken blocks, so it runs on a background thread. Caught exceptions are
     * turned into a message string rather than thrown, and onPostExecute tells the two outcomes
     * apart.
     */
    private inner class LongOperation : AsyncTask<GoogleSignInAccount, Void, String>() {
        override fun doInBackground(vararg params: GoogleSignInAccount?): String {
            var token: String
            try {
                val scope = "oauth2:email profile"
                // Requests the email and profile scopes for the first account passed to execute.
                token = GoogleAuthUtil.getToken(activityContext, (params[0])?.account, scope, Bundle())
            } catch (e: IOException) {
                token = "${getString(R.string.err)} $e"
            } catch (e: UserRecoverableAuthException) {
                token = "${getString(R.string.err)} $e"
            } catch (e: GoogleAuthException) {
                token = "${getString(R.string.err)} $e"
            }
            return token
        }

        override fun onPostExecute(result: String) {
            // Any result that contains "error" in any letter case goes to googleSignInError.
            // Otherwise the whole string is treated as the token.
            if (result.toLowerCase().contains("error")) {
                googleSignInError(result)
            } else {
                onGoogleData(result)
            }
        }
    }

    companion object {
        private const val MY_PERMISSIONS_REQUEST_GET_ACCOUNTS = 8

        /**
         * Request code used to start Google sign-in and matched in onActivityResult.
         */
        private const val RC_SIGN_IN = 3
    }

}
