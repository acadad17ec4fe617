/*
 * Shows parent categories as rows with a name and an image loaded through GlideApp, and highlights
 * the row whose id equals selectedId. The owner sets the highlight through setDefaultSelectedId,
 * which rebinds every row. Clicking a row does not change selectedId; it reports the row's id,
 * name and first-level children to ItemCartListener, unless readonly is set. The inner holder
 * reads context, readonly and selectedId from the adapter when it binds, so changes to them appear
 * on the next bind.
 */
package nordato.nordato.com.nordato.view.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.category.FirstChildCategory
import nordato.nordato.com.nordato.data.remote.model.category.ParentCategory
import nordato.nordato.com.nordato.databinding.RowListCategoryBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible

class ParentCategoryAdapter(
        context: Context, readonly: Boolean, datas: List<ParentCategory>, _listener: ItemCartListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context
    var readonly: Boolean
    var listener: ItemCartListener
    private val items: List<ParentCategory> = datas
    /**
     * Starts at 0, so until setDefaultSelectedId is called only an item with id 0 is drawn as
     * selected; an item with a null id never matches.
     */
    var selectedId: Int = 0

    init {
        this.context = context
        this.listener = _listener
        this.readonly = readonly
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RowListCategoryBinding = RowListCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
        return HeaderHolder(binding, listener)
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        (holder as HeaderHolder).bindData(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every row is rebound because the previously highlighted row is not tracked separately.
     */
    fun setDefaultSelectedId(id: Int) {
        this.selectedId = id
        notifyDataSetChanged()
    }


    inner class HeaderHolder(private var bind: RowListCategoryBinding, val listener: ItemCartListener)
        : RecyclerView.ViewHolder(bind.root) {

        fun bindData(receipt: ParentCategory) {
            // Id 100 is the recommendation entry, shown with a fixed title and icon
            if (receipt.id != 100) {
                bind.header.text = receipt.name
                GlideApp.with(bind.root.context)
                        .load(receipt.imageUrl)
                        .into(bind.imgBrand)

            } else {
                bind.header.text = context.getString(R.string.judul_rekomendasi_camel)
                GlideApp.with(bind.root.context)
                        .load(ContextCompat.getDrawable(context, R.drawable.icon_recommendation))
                        .into(bind.imgBrand)
            }




            // Both branches set the selector, text colour and background, so nothing from a
            // holder's earlier bind carries over.
            if (selectedId != receipt.id) {
                bind.selector.gone()

                bind.header.setTextColor(
                        ContextCompat.getColor(context, R.color.gray_mood_80))

                bind.relativeRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_mood_10)
                )
            } else {

                bind.selector.visible()
                bind.header.setTextColor(
                        ContextCompat.getColor(context, R.color.black_space_100))
                bind.relativeRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white_clear)
                )
            }


            // A new listener is set on each bind so it captures the current receipt, and readonly
            // is checked when the click happens, not when the row is bound.
            bind.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (!readonly) {
                        // A null id is sent as 0 and a null name as an empty string, while the
                        // child list is passed on as it is, possibly null.
                        listener.onItemSelected(receipt.id ?: 0, receipt.name ?: "", receipt.firstChildCategory)
                    }
                }

            })
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type gives every row its own type, so a holder is only reused
     * for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Receives the clicked row when the adapter is not readonly.
     */
    interface ItemCartListener {
        fun onItemSelected(selectedId: Int, name: String, first: List<FirstChildCategory>?)
    }

}
