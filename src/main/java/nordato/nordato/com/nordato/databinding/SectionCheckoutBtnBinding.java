/*
 * Abstract binding exposing a MaterialButton and two TextViews, all final and set once by the
 * subclass constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SectionCheckoutBtnBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final TextView textLoyaltyPoint;

  @NonNull
  public final TextView textTotalTagihan;

  /**
   * The Impl passes slots 3, 2 and 1 here, the reverse of the order in which their ids are
   * numbered.
   */
  public SectionCheckoutBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCheckout, TextView textLoyaltyPoint, TextView textTotalTagihan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.textLoyaltyPoint = textLoyaltyPoint;
    this.textTotalTagihan = textTotalTagihan;
  }
}
