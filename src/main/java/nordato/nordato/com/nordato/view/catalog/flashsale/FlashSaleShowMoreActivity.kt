/*
 * Pages through flash-sale items into a two-column grid. bindItems appends each page to items and
 * only notifies the adapter, without calling setData again. currentPage is the next page to ask
 * for. hasMore gates the scroll listener: it is cleared as a request goes out and set again only
 * by a non-empty page. Further scroll events therefore send nothing until a page arrives, and an
 * empty page stops the paging.
 */
package nordato.nordato.com.nordato.view.catalog.flashsale

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.DataFlashSaleItem
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.GetFlashSaleItemResponse
import nordato.nordato.com.nordato.databinding.ActivityFlashsaleBinding
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.view.catalog.CatalogViewModel
import nordato.nordato.com.nordato.view.catalog.flashsale.adapter.CarouselItemAdapter
import nordato.nordato.com.nordato.view.category.CategoryActivity
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity

/**
 * Every flash-sale item (all brands) in a grid of 2, a page more each time the end of the list is
 * reached; an empty page ends the paging. Opened from the home section and the flashsale deep link.
 */
class FlashSaleShowMoreActivity : BaseActivityCompat<CatalogViewModel, ActivityFlashsaleBinding>(CatalogViewModel::class),
    ItemClickListener.FlashSaleItem {

    private val items = mutableListOf<DataFlashSaleItem>()
    private lateinit var carouselAdapter: CarouselItemAdapter
    /**
     * Starts at 1 and rises by one per non-empty page; for example, after pages 1 and 2 arrive it
     * is 3.
     */
    private var currentPage = 1
    private var hasMore = true

    override fun getLayoutRes() = R.layout.activity_flashsale

    override fun setupToolbar() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        carouselAdapter = CarouselItemAdapter(this, true, false, this)
        carouselAdapter.setData(items)
        findViewById<RecyclerView>(R.id.listFlashSale).run {
            layoutManager = GridLayoutManager(this@FlashSaleShowMoreActivity, 2)
            adapter = carouselAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once the grid cannot move further down,
                    // which is also true when the content is shorter than the view.
                    if (hasMore && !recyclerView.canScrollVertically(1)) {
                        // Cleared before the request so the scroll events that follow do not send
                        // the same page again.
                        hasMore = false
                        viewModel.getFlashSaleItem(0, currentPage)
                    }
                }
            })
        }
        observe(viewModel.flashSaleItem, ::bindItems)
        viewModel.getFlashSaleItem(0, currentPage)
    }

    fun bindItems(response: GetFlashSaleItemResponse) {
        // An empty page leaves hasMore false and currentPage unchanged, so no further page is
        // requested. The adapter is still notified below.
        if (response.data.isNotEmpty()) {
            items.addAll(response.data)
            currentPage++
            hasMore = true
        }
        carouselAdapter.notifyDataSetChanged()
    }

    /**
     * Same extras as the home carousel, so the detail screen sees the homepage flash-sale source
     * here too.
     */
    override fun onCatalogItemClicked(position: Int, item: DataFlashSaleItem, holder: RecyclerView.ViewHolder) {
        startActivity(Intent(this, DetailProductActivity::class.java)
            .putExtra("page_source", getString(R.string.source_section_homepage_flash_sale))
            .putExtra("KEY_CATALOG", item.slug)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    override fun onBrandClicked(brandLabel: String, brandId: Long) {
        startActivity(Intent(this, CategoryActivity::class.java)
            .putExtra("type", "brand")
            .putExtra("brandName", brandLabel)
            .putExtra("brandId", brandId.toString())
            .putExtra("page_source", getString(R.string.source_section_homepage_flash_sale)))
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
