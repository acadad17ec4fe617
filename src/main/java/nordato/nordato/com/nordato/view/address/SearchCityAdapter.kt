/*
 * Binds each DataCity in list to a row showing its address text. It uses the same row layout as
 * the urban search list. A tap on the row passes that DataCity to listener.selectAddress through
 * setOnSafeClickListener. list and listener are public vars that can be swapped from outside, and
 * a new list is read on the next count and bind.
 */
package nordato.nordato.com.nordato.view.address

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.data.remote.model.address.DataCity
import nordato.nordato.com.nordato.databinding.RowSearchUrbanBinding
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener

/**
 * Search results as tappable address rows; a tap reports the row's item.
 */
class SearchCityAdapter(
    var list: List<DataCity>,
    private val mContext: Context,
    var listener: ItemListener
) : RecyclerView.Adapter<SearchCityAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowSearchUrbanBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The row count follows whichever list is assigned at the moment.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    inner class ViewHolder(var view: RowSearchUrbanBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindData(data: DataCity) {
            view.txtAddress.text = data.address
            // The click is set again on every bind, so a recycled row reports the city it now
            // shows, not the one it showed before.
            view.root.setOnSafeClickListener { listener.selectAddress(data) }
        }
    }

    interface ItemListener {
        fun selectAddress(data: DataCity)
    }
}
