/*
 * Gives final, typed references to the views of a phone verification form: a back button, a
 * country code picker, phone and code inputs with their layouts, a send button, and five text
 * views. The constructor sets up ViewDataBinding first and then stores each argument in the field
 * of the same name. Views must therefore be resolved and cast before it is called.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class ActivityManualAuthNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final TextInputLayout inputPhoneLayout;

  @NonNull
  public final TextInputEditText inputVerification;

  @NonNull
  public final TextInputLayout inputVerificationLayout;

  @NonNull
  public final MaterialButton sendVerificationCodeBtn;

  @NonNull
  public final TextView textContactCs;

  @NonNull
  public final TextView txtTitleFieldOtp;

  @NonNull
  public final TextView txtTitleFieldPhone;

  @NonNull
  public final TextView verifysms;

  @NonNull
  public final TextView verifywa;

  /**
   * Takes twelve views in a fixed order, and the Impl class passes array slots in exactly this
   * order. Any change to this order must be matched there, or the casts will fail.
   */
  public ActivityManualAuthNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, CountryCodePicker ccp, TextInputEditText inputPhone,
      TextInputLayout inputPhoneLayout, TextInputEditText inputVerification,
      TextInputLayout inputVerificationLayout, MaterialButton sendVerificationCodeBtn,
      TextView textContactCs, TextView txtTitleFieldOtp, TextView txtTitleFieldPhone,
      TextView verifysms, TextView verifywa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.ccp = ccp;
    this.inputPhone = inputPhone;
    this.inputPhoneLayout = inputPhoneLayout;
    this.inputVerification = inputVerification;
    this.inputVerificationLayout = inputVerificationLayout;
    this.sendVerificationCodeBtn = sendVerificationCodeBtn;
    this.textContactCs = textContactCs;
    this.txtTitleFieldOtp = txtTitleFieldOtp;
    this.txtTitleFieldPhone = txtTitleFieldPhone;
    this.verifysms = verifysms;
    this.verifywa = verifywa;
  }
}
