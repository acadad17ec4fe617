package nordato.nordato.com.nordato.shop

import android.content.DialogInterface
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.profile.session
import nordato.nordato.com.nordato.stub.CartItem
import nordato.nordato.com.nordato.stub.StubBackend

import org.robolectric.shadows.ShadowDialog

/** The shopping screens' tests: a reseller signed in as the launcher and the main screen leave them. */
abstract class ShopTest : AppTest() {

    val server get() = StubBackend.state
    val me get() = server.account("6281200000001")!!
    val home get() = server.addressesOf(me).first()

    /** Signed in, with what the launcher and the main screen store: feature flags, premium product, sharing caption, username. */
    fun shopper() {
        session()
        pref.savePremiumProduct(server.config("evm_product_upgrade_premium")!!)
        pref.setSharingCaption(server.config("sharing-caption")!!)
        pref.saveUsername(me.username)
    }

    /** Puts a product in the reseller's cart on the stand-in, shipped to the primary address. */
    fun inCart(productId: Long, quantity: Int = 1) {
        server.cart(me).items += CartItem("OD${server.id()}", productId, quantity, home.id, "pdp")
    }

    /** The row at [position] of a list, laid out first. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun shown(v: View) = Screens.tree(v)

    /** Taps the positive button of the question dialog on screen (CustomAskDialog). */
    fun answerYes() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}
