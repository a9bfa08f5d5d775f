package com.facebook.login

import android.content.Intent
import com.facebook.AccessToken

/** The result FacebookActivity returns for a login [request] intent once the user has granted [token]. */
fun facebookLoginResult(request: Intent, token: AccessToken): Intent {
    val req = request.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)
    return Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(req, token))
}
