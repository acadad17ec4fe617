/*
 * Gives typed access to the views of the activity_login_auth layout: a phone field with its
 * CountryCodePicker, several buttons and containers. The constructor stores each view in a final
 * field, and the static inflate and bind overloads create the binding through the data binding
 * library. Each overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil's default component.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import nordato.nordato.com.nordato.R;

/**
 * Abstract: the factories return a concrete subclass that locates these views in the inflated
 * tree.
 */
public abstract class ActivityLoginAuthBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonManualVerification;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final LinearLayout containerManual;

  @NonNull
  public final LinearLayout framePhone;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final TextInputLayout inputPhoneLayout;

  @NonNull
  public final MaterialButton loginBack;

  @NonNull
  public final MaterialButton sendVerificationCodeBtn;

  @NonNull
  public final TextView textMasuk;

  /**
   * Each view is stored unchanged in a final field; _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  public ActivityLoginAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonManualVerification, CountryCodePicker ccp, LinearLayout containerManual,
      LinearLayout framePhone, TextInputEditText inputPhone, TextInputLayout inputPhoneLayout,
      MaterialButton loginBack, MaterialButton sendVerificationCodeBtn, TextView textMasuk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonManualVerification = buttonManualVerification;
    this.ccp = ccp;
    this.containerManual = containerManual;
    this.framePhone = framePhone;
    this.inputPhone = inputPhone;
    this.inputPhoneLayout = inputPhoneLayout;
    this.loginBack = loginBack;
    this.sendVerificationCodeBtn = sendVerificationCodeBtn;
    this.textMasuk = textMasuk;
  }

  /**
   * root may be null; the tree is added to root only when attachToRoot is true, as with
   * LayoutInflater.
   */
  @NonNull
  public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login_auth and wraps the tree in its binding.
    return ViewDataBinding.<ActivityLoginAuthBinding>inflateInternal(inflater, R.layout.activity_login_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give a detached tree that the caller must add to a parent.
    return ViewDataBinding.<ActivityLoginAuthBinding>inflateInternal(inflater, R.layout.activity_login_auth, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating anew.
   */
  public static ActivityLoginAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by the shared bind helper.
    return (ActivityLoginAuthBinding)bind(component, view, R.layout.activity_login_auth);
  }
}
