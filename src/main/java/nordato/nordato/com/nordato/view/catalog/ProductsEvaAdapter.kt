/*
 * Binds shareable items into rows, each with its own snapping image slider, a consumer-price label
 * and share, detail and download buttons. The host sets listType and fills listProducts, and every
 * bind builds a fresh ShareEvaImageAdapter that the row's download click and focus logging read
 * from. Clicks go to the ClickListener, and image-focus events go to TrackerHelper only for the
 * "product" list type.
 */
package nordato.nordato.com.nordato.view.catalog

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.ListItem
import nordato.nordato.com.nordato.databinding.RowListProdukEvaBinding
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import java.text.NumberFormat
import java.util.Locale

class ProductsEvaAdapter(var context: Context, var clickListItem: ClickListener) : RecyclerView.Adapter<ProductsEvaAdapter.ProductsHolder>() {
    var listProducts: ArrayList<ListItem> = arrayListOf()
    val formatRupiah: NumberFormat = NumberFormat.getCurrencyInstance(Locale("in", "ID"))
    /**
     * Must be assigned before the first bind or focus event, since reading an unset lateinit
     * throws; "product" selects product texts and tracking, and any other value selects the
     * catalog variant.
     */
    lateinit var listType: String
    /**
     * Holds the slider adapter of the most recently bound row and is replaced on every onBind.
     */
    var adapterSwipeImage: ShareEvaImageAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsHolder {
        val binding = RowListProdukEvaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductsHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductsHolder, position: Int) {
        holder.onBind(listProducts[position])
    }

    override fun getItemCount(): Int = listProducts.size

    /**
     * Tracks a swipe event with the item's model id, brand id and the focused image position;
     * nothing is sent for other list types or when the item has no product.
     */
    fun ListItem.logOnFocus(position: Int) {
        if (listType == "product") {
            this.product?.let { Product ->
                TrackerHelper.getInstance(context)
                    .trackEventWithParameter(
                        context.getString(R.string.evm_eva_swipe_product_image) to hashMapOf(
                            context.getString(R.string.model_id) to "${Product.id}",
                            context.getString(R.string.brand_id) to "${Product.brandId}",
                            context.getString(R.string.position) to "$position"
                        )
                    )
            }
        }
    }

    inner class ProductsHolder(var root: RowListProdukEvaBinding) : RecyclerView.ViewHolder(root.root) {

        fun onBind(item: ListItem) {
            root.product = item

            // When the product or its customer price is null, the label is left as it was.
            item.product?.let { product ->
                product.customerPrice?.let {
                    // The price is converted to Int before formatting.
                    root.consumenPrice.text = "Harga Konsumen: ${formatRupiah.format(it.toInt())}"
                }
            }

            if (listType == "product") {
                root.btnShare.text = context.getString(R.string.bagikan_produk)
                root.btnShowDetail.text = context.getString(R.string.lihat_produk)
                root.btnShowDetail.icon = ContextCompat.getDrawable(context, R.drawable.ic_icon)
            } else {
                root.btnShare.text = context.getString(R.string.bagikan_info_ini)
                root.btnShowDetail.text = context.getString(R.string.lihat_katalog)
                root.btnShowDetail.icon = ContextCompat.getDrawable(context, R.drawable.ic_icon_book)
            }

            // A new slider adapter for each bind; the download click and the scroll listener close
            // over this instance, not the adapterSwipeImage field.
            val rowImages = ShareEvaImageAdapter(root.imageProductSlider.context, item.images)
            adapterSwipeImage = rowImages

            // Downloads the banner at this row's slider adapter's current index; a null entry at
            // that index does nothing.
            root.downloadImage.setOnSafeClickListener {
                rowImages.banner?.let { list ->
                    list[rowImages.index]?.let { url ->
                        clickListItem.downloadImageProduct(Uri.parse(url))
                    }
                }
            }
            root.imageProductSlider.apply {
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The focus listener is installed on a scroll callback only while the
                        // adapter has none, so later scrolls keep the same listener.
                        if (rowImages.selected == null) {
                            rowImages.selected = object : ShareEvaImageAdapter.ListenerOnFocus {
                                override fun onFocus(position: Int) {
                                    item.logOnFocus(position)
                                }
                            }
                        }
                    }
                })

                adapter = rowImages
                // PagerSnapHelper sets the fling listener and refuses to attach when one already
                // exists, so this check attaches the snap helper and indicator only once per
                // recycled slider view.
                if (onFlingListener == null) {
                    PagerSnapHelper().attachToRecyclerView(root.imageProductSlider)
                    root.indicator.attachToRecyclerView(this)
                }
            }

            root.txtImageCounter.text = "${item.images?.size.toString()} gambar tersedia"

            // adapterPosition is read when the button is clicked, not at bind time, so it follows
            // later moves of the row.
            root.btnShowDetail.setOnSafeClickListener {
                clickListItem.openProduct(item, adapterPosition)
            }
            root.btnShare.setOnSafeClickListener {
                clickListItem.shareProduct(item, adapterPosition)
            }
        }
    }

    interface ClickListener {
        fun openProduct(item: ListItem, position: Int)
        fun shareProduct(item: ListItem, position: Int)
        fun downloadImageProduct(item: Uri)
    }
}
