/*
 * Shows flash-sale items from CatalogViewModel in a horizontal carousel. onViewReady builds the
 * adapter, wires the list and the show-more button, subscribes bindItems to
 * viewModel.flashSaleItem and then requests page 1. Taps on an item or a brand start
 * DetailProductActivity or CategoryActivity with that screen's extras. Subclasses change only the
 * layout and the live flag, and onViewReady reads that flag when it builds the adapter.
 */
package nordato.nordato.com.nordato.view.catalog.flashsale

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.DataFlashSaleItem
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.GetFlashSaleItemResponse
import nordato.nordato.com.nordato.databinding.FragmentFlashsaleOnBinding
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.view.catalog.CatalogViewModel
import nordato.nordato.com.nordato.view.catalog.flashsale.adapter.CarouselItemAdapter
import nordato.nordato.com.nordato.view.category.CategoryActivity
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity

/**
 * The home page's flash-sale section while the sale is live: the first page of flash-sale items
 * (all brands) in a horizontal carousel with their stock bars, and a link to every item.
 */
open class FlashSaleOnFragment : BaseFragmentViewModel<CatalogViewModel, FragmentFlashsaleOnBinding>(CatalogViewModel::class),
    ItemClickListener.FlashSaleItem {

    /**
     * True while the sale is live; before it starts the carousel leads with the timer header and
     * shows no stock bars.
     */
    open val live = true

    /**
     * Created in onViewReady; bindItems reads it, and the observer that calls bindItems is
     * registered only after this is assigned.
     */
    lateinit var carouselAdapter: CarouselItemAdapter

    override fun getLayoutRes() = R.layout.fragment_flashsale_on

    override fun initView(view: View) {
    }

    override fun setupToolbar(activity: AppCompatActivity) {
    }

    override fun onViewReady() {
        // The second and third arguments are always opposite and both come from live, so a
        // subclass that overrides live flips both of them.
        carouselAdapter = CarouselItemAdapter(requireContext(), live, !live, this)
        // Looked up by id in the inflated root, so every layout a subclass returns must contain
        // listFlashSale and btnShowMoreFlashSale.
        dataBinding.root.findViewById<RecyclerView>(R.id.listFlashSale).run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = carouselAdapter
        }
        dataBinding.root.findViewById<View>(R.id.btnShowMoreFlashSale).setOnSafeClickListener {
            startActivity(Intent(requireContext(), FlashSaleShowMoreActivity::class.java))
        }
        observe(viewModel.flashSaleItem, ::bindItems)
        // Page 1 with the same leading 0 that the show-more screen passes, so only the first page
        // ever appears here.
        viewModel.getFlashSaleItem(0, 1)
    }

    fun bindItems(response: GetFlashSaleItemResponse) {
        carouselAdapter.setData(response.data)
        carouselAdapter.notifyDataSetChanged()
    }

    override fun onCatalogItemClicked(position: Int, item: DataFlashSaleItem, holder: RecyclerView.ViewHolder) {
        // SINGLE_TOP reuses a DetailProductActivity already at the top instead of stacking
        // another; position and holder are not used.
        startActivity(Intent(requireContext(), DetailProductActivity::class.java)
            .putExtra("page_source", getString(R.string.source_section_homepage_flash_sale))
            .putExtra("KEY_CATALOG", item.slug)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    override fun onBrandClicked(brandLabel: String, brandId: Long) {
        startActivity(Intent(requireContext(), CategoryActivity::class.java)
            .putExtra("type", "brand")
            .putExtra("brandName", brandLabel)
            .putExtra("brandId", brandId.toString())
            .putExtra("page_source", getString(R.string.source_section_homepage_flash_sale)))
    }

    companion object {
        /**
         * Always builds the live fragment; FlashSaleOffFragment has its own factory for the
         * pre-sale one.
         */
        fun newInstanceCatalog(bundle: Bundle) = FlashSaleOnFragment().apply { arguments = bundle }
    }
}
