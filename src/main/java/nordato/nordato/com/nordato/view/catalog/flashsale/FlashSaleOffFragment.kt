package nordato.nordato.com.nordato.view.catalog.flashsale

import android.os.Bundle

import nordato.nordato.com.nordato.R

/**
 * The home page's flash-sale section before the sale starts: the items to come, led by the timer
 * header.
 */
class FlashSaleOffFragment : FlashSaleOnFragment() {

    override val live = false

    override fun getLayoutRes() = R.layout.fragment_flashsale_off

    companion object {
        fun newInstanceCatalog(bundle: Bundle) = FlashSaleOffFragment().apply { arguments = bundle }
    }
}
