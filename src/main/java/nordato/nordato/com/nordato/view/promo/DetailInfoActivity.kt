/*
 * Shows one information banner. initView puts the HEADER extra in the title, subscribes
 * bindBannerInfo to the view model's bannerInfo and requests the banner by promoId. When the
 * response arrives, the banner's name replaces the title and its description and image are filled
 * in.
 */
package nordato.nordato.com.nordato.view.promo

import android.os.Bundle
import android.widget.Toast

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.remote.model.home.GetBannerInfoResponse
import nordato.nordato.com.nordato.databinding.ActivityDetailInfoBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener

/**
 * Detail of an information banner (banner/view): extra "promoId" is the banner id, "HEADER" the
 * title shown until it loads.
 */
class DetailInfoActivity : BaseActivityCompat<PromoViewModel, ActivityDetailInfoBinding>(PromoViewModel::class) {

    override fun getLayoutRes() = R.layout.activity_detail_info

    override fun setupToolbar() {
        dataBinding.close.setOnSafeClickListener { finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.titlePromo.text = intent.getStringExtra("HEADER")
        observe(viewModel.bannerInfo, ::bindBannerInfo)
        viewModel.viewBannerInfo(intent.getStringExtra("promoId") ?: "")
    }

    fun bindBannerInfo(info: GetBannerInfoResponse) {
        // A response without data leaves the HEADER title and the other views as they were.
        val data = info.data ?: return
        dataBinding.titlePromo.text = data.name
        dataBinding.txtPromoDescription.text = data.description
        // The default template image shows while the banner loads.
        GlideApp.with(this).load(data.bannerUrl)
            .placeholder(R.drawable.banner_full_template_default)
            .into(dataBinding.bannerPromo)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
