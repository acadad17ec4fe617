/*
 * Tests the eldp, reseller-zone and loyalty web screens by what they hand the WebView and the
 * system. Robolectric's shadow WebView records the last loaded URL and exposes the clients the
 * screen set. Each test reads that URL and the CookieManager cookie for it, and calls client
 * callbacks by hand in place of page events. session and flags put into pref the username and
 * feature flags the screens read. The contact-centre chat is checked through the start count and
 * payload kept by the chat plugin's singleton.
 */
package nordato.nordato.com.nordato.view.webview

import android.app.Activity
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebView

import com.alibaba.fastjson.JSON
import com.example.ymwebview.YMBotPlugin
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.data.local.FeatureFlags
import nordato.nordato.com.nordato.stub.StubBackend

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The web views: under Robolectric a WebView loads nothing, so these check the URL, cookie and intents the screens build. */
class WebViewsTest : AppTest() {

    /** The session that a login and the main screen's profile/short leave behind. */
    private fun session(): String {
        loggedIn()
        // Saves the seeded account's username to pref and returns it, so the share link and chat
        // payload can be compared with it.
        return StubBackend.state.account("6281200000001")!!.username.also { pref.saveUsername(it) }
    }

    /**
     * Tests compare this whole string with evm_token=<token>, so no other cookie may be set for
     * the URL.
     */
    private fun cookie(url: String) = CookieManager.getInstance().getCookie(url)

    /** The flags that the splash screen saves from remote config, with the contact centre on or off. */
    private fun flags(contactCenter: Boolean) {
        // Activating first makes getString return the config file's values. Only the
        // contact-centre flag is overridden; every other flag keeps its file value.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val flags = JSON.parseObject(FirebaseRemoteConfig.getInstance().getString("nordatoFree_feature_flags"))
        flags["feature_contact_center"] = contactCenter
        pref.setFeatureFlags(flags.toJavaObject(FeatureFlags::class.java))
    }

