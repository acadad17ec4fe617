/*
 * Shows a pending order row whose bottom area carries a highlighted payment prompt, reusing
 * everything else from PendingEvmOrderViewHolder. The only change is getBottomView, which checks
 * the order against the COD flag stored in MMKVHelper and either fills the bottom container or
 * leaves it empty. The nested Factory lets a CountdownFactory-driven adapter build this holder,
 * passing through the server time, click listener and timeout callback.
 */
package nordato.nordato.com.nordato.view.profile.order.berikhtiar.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.databinding.ViewholderBaseOrderBinding
import nordato.nordato.com.nordato.databinding.ViewholderTrBottomViewHighlightedBinding
import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.view.profile.order.base.CountdownFactory
import nordato.nordato.com.nordato.view.profile.order.base.NewBaseOrderViewHolder
import nordato.nordato.com.nordato.view.profile.order.nordato.viewholder.PendingEvmOrderViewHolder
import org.koin.core.KoinComponent
import org.koin.core.inject

class PendingItrOrderViewHolder(
    binding: ViewholderBaseOrderBinding,
    inflater: LayoutInflater,
    parent: ViewGroup,
    mServerTime: String,
    onItemClickListener: ItemClickListener.Transaction,
    onTimeout: (item: DataPendingOrder) -> Unit,
    context: Context
) : PendingEvmOrderViewHolder(
    binding,
    inflater,
    parent,
    mServerTime,
    onItemClickListener,
    onTimeout,
    context
), KoinComponent {
    /**
     * Injected lazily through Koin, so the helper is first resolved when getBottomView reads the
     * COD flag.
     */
    val pref: MMKVHelper by inject()

    /**
     * The parent holder places whatever this returns as the row's bottom area, so returning an
     * empty layout hides the prompt without breaking the row.
     */
    override fun getBottomView(data: DataPendingOrder): LinearLayout {
        val highlightedBottomView = LinearLayout(context)

        // Only orders that pass isUserCOD against the stored flag get the highlighted prompt; all
        // others get an empty container.
        if (data.isUserCOD(pref.getUserFlagCOD())) {
            // Inflated without attaching so the root can be added once, explicitly, below;
            // attaching here as well would add it twice.
            val bottomViewBinding = ViewholderTrBottomViewHighlightedBinding.inflate(
                inflater, highlightedBottomView, false)
            bottomViewBinding.let {
                it.title.text = context.getString(R.string.selesaikan_pembayaran)
                it.subtitle.text = context.getString(R.string.pesanan_menunggu_dibayar)
                it.actionBtn.text = context.getString(R.string.txt_hubungi_pembeli)
                // The button hands the whole order to the shared transaction listener, so the
                // hosting screen decides what the action does.
                it.actionBtn.setOnClickListener {
                    onItemClickListener.onBottomViewClick(data)
                }
            }
            highlightedBottomView.addView(bottomViewBinding.root)
        }

        return highlightedBottomView
    }

    /**
     * Adapters use this factory instead of the constructor, so the holder is built with the
     * parent's own inflater and context.
     */
    class Factory : CountdownFactory() {
        override fun createViewHolder(
            serverTime: String,
            parent: ViewGroup,
            itemClickListener: ItemClickListener.Transaction,
            onTimeout: (item: DataPendingOrder) -> Unit
        ): NewBaseOrderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView attaches the item view itself.
            val binding = ViewholderBaseOrderBinding.inflate(inflater, parent, false)

            return PendingItrOrderViewHolder(
                binding,
                inflater,
                parent,
                serverTime,
                itemClickListener,
                onTimeout,
                parent.context
            )
        }
    }
}
