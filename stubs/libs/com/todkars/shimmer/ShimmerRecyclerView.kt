// Stand-in for todkars' ShimmerRecyclerView (com.todkars:shimmer-recyclerview, not served here): a
// RecyclerView that, while its shimmer is shown, lists grey placeholder rows in place of its adapter.
// It reuses the ShimmerRecyclerViewX stand-in, which does the same.
package com.todkars.shimmer

import android.content.Context
import android.util.AttributeSet
import com.mikelau.views.shimmer.ShimmerRecyclerViewX

open class ShimmerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerRecyclerViewX(context, attrs, defStyleAttr) {

    fun showShimmer() = showShimmerAdapter()

    fun hideShimmer() = hideShimmerAdapter()
}
