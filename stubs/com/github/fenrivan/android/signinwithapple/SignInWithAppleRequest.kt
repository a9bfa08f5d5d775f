// Stand-in for the Sign in with Apple library's request (com.github.fenrivan.android.signinwithapple),
// which no registry serves: what the app asks Apple for.
package com.github.fenrivan.android.signinwithapple

class SignInWithAppleRequest(
    val clientId: String,
    val redirectUri: String,
    val state: String,
    val responseType: ResponseType,
    val scope: Scope
) {
    enum class ResponseType { BOTH }

    enum class Scope { BOTH }
}
