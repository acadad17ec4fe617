/*
 * Holds a RecyclerView row built from a SmallGridPopularViewBinding, passing the binding's root to
 * the base ViewHolder; bindData receives the row's SectionHome.
 */
package nordato.nordato.com.nordato.view.home.viewholder

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.data.local.entity.home.SectionHome
import nordato.nordato.com.nordato.databinding.SmallGridPopularViewBinding

import java.util.ArrayList

class SectionTypeRecommendationViewHolder(
  bind: SmallGridPopularViewBinding
) : RecyclerView.ViewHolder(bind.root) {
  init {
    ArrayList<Any>()
  }

  fun bindData(section: SectionHome) {
  }

}
