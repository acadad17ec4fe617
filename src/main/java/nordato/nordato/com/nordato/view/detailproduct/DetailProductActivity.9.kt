package nordato.nordato.com.nordato.view.detailproduct

import android.graphics.Color
import android.os.Handler
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.IntentLinkHandler
import nordato.nordato.com.nordato.common.CommonInfoViewModel
import nordato.nordato.com.nordato.data.remote.model.product.VarianceProduct
import nordato.nordato.com.nordato.databinding.ActivityDetailProductBinding
import nordato.nordato.com.nordato.utils.extensions.scrollPercentage
import nordato.nordato.com.nordato.view.ProductAdapter
import nordato.nordato.com.nordato.view.address.AddressViewModel
import nordato.nordato.com.nordato.view.detailproduct.adapter.SubVarianceAdapter
import nordato.nordato.com.nordato.widget.CustomInformation
import nordato.nordato.com.nordato.widget.ShareContent
import org.jetbrains.anko.textColor
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailProductActivity : BaseActivityCompat<DetailProductViewModel, ActivityDetailProductBinding>(),
        ProductAdapter.AdapterListener,
        IntentLinkHandler,
        CustomInformation.ClickListener,
        ShareContent.ShareListener {

    override val layoutRes: Int
        get() = R.layout.activity_detail_product

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the badge is refreshed each time this screen returns to the
        // foreground.
        setCounterBadge()
    }


    override fun btnAction() {
        showStore()
    }

    fun selectVariant(variantProduct: VarianceProduct) {
        val currentId = adapterSubVariant.currentColorId
        // The product changes only when a colour is already selected and this variant has an entry
        // with that colour. Otherwise the current product stays.
        if (currentId != null) {
            variantProduct.data.find { it.colorId == currentId }?.let { changeProduct(it.productId.toString()) }
        }
        // Posting defers the refresh to a later pass of this thread's looper, so it runs after the
        // current call has returned.
        Handler().post { adapterVariant.notifyDataSetChanged() }

    }

    fun disabledState(button: MaterialButton) {
        button.setBackgroundColor(ContextCompat.getColor(this, R.color.grayMood20))
        button.textColor = ContextCompat.getColor(this, R.color.grayMood80)
        button.iconTint = ContextCompat.getColorStateList(this, R.color.grayMood80)
    }

    fun enabledState(button: MaterialButton) {
        button.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        button.textColor = ContextCompat.getColor(this, R.color.blackSpace100)
        button.iconTint = ContextCompat.getColorStateList(this, R.color.blackSpace100)
    }

    // Fades the icon background and darkens the icon as the app bar collapses.
    fun changeIconWhenScrolled(appBarLayout: AppBarLayout, view: ImageView, verticalOffset: Int) {


        // Opacity falls from 255 as the app bar collapses; for example, a scroll percentage of 0.2
        // gives 255 - 120 = 135. The same value drives both the background alpha and the grey
        // level of the icon tint.
        val opacity = (255 - (scrollPercentage(appBarLayout, verticalOffset) * 600)).toInt()

        view.background.alpha = opacity
        currentActionBtnColor = opacity
        view.setColorFilter(Color.rgb(opacity, opacity, opacity))
    }

    var currentActionBtnColor = 0

    /**
     * Applies the values that an opacity of 0 produces: a transparent background and a black icon.
     */
    fun ensureColorSetCorrectly(imageView: ImageView) {
        imageView.background.alpha = 0
        imageView.setColorFilter(Color.rgb(0, 0, 0))
    }

    /**
     * Must be assigned before selectVariant runs.
     */
    lateinit var adapterSubVariant: SubVarianceAdapter

    val commonInfoViewModel: CommonInfoViewModel by viewModel()
    val addressViewModel: AddressViewModel by viewModel()

}