    // Opened from a home banner of a brand catalogue
    @Test
    fun eldpPageCarriesTheTokenSharesItsCaptionAndHandsItsLinksToTheApp() {
        val username = session()
        val page = "https://shop.example/eldp/7/toko-baju?cta-config=share"
        val screen = start(EldpActivity::class.java, Intent().putExtra("URL", page))
        val web = screen.dataBinding.webviewContainer
        val loaded = "$page&webview=1"
        assertEquals(loaded, shadowOf(web).lastLoadedUrl)
        assertEquals("evm_token=${pref.getToken()}", cookie(loaded))

        // What onPageFinished does once the page has drawn: a brand catalogue gets the share button.
        screen.setMetaData(web, loaded)
        Screens.settle(100)
        screen.dataBinding.btnShare.performClick()
        // The share goes through a chooser, so the send intent itself is read from the chooser's
        // Intent.EXTRA_INTENT extra.
        val shared = Screens.nextStarted(screen)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The page title fills [eldp_name]. [itr_lp_link] becomes the share host, then the
        // username, then the page path /eldp/7/toko-baju, with the query dropped.
        val caption = StubBackend.state.config("evm-eldp-share-lp")!!.replace("[eldp_name]", web.title)
            .replace("[itr_lp_link]", "https://share-link.example/$username/eldp/7/toko-baju")
        assertEquals(caption, shared.getStringExtra(Intent.EXTRA_TEXT))

        val client = shadowOf(web).webViewClient
        client.shouldOverrideUrlLoading(web, Screens.request("https://shop.example/view?productId=3"))
        assertEquals("app://evm/view?productId=3", shadowOf(screen).nextStartedActivity.dataString)
        // A link with no path, such as the shop's front page, is handed on too.
        client.shouldOverrideUrlLoading(web, Screens.request("https://shop.example/"))
        assertEquals("app://evm/", shadowOf(screen).nextStartedActivity.dataString)
        client.shouldOverrideUrlLoading(web, Screens.request("https://shop.example/close-webview"))
        // close-webview does not navigate; instead the screen sets RESULT_OK and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    // Opened from the home screen's reseller-zone button
    @Test
    fun resellerZoneCarriesTheTokenAndOpensTheCertificateInPlace() {
        loggedIn()
        val zone = "https://store.example/reseller-zone?webview=1"
        val screen = start(WebViewCookieActivity::class.java, Intent().putExtra("URL", zone))
        val web = screen.findViewById<WebView>(R.id.webview)
        // Only the start is compared, because the zone URL already carries webview=1.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(zone))
        assertEquals("evm_token=${pref.getToken()}", cookie(shadowOf(web).lastLoadedUrl))

        // The page opens a pop-up: the certificate page replaces it in this web view.
        shadowOf(web).webChromeClient.onCreateWindow(web, false, true, null)
        Screens.settle(100)
        val certificate = "https://store.example/zrs-certificate/"
        // The pop-up loads the certificate page in this same web view, and the token cookie is set
        // for that URL as well.
        assertEquals(certificate, shadowOf(web).lastLoadedUrl)
        assertEquals("evm_token=${pref.getToken()}", cookie(certificate))

        // A PDF under the certificate path is not loaded in the web view; it is handed to another
        // app with an ACTION_VIEW intent.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "${certificate}sertifikat.pdf")
        val viewer = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("${certificate}sertifikat.pdf", viewer.dataString)
    }

    @Test
    fun aPageOffTheStoreGetsTheResellerZoneAndNoSessionLoadsNothing() {
        loggedIn()
        val away = start(WebViewCookieActivity::class.java, Intent().putExtra("URL", "https://elsewhere.example/zrs"))
        // A URL off the store is replaced by the reseller-zone URL carrying webview=1.
        assertEquals("https://store.example/reseller-zone?webview=1", shadowOf(away.findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        pref.clearAllSharedData()
        val signedOut = start(WebViewCookieActivity::class.java, Intent().putExtra("URL", "https://store.example/reseller-zone"))
        // With pref cleared there is no session, and the web view is never given a URL.
        assertNull(shadowOf(signedOut.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    // Opened from the profile's loyalty card
    @Test
    fun loyaltyPageCarriesTheTokenAndItsContactCentreChatKnowsTheUser() {
        val username = session()
        flags(contactCenter = true)
        val screen = start(WebViewLoyalty::class.java, Intent().putExtra("URL", "https://store.example/point"))
        val loaded = "https://store.example/point?webview=1"
        assertEquals(loaded, shadowOf(screen.dataBinding.webview).lastLoadedUrl)
        assertEquals("evm_token=${pref.getToken()}", cookie(loaded))

        val contactCentre = screen.dataBinding.toolbarMain.menu.findItem(R.id.action_cs)
        assertTrue(contactCentre.isVisible)
        val chat = YMBotPlugin.getInstance()
        // The plugin is a singleton whose count carries across tests, so it is read before the
        // click and expected to grow by exactly one.
        val starts = chat.chatStarts
        contactCentre.actionView!!.performClick()
        assertEquals(starts + 1, chat.chatStarts)
        // Keys and values are flattened so the phone number and username are found whichever keys
        // hold them; the two asserts after it pin those keys.
        val told = chat.payload.entries.flatMap { listOf(it.key, it.value) }
        assertTrue(told.containsAll(listOf("6281200000001", username)))
        assertEquals("6281200000001", chat.payload["mobile-phone"])
        assertEquals(username, chat.payload["full-name"])
    }

    @Test
    fun loyaltyContactCentreStaysHiddenWhenItsFlagIsOff() {
        loggedIn()
        flags(contactCenter = false)
        val screen = start(WebViewLoyalty::class.java, Intent().putExtra("URL", "https://store.example/point"))
        // With the flag off, the menu item is hidden.
        assertFalse(screen.dataBinding.toolbarMain.menu.findItem(R.id.action_cs).isVisible)
    }
}
