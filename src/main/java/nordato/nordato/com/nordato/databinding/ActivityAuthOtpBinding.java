/*
 * Holds the thirteen views of an OTP verification layout as non-null final fields. These are the
 * otpView input, btnVerifikasi, loginBack, the phone, instruction, counter and warning texts, the
 * retry row, and the verifywa, verifysms and verifycs containers. The constructor first gives the
 * component, root and local field count to ViewDataBinding, then assigns each field once.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityAuthOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnVerifikasi;

  @NonNull
  public final LinearLayout containerOtherMethod;

  @NonNull
  public final LinearLayout containerRetry;

  @NonNull
  public final ImageButton loginBack;

  @NonNull
  public final EditText otpView;

  @NonNull
  public final TextView retryOtp;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView textInstruction;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final LinearLayout verifycs;

  @NonNull
  public final LinearLayout verifysms;

  @NonNull
  public final LinearLayout verifywa;

  @NonNull
  public final MaterialTextView warningTxt;

  /**
   * Parameters run alphabetically by field name, not in screen order, so a caller has to match
   * them by name. Swapping two LinearLayout or TextView arguments would still compile but would
   * bind the wrong views.
   */
  public ActivityAuthOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnVerifikasi, LinearLayout containerOtherMethod, LinearLayout containerRetry,
      ImageButton loginBack, EditText otpView, TextView retryOtp, TextView textCounter,
      TextView textInstruction, TextView txtPhone, LinearLayout verifycs, LinearLayout verifysms,
      LinearLayout verifywa, MaterialTextView warningTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifikasi = btnVerifikasi;
    this.containerOtherMethod = containerOtherMethod;
    this.containerRetry = containerRetry;
    this.loginBack = loginBack;
    this.otpView = otpView;
    this.retryOtp = retryOtp;
    this.textCounter = textCounter;
    this.textInstruction = textInstruction;
    this.txtPhone = txtPhone;
    this.verifycs = verifycs;
    this.verifysms = verifysms;
    this.verifywa = verifywa;
    this.warningTxt = warningTxt;
  }
}
