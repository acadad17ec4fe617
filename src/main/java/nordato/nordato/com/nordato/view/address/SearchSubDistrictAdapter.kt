/*
 * Adapter that lists sub-district search results in a RecyclerView. Each row shows the address
 * with the current search keyword highlighted in yellow, plus a round letter badge from
 * getTextDrawable. Tapping a row passes that row's item to ItemListener.selectAddress.
 * searchKeyword must be set before the first bind.
 */
package nordato.nordato.com.nordato.view.address

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.address.DataSubdistrict
import nordato.nordato.com.nordato.databinding.RowSearchUrbanBinding
import nordato.nordato.com.nordato.utils.ColorfullAdapterGenerator
import nordato.nordato.com.nordato.utils.UITools
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.withHighlightSpan
import nordato.nordato.com.nordato.widget.TextDrawable

/**
 * list is read directly by getItemCount and onBindViewHolder, so a replaced list shows only once
 * the adapter is told to rebind.
 */
class SearchSubDistrictAdapter(
    var list: List<DataSubdistrict>,
    private val mContext: Context,
    var listener: ItemListener
) : RecyclerView.Adapter<SearchSubDistrictAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = RowSearchUrbanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder keeps the listener it is given here, so reassigning listener later reaches
        // only holders created after that.
        return ViewHolder(view, listener)
    }

    /**
     * lateinit with no default: if it is not set before the first onBindViewHolder, bindData
     * throws UninitializedPropertyAccessException.
     */
    lateinit var searchKeyword: String

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.bindData(data)
    }

    inner class ViewHolder(
        var view: RowSearchUrbanBinding,
        private val itemListener: ItemListener
    ) : RecyclerView.ViewHolder(view.root) {

        fun bindData(data: DataSubdistrict) {
            val string = SpannableString(data.address.toString())
            string.withHighlightSpan(searchKeyword, ContextCompat.getColor(view.txtAddress.context, R.color.yellow))
            view.txtAddress.text = string
            view.imgAddress.setImageDrawable(
                getTextDrawable(data.address.toString())
            )
            // Set again on every bind, so a recycled holder reports the item it currently shows,
            // not an earlier one.
            view.root.setOnSafeClickListener {
                itemListener.selectAddress(data)
            }
        }
    }

    // Round badge showing the first letter of the name, or "?" when the name is empty
    fun getTextDrawable(displayName: String): TextDrawable? {
        // Both branches build a 32dp by 32dp round badge, converted to pixels with mContext.
        val backgrounTextColor: Int
        val textDrawableBuilder: TextDrawable.IBuilder
        return if (!TextUtils.isEmpty(displayName)) {
            backgrounTextColor = ColorfullAdapterGenerator.MATERIAL.getColor(displayName)
            textDrawableBuilder = TextDrawable.builder().beginConfig()
                .width(UITools.dpToPx(mContext, 32f))
                .height(UITools.dpToPx(mContext, 32f))
                .textColor(Color.WHITE).toUpperCase()
                .endConfig()
                .round()
            // Only the first character is drawn, uppercased by the builder's toUpperCase setting;
            // for example, "bandung" gives "B".
            textDrawableBuilder.build(displayName.substring(0, 1), backgrounTextColor)
        } else {
            textDrawableBuilder = TextDrawable.builder().beginConfig()
                .width(UITools.dpToPx(mContext, 32f))
                .height(UITools.dpToPx(mContext, 32f))
                .endConfig()
                .round()
            textDrawableBuilder.build("?", Color.GRAY)
        }
    }

    interface ItemListener {
        fun selectAddress(data: DataSubdistrict)
    }
}
