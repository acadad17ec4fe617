/*
 * Sends app-scheme and web links as the system would. Each VIEW/BROWSABLE intent is resolved
 * through the package manager to confirm the manifest routes it to DeepLinkActivity. That activity
 * is then built with the intent, and every screen it starts is collected. The tests check which
 * screens each link opens, the extras and data those screens receive, and that the receiver
 * finishes whether or not the link is known.
 */
package nordato.nordato.com.nordato.view

import android.content.Intent
import android.net.Uri

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.view.promo.DetailPromoActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app's links, sent as the system sends them: to the activity the manifest names for them. */
class DeepLinkTest : AppTest() {

    /**
     * Holds the activity from the latest open() call so a test can check that it is finishing
     * after routing.
     */
    private lateinit var receiver: DeepLinkActivity

    /** Every screen the link starts, in order. */
    private fun open(link: String): List<Intent> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // A link that the manifest does not route to DeepLinkActivity fails here, before the
        // activity runs.
        val declared = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(DeepLinkActivity::class.java.name, declared)
        receiver = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
        // nextStartedActivity removes one intent at a time and returns null when none remain,
        // which ends the sequence.
        return generateSequence { shadowOf(receiver).nextStartedActivity }.toList()
    }

    /** The screens started, by name (a web link starts its screen over the main screen). */
    private val List<Intent>.screens get() = map { it.component!!.className.substringAfterLast('.') }.toSet()

    @Test
    fun eachLinkOpensItsScreenWithTheLinksValues() {
        // single() also asserts that an app-scheme product link starts only the detail screen,
        // with no MainActivity under it.
        val product = open("app://evm/view?productId=12").single()
        assertEquals(DetailProductActivity::class.java.name, product.component!!.className)
        assertEquals("deeplink", product.getStringExtra("page_source"))
        assertEquals("12", product.getStringExtra("productId"))

        // screens is a set, so these checks cover which screens start but not their order.
        assertEquals(setOf("MainActivity", "DetailProductActivity"), open("https://shop.example/view?productId=12").screens)
        assertEquals(setOf("CatalogWrapperActivity"), open("app://evm/browse?brandId=3").screens)
        assertEquals(setOf("MainActivity", "CatalogWrapperActivity"), open("https://shop.example/browse/").screens)
        assertEquals(setOf("MainActivity", "FlashSaleShowMoreActivity"), open("app://evm/flashsale").screens)

        val join = open("https://shop.example/registration?referralId=RS1001&utm_source=wa").single()
        // The join screen is matched by a component name in the app's package namespace.
        // utm_source is not checked; only referralId must be passed on.
        assertEquals("${app.packageName}.joinReseller", join.component!!.className)
        assertEquals("RS1001", join.getStringExtra("referralId"))

        val eldp = open("https://shop.example/eldp/7/toko-baju")
        assertEquals(setOf("MainActivity", "EldpActivity"), eldp.screens)
        // The screen for this web link receives the whole link as its data, not separate extras.
        assertEquals("https://shop.example/eldp/7/toko-baju", eldp.single { it.component!!.className.endsWith("EldpActivity") }.dataString)

        // A link on this other host starts the walkthrough and sign-in screens instead of
        // MainActivity.
        assertEquals(setOf("WalkThroughActivity", "AuthActivity"), open("https://shoplink.example/promo-regis-batik").screens)

        val info = open("app://evm/info/5").single()
        assertEquals(DetailPromoActivity::class.java.name, info.component!!.className)
        // The 0 passed here is only getIntExtra's default, so a result of 1 shows the link really
        // set the type.
        assertEquals(1, info.getIntExtra("type", 0))
        assertEquals("5", info.getStringExtra("promoId"))
        assertTrue(receiver.isFinishing)
    }

    @Test
    fun aLinkTheAppDoesNotKnowOpensNothing() {
        // An unknown path still resolves to DeepLinkActivity, which starts nothing and finishes.
        assertEquals(emptyList<Intent>(), open("https://shop.example/unknown/page"))
        assertTrue(receiver.isFinishing)
    }
}
