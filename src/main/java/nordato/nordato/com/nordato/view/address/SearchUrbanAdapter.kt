/*
 * Binds each UrbanResData in list to a row showing its address text. It shares the row layout with
 * the city search list. A tap on the row hands that item to listener.selectAddress through
 * setOnSafeClickListener. list and listener are public vars, so either can be replaced, and the
 * next count and bind read the new list.
 */
package nordato.nordato.com.nordato.view.address

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.data.remote.model.UrbanResData
import nordato.nordato.com.nordato.databinding.RowSearchUrbanBinding
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener

/**
 * Search results as tappable address rows; a tap reports the row's item.
 */
class SearchUrbanAdapter(
    var list: List<UrbanResData>,
    private val mContext: Context,
    var listener: ItemListener
) : RecyclerView.Adapter<SearchUrbanAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowSearchUrbanBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The count is read from the current list on every call.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    inner class ViewHolder(var view: RowSearchUrbanBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindData(data: UrbanResData) {
            view.txtAddress.text = data.address
            // Set again on each bind, so a reused row reports the item it now holds.
            view.root.setOnSafeClickListener { listener.selectAddress(data) }
        }
    }

    interface ItemListener {
        fun selectAddress(data: UrbanResData)
    }
}
