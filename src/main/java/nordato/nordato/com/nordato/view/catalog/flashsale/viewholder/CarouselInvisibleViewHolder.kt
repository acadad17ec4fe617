package nordato.nordato.com.nordato.view.catalog.flashsale.viewholder

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.databinding.ViewholderCarouselTimerBinding

/**
 * The timer header that leads the carousel before the flash sale starts; it binds no data.
 */
class CarouselInvisibleViewHolder(binding: ViewholderCarouselTimerBinding) : RecyclerView.ViewHolder(binding.root)
