/*
 * Gives typed access to every view of the activity_free_registration layout and supplies static
 * factories that inflate or bind that layout through the data binding library. A subclass receives
 * the views from the library and passes them into the constructor, which stores each one in a
 * final field so callers use fields instead of looking views up by id. Each inflate and bind
 * overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil's default component.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import nordato.nordato.com.nordato.R;

/**
 * Abstract: the factories below return a concrete subclass, such as
 * ActivityFreeRegistrationBindingImpl, which finds the views in the inflated tree and fills these
 * fields.
 */
public abstract class ActivityFreeRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnChangeDomicile;

  @NonNull
  public final MaterialButton btnLanjutkan;

  /**
   * CountryCodePicker comes from the com.hbb20 library and sits inside layoutTextPhone beside
   * inputTextPhone, so a phone entry is split between this picker and the text field.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final MaterialCheckBox chkHavePromo;

  @NonNull
  public final MaterialCheckBox chkSk;

  @NonNull
  public final MaterialTextView havePromo;

  @NonNull
  public final TextInputEditText inputTextDomicile;

  @NonNull
  public final TextInputEditText inputTextName;

  /**
   * Unlike the name, password and domicile inputs, the phone input is a plain EditText inside a
   * LinearLayout rather than a TextInputEditText inside a TextInputLayout.
   */
  @NonNull
  public final EditText inputTextPhone;

  @NonNull
  public final TextInputEditText inputTextSandi;

  @NonNull
  public final TextInputLayout layoutTextDomicile;

  @NonNull
  public final TextInputLayout layoutTextName;

  @NonNull
  public final LinearLayout layoutTextPhone;

  @NonNull
  public final TextInputLayout layoutTextSandi;

  /**
   * A nested binding for an included layout rather than a View; the promo section's own views are
   * reached through this object.
   */
  @NonNull
  public final SectionPromoReferralBinding sectionPromo;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final MaterialTextView sk;

  @NonNull
  public final MaterialTextView titleBold;

  @NonNull
  public final ImageView topImageEva;

  @NonNull
  public final MaterialTextView txtDomicile;

  @NonNull
  public final MaterialTextView txtDomicileInfo;

  @NonNull
  public final MaterialTextView txtHaveAccount;

  @NonNull
  public final MaterialTextView txtName;

  @NonNull
  public final MaterialTextView txtPhone;

  @NonNull
  public final MaterialTextView txtSandi;

  @NonNull
  public final MaterialTextView warningPhone;

  @NonNull
  public final MaterialTextView yukIsiForm;

  /**
   * Every argument is stored unchanged and the fields are final, so the set of views is fixed for
   * the life of the binding. _localFieldCount tells the superclass how many observed fields the
   * subclass tracks; the Impl passes 1, for sectionPromo.
   */
  public ActivityFreeRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backBtn, Barrier barrier, MaterialButton btnChangeDomicile,
      MaterialButton btnLanjutkan, CountryCodePicker ccp, MaterialCheckBox chkHavePromo,
      MaterialCheckBox chkSk, MaterialTextView havePromo, TextInputEditText inputTextDomicile,
      TextInputEditText inputTextName, EditText inputTextPhone, TextInputEditText inputTextSandi,
      TextInputLayout layoutTextDomicile, TextInputLayout layoutTextName,
      LinearLayout layoutTextPhone, TextInputLayout layoutTextSandi,
      SectionPromoReferralBinding sectionPromo, View separator, View separator2, MaterialTextView sk,
      MaterialTextView titleBold, ImageView topImageEva, MaterialTextView txtDomicile,
      MaterialTextView txtDomicileInfo, MaterialTextView txtHaveAccount, MaterialTextView txtName,
      MaterialTextView txtPhone, MaterialTextView txtSandi, MaterialTextView warningPhone,
      MaterialTextView yukIsiForm) {
    // Must run first, as Java requires, and registers the binding component, root view and
    // observed-field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.barrier = barrier;
    this.btnChangeDomicile = btnChangeDomicile;
    this.btnLanjutkan = btnLanjutkan;
    this.ccp = ccp;
    this.chkHavePromo = chkHavePromo;
    this.chkSk = chkSk;
    this.havePromo = havePromo;
    this.inputTextDomicile = inputTextDomicile;
    this.inputTextName = inputTextName;
    this.inputTextPhone = inputTextPhone;
    this.inputTextSandi = inputTextSandi;
    this.layoutTextDomicile = layoutTextDomicile;
    this.layoutTextName = layoutTextName;
    this.layoutTextPhone = layoutTextPhone;
    this.layoutTextSandi = layoutTextSandi;
    this.sectionPromo = sectionPromo;
    this.separator = separator;
    this.separator2 = separator2;
    this.sk = sk;
    this.titleBold = titleBold;
    this.topImageEva = topImageEva;
    this.txtDomicile = txtDomicile;
    this.txtDomicileInfo = txtDomicileInfo;
    this.txtHaveAccount = txtHaveAccount;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtSandi = txtSandi;
    this.warningPhone = warningPhone;
    this.yukIsiForm = yukIsiForm;
  }

  /**
   * root and attachToRoot follow LayoutInflater's rules: root may be null, and the inflated tree
   * is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFreeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_free_registration and wraps the resulting tree in
    // the binding for that layout.
    return ViewDataBinding.<ActivityFreeRegistrationBinding>inflateInternal(inflater, R.layout.activity_free_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is never attached and gets no layout params from a
   * parent; the caller must add the root view itself.
   */
  @NonNull
  public static ActivityFreeRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what the single-argument inflate relies on for its detached
    // result.
    return ViewDataBinding.<ActivityFreeRegistrationBinding>inflateInternal(inflater, R.layout.activity_free_registration, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, rather than inflating a new one.
   */
  public static ActivityFreeRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the shared ViewDataBinding.bind helper returns the base type for
    // any layout id.
    return (ActivityFreeRegistrationBinding)bind(component, view, R.layout.activity_free_registration);
  }
}
