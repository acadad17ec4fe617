/*
 * Shows catalog entries as product rows in a RecyclerView, with a loading row while more pages may
 * come. The list passed in is kept as catalogEntitiesFiltered and grown in place by insertData,
 * which diffs before and after snapshots to send insert notifications. CatalogVH fills each row's
 * price, stock and COD views, loads the image with Glide at half the screen width, and passes taps
 * to the CatalogItem callback. On out-of-stock rows, share taps can toggle slugs in selection and
 * dataProducts; resetSelection clears both. The loading row takes the last position, which is also
 * the last entry's index.
 */
package nordato.nordato.com.nordato.view.catalog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.util.DisplayMetrics
import android.view.LayoutInflater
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
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.invisible
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.recylerview.ImpressionAbleAdapter
import nordato.nordato.com.nordato.utils.recylerview.ImpressionWrapper

/**
 * context must be an Activity because init casts it. data must really be mutable, since insertData
 * appends to it through the cast below.
 */
class ListCatalogAdapter(var mode: String, var context: Context, var data: List<DataCatalogEntity>, itemClickListener: ItemClickListener.CatalogItem?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ImpressionAbleAdapter<DataCatalogEntity> {

    private var showLoading = true
    private val typeItem = 1
    private val typeFooter = 2
    private val diffCallback = CatalogDiffUtilCallback()

    private val glideBuilder = GlideApp.with(context)
    /**
     * Same object as data, not a copy, so the caller's list also sees entries added by insertData.
     */
    var catalogEntitiesFiltered: MutableList<DataCatalogEntity> = data as MutableList<DataCatalogEntity>

    private var catalogListCallback: ItemClickListener.CatalogItem? = itemClickListener
    /**
     * Slugs toggled by share taps on out-of-stock rows, used to check membership.
     */
    @JvmField
    var selection: HashSet<String> = hashSetOf()
    /**
     * While false, share taps on out-of-stock rows only recolor the button. resetSelection sets it
     * back to false.
     */
    private var onSelection = false
    /**
     * Same slugs as selection but kept in tap order. getSelection returns this list itself.
     */
    private var dataProducts: MutableList<String> = mutableListOf()

    val deviceWidth: Int
    private val displayMetrics: DisplayMetrics = DisplayMetrics()

    init {
        val windowManager = (context as Activity).windowManager
        // Fills displayMetrics with the default display size. For example, a 1080 px wide screen
        // gives a deviceWidth of 540.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Product images take half of the screen width
        deviceWidth = displayMetrics.widthPixels / 2

    }


    fun isPositionFooter(position: Int): Boolean {
        // With 10 entries, itemCount is 10, so position 9 counts as the footer only while
        // showLoading is true.
        return ((position == itemCount - 1)) && showLoading
    }

    fun resetSelection() {
        onSelection = false
        selection.clear()
        dataProducts.clear()
        // Rebinds every visible row after the selection state is dropped.
        notifyDataSetChanged()
    }

    fun insertData(newCatalog: List<DataCatalogEntity>) {
        // Snapshots are copies because the live list is changed in place. Without a copy, old and
        // new would be the same list and no change would be found.
        diffCallback.oldest = ArrayList(catalogEntitiesFiltered)

        catalogEntitiesFiltered.addAll(newCatalog)

        diffCallback.newest = ArrayList(catalogEntitiesFiltered)
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)

    }

    fun getSelection(): List<String> {
        return dataProducts
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            typeItem -> {
                val binding = RowCollectionBinding.inflate(inflater, parent, false)
                CatalogVH(binding)
            }
            else -> {
                val b = RowLoadmoreBinding.inflate(inflater, parent, false)
                LoadMoreViewHolder(b)
            }
        }
    }

    /**
     * At the footer position, reports the entry before it. For example, position 9 reports entry 8
     * at index 8.
     */
    override fun getImpression(position: Int): ImpressionWrapper {
        return if (isPositionFooter(position)) ImpressionWrapper(
            catalogEntitiesFiltered[position - 1], position - 1
        ) else ImpressionWrapper(catalogEntitiesFiltered[position], position)
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the hash of mode plus slug, so two entries with the same slug in the
        // same mode get the same id.
        return (mode + catalogEntitiesFiltered[position].slug).hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionFooter(position)) typeFooter else typeItem
    }

    fun showLoading() {
        // Sends no notification, so the footer only appears when that row is next bound.
        showLoading = true
    }

    fun hideLoading() {
        showLoading = false
        // Rebinding the last position makes getItemViewType return typeItem again, so that slot
        // shows the entry instead of the spinner.
        notifyItemChanged(catalogEntitiesFiltered.size - 1)
    }

    override fun getItemCount(): Int {
        return catalogEntitiesFiltered.size
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is CatalogVH -> {
                holder._binding.executePendingBindings()
                // Cancels any pending Glide load so a late image can't land on a reused view.
                glideBuilder.clear(holder._binding.imgProduct)
                holder._binding.imgProduct.setImageDrawable(null)
            }
            is LoadMoreViewHolder -> {
                // Stops the spinner started in startAnim before the holder is reused.
                holder.item.loadingProgress.stopAnimation()
                holder.item.executePendingBindings()
            }
        }
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CatalogVH -> {
                // The footer holder binds no entry; it only restarts its animation.
                holder.bindData(catalogEntitiesFiltered[position], position)
            }
            is LoadMoreViewHolder -> {
                holder.startAnim()
            }
        }
    }

    inner class CatalogVH(var _binding: RowCollectionBinding) : RecyclerView.ViewHolder(_binding.root) {
        fun bindData(data: DataCatalogEntity, position: Int) {
            _binding.apply {
                // Flags arrive as strings. Only "1" shows the COD badge, and invisible keeps its
                // space in the layout.
                if (data.isCOD == "1") sectionOverlayCatalog.codImg.visible() else sectionOverlayCatalog.codImg.invisible()
                // Any value other than "0" shows the normal price with strike-through next to the
                // reseller price.
                if(data.isDiscount == "0") {
                    isdiscount.gone()
                    txtPrice.text = data.minResellerPriceLabel
                } else {
                    isdiscount.visible()
                    txtPrice.text = data.minResellerPriceLabel
                    isdiscount.text = data.normalPriceLabel
                    isdiscount.setPaintFlags(isdiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                }
                if (data.isPriceRange == "1") {
                    startFromTxt.visible()
                    txtPrice.text = data.minResellerPriceLabel
                } else {
                    startFromTxt.gone()
                }
                setCatalog(data)
                sectionOverlayCatalog.commisionNumber.text = data.commissionLabel

                // The quantity "0" marks out of stock. The share button then toggles selection
                // instead of sharing.
                if (data.quantity == "0" ){
                    txtStokHabis.visible()
                    btnShare.setOnSafeClickListener {
                        if(!onSelection){
                            btnShare.backgroundTintList = context.resources.getColorStateList(R.color.colorPrimary)
                        }else{
                            if(!selection.contains(data.slug)) {
                                selection.add(data.slug)
                                dataProducts.add(data.slug)
                                btnShare.backgroundTintList = context.resources.getColorStateList(R.color.white)

                            } else {
                                selection.remove(data.slug)
                                dataProducts.remove(data.slug)
                                btnShare.backgroundTintList = context.resources.getColorStateList(R.color.colorPrimary)
                            }
                        }
                        // Runs after every tap on this button, whether or not a selection changed.
                        catalogListCallback?.onCatalogItemRemoved(data)
                    }
                }else {
                    txtStokHabis.gone()
                    btnShare.setOnSafeClickListener {
                        catalogListCallback?.onShare(data)
                    }
                }
                // The width is set on each bind so recycled views match half the screen width.
                imgProduct.layoutParams.width = deviceWidth
                // A null URL skips loading; the image was already cleared when the view was
                // recycled.
                if (data.profileImageUrl != null) {
                    loadImage(data)
                }
                root.setOnSafeClickListener {
                    // adapterPosition is read when the tap happens, so it reflects moves made
                    // after binding.
                    catalogListCallback?.onCatalogItemClicked(adapterPosition, data, this@CatalogVH)
                }

            }
        }

        /**
         * Skips the memory cache but keeps decoded images on disk. A failed load shows the
         * empty-product drawable. The !! is preceded by a null check in bindData.
         */
        @SuppressLint("CheckResult")
        fun loadImage(data: DataCatalogEntity) {
            glideBuilder.load(data.profileImageUrl!!)
                .apply(
                    RequestOptions().priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(true)
                    .error(R.drawable.ic_empty_product)
                )
                .into(_binding.imgProduct)
        }
    }




    /**
     * Holds the loading row. Its animation starts on bind and stops when the view is recycled.
     */
    class LoadMoreViewHolder(var item: RowLoadmoreBinding) : RecyclerView.ViewHolder(item.root) {
        fun startAnim() {
            item.loadingProgress.startAnimation()
        }
    }
}
