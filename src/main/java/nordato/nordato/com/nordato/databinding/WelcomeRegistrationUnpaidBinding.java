/*
 * Declares the binding for the unpaid welcome registration layout, exposing three MaterialButtons
 * and two TextViews found by layout id. The constructor only stores the five views its subclass
 * resolves and passes in; no inflate helper is declared here, so instances come from the subclass.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WelcomeRegistrationUnpaidBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGantiPmbyrn;

  @NonNull
  public final MaterialButton btnLanjutPmbyrn;

  @NonNull
  public final MaterialButton btnUbahNomor;

  @NonNull
  public final TextView totalPayment;

  @NonNull
  public final TextView welcomeUnpaidPhoneNum;

  /**
   * The buttons come first and the text views last, which differs from the slot numbering in the
   * subclass, so arguments must be matched by name.
   */
  public WelcomeRegistrationUnpaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGantiPmbyrn, MaterialButton btnLanjutPmbyrn, MaterialButton btnUbahNomor,
      TextView totalPayment, TextView welcomeUnpaidPhoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGantiPmbyrn = btnGantiPmbyrn;
    this.btnLanjutPmbyrn = btnLanjutPmbyrn;
    this.btnUbahNomor = btnUbahNomor;
    this.totalPayment = totalPayment;
    this.welcomeUnpaidPhoneNum = welcomeUnpaidPhoneNum;
  }
}
