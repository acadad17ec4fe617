package nordato.nordato.com.nordato.profile

import android.view.View
import android.view.View.MeasureSpec

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.data.local.FeatureFlags
import nordato.nordato.com.nordato.stub.Cart
import nordato.nordato.com.nordato.stub.CartItem
import nordato.nordato.com.nordato.stub.Order
import nordato.nordato.com.nordato.stub.Routes
import nordato.nordato.com.nordato.stub.StubBackend
import nordato.nordato.com.nordato.stub.cartView
import nordato.nordato.com.nordato.stub.storeOrder
import nordato.nordato.com.nordato.view.MainActivity

/** The seeded paid reseller, as the stand-in holds her. */
val me get() = StubBackend.state.account("6281200000001")!!

/** The session that the launcher leaves for the paid reseller: logged in, feature flags from remote config. */
fun AppTest.session() {
    loggedIn()
    val config = FirebaseRemoteConfig.getInstance().apply { fetchAndActivate() }
    pref.setFeatureFlags(JSON.parseObject(config.getString("nordatoFree_feature_flags"), FeatureFlags::class.java))
}

/** MainActivity after login, switched to [tab] through its bottom menu. */
fun AppTest.mainOn(tab: Int): MainActivity {
    session()
    val main = start(MainActivity::class.java)
    Screens.settle { pref.getLoyaltyPoint() > 0 }
    main.dataBinding.bottomMenu.selectedItemId = tab
    Screens.settle(1000)
    return main
}

/** The tab's fragment as MainNavigationAdapter hosts it. */
inline fun <reified F : Fragment> MainActivity.tab(): F = supportFragmentManager.fragments.filterIsInstance<F>().single()

/** The rows of a list, all laid out. */
fun RecyclerView.rows(): List<View> {
    measure(MeasureSpec.makeMeasureSpec(maxOf(width, 480), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY))
    layout(left, top, left + measuredWidth, top + 20000)
    return (0 until childCount).map { getChildAt(it) }
}

fun RecyclerView.row(text: String): View = rows().first { Screens.tree(it).contains("\"$text\"") }

/** An app order that checkout left in the stand-in for the reseller's first address, then moved to [status]. */
fun appOrder(status: String): Order {
    val s = StubBackend.state
    val cart = Cart("ORD${s.id()}", me.id).apply { items += CartItem("OD${s.id()}", 1011, 1, s.addressesOf(me).first().id, "app") }
    return Order(cart.code.filter { it.isDigit() }.toLong(), cart.code, me.id, false, Routes(s, null).cartView(cart), s.now()).also {
        it.status = status
        if (status != "pending") it.paymentDate = s.now()
        s.orders += it
    }
}

/** A buyer's order on the reseller's store site, placed now. */
fun storeOrder(status: String): Order {
    Routes(StubBackend.state, null).storeOrder(JSONObject(mapOf("phone" to me.phone, "buyer" to "Rina Wati", "buyerPhone" to "6285700000099",
        "address" to "Jl. Melati No. 9", "urbanId" to 35780101, "productId" to 1031, "quantity" to 1, "status" to status, "date" to StubBackend.state.now())))
    return StubBackend.state.orders.last()
}
