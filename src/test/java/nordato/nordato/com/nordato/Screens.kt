package nordato.nordato.com.nordato

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.TextView

import okhttp3.OkHttpClient

import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs screens as the host does: builds an activity from an intent and lets its work settle. */
object Screens {

    /** The launcher's intent, as the manifest declares it. */
    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /** An activity-alias (.joinReseller, .otpAuthValid) starts its target activity. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val alias = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo?.targetActivity
        val cls = Class.forName(alias ?: intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper while background work (network calls) finishes, until [done] or timeout. */
    fun settle(timeoutMs: Long = 5000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + timeoutMs
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * Like [settle], and also until the app has no network call running, twice in a row: answers
     * that arrive late would otherwise change the screen after a check, or land in the next test.
     */
    fun drain(timeoutMs: Long = 5000, done: () -> Boolean = { true }) {
        val calls = KoinContextHandler.get().get<OkHttpClient>().dispatcher
        var quiet = 0
        settle(timeoutMs) { quiet = if (calls.runningCallsCount() == 0) quiet + 1 else 0; quiet >= 2 && done() }
    }

    /** The next activity that [from] (or anything in the app) started, waiting for it. */
    fun nextStarted(from: Activity, timeoutMs: Long = 5000): Intent? {
        var next: Intent? = null
        settle(timeoutMs) {
            next = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        return next
    }

    /** [intent] as the system hands it over: marshalled, so the receiver holds copies of its extras. */
    fun sent(intent: Intent): Intent = Parcel.obtain().run {
        intent.writeToParcel(this, 0)
        setDataPosition(0)
        Intent.CREATOR.createFromParcel(this).also { recycle(); it.setExtrasClassLoader(Screens::class.java.classLoader) }
    }

    /** A tap on [url] in a web page, as a WebViewClient is asked about it. */
    fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    fun tree(v: View, indent: String = "", out: StringBuilder = StringBuilder()): String {
        if (v.visibility == View.VISIBLE) {
            val id = if (v.id > 0) try { " #" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
            val text = if (v is TextView && !v.text.isNullOrEmpty()) " \"${v.text}\"" else ""
            out.append(indent).append(v.javaClass.simpleName).append(id).append(text).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) tree(v.getChildAt(i), "$indent  ", out)
        }
        return out.toString()
    }
}
