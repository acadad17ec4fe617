/*
 * Gives typed, final access to the views of a login form: a country code picker, phone and
 * password inputs with their layouts, a button, an image button, an error card with its text, and
 * three text views. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding and then stores each view unchanged. The caller must therefore already have
 * located and cast every view.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView alert;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CardView errorCardview;

  @NonNull
  public final TextView errorCardviewText;

  @NonNull
  public final TextInputEditText inputPass;

  @NonNull
  public final TextInputLayout inputPassLayout;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final TextInputLayout inputPhoneLayout;

  @NonNull
  public final ImageButton loginBack;

  @NonNull
  public final TextView txtLupaPassword;

  @NonNull
  public final TextView txtbacktoRegister;

  /**
   * Twelve view arguments map one to one onto the final fields of the same name. Because the
   * fields are final, a binding instance can never be repointed at other views after construction.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alert, MaterialButton btnLogin, CountryCodePicker ccp, CardView errorCardview,
      TextView errorCardviewText, TextInputEditText inputPass, TextInputLayout inputPassLayout,
      TextInputEditText inputPhone, TextInputLayout inputPhoneLayout, ImageButton loginBack,
      TextView txtLupaPassword, TextView txtbacktoRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.btnLogin = btnLogin;
    this.ccp = ccp;
    this.errorCardview = errorCardview;
    this.errorCardviewText = errorCardviewText;
    this.inputPass = inputPass;
    this.inputPassLayout = inputPassLayout;
    this.inputPhone = inputPhone;
    this.inputPhoneLayout = inputPhoneLayout;
    this.loginBack = loginBack;
    this.txtLupaPassword = txtLupaPassword;
    this.txtbacktoRegister = txtbacktoRegister;
  }
}
