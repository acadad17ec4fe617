// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here). The app only asks
// it to follow the app's language; this records the language it was set to.
package com.google.firebase.auth

import java.util.Locale

class FirebaseAuth private constructor() {

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }

    var languageCode: String? = null
        private set

    fun useAppLanguage() {
        languageCode = Locale.getDefault().toLanguageTag()
    }
}
