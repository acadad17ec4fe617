/*
 * Holds the three views of a referral promo section: a MaterialButton, a TextInputEditText and a
 * TextView. Each is stored as the subclass constructor gives it, after ViewDataBinding receives
 * the root and local field count. The fields are final, and the class does no work of its own.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SectionPromoReferralBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGunakan;

  @NonNull
  public final TextInputEditText inputReferral;

  @NonNull
  public final TextView referralName;

  public SectionPromoReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGunakan, TextInputEditText inputReferral, TextView referralName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGunakan = btnGunakan;
    this.inputReferral = inputReferral;
    this.referralName = referralName;
  }
}
