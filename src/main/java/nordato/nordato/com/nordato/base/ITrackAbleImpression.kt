/*
 * Contract for RecyclerView adapters that track impressions through attach callbacks.
 */
package nordato.nordato.com.nordato.base

import androidx.recyclerview.widget.RecyclerView

interface ITrackAbleImpression {
    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder)
    fun onAttachedToRecyclerView(recyclerView: RecyclerView)
}
