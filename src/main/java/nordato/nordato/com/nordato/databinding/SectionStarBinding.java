/*
 * Holds two TextViews of a star rating section, stored exactly as a subclass constructor passes
 * them; the class has no behaviour beyond ViewDataBinding's.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SectionStarBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtRatingTotal;

  public SectionStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtRating, TextView txtRatingTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtRating = txtRating;
    this.txtRatingTotal = txtRatingTotal;
  }
}
