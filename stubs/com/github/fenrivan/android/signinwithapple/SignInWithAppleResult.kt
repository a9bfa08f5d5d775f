// Stand-in for the Sign in with Apple library's result (com.github.fenrivan.android.signinwithapple):
// the identity token and, on the first sign-in, the user's name.
package com.github.fenrivan.android.signinwithapple

class SignInWithAppleResult(val idToken: String?, val user: User?) {
    class User(val name: Name?)

    class Name(val firstName: String?, val lastName: String?)
}
