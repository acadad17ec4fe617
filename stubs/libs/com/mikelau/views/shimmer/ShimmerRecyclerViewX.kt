// Stand-in for ShimmerRecyclerViewX (com.mikelau:shimmer-recyclerview-x, not served here): a
// RecyclerView that, while its shimmer is shown, lists grey placeholder rows in place of its adapter.
// An adapter that is set is shown at once (it ends the shimmer); hideShimmerAdapter shows it again.
package com.mikelau.views.shimmer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class ShimmerRecyclerViewX @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var actualAdapter: Adapter<*>? = null
        private set

    override fun setAdapter(adapter: Adapter<*>?) {
        actualAdapter = adapter
        super.setAdapter(adapter)
    }

    fun showShimmerAdapter() {
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        super.setAdapter(PlaceholderAdapter())
    }

    fun hideShimmerAdapter() {
        super.setAdapter(actualAdapter)
    }

    private class PlaceholderAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = 3

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val height = (80 * parent.resources.displayMetrics.density).toInt()
            val view = View(parent.context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, height)
                setBackgroundColor(Color.LTGRAY)
            }
            return object : ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {}
    }
}
