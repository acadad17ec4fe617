/*
 * Chooses one of two loads from the intent extras, then fills the shared title, description and
 * banner image from whatever the view model posts. The banner path hides the code, period and copy
 * views before it observes, so only the promo path shows them. Each bind method returns early when
 * the response has no data. In that case the title from "HEADER" stays, and the promo path gets no
 * copy listener.
 */
package nordato.nordato.com.nordato.view.promo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.remote.model.GetViewPromo
import nordato.nordato.com.nordato.data.remote.model.home.GetBannerInfoResponse
import nordato.nordato.com.nordato.databinding.ActivityDetailPromoBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener

/**
 * Detail of a promo (extra "type" 2: promo-code/view, with its code to copy) or of an information
 * banner (type 1: banner/view). "promoId" names it, "HEADER" is the title shown until it loads.
 */
class DetailPromoActivity : BaseActivityCompat<PromoViewModel, ActivityDetailPromoBinding>(PromoViewModel::class) {

    override fun getLayoutRes() = R.layout.activity_detail_promo

    override fun setupToolbar() {
        dataBinding.backBtn.setOnSafeClickListener { finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.titlePromo.text = intent.getStringExtra("HEADER")
        val promoId = intent.getStringExtra("promoId") ?: ""
        // A missing "type" extra counts as 2, so every value except 1, such as 0 or 3, takes the
        // promo path.
        if (intent.getIntExtra("type", 2) == 1) {
            dataBinding.layoutKodePromo.gone()
            dataBinding.layoutPeriode.gone()
            dataBinding.btnSalinKode.gone()
            observe(viewModel.bannerInfo, ::bindBannerInfo)
            // The request's result arrives through bannerInfo, which the line above observes. A
            // failed request posts nothing, so the screen keeps its header title and
            // placeholder-free views.
            viewModel.viewBannerInfo(promoId)
        } else {
            observe(viewModel.promo, ::bindPromo)
            viewModel.viewPromo(promoId)
        }
    }

    fun bindPromo(promo: GetViewPromo) {
        // An empty data block leaves the screen as initView set it.
        val data = promo.data ?: return
        dataBinding.titlePromo.text = data.title
        dataBinding.expiredDate.text = data.endDate
        dataBinding.inputKodePromo.text = data.code
        dataBinding.txtPromoDescription.text = data.description
        GlideApp.with(this).load(data.imageUrl)
            .placeholder(R.drawable.banner_full_template_default)
            .into(dataBinding.bannerPromo)
        // The listener captures this response's code, so a later post of promo replaces it with
        // the newer code.
        dataBinding.btnSalinKode.setOnSafeClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("store", data.code))
            showMessage(getString(R.string.kode_promo_disalin))
        }
    }

    fun bindBannerInfo(info: GetBannerInfoResponse) {
        val data = info.data ?: return
        dataBinding.titlePromo.text = data.name
        dataBinding.txtPromoDescription.text = data.description
        GlideApp.with(this).load(data.bannerUrl)
            .placeholder(R.drawable.banner_full_template_default)
            .into(dataBinding.bannerPromo)
    }

    /**
     * Shown as a short toast; the copy confirmation above is the one caller shown here.
     */
    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
