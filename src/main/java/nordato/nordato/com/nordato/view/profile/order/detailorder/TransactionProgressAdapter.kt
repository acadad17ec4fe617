/*
 * Lists the steps of an order's progress, one row per TransactionProgress, showing each step's
 * title and date. RecyclerView calls onCreateViewHolder to inflate a row, onBindViewHolder to fill
 * it from the item at that position, and getItemCount to size the list.
 */
package nordato.nordato.com.nordato.view.profile.order.detailorder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.data.remote.model.transaction.TransactionProgress
import nordato.nordato.com.nordato.databinding.ItemSmallTransactionProgressBinding

/**
 * Items are read by position on each bind, so the row count and contents follow this list.
 */
class TransactionProgressAdapter(
    val activity: Activity,
    val items: List<TransactionProgress>
) :
    RecyclerView.Adapter<TransactionProgressAdapter.TransactionProgressViewHolder>() {

    // VIEW HOLDER
    inner class TransactionProgressViewHolder(var binding: ItemSmallTransactionProgressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Copies the step's title and date straight into the two text views, without formatting.
         */
        fun bindData(data: TransactionProgress) {
            binding.textTitle.text = data.title
            binding.textDate.text = data.date
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionProgressViewHolder {
        // Not attached to the parent here, because RecyclerView adds the row itself.
        val binding = ItemSmallTransactionProgressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransactionProgressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionProgressViewHolder, position: Int) {
        holder.bindData(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
