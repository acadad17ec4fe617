package nordato.nordato.com.nordato.view.cart.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import nordato.nordato.com.nordato.view.cart.CartFragment
import nordato.nordato.com.nordato.view.cart.CheckoutFragment

/**
 * The two pages of the cart screen, at positions CART and CHECKOUT. The fragments are built once,
 * or taken from the pages restored with the activity, and kept, so the activity can reach the page on screen.
 */
class CartCheckoutViewpagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val fragments: List<Fragment> = listOf(
        activity.supportFragmentManager.findFragmentByTag("f0") ?: CartFragment(),
        activity.supportFragmentManager.findFragmentByTag("f1") ?: CheckoutFragment()
    )

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
