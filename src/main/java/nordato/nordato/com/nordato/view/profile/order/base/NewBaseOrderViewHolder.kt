/*
 * Binds one pending-order row. onBind fills the shared header (order code, tinted status dot,
 * status label, reformatted checkout date) and optionally shows a steps image. It then appends the
 * subclass's main content and bottom view to rootView and sends taps to seeDetail. Subclasses
 * supply every order-type-specific piece through the abstract hooks, and modifyTopContent runs
 * last so it can change anything the base wrote into the header. setupGroupingThumb is a helper
 * for subclasses that build an image-based main content.
 */
package nordato.nordato.com.nordato.view.profile.order.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import nordato.nordato.com.nordato.base.BaseViewHolder
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.data.remote.model.transaction.ProductImage
import nordato.nordato.com.nordato.databinding.OrderTopViewBinding
import nordato.nordato.com.nordato.databinding.ViewholderBaseOrderBinding
import nordato.nordato.com.nordato.databinding.ViewholderTrMainContentWithImageBinding
import nordato.nordato.com.nordato.utils.DateHelper
import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.utils.extensions.loadProductImage
import org.jetbrains.anko.imageResource
import org.koin.core.KoinComponent
import org.koin.core.inject

abstract class NewBaseOrderViewHolder(
    val binding: ViewholderBaseOrderBinding,
    val itemClickListener: ItemClickListener.Transaction,
    val context: Context
): BaseViewHolder<DataPendingOrder>(binding), KoinComponent {

    /**
     * Resolved through Koin on first access, so Koin must already be started when a subclass reads
     * it.
     */
    val preference: MMKVHelper by inject()

    abstract fun getBottomView(data: DataPendingOrder): LinearLayout
    abstract fun getMainContent(data: DataPendingOrder): LinearLayout
    abstract fun getType(): String
    abstract fun getPrimaryColor(): Int
    abstract fun getSecondaryColor(): Int
    /**
     * Must be a color resource ID, not a resolved color, because onBind passes it through
     * ContextCompat.getColor.
     */
    abstract fun getCircleStatusColor(): Int
    abstract fun shouldShowSteps(): Boolean
    /**
     * A drawable resource ID, read only when shouldShowSteps returns true.
     */
    abstract fun getSteps(): Int
    abstract fun modifyTopContent(topView: OrderTopViewBinding, data: DataPendingOrder)

    @SuppressLint("SetTextI18n")
    override fun onBind(data: DataPendingOrder) {
        binding.topContent.orderCode.text = data.orderCode
        binding.topContent.statusCircle.setColorFilter(ContextCompat.getColor(context, getCircleStatusColor()))
        binding.topContent.statusTxt.text = getType()
        // Parses the server timestamp pattern and renders day, short month and year, then a
        // bullet, then hours and minutes; a null checkoutDate sets the text to null.
        binding.topContent.date.text = data.checkoutDate?.let { DateHelper.dateParseToString(it, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy • HH:mm") }
        // Visibility changes only in the hidden branch; the other branch just swaps the drawable.
        if (!shouldShowSteps()) {
            binding.steps.visibility = View.GONE
        } else {
            binding.steps.imageResource = getSteps()
        }
        // addView appends rather than replaces, so each bind adds a fresh main-content view and
        // bottom view to rootView, in that order.
        binding.rootView.addView(getMainContent(data))
        binding.rootView.addView(getBottomView(data))
        binding.rootView.setOnClickListener { itemClickListener.seeDetail(data) }

        // Called after the header fields are written so the subclass's changes take precedence.
        modifyTopContent(binding.topContent, data)
    }

    // Shows up to four thumbnails; with more items the fourth gets a "+N" overlay.
    fun setupGroupingThumb(dataBiding: ViewholderTrMainContentWithImageBinding, data: List<ProductImage>?) {
        // A null or empty list returns before any visibility is touched, so the thumbnails keep
        // whatever state the layout or an earlier bind left them in.
        if (data.isNullOrEmpty()) return

        when {
            data.size == 1 -> {
                dataBiding.thumb1.visibility = View.VISIBLE
                dataBiding.thumb2.visibility = View.GONE
                dataBiding.thumb3.visibility = View.GONE
                dataBiding.frameThumb4.visibility = View.GONE

                dataBiding.thumb1.context.loadProductImage(data[0].url, dataBiding.thumb1)
            }
            data.size == 2 -> {
                dataBiding.thumb1.visibility = View.VISIBLE
                dataBiding.thumb2.visibility = View.VISIBLE
                dataBiding.thumb3.visibility = View.GONE
                dataBiding.frameThumb4.visibility = View.GONE

                dataBiding.thumb1.context.loadProductImage(data[0].url, dataBiding.thumb1)
                dataBiding.thumb2.context.loadProductImage(data[1].url, dataBiding.thumb2)
            }
            data.size == 3 -> {
                dataBiding.thumb1.visibility = View.VISIBLE
                dataBiding.thumb2.visibility = View.VISIBLE
                dataBiding.thumb3.visibility = View.VISIBLE
                dataBiding.frameThumb4.visibility = View.GONE

                dataBiding.thumb1.context.loadProductImage(data[0].url, dataBiding.thumb1)
                dataBiding.thumb2.context.loadProductImage(data[1].url, dataBiding.thumb2)
                dataBiding.thumb3.context.loadProductImage(data[2].url, dataBiding.thumb3)
            }
            // Exactly four images show the fourth frame without the overlay, since there is
            // nothing extra to count.
            data.size == 4 -> {
                dataBiding.thumb1.visibility = View.VISIBLE
                dataBiding.thumb2.visibility = View.VISIBLE
                dataBiding.thumb3.visibility = View.VISIBLE
                dataBiding.frameThumb4.visibility = View.VISIBLE
                dataBiding.moreOverlay.visibility = View.GONE
                dataBiding.moreText.visibility = View.GONE

                dataBiding.thumb1.context.loadProductImage(data[0].url, dataBiding.thumb1)
                dataBiding.thumb2.context.loadProductImage(data[1].url, dataBiding.thumb2)
                dataBiding.thumb3.context.loadProductImage(data[2].url, dataBiding.thumb3)
                dataBiding.thumb4.context.loadProductImage(data[3].url, dataBiding.thumb4)
            }
            else -> {
                dataBiding.thumb1.visibility = View.VISIBLE
                dataBiding.thumb2.visibility = View.VISIBLE
                dataBiding.thumb3.visibility = View.VISIBLE
                dataBiding.frameThumb4.visibility = View.VISIBLE
                dataBiding.moreOverlay.visibility = View.VISIBLE
                dataBiding.moreText.visibility = View.VISIBLE
                // The count covers only images beyond the four shown: with seven images, thumbs
                // one to four load indices 0 to 3 and the text reads "+3".
                dataBiding.moreText.text = "+" + (data.size - 4)

                dataBiding.thumb1.context.loadProductImage(data[0].url, dataBiding.thumb1)
                dataBiding.thumb2.context.loadProductImage(data[1].url, dataBiding.thumb2)
                dataBiding.thumb3.context.loadProductImage(data[2].url, dataBiding.thumb3)
                dataBiding.thumb4.context.loadProductImage(data[3].url, dataBiding.thumb4)
            }
        }
    }
}
