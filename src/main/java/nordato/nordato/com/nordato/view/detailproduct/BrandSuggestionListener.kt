/*
 * Handles share requests and taps from the similar-brand suggestion list on the product detail
 * screen. A share passes this listener and the item to the brand provider objects, which configure
 * a ShareContent builder. It then logs a share event tagged with the activity's current page
 * source and builds the share. A tap expands the app bar and posts a follow-up runnable. It then
 * marks the page source as the similar-brand section and calls changeModel with the item's slug.
 * Selection, counter and removal callbacks do nothing.
 */
package nordato.nordato.com.nordato.view.detailproduct

import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.widget.ShareContent
import timber.log.Timber

class BrandSuggestionListener(val activity: DetailProductActivity): ItemClickListener.CatalogItem {


    override fun onShare(item: DataCatalogEntity) {
        val builder = ShareContent.Builder(activity)
        builder.listener(BrandShareActivityProvider(this, item))
        builder.viewModel(BrandShareViewModelProvider(this, item))
        builder.itemToShare(BrandShareItemProvider(this, item))
        builder.shareTo(BrandShareToWhatsAppProvider)
        builder.allowVideo(BrandShareAllowVideoProvider)
        builder.shareType(BrandShareTypeModelProvider)
        // The event is logged before build(), using pageSource as it stands when the share starts.
        TrackerHelper.getInstance(activity)
                .trackEvent2(activity.getString(R.string.evm_share_product), item, hashMapOf(activity.getString(R.string.param_source) to activity.pageSource))
        builder.build()
    }

    override fun onSelection(isSelectionMode: Boolean) {
    }

    override fun onCounter(count: Int) {
    }

    override fun onCatalogItemRemoved(item: DataCatalogEntity) {
    }

    override fun onCatalogItemClicked(position: Int, item: DataCatalogEntity, holder: RecyclerView.ViewHolder) {
        activity.dataBinding.appbarProduct.setExpanded(true)
        // Handler() binds to the current thread's looper, so the runnable runs after this click
        // callback has returned.
        Handler().post(BrandItemClickedRunnable(this))
        // This is set before changeModel, so the activity holds the new source once the model
        // switch begins.
        activity.pageSource = activity.getString(R.string.source_section_pdp_similar_brand)
        Timber.d("pdp_source: ${activity.pageSource}")
        activity.changeModel(item.slug)
    }


}
