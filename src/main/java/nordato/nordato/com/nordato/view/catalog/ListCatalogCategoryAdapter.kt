/*
 * Shows catalog products in a RecyclerView as cards, with a load-more row that takes over the last
 * position while loading is on. The adapter works on one list, catalogEntitiesFiltered, which is
 * the constructor's data cast to MutableList; insertData appends to it and sends DiffUtil updates.
 * CatalogVH fills each card from a DataCatalogEntity and routes clicks to the CatalogItem
 * callback. Because itemCount is only the list size, while showLoading is true the last entity's
 * slot gets the footer holder instead of a card. disableLoading clears the flag and refreshes that
 * slot so it binds as a card again.
 */
package nordato.nordato.com.nordato.view.catalog

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.callback.CatalogDiffUtilCallback
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.databinding.RowCollectionBinding
import nordato.nordato.com.nordato.databinding.RowLoadmoreBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.GlideRequests
import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.recylerview.ImpressionAbleAdapter
import nordato.nordato.com.nordato.utils.recylerview.ImpressionWrapper
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The context must be an Activity, since init casts it to read the window size, and mode is mixed
 * into every item id.
 */
class ListCatalogCategoryAdapter(
    var mode: String,
    var context: Context,
    var data: List<DataCatalogEntity>,
    ItemClickListener: ItemClickListener.CatalogItem
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ImpressionAbleAdapter<DataCatalogEntity> {
    private var onSelection = false
    private val glideBuilder: GlideRequests =
        GlideApp.with(
            context
        )
    /**
     * Same object as data, not a copy, so appends through insertData also show up in the caller's
     * list.
     */
    private var catalogEntitiesFiltered: MutableList<DataCatalogEntity>
    private var catalogListCallback: ItemClickListener.CatalogItem = ItemClickListener
    private var dataProducts: List<String> = ArrayList()
    private val displayMetrics: DisplayMetrics
    /**
     * Half the screen width in pixels, for example 1080 gives 540, applied as the product image
     * width on every bind.
     */
    val deviceWidth: Int
    private var showLoading = true

    private val TYPE_ITEM = 1
    private val TYPE_FOOTER = 2

    fun getSelection(): List<String> {
        return dataProducts
    }

    /**
     * Both snapshots are copied into new lists, because the live list is mutated in between;
     * without the first copy DiffUtil would compare the list with itself and find no change. How
     * items match is decided by CatalogDiffUtilCallback.
     */
    fun insertData(newCatalog: List<DataCatalogEntity>) {
        val diffCallback = CatalogDiffUtilCallback()
        diffCallback.oldest = ArrayList(catalogEntitiesFiltered)
        catalogEntitiesFiltered.addAll(newCatalog)
        diffCallback.newest = ArrayList(catalogEntitiesFiltered)
        val result = DiffUtil.calculateDiff(diffCallback)
        result.dispatchUpdatesTo(this)
    }

    /**
     * For example with 10 items and loading on, position 9 is the footer and the impression
     * reports item 8 at index 8.
     */
    override fun getImpression(position: Int) =
        if (isPositionFooter(position)) {
            // -1 to adjust latest item because item in list is 1 index before position footer
            ImpressionWrapper(catalogEntitiesFiltered[position - 1], position - 1)
        } else {
            // Any non-footer position maps straight to the item at the same index.
            ImpressionWrapper(catalogEntitiesFiltered[position], position)
        }

    // determine viewtype, if position is last then type is footer
    override fun getItemViewType(position: Int): Int {
        return if (isPositionFooter(position))
            TYPE_FOOTER
        else TYPE_ITEM
    }

    // initiate binding for each viewtype
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ITEM) {
            val binding = RowCollectionBinding.inflate(layoutInflater, parent, false)
            CatalogVH(binding)
        } else {
            ListCatalogAdapter.LoadMoreViewHolder(
                RowLoadmoreBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

    /**
     * Joining mode before the slug gives the same slug different ids in different modes.
     */
    override fun getItemId(position: Int) =
        (mode + catalogEntitiesFiltered[position].slug).hashCode().toLong()


    fun isPositionFooter(position: Int): Boolean {
        // Example: 5 items with showLoading true makes position 4 the footer; with showLoading
        // false no position is one.
        return position == itemCount - 1 && showLoading
    }

    override fun getItemCount(): Int {
        return catalogEntitiesFiltered.size
    }

    //bind data
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CatalogVH) {
            holder.bindData(catalogEntitiesFiltered[position], position)
        }
    }

    fun enableLoading() {
        showLoading = true
    }

    fun disableLoading() {
        showLoading = false
        // Rebinding the last index makes RecyclerView ask getItemViewType again, so the footer
        // there is replaced by a card.
        notifyItemChanged(catalogEntitiesFiltered.size - 1)
    }

    inner class CatalogVH(var _binding: RowCollectionBinding) :
        RecyclerView.ViewHolder(_binding.root), KoinComponent {

        private val pref: MMKVHelper by inject()

        /**
         * The price text is always the minimum reseller label; discount and price range only
         * change which extra views are shown.
         */
        fun bindData(data: DataCatalogEntity, position: Int) {
            _binding.run {
                sectionOverlayCatalog.codImg.visibility =
                    if (data.isCOD == "1") View.VISIBLE else View.GONE

                if (data.isDiscount == "0") {
                    isdiscount.gone()
                    txtPrice.text = data.minResellerPriceLabel
                } else {
                    isdiscount.visible()
                    txtPrice.text = data.minResellerPriceLabel
                    isdiscount.text = data.normalPriceLabel
                    // The strike-through flag is only added here; in the no-discount branch the
                    // view is hidden, so the leftover flag is not seen.
                    isdiscount.paintFlags =
                        isdiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                if (data.isPriceRange == "1") {
                    startFromTxt.visible()
                    txtPrice.text =
                        data.minResellerPriceLabel
                } else {
                    startFromTxt.gone()
                }
                catalog = data
                sectionOverlayCatalog.commisionNumber.apply {
                    text = data.commissionLabel
                }
                // With zero stock the same button reports removal of the item rather than sharing
                // it.
                if (data.quantity == "0") {
                    txtStokHabis.visible()
                    btnShare.setOnSafeClickListener {
                        catalogListCallback.onCatalogItemRemoved(data)
                    }
                } else {
                    txtStokHabis.gone()
                    btnShare.setOnSafeClickListener {
                        catalogListCallback.onShare(data)
                    }
                }
                imgProduct.layoutParams.width = deviceWidth
                // Clearing the Glide target stops an older request from a recycled holder landing
                // on this row after the fallback is set.
                if (data.profileImageUrl != null) {
                    loadImage(data, position)
                } else {
                    glideBuilder.clear(imgProduct)
                    imgProduct.setImageResource(R.drawable.ic_empty_product)
                }
                // The position is captured at bind time, so the callback gets the index this row
                // had when it was last bound.
                root.setOnSafeClickListener {
                    catalogListCallback.onCatalogItemClicked(position, data, this@CatalogVH)
                }
            }
        }

        /**
         * Called only after bindData checks profileImageUrl for null, which the non-null assertion
         * relies on; results skip the memory cache and only the decoded resource is kept on disk.
         */
        fun loadImage(data: DataCatalogEntity, position: Int) {
            glideBuilder
                .load(data.profileImageUrl!!)
                .apply(
                    RequestOptions()
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_empty_product)
                        .error(R.drawable.ic_empty_product)
                )
                .into(_binding.imgProduct)
        }
    }

    init {
        catalogEntitiesFiltered = data as MutableList<DataCatalogEntity>
        displayMetrics = DisplayMetrics()
        // Reads the default display's metrics through the Activity, so passing any other Context
        // throws a ClassCastException here.
        val windowManager = (context as Activity).windowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        deviceWidth = displayMetrics.widthPixels / 2
    }
}
