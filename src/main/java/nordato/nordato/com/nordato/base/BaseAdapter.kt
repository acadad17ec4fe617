package nordato.nordato.com.nordato.base

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over the list it is given, not a copy, so changes to that list show after a notify.
 */
abstract class BaseAdapter<T, VH : BaseViewHolder<T>>(private val items: List<T>) : RecyclerView.Adapter<VH>() {

    /**
     * The RecyclerView's context, set once the adapter is attached and null before.
     */
    var context: Context? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(items[position])
    }
}
