// Stand-in for the Sign in with Apple library's client (com.github.fenrivan.android.signinwithapple),
// which no registry serves. Apple's sign-in service cannot be reached here, so signIn answers
// through the callback's onError; it never makes up an account.
package com.github.fenrivan.android.signinwithapple

import android.app.Activity
import android.content.Intent

class SignInWithAppleClient(private val activity: Activity, private val requestCode: Int) {

    interface Callback {
        fun onSuccess(result: SignInWithAppleResult)
        fun onError(throwable: Throwable)
        fun onCancel()
    }

    fun signIn(request: SignInWithAppleRequest, callback: Callback) {
        val problem = if (request.clientId.isBlank() || request.redirectUri.isBlank()) "the request names no client or redirect"
        else "Sign in with Apple is not available here"
        activity.runOnUiThread { callback.onError(UnsupportedOperationException(problem)) }
    }

    /** True when the result belongs to this client's request code; no sign-in screen is ever started here. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = requestCode == this.requestCode
}
