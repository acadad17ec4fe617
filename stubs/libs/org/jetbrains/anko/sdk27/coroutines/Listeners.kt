// Stand-in for Anko's sdk27 listener helpers (org.jetbrains.anko:anko-sdk27-coroutines, not served
// here): the focus-change listener the app sets, called on the main thread as Android calls it.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

fun View.onFocusChange(handler: (v: View, hasFocus: Boolean) -> Unit) {
    setOnFocusChangeListener { v, hasFocus -> handler(v, hasFocus) }
}
