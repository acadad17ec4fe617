package nordato.nordato.com.nordato

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import nordato.nordato.com.nordato.callback.IntentLinkHandler
import nordato.nordato.com.nordato.utils.IntentDeeplinkHandler
import nordato.nordato.com.nordato.widget.CustomAskDialog
import nordato.nordato.com.nordato.widget.CustomAskDialogCenter
import nordato.nordato.com.nordato.widget.CustomLoading

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The shared dialogs and the link handler, on a bare screen of their own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPiecesTest {

    class LinkScreen : AppCompatActivity(), IntentLinkHandler {
        val calls = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            IntentDeeplinkHandler(this)
        }

        override fun handleIntentFromFirebaseUrl(uri: Uri) { calls.add("firebase $uri") }
        override fun handleIntentFromEvmUrl(uri: Uri) { calls.add("evm $uri") }
        override fun handleUrlNotFound() { calls.add("not found") }
        override fun handleIntentError() { calls.add("error") }
    }

    private fun open(link: String?): LinkScreen {
        val intent = Intent(Intent.ACTION_VIEW).apply { if (link != null) data = Uri.parse(link) }
        return Robolectric.buildActivity(LinkScreen::class.java, intent).setup().get()
    }

    @Test
    fun eachKindOfLinkReachesItsCallback() {
        assertEquals(listOf("evm app://evm/view?modelSlug=tas"), open("app://evm/view?modelSlug=tas").calls)
        assertEquals(listOf("evm app://evm/browse?brandId=3"), open("https://shop.example/browse?brandId=3").calls)
        assertEquals(listOf("firebase https://shop.example/registration?promo=HEMAT"),
            open("https://shoplink.example/?link=https%3A%2F%2Fshop.example%2Fregistration%3Fpromo%3DHEMAT").calls)
        assertEquals(listOf("firebase https://other.example/a"), open("https://other.example/a").calls)
        assertEquals(listOf("not found"), open(null).calls)
        assertEquals(listOf("error"), open("ftp://files.example/x").calls)
    }

    @Test
    fun askDialogShowsAndReportsTheButtonTapped() {
        val screen = open(null)
        val answers = mutableListOf<String>()
        val listener = object : CustomAskDialog.ClickListener {
            override fun btnPositive() { answers.add("yes") }
            override fun btnNegative() { answers.add("no") }
        }
        CustomAskDialog(screen, "Hapus?", "Barang akan dihapus", "Ya", "Tidak", false, listener).showDialog()
        val shown = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(shown.isShowing)
        shown.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("no"), answers)
        assertFalse(shown.isShowing)

        // No negative label: only the positive button is offered.
        CustomAskDialog(screen, "Info", "Selesai", "Oke", "", true, listener).showDialog()
        val single = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(single.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
        single.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("no", "yes"), answers)
    }

    @Test
    fun centerDialogReportsItsButtonAndStaysUntilHidden() {
        val taps = mutableListOf<String>()
        val notice = CustomAskDialogCenter(open(null), "Peringatan", "Stok habis", "Oke", false,
            object : CustomAskDialogCenter.ClickListener {
                override fun btnPositive() { taps.add("ok") }
                override fun btnNegative() { taps.add("cancel") }
            })
        notice.showDialog()
        notice.dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ok"), taps)
        assertTrue(notice.dialog!!.isShowing)
        notice.hideDialog()
        assertFalse(notice.dialog!!.isShowing)
    }

    @Test
    fun loadingShowsAndHides() {
        val loading = CustomLoading(open(null))
        assertNull(loading.dialog)
        loading.showDialog()
        assertTrue(loading.dialog!!.isShowing)
        loading.hideDialog()
        assertFalse(loading.dialog!!.isShowing)
    }
}
