/*
 * Builds the row for an unpaid app order inside NewBaseOrderViewHolder. Each bind of the main
 * content compares the order's expiry with the server time from the factory and reports a lapsed
 * order through onTimeout. It then lays out the thumbnails and the pay-before line, and the bottom
 * view is a highlighted pay button. Colours are yellow and no steps are shown. The factory is a
 * CountdownFactory, so the list hands the server time string and the timeout callback to every row
 * it creates.
 */
package nordato.nordato.com.nordato.view.profile.order.nordato.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.databinding.OrderTopViewBinding
import nordato.nordato.com.nordato.databinding.ViewholderBaseOrderBinding
import nordato.nordato.com.nordato.databinding.ViewholderTrBottomViewHighlightedBinding
import nordato.nordato.com.nordato.databinding.ViewholderTrMainContentWithImageBinding
import nordato.nordato.com.nordato.view.profile.order.base.CountdownFactory
import nordato.nordato.com.nordato.view.profile.order.base.NewBaseOrderViewHolder

import java.text.SimpleDateFormat

/**
 * An unpaid app order: thumbnails, the time it expires, and a pay button. An order whose expiry
 * is not after the server time is reported through onTimeout when bound.
 */
open class PendingEvmOrderViewHolder(
    binding: ViewholderBaseOrderBinding,
    val inflater: LayoutInflater,
    parent: ViewGroup,
    private val mServerTime: String,
    val onItemClickListener: ItemClickListener.Transaction,
    private val onTimeout: (item: DataPendingOrder) -> Unit,
    context: Context
) : NewBaseOrderViewHolder(binding, onItemClickListener, context) {

    override fun getMainContent(data: DataPendingOrder): LinearLayout {
        // The expiry and mServerTime are both read with this pattern, so both must be written in
        // it.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val expiry = data.expiredDate?.let { format.parse(it) }
        // A missing expiry skips the check. Only an expiry strictly later than the server time
        // passes, so an expiry equal to it counts as lapsed and onTimeout runs. The check repeats
        // each time the row is bound.
        if (expiry != null && !expiry.after(format.parse(mServerTime))) onTimeout(data)

        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val thumbs = DataBindingUtil.inflate<ViewholderTrMainContentWithImageBinding>(inflater, R.layout.viewholder_tr_main_content_with_image, content, false)
        setupGroupingThumb(thumbs, data.productImages)
        content.addView(thumbs.root)
        content.addView(TextView(context).apply {
            // Shows the raw expiry text; a missing expiry leaves the placeholder filled with empty
            // text.
            text = String.format(context.getString(R.string.bayar_sebelum), data.expiredDate ?: "")
        })
        return content
    }

    override fun getBottomView(data: DataPendingOrder): LinearLayout {
        val bottom = LinearLayout(context)
        // Inflated into bottom without attaching, then added once its texts and click handler are
        // set.
        val highlighted = ViewholderTrBottomViewHighlightedBinding.inflate(inflater, bottom, false)
        highlighted.title.text = context.getString(R.string.selesaikan_pembayaran)
        highlighted.subtitle.text = data.totalPaymentCourierLabel
        highlighted.actionBtn.text = context.getString(R.string.bayar)
        // The button passes the whole order to onBottomViewClick, the same hook
        // FinishedOrderViewHolder uses for its detail link.
        highlighted.actionBtn.setOnClickListener { onItemClickListener.onBottomViewClick(data) }
        bottom.addView(highlighted.root)
        return bottom
    }

    override fun getType(): String = context.getString(R.string.tab_belum_bayar)

    override fun getPrimaryColor(): Int = R.color.yellowDay60

    override fun getSecondaryColor(): Int = R.color.yellowDay05

    override fun getCircleStatusColor(): Int = R.color.yellowDay60

    override fun shouldShowSteps(): Boolean = false

    override fun getSteps(): Int = 0

    override fun modifyTopContent(topView: OrderTopViewBinding, data: DataPendingOrder) {}

    class Factory : CountdownFactory() {
        override fun createViewHolder(
            serverTime: String,
            parent: ViewGroup,
            itemClickListener: ItemClickListener.Transaction,
            onTimeout: (item: DataPendingOrder) -> Unit
        ): NewBaseOrderViewHolder {
            // One inflater serves both the row binding and the holder's own later inflations.
            val inflater = LayoutInflater.from(parent.context)
            return PendingEvmOrderViewHolder(
                ViewholderBaseOrderBinding.inflate(inflater, parent, false),
                inflater, parent, serverTime, itemClickListener, onTimeout, parent.context
            )
        }
    }
}
