// Stand-in for ShimmerRecyclerViewX (com.mikelau:shimmer-recyclerview-x, not served here): a
// RecyclerView that, while its shimmer is shown, lists grey placeholder rows in place of its adapter.
// An adapter set meanwhile is kept as actualAdapter and shown by hideShimmerAdapter.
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
    private var shimmerShown = false

    override fun setAdapter(adapter: Adapter<*>?) {
        actualAdapter = adapter
        if (!shimmerShown) super.setAdapter(adapter)
    }

    fun showShimmerAdapter() {
        shimmerShown = true
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        super.setAdapter(PlaceholderAdapter())
    }

    fun hideShimmerAdapter() {
        shimmerShown = false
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
