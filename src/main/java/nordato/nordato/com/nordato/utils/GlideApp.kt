package nordato.nordato.com.nordato.utils

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

/**
 * Entry to Glide in the form of its generated API (GlideApp.with(...).load(...)), holding only
 * what the app calls; each call hands on to Glide.with, so requests follow the lifecycle of what
 * they were started from.
 */
object GlideApp {

    fun with(context: Context): GlideRequests = GlideRequests(Glide.with(context))

    fun with(fragment: Fragment): GlideRequests = GlideRequests(Glide.with(fragment))

    fun with(view: View): GlideRequests = GlideRequests(Glide.with(view))
}
