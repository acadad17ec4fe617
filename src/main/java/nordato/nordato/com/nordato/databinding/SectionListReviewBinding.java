/*
 * Declares the five view references a review-list section exposes: one button, one RecyclerView
 * and three TextViews. The subclass constructor hands in each one already cast, and it is stored
 * without checks. The fields are final, so they stay fixed for the binding's life.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SectionListReviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLihatSemuaUlasan;

  @NonNull
  public final RecyclerView listRating;

  @NonNull
  public final TextView txtLihatSemuaUlasan;

  @NonNull
  public final TextView txtTotalRating;

  @NonNull
  public final TextView txtTotalReview;

  /**
   * Arguments arrive in field-name order; _localFieldCount is handed straight to ViewDataBinding.
   */
  public SectionListReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLihatSemuaUlasan, RecyclerView listRating, TextView txtLihatSemuaUlasan,
      TextView txtTotalRating, TextView txtTotalReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLihatSemuaUlasan = btnLihatSemuaUlasan;
    this.listRating = listRating;
    this.txtLihatSemuaUlasan = txtLihatSemuaUlasan;
    this.txtTotalRating = txtTotalRating;
    this.txtTotalReview = txtTotalReview;
  }
}
