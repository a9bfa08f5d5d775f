/*
 * Runs Google sign-in through the GoogleApiClient sign-in API, then fetches an OAuth access token
 * for the signed-in account. All state lives in the companion object. onGoogleLogin or
 * onCheckGoogleLogin records the calling activity, and onGoogleLogin also records the client and
 * request code. The caller then passes its activity result to onHandleGoogleSignInResult, and a
 * successful result starts LongOperation. That task reads the stored client and activity on a
 * background thread, writes the token into the shared field, and hands it to the stored activity
 * through GetGoogleData. Because these fields are static, a newer login call replaces the activity
 * and client that a running task uses.
 */
package com.si.reach.utils

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.plus.Plus
import java.io.IOException
import kotlin.jvm.JvmStatic

class SocialLogin : GoogleApiClient.OnConnectionFailedListener {


    companion object {
        private val invalidate = true
        private val mFacebookRequestCode: Int = 0
        /**
         * Compared with incoming request codes in onHandleGoogleSignInResult and replaced by each
         * onGoogleLogin call.
         */
        private var mGoogleRequestCode: Int = 0
        /**
         * Receives the token, so it must implement GetGoogleData; otherwise the cast in
         * onPostExecute throws ClassCastException.
         */
        private var mContext: Activity? = null
        private val callbackManager: CallbackManager? = null
        private var googleApiClient: GoogleApiClient? = null
        /**
         * Written on the background thread and read in onPostExecute; it keeps its last value
         * between runs, so a run that skips the fetch delivers whatever was stored before.
         */
        private var googleAccessToken: String? = null

        @JvmStatic
        fun onGoogleLogin(activity: Activity?, mGoogleApiClient: GoogleApiClient?, requestCode: Int) {
            try {
                mContext = activity
                mGoogleRequestCode = requestCode
                googleApiClient = mGoogleApiClient
                val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
                mContext?.startActivityForResult(signInIntent, 3)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        @JvmStatic
        fun onGoogleLogin(fragment: Fragment?, mGoogleApiClient: GoogleApiClient?, requestCode: Int) {
            // This overload stores the fragment's activity, so the token goes to that activity.
            try {
                mContext = fragment?.activity
                mGoogleRequestCode = requestCode
                googleApiClient = mGoogleApiClient
                val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
                // Launched from the fragment, so the result arrives in the fragment's
                // onActivityResult rather than the activity's.
                fragment?.startActivityForResult(signInIntent, 3)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        fun onHandleGoogleSignInResult(requestCode: Int, data: Intent?, getGoogleData: GetGoogleData?) {
            // Results with another request code or with null data are ignored, so unrelated
            // activity results pass through untouched.
            if (requestCode == mGoogleRequestCode && data != null) {
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                onGoogleSignIn(result)
            }
        }

        internal fun onGoogleSignIn(result: GoogleSignInResult?) {
            if (result != null) {
                // A failed result is dropped without callback; only success starts the token
                // fetch.
                if (result.isSuccess) {
                    LongOperation().execute()
                }
            } else {
                // No result yet: start the interactive sign-in again
                onGoogleLogin(mContext, googleApiClient, 7)
            }
        }


        fun onCheckGoogleLogin(activity: Activity?, mGoogleApiClient: GoogleApiClient?, getGoogleData: GetGoogleData?): Boolean {
            // Only the activity is stored here; LongOperation uses the client saved by an earlier
            // onGoogleLogin call.
            mContext = activity
            val opr = Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient)
            // silentSignIn may already be complete from cached credentials, so it is handled at
            // once on this thread; otherwise the callback runs onGoogleSignIn later.
            if (opr.isDone) {
                onGoogleSignIn(opr.get())
            } else {
                opr.setResultCallback { result -> onGoogleSignIn(result) }
            }
            return false
        }

        fun onGoogleLogout(mGoogleApiClient: GoogleApiClient?) {
            // The sign-out status is discarded, and the stored token and activity are not cleared.
            Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback { }
        }


    }

    // Fetches the OAuth access token off the main thread and hands it to the activity
    private class LongOperation : AsyncTask<String, Void, String>() {

        override fun doInBackground(vararg params: String): String? {
            // The fetch needs Plus.API connected because the account name comes from
            // Plus.AccountApi.
            if (googleApiClient != null && googleApiClient!!.hasConnectedApi(Plus.API)) {

                val accountName = Plus.AccountApi.getAccountName(googleApiClient)
                try {
                    // getToken blocks on network I/O, which is why it runs in doInBackground.
                    googleAccessToken = GoogleAuthUtil.getToken(mContext, accountName, "oauth2:https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/userinfo.email https://www.googleapis.com/auth/userinfo.profile")
                } catch (e: IOException) {
                    googleAccessToken = null
                    e.printStackTrace()
                } catch (userRecoverableException: UserRecoverableAuthException) {
                    if (mContext != null)
                        mContext!!.startActivityForResult(userRecoverableException.intent, 7)
                } catch (e: GoogleAuthException) {
                    e.printStackTrace()
                }

                Log.d("ZZZ", "token received: ${googleAccessToken != null}")
                return "Executed"
            }
            return null
        }

        /**
         * Runs on the main thread; the result string is ignored and the shared token field,
         * possibly null, is delivered.
         */
        override fun onPostExecute(result: String?) {
            (mContext as GetGoogleData?)?.onGoogleData(googleAccessToken)

        }

        override fun onPreExecute() {

        }


        override fun onProgressUpdate(vararg values: Void) {}

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }


    /**
     * Implemented by the activity stored in mContext to receive the token, which may be null.
     */
    interface GetGoogleData{
        fun onGoogleData(accessToken: String?)
    }

}
