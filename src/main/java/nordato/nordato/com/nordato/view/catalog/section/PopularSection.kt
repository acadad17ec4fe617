/*
 * Template for a home section. Subclasses name the LiveData to watch, the request that fills it
 * and what a tap does. Callers chain the viewModel and recyclerView setters, then call render.
 * render sets a 3-column grid, observes the source for owner's lifecycle and fires the request.
 * Each Success builds a new SectionAdapter from the banners, so a later update replaces the whole
 * list.
 */
package nordato.nordato.com.nordato.view.catalog.section

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.banner.ConfigBannerResponse
import nordato.nordato.com.nordato.data.remote.model.banner.DataConfigBanner
import nordato.nordato.com.nordato.databinding.RowListBrandBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.view.catalog.CatalogViewModel

/**
 * A home section that lists the banners of one config banner list in a grid of 3 columns (icon
 * and name); a tap hands the banner to open. viewModel and recyclerView must be set before
 * render.
 */
abstract class PopularSection(protected val context: Context, private val owner: LifecycleOwner) {

    protected lateinit var viewModel: CatalogViewModel
    private lateinit var recyclerView: RecyclerView

    /**
     * Both setters return this so they chain, for example
     * section.viewModel(vm).recyclerView(list).render(); skipping either makes render throw on the
     * unset lateinit.
     */
    fun viewModel(viewModel: CatalogViewModel): PopularSection = apply { this.viewModel = viewModel }

    fun recyclerView(recyclerView: RecyclerView): PopularSection = apply { this.recyclerView = recyclerView }

    abstract fun source(): LiveData<Resource<ConfigBannerResponse>?>

    abstract fun request()

    abstract fun open(item: DataConfigBanner)

    fun render() {
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        // The observer is registered before request is called, so the result of that request
        // reaches it.
        source().observe(owner) { resource ->
            if (resource is Resource.Success) {
                // A null response or null banner list gives an empty grid; states other than
                // Success leave the current adapter in place.
                recyclerView.adapter = SectionAdapter(resource.data?.data.orEmpty())
            }
        }
        request()
    }

    inner class SectionAdapter(private val items: List<DataConfigBanner>) :
        RecyclerView.Adapter<SectionAdapter.SectionHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SectionHolder(RowListBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: SectionHolder, position: Int) {
            val item = items[position]
            holder.binding.header.text = item.name
            GlideApp.with(holder.binding.imgBrand.context)
                .load(item.bannerUrl)
                .placeholder(R.drawable.brand_placeholder)
                .into(holder.binding.imgBrand)
            // open is the subclass's handler, so the same row layout serves brands and categories.
            holder.binding.root.setOnSafeClickListener { open(item) }
        }

        inner class SectionHolder(val binding: RowListBrandBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
