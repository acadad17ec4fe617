/*
 * Abstract binding exposing an ImageView and two TextViews from its layout, each final and
 * assigned once by the subclass constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SectionChallengeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoTantangan;

  @NonNull
  public final TextView txtCountTantangan;

  @NonNull
  public final TextView txtDetailTantangan;

  /**
   * The Impl passes slots 1, 2 and 3 here, matching the order in which the ids are numbered.
   */
  public SectionChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoTantangan, TextView txtCountTantangan, TextView txtDetailTantangan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoTantangan = logoTantangan;
    this.txtCountTantangan = txtCountTantangan;
    this.txtDetailTantangan = txtDetailTantangan;
  }
}
