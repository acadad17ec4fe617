/*
 * Builds one order row for states that need no action from the user. NewBaseOrderViewHolder asks
 * it for the main content, bottom view, label, colours and step settings, and it answers from
 * DataPendingOrder with green colours and no steps. The label comes in through the factory, so the
 * processed, sent, refund and return tabs reuse this row under their own names.
 * ExpiredOrderViewHolder extends it only to change the colours.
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
import nordato.nordato.com.nordato.databinding.ViewholderTrMainContentWithImageBinding
import nordato.nordato.com.nordato.view.profile.order.base.NewBaseOrderViewHolder
import nordato.nordato.com.nordato.view.profile.order.base.OrderViewHolderFactory

/**
 * An order row of a settled state: product thumbnails, quantity and total, and a link to the
 * detail. label is the state's name (finished unless the factory says otherwise).
 */
open class FinishedOrderViewHolder(
    binding: ViewholderBaseOrderBinding,
    itemClickListener: ItemClickListener.Transaction,
    context: Context,
    private val label: Int = R.string.tab_selesai
) : NewBaseOrderViewHolder(binding, itemClickListener, context) {

    /**
     * Stacks the grouped product thumbnails above one text line. A missing quantity shows as 0 and
     * a missing payment label as empty text; for example, a null quantity and a null label fill
     * the format string with 0 and "".
     */
    override fun getMainContent(data: DataPendingOrder): LinearLayout {
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Inflated with content as its parent but not attached, so the addView below is what
        // places it.
        val thumbs = DataBindingUtil.inflate<ViewholderTrMainContentWithImageBinding>(LayoutInflater.from(context), R.layout.viewholder_tr_main_content_with_image, content, false)
        setupGroupingThumb(thumbs, data.productImages)
        content.addView(thumbs.root)
        content.addView(TextView(context).apply {
            text = String.format(context.getString(R.string.jumlah_barang_total), data.totalQuantity ?: 0, data.totalPaymentLabel ?: "")
        })
        return content
    }

    /**
     * The only action is a plain text link that passes the order to onBottomViewClick.
     */
    override fun getBottomView(data: DataPendingOrder): LinearLayout {
        val bottom = LinearLayout(context)
        bottom.addView(TextView(context).apply {
            text = context.getString(R.string.lihat_detail)
            setOnClickListener { itemClickListener.onBottomViewClick(data) }
        })
        return bottom
    }

    /**
     * Resolved from the label resource id on every call.
     */
    override fun getType(): String = context.getString(label)

    override fun getPrimaryColor(): Int = R.color.greenAlms60

    override fun getSecondaryColor(): Int = R.color.greenAlms05

    override fun getCircleStatusColor(): Int = R.color.greenAlms60

    /**
     * Settled states show no progress steps, so getSteps returns 0 to match.
     */
    override fun shouldShowSteps(): Boolean = false

    override fun getSteps(): Int = 0

    override fun modifyTopContent(topView: OrderTopViewBinding, data: DataPendingOrder) {}

    class Factory(private val label: Int = R.string.tab_selesai) : OrderViewHolderFactory() {
        override fun createViewHolder(parent: ViewGroup, itemClickListener: ItemClickListener.Transaction): NewBaseOrderViewHolder =
            FinishedOrderViewHolder(
                ViewholderBaseOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClickListener,
                parent.context,
                label
            )
    }
}
