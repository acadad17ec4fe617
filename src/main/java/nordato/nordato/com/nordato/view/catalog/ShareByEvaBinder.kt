/*
 * Runs with the inflated ShareByEva section: it wires the detail button to tracking and
 * ShareByEvaActivity, fills a horizontal preview list from the entry-point data, and attaches the
 * section to its container on the fragment.
 */
package nordato.nordato.com.nordato.view.catalog

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.EntryPointResponse
import nordato.nordato.com.nordato.databinding.SectionBagikanCaraEvaBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.attachTo
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import org.jetbrains.anko.internals.AnkoInternals

class ShareByEvaBinder(private val fragment: HomeFragment, private val resource: Resource<*>) :
    (SectionBagikanCaraEvaBinding) -> Unit {
    override fun invoke(shareByEva: SectionBagikanCaraEvaBinding) {
        shareByEva.btnShowDetail.setOnSafeClickListener {
            TrackerHelper.getInstance(fragment.requireContext())
                .trackEvent(fragment.getString(R.string.evm_homepage_click_eva_section))
            val intent = AnkoInternals.createIntent(
                fragment.requireActivity(),
                ShareByEvaActivity::class.java,
                arrayOf<Pair<String, Any?>>()
            )
            // CLEAR_TOP with SINGLE_TOP brings back an existing ShareByEvaActivity in the task
            // instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            fragment.startActivity(intent)
        }
        with(shareByEva.listProductPreview) {
            layoutManager =
                LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
            val adapter = ShareByEvaAdapter()
            // resource must be a Resource.Success, which is the only case the fragment passes; a
            // null entry point or null data gives an empty preview list.
            val entryPoint = (resource as Resource.Success<*>).data as EntryPointResponse?
            adapter.setProductPreview((entryPoint?.data as MutableList<String>?) ?: mutableListOf())
            setAdapter(adapter)
        }
        // Attached last, after the list has been set up.
        shareByEva.root.attachTo(fragment.dataBinding.sectionEvaBagikan)
    }

}
