/*
 * Abstract binding for a form layout that holds nine final references. They are an app-bar
 * binding, a LinearLayout, a MaterialButton, a Switch, a Spinner, three TextViews and an EditText.
 * A subclass locates each view in the inflated tree and passes them in one fixed order, and the
 * fields are then fixed for the binding's life.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentWithDrawFormBinding extends ViewDataBinding {
  @NonNull
  public final NewAppbarLayoutBinding appBar;

  @NonNull
  public final LinearLayout btnAddBankAccount;

  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final Switch isAllWithDraw;

  @NonNull
  public final Spinner spbank;

  @NonNull
  public final TextView textInfoWithdrawal;

  @NonNull
  public final TextView txtKreditAktif;

  @NonNull
  public final EditText withDrawEdNominal;

  @NonNull
  public final TextView withDrawTxtMyCredit;

  /**
   * Arguments are matched to fields by position, so a subclass must pass them in exactly this
   * order. For example, swapping textInfoWithdrawal and txtKreditAktif would still compile, yet
   * each name would then refer to the other TextView.
   */
  public FragmentWithDrawFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewAppbarLayoutBinding appBar, LinearLayout btnAddBankAccount, MaterialButton btnWithdraw,
      Switch isAllWithDraw, Spinner spbank, TextView textInfoWithdrawal, TextView txtKreditAktif,
      EditText withDrawEdNominal, TextView withDrawTxtMyCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAddBankAccount = btnAddBankAccount;
    this.btnWithdraw = btnWithdraw;
    this.isAllWithDraw = isAllWithDraw;
    this.spbank = spbank;
    this.textInfoWithdrawal = textInfoWithdrawal;
    this.txtKreditAktif = txtKreditAktif;
    this.withDrawEdNominal = withDrawEdNominal;
    this.withDrawTxtMyCredit = withDrawTxtMyCredit;
  }
}
