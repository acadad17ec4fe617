/*
 * Shows flash-sale items in a RecyclerView, with an optional timer header in the first slot while
 * isInvisible is true. setData stores the list. getItemCount, getItemViewType, onBindViewHolder
 * and getImpression all apply the same shift: when the header is present, adapter position p maps
 * to items[p - 1]. Item holders are built with the adapter's canShare flag and callback, while the
 * header holder gets only its binding.
 */
package nordato.nordato.com.nordato.view.catalog.flashsale.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.DataFlashSaleItem
import nordato.nordato.com.nordato.databinding.ViewholderCarouselItemBinding
import nordato.nordato.com.nordato.databinding.ViewholderCarouselTimerBinding
import nordato.nordato.com.nordato.utils.recylerview.ImpressionAbleAdapter
import nordato.nordato.com.nordato.utils.recylerview.ImpressionWrapper
import nordato.nordato.com.nordato.view.catalog.flashsale.viewholder.CarouselInvisibleViewHolder
import nordato.nordato.com.nordato.view.catalog.flashsale.viewholder.CarouselItemViewHolder

class CarouselItemAdapter(
  _context: Context,
  private var canShare: Boolean,
  isInvisibleStart: Boolean,
  var callback: ItemClickListener.FlashSaleItem
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ImpressionAbleAdapter<DataFlashSaleItem> {

  private var isInvisible = isInvisibleStart
  /**
   * Stays null until setData is called, and getItemCount reports 0 while it is null, so no bind or
   * impression lookup runs before data arrives.
   */
  private var items: List<DataFlashSaleItem>? = null
  private var context = _context

  /**
   * Only positions with this type get the header holder; every other position uses RecyclerView's
   * default type, which is 0.
   */
  private val viewTypeTimer = 100

  /**
   * Only swaps the list reference, so the caller has to call a notify method for the RecyclerView
   * to pick up the new items.
   */
  fun setData(items: List<DataFlashSaleItem>) {
    this.items = items
  }

  override fun getImpression(position: Int): ImpressionWrapper {
    // With the header shown, the position is shifted by one slot, so position 3 reports items[2]
    // with index 2.
    val index = if (isInvisible) position - 1 else position
    val item = items!![index]
    return ImpressionWrapper(item, index)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // The type comes from getItemViewType, so the header holder is created only for position 0
    // while the header is shown.
    return if (viewType == viewTypeTimer) {
      val binder =
        ViewholderCarouselTimerBinding.inflate(LayoutInflater.from(context), parent, false)
      CarouselInvisibleViewHolder(binder)
    } else {
      val binding =
        ViewholderCarouselItemBinding.inflate(LayoutInflater.from(context), parent, false)
      CarouselItemViewHolder(binding, canShare, callback)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The header holder has nothing to bind, so only item holders read from the list.
    if (holder is CarouselItemViewHolder) {
      holder.bindData(items!![if (isInvisible) position - 1 else position])
    }
  }

  override fun getItemViewType(position: Int): Int {
    // the first slot holds the timer header while it is shown
    return if (isInvisible && position == 0) {
      viewTypeTimer
    } else {
      super.getItemViewType(position)
    }
  }

  override fun getItemCount(): Int {
    // With the header shown, one slot is added, so 5 items give a count of 6.
    return if (items == null) 0 else {
      var size = items!!.size
      if (isInvisible) {
        size++
      }
      size
    }
  }
}
