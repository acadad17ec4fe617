/*
 * Exercises the home tab's TERBARU row. The test first installs a WhatsApp package so sharing can
 * target it, then opens the first card's product and shares that card. It checks the sent text and
 * that the model is added to the reseller's store, and finally opens see-all from the row's title.
 * Intents are taken from the main screen's queue in the order they started, so the see-all lookup
 * skips past any share intents that are still queued.
 */
package nordato.nordato.com.nordato.view.catalog

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.data.remote.model.product.FilterItem
import nordato.nordato.com.nordato.stub.StubBackend
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.view.mainAfterLogin

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The home tab's TERBARU row lists the stand-in's newest models, opens one, shares one to WhatsApp, sees all. */
class HorizontalCatalogTest : AppTest() {

    @Test
    fun newestRowOpensSharesAndSeesAll() {
        // Registering com.whatsapp, enabled, in the package manager lets the share target that
        // package.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"; applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp"; enabled = true }
        })
        val main = mainAfterLogin()
        val row = main.findViewById<View>(R.id.fragmentTerbaru)
        val list = row.findViewById<RecyclerView>(R.id.list_collection)
        Screens.settle { list.adapter?.itemCount == 7 }
        // Measuring and laying out the list by hand creates the view holders that
        // findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // All seven seeded models, newest first: Set Toples Kaca (2 May), Rp89.000.
        assertEquals(7, list.adapter?.itemCount)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        Screens.settle(100)
        assertTrue(Screens.tree(card), Screens.tree(card).contains("\"Set Toples Kaca Isi 3\"") && Screens.tree(card).contains("Rp89.000"))

        card.performClick()
        val detail = Screens.nextStarted(main)!!
        // The card opens the detail screen by model slug (KEY_CATALOG), not by product id.
        assertEquals(DetailProductActivity::class.java.name to "set-toples-kaca", detail.component!!.className to detail.getStringExtra("KEY_CATALOG"))

        card.findViewById<View>(R.id.btn_share).performClick()
        val me = StubBackend.state.account("6281200000001")!!
        var sent: Intent? = null
        // Each pass keeps the last intent that had text, so a later intent without text cannot
        // overwrite it. The loop ends once model 105 is also in the reseller's store.
        Screens.settle { sent = Screens.nextStarted(main, 20)?.takeIf { it.hasExtra(Intent.EXTRA_TEXT) } ?: sent; sent != null && 105L in StubBackend.state.myStoreOf(me) }
        assertEquals(Intent.ACTION_SEND to "com.whatsapp", sent!!.action to sent!!.`package`)
        val text = sent!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The caption comes from the server's sharing-caption config, in asterisks, and the link
        // is built from the username and the model slug.
        assertTrue(text, text.contains("*${StubBackend.state.config("sharing-caption")}*") &&
                text.contains("https://catalog-share.example/${me.username}/product/set-toples-kaca"))

        row.findViewById<View>(R.id.section_title).performClick()
        // A second WhatsApp start (on model/share's answer) may come first.
        val all = generateSequence { Screens.nextStarted(main) }.first { it.component?.className == CatalogWrapperActivity::class.java.name }
        // The see-all intent must carry orderBy 1 in its filter.
        assertEquals(1, all.getParcelableExtra<FilterItem>("ONFILTERINGCATALOG")!!.orderBy)
    }
}
