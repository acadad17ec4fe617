// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, served as 18.4.3 but
// it does not start under Robolectric: with no merged manifest its component is not registered, and
// once registered its firebase-sessions dependency fails to load). Nothing is uploaded; it records
// the exceptions it was given.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    companion object {
        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }

    val recordedExceptions = mutableListOf<Throwable>()

    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
    }
}
