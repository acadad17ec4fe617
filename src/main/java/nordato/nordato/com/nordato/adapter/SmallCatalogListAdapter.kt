/*
 * Shows catalog entries as small RecyclerView rows with price labels, discount, price-range and
 * COD markers, a Glide-loaded image and a sold-out state. Rows come from catalogEntitiesFiltered,
 * which is the same list object as data cast to MutableList; item count, binding and impressions
 * read it, while getItemId reads data. Reassigning data later does not change
 * catalogEntitiesFiltered. Click handlers are inner classes of the view holder that forward the
 * bound item to the ItemClickListener.CatalogItem callback.
 */
package nordato.nordato.com.nordato.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.databinding.RowCollectionSmallBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.invisible
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.recylerview.ImpressionAbleAdapter
import nordato.nordato.com.nordato.utils.recylerview.ImpressionWrapper

class SmallCatalogListAdapter(
    var mode: String,
    var context: Context,
    var data: List<DataCatalogEntity>,
    private val catalogListCallback: ItemClickListener.CatalogItem,
) :
    RecyclerView.Adapter<SmallCatalogListAdapter.CatalogVH>(),
    ImpressionAbleAdapter<DataCatalogEntity> {

    private var catalogEntitiesFiltered: MutableList<DataCatalogEntity> = data as MutableList<DataCatalogEntity>

    override fun getItemId(position: Int): Long {
        // The id is the hash of mode joined with slug, so one slug under two modes gets two ids;
        // equal strings always give equal ids, but different strings can collide.
        return (mode+data[position].slug).hashCode().toLong()
    }

    inner class CatalogVH(
        var _binding: RowCollectionSmallBinding,
        var callback: ItemClickListener.CatalogItem
    ) : RecyclerView.ViewHolder(_binding.root) {
        fun bindData(data: DataCatalogEntity, position: Int) {
            with(_binding) {
                catalog = data
                commisionNumber.text = data.commissionLabel
                // Only "0" hides the struck-through normal price; invisible keeps its space in the
                // layout, and any other value shows it.
                if (data.isDiscount == "0") {
                    isdiscount.invisible()
                    txtPrice.text = data.minResellerPriceLabel
                } else {
                    isdiscount.visible()
                    txtPrice.text = data.minResellerPriceLabel
                    isdiscount.text = data.normalPriceLabel
                    isdiscount.paintFlags = isdiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                //Set Start From price
                if (data.isPriceRange == "1") {
                    startFromTxt.visible()
                    txtPrice.text = data.minResellerPriceLabel
                } else {
                    startFromTxt.gone()
                }

                //set COD Image
                if (data.isCOD == "1")
                    codImg.visible()
                else
                    codImg.gone()

                GlideApp.with(context)
                    .load(data.profileImageUrl)
                    .apply(RequestOptions()
                        .placeholder(R.drawable.ic_empty_product)
                        .error(R.drawable.ic_empty_product))
                    .into(imgProduct)

                // A quantity of "0" means sold out: the image is dimmed to half opacity and share
                // reports removal of the item instead of sharing it.
                if (data.quantity == "0") {
                    txtStokHabis.visible()
                    imgProduct.alpha = 0.5F
                    btnShare.setOnSafeClickListener(SoldOutShareClickListener()::onClick)
                    // Recycled holders keep old listeners, so the row click from an earlier
                    // in-stock binding has to be cleared here.
                    root.setOnClickListener(null)
                } else {
                    txtStokHabis.gone()
                    imgProduct.alpha = 1F
                    // ShareButtonAction and ShareCatalogAction both call onShare with the same
                    // item.
                    btnShare.setOnSafeClickListener(ShareButtonAction(data)::onClick)
                    root.setOnSafeClickListener(RootClickAction(data)::onClick)
                    btnShare.setOnSafeClickListener(ShareCatalogAction(data)::onClick)
                }
            }
        }

        inner class ShareButtonAction(private val data: DataCatalogEntity) : View.OnClickListener {
            override fun onClick(p0: View?) {
                callback.onShare(data)
            }
        }
        /**
         * Reads the position when clicked, not when bound, so it follows moves; NO_POSITION means
         * the holder is no longer tied to an item, and the click is dropped.
         */
        inner class SoldOutShareClickListener : View.OnClickListener {
            override fun onClick(p0: View?) {
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return
                callback.onCatalogItemRemoved(catalogEntitiesFiltered[pos])
            }
        }
        inner class RootClickAction(private val data: DataCatalogEntity) : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Passes the position at click time, the captured item and this holder to the
                // callback.
                callback.onCatalogItemClicked(adapterPosition, data, this@CatalogVH)
            }
        }
        inner class ShareCatalogAction(private val data: DataCatalogEntity) : View.OnClickListener {
            override fun onClick(p0: View?) {
                callback.onShare(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogVH {
        val binding =
            RowCollectionSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CatalogVH(binding, catalogListCallback)
    }

    override fun getItemCount(): Int {
        return catalogEntitiesFiltered.size
    }

    override fun getImpression(position: Int): ImpressionWrapper {
        // The impression pairs the displayed item with its position in the same list the rows are
        // drawn from.
        return ImpressionWrapper(catalogEntitiesFiltered[position], position)
    }

    override fun onBindViewHolder(holder: CatalogVH, position: Int) {
        holder.bindData(catalogEntitiesFiltered[position], position)
    }
}
