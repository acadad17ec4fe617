/*
 * Binds one flash-sale item into the carousel card. bindData fills the brand, the struck-through
 * normal price and a price label chosen by canShare, then sets the stock progress bar. It styles
 * the card by the stock progress value, shows the COD badge using a flag read from the injected
 * MMKVHelper, and loads the product image with Glide. Brand taps and card taps go to the
 * FlashSaleItem callback. Holders are reused, so each stock branch sets the text, alpha, enabled
 * state and drawable again.
 */
package nordato.nordato.com.nordato.view.catalog.flashsale.viewholder

import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.DataFlashSaleItem
import nordato.nordato.com.nordato.databinding.ViewholderCarouselItemBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class CarouselItemViewHolder(
  var _binding: ViewholderCarouselItemBinding,
  private var canShare: Boolean,
  var callback: ItemClickListener.FlashSaleItem
) : RecyclerView.ViewHolder(_binding.root), KoinComponent {

  /**
   * Resolved lazily through Koin on first access, which happens inside bindData for the COD check.
   */
  val pref by inject<MMKVHelper>()

  fun bindData(data: DataFlashSaleItem) {
    Timber.d(data.profileImageUrl)

    // canShare is fixed for the holder's lifetime, so the bar is never hidden again once shown.
    if (canShare) {
      _binding.frameBar.frameProgressbar.visible()
    }

    _binding.isdiscount.visible()
    // OR-ing keeps any paint flags already set and adds strike-through, so the normal price reads
    // as crossed out.
    _binding.isdiscount.paintFlags = _binding.isdiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

    _binding.brandName.text = data.brandLabel
    _binding.isdiscount.text = data.normalPriceLabel
    // canShare selects between the plain after-discount label and the flash-sale after-discount
    // label.
    _binding.txtPrice.text = if (canShare) {
      data.afterDiscountPriceLabel
    } else {
      data.flashSaleAfterDiscountPriceLabel
    }
    val flashSaleStockProgress = data.flashSaleStockProgress
    // The bar is updated only when a progress value exists. A null value leaves the bar at
    // whatever a previous bind set.
    flashSaleStockProgress?.toInt()?.let {
      _binding.frameBar.progressBarStock.progress = it
    }
    // The item decides COD visibility from the user's stored COD flag. The badge is explicitly
    // shown or hidden each time because the holder is reused.
    if (data.isUserCOD(pref.getUserFlagCOD())) {
      _binding.codImg.visible()
    } else {
      _binding.codImg.gone()
    }
    _binding.brandContainer.setOnClickListener {
      callback.onBrandClicked(data.brandLabel!!, data.brandId!!)
    }

    /*qty calculation*/
    when {
      flashSaleStockProgress == null -> {
        // Do nothing
      }
      // At 100 the card is dimmed and disabled, and the drawable is cleared so a fire icon from an
      // earlier bind does not remain.
      flashSaleStockProgress.toInt() == 100 -> {
        _binding.txtStokHabis.visible()
        _binding.frameBar.txtProgress.text = _binding.root.context.getString(R.string.txt_hapus)
        _binding.frameImage.alpha = 0.5f
        _binding.root.isEnabled = false
        _binding.txtStokAvailable.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
      }
      // In 80..99 the card is fully enabled again, undoing a possible earlier 100 state, and it
      // gets the fire icon.
      flashSaleStockProgress.toInt() in 80..99 -> {
        _binding.txtStokHabis.gone()
        _binding.frameBar.txtProgress.text =
          _binding.root.context.getString(R.string.txt_segera_habis)
        _binding.frameImage.alpha = 1f
        _binding.root.isEnabled = true
        _binding.txtStokAvailable.setCompoundDrawablesWithIntrinsicBounds(
          AppCompatResources.getDrawable(
            _binding.txtStokAvailable.context, R.drawable.icon_fire
          ),
          null,
          null,
          null
        )
      }
      flashSaleStockProgress.toInt() in 1..79 -> {
        _binding.txtStokHabis.gone()
        val flashSaleQuantity = data.flashSaleQuantity?.toInt()
        val flashSaleStock = data.flashSaleStock?.toInt()

        if (flashSaleQuantity != null && flashSaleStock != null) {
          // Sold count is quantity minus remaining stock: quantity 50 and stock 12 give "TERJUAL
          // 38". If either value is missing, the progress text keeps its previous content.
          val totalPurchase = (flashSaleQuantity - flashSaleStock)
          _binding.frameBar.txtProgress.text = "TERJUAL $totalPurchase"
        }

        _binding.frameImage.alpha = 1f
        _binding.root.isEnabled = true
        _binding.txtStokAvailable.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
      }
      (flashSaleStockProgress.toInt() == 0) -> {
        _binding.txtStokHabis.gone()
        val flashSaleQuantity = data.flashSaleQuantity?.toInt()
        val flashSaleStock = data.flashSaleStock?.toInt()

        if (flashSaleQuantity != null && flashSaleStock != null) {
          val totalPurchase = (flashSaleQuantity - flashSaleStock)
          _binding.frameBar.txtProgress.text = "TERJUAL $totalPurchase"
        }

        _binding.frameImage.alpha = 1f
        _binding.root.isEnabled = true
        _binding.txtStokAvailable.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
      }
    }

    //load image
    object : SimpleTarget<Drawable>() {
      override fun onLoadStarted(placeholder: Drawable?) {
        _binding.imgProduct.setImageDrawable(placeholder)
      }

      override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        _binding.imgProduct.setImageDrawable(resource)
      }

      override fun onLoadFailed(errorDrawable: Drawable?) {
        _binding.imgProduct.setImageDrawable(errorDrawable)
      }
    }
    // Loads the image straight into imgProduct. The same gray color is used as the placeholder and
    // as the error image. DATA caches the fetched source on disk, and dontAnimate skips the
    // fade-in.
    GlideApp.with(_binding.imgProduct.context).load(data.profileImageUrl)
      .apply(
        RequestOptions()
          .diskCacheStrategy(DiskCacheStrategy.DATA)
          .dontAnimate()
          .placeholder(
            ColorDrawable(
              ContextCompat.getColor(_binding.imgProduct.context, R.color.gray_bd)
            )
          )
          .error(
            ColorDrawable(
              ContextCompat.getColor(_binding.imgProduct.context, R.color.gray_bd)
            )
          )
      )
      .into(_binding.imgProduct)

    _binding.root.setOnSafeClickListener {
      // adapterPosition is read when the click happens, so it reflects the holder's current
      // position instead of the one it had at bind time.
      callback.onCatalogItemClicked(adapterPosition, data, this@CarouselItemViewHolder)
    }
  }
}
