/*
 * Handles share requests and taps from the similar-category suggestion list on the product detail
 * screen. A share stores the item on the activity as mShareProduct. It then configures a
 * ShareContent builder: the activity as listener, the activity's view model, the item, WhatsApp as
 * target, no video, and the MODEL share type. The event is logged with the current page source
 * before the share is built. A tap expands the app bar, posts a runnable, sets the page source to
 * the similar-category section, then calls changeModel with the item's slug.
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

class CategorySuggestionListener(val activity: DetailProductActivity) : ItemClickListener.CatalogItem {

    override fun onShare(item: DataCatalogEntity) {
        // This is stored on the activity before the builder runs, so the activity holds the item
        // being shared.
        activity.mShareProduct = item
        val builder = ShareContent.Builder(activity)
        builder.listener { activity }
        builder.viewModel { activity.viewModel }
        builder.itemToShare { item }
        builder.shareTo { ShareContent.ShareTo.WHATSAPP }
        builder.allowVideo { false }
        builder.shareType { ShareContent.ShareType.MODEL }
        TrackerHelper.getInstance(activity)
                .trackEvent2(activity.getString(R.string.evm_share_product), item, hashMapOf(activity.getString(R.string.param_source) to activity.pageSource))
        builder.build()
    }

    override fun onCatalogItemRemoved(item: DataCatalogEntity) {

    }

    override fun onSelection(isSelectionMode: Boolean) {

    }

    override fun onCounter(count: Int) {

    }

    override fun onCatalogItemClicked(position: Int, item: DataCatalogEntity, holder: RecyclerView.ViewHolder) {
        activity.dataBinding.appbarProduct.setExpanded(true)
        Handler().post(CategoryItemClickedRunnable(this))
        activity.pageSource = activity.getString(R.string.source_section_pdp_similar_category)
        Timber.d("pdp_source: ${activity.pageSource}")
        activity.changeModel(item.slug)
    }


}
