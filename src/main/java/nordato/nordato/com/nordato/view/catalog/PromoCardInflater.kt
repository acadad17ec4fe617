/*
 * Runs with the inflated voucher card: it hands the binding to the fragment and attaches it to the
 * voucher frame. It then requests the top-voucher config and shows or hides the frame along with
 * the promo show-all button and icon.
 */
package nordato.nordato.com.nordato.view.catalog

import nordato.nordato.com.nordato.databinding.CardVoucherBinding
import nordato.nordato.com.nordato.utils.extensions.attachTo
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import timber.log.Timber

class PromoCardInflater(private val fragment: HomeFragment) : (CardVoucherBinding) -> Unit {
    override fun invoke(it: CardVoucherBinding) {
        Timber.d("krakowww inflating")
        // Set first, so bindConfigData and bindLoyaltyUser can fill the card from now on.
        fragment.cardVoucher = it
        fragment.cardVoucher?.run {
            root?.attachTo(fragment.dataBinding.frameVoucher)
        }
        fragment.viewModel.getConfigTopVoucher()
        fragment.viewModel.topVoucher.observe(fragment) {
            // A value of 1 shows all three views; any other value hides them.
            when (it.data.value.toInt()) {
                1 -> {
                    fragment.dataBinding.frameVoucher.visible()
                    fragment.dataBinding.sectionIndicator.btnShowAllByBrand.visible()
                    fragment.dataBinding.sectionIndicator.imgShowAllByBrand.visible()
                }
                else -> {
                    fragment.dataBinding.frameVoucher.gone()
                    fragment.dataBinding.sectionIndicator.btnShowAllByBrand.gone()
                    fragment.dataBinding.sectionIndicator.imgShowAllByBrand.gone()
                }
            }
        }
    }

}
