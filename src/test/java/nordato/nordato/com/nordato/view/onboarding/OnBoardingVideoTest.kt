/*
 * Plays the onboarding video to its end with no YouTube page running. The test finds the WebView
 * the player puts in the container, takes the JavaScript bridge registered on it, and calls the
 * page's events in order: API ready, player ready, then ENDED. It then checks that the configured
 * video was cued, and that the end opened MainActivity, saved step 2 for the seeded account and
 * finished the screen.
 */
package nordato.nordato.com.nordato.view.onboarding

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.stub.StubBackend
import nordato.nordato.com.nordato.view.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The onboarding video, driven through the player's bridge as the YouTube page drives it. */
class OnBoardingVideoTest : AppTest() {

    /**
     * Searches depth-first: it returns the view itself if that is a WebView, otherwise the first
     * match among its children in order, or null if there is none. The sequence stops at the first
     * match.
     */
    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { webView(g.getChildAt(it)) }.firstOrNull() }

    // From the home screen when the server's page state is SHOULD_PLAY_VIDEO (the seeded reseller has an address)
    @Test
    fun theVideoPlayedToItsEndSavesTheStepAndOpensTheMainScreen() {
        loggedIn()
        val screen = start(OnBoardingVideoActivity::class.java,
            Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        val container = screen.findViewById<FrameLayout>(R.id.video_container)
        Screens.settle { container.childCount > 0 && screen.findViewById<TextView>(R.id.text_instruction).text.isNotEmpty() }
        // The instruction shown must equal the server's config value exactly, not just be
        // non-empty as the settle condition asks.
        assertEquals(StubBackend.state.config("video-onboarding-instruction"), screen.findViewById<TextView>(R.id.text_instruction).text.toString())

        // The player starts once the system reports the network (a sticky broadcast on a device).
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Screens.settle(100)
        // The !! fails the test if the player has not added its WebView after the connectivity
        // broadcast.
        val player = webView(container)!!
        val bridge = shadowOf(player).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        Screens.settle(200)
        // Only the start is compared, because further arguments follow the quoted video id.
        assertTrue(shadowOf(player).lastLoadedUrl.startsWith("javascript:cueVideo('${StubBackend.state.config("video-onboarding")}'"))

        // No settle follows, so the screen must have started MainActivity and saved the step by
        // the time this bridge call returns.
        bridge.sendStateChange("ENDED")
        val next = Screens.nextStarted(screen)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(2, StubBackend.state.account("6281200000001")!!.pageState["step"])
        assertTrue(screen.isFinishing)
    }
}
