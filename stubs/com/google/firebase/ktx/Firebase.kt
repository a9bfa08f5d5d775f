// Stand-in for Firebase's KTX entry point (com.google.firebase.ktx.Firebase), which no registry
// serves at a version that fits: the receiver of the Firebase.analytics extension.
package com.google.firebase.ktx

object Firebase
