/*
 * Hosts the cart and checkout screens as two pages of a ViewPager2. Swiping is turned off, so only
 * code changes the page: continueCheckout moves forward, and backToCart shows the loading dialog
 * and runs BackToCartRunnable one second later. Each page selection sets the toolbar title. The up
 * button and the back button both close the activity on the cart page and call backToCart on any
 * other page. A new intent first leaves checkout and then reloads the cart through the current
 * page's fragment.
 */
package nordato.nordato.com.nordato.view.cart

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.Toast

import androidx.viewpager2.widget.ViewPager2

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.databinding.ActivityCartContainerBinding
import nordato.nordato.com.nordato.view.cart.adapter.CartCheckoutViewpagerAdapter

class CartCheckoutActivity : BaseActivityCompat<CartViewModel, ActivityCartContainerBinding>(CartViewModel::class) {

    /**
     * Set in initView. onNewIntent reads its fragments list by the pager's current index.
     */
    lateinit var pagerAdapter: CartCheckoutViewpagerAdapter

    /**
     * These are page indices in the pager, so they must match the order in which the adapter
     * places the cart and checkout fragments.
     */
    companion object{
        const val CART = 0
        var CHECKOUT = 1
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_cart_container
    }

    override fun initView(savedInstanceState: Bundle?) {
        pagerAdapter = CartCheckoutViewpagerAdapter(this)
        dataBinding.viewPager.run {
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    onSelected(position)
                }
            })
            // Swiping is disabled, so checkout can only be reached through continueCheckout and
            // left only through backToCart or finishing the activity.
            isUserInputEnabled = false
            // With two pages and a limit of 2, both pages stay created once built, so each
            // fragment keeps its state when the other page is shown.
            offscreenPageLimit = 2
        }
    }

    override fun setupToolbar() {
        setSupportActionBar(dataBinding.appBar.toolbarMain)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.arrow_back)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // This follows the same rule as onBackPressed, so the toolbar arrow and the system
                // back button behave alike.
                if (dataBinding.viewPager.currentItem == CART)
                    super.onBackPressed()
                else
                    backToCart()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return false
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun onSelected(position: Int) {
        if (position == CHECKOUT) {
            dataBinding.appBar.appbarTitle.text = getString(R.string.checkout)
            setSupportActionBar(dataBinding.appBar.toolbarMain)
        } else {
            dataBinding.appBar.appbarTitle.text = getString(R.string.keranjang)
            setSupportActionBar(dataBinding.appBar.toolbarMain)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // backToCart only schedules its work, so the current index below has not changed yet. The
        // cart reload runs only if the fragment at that index is a CartFragment.
        if (dataBinding.viewPager.currentItem == CHECKOUT) backToCart()
        (pagerAdapter.fragments[dataBinding.viewPager.currentItem] as? CartFragment)?.sharedviewModel?.getCartUser()

    }

    fun continueCheckout() {
        dataBinding.viewPager.currentItem = CHECKOUT
    }

    fun backToCart() {
        // The dialog appears at once. The posted runnable runs after 1000 ms on the main thread's
        // looper.
        customLoad.showDialog()
        Handler().postDelayed(BackToCartRunnable(this), 1000)
    }

    override fun onBackPressed() {
        if (dataBinding.viewPager.currentItem == CART) super.onBackPressed() else backToCart()
    }
}
