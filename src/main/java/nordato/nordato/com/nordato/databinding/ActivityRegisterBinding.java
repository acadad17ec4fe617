/*
 * Abstract binding for the registration form. It holds the form's inputs, text layouts, check
 * boxes, buttons, containers and packet list as final view fields, plus two bindable variables, a
 * handler and a view model. The constructor takes every view already resolved by a subclass and
 * assigns each one once. Setting the variables is left to the subclass, which decides whether a
 * change schedules a rebind, while the getters here only read the stored fields.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nordato.nordato.com.nordato.view.register.RegisterHandler;
import nordato.nordato.com.nordato.view.register.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  /**
   * The view that the subclass gives the click listener routing to the handler's submit action.
   */
  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final LinearLayout csContainer;

  @NonNull
  public final View dottedDivider;

  /**
   * Kept by the subclass in two-way sync with the name of the view model's register profile.
   */
  @NonNull
  public final TextInputEditText namaInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final RecyclerView packetList;

  @NonNull
  public final TextInputEditText passConfirmInput;

  @NonNull
  public final TextInputLayout passConfirmLayout;

  /**
   * Likewise kept in two-way sync with the profile password.
   */
  @NonNull
  public final TextInputEditText passInput;

  @NonNull
  public final TextInputLayout passLayout;

  @NonNull
  public final MaterialCheckBox promoCodeCheckbox;

  @NonNull
  public final LinearLayout promoCodeContainer;

  @NonNull
  public final TextInputEditText promoCodeInput;

  @NonNull
  public final LinearLayout referralCodeContainer;

  @NonNull
  public final TextInputEditText referralCodeInput;

  @NonNull
  public final LinearLayout sectionPacket;

  @NonNull
  public final MaterialCheckBox termConditionCheckbox;

  /**
   * The subclass reads this at click time rather than during a binding pass; while it is null,
   * clicks on the confirm button do nothing.
   */
  @Bindable
  public RegisterHandler mHandler;

  /**
   * Source of the register profile whose name and password fill the two text inputs and receive
   * edits from them; while it is null, both inputs are bound to null text.
   */
  @Bindable
  public RegisterViewModel mViewModel;

  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, MaterialButton confirmBtn, LinearLayout csContainer, View dottedDivider,
      TextInputEditText namaInput, TextInputLayout nameLayout, RecyclerView packetList,
      TextInputEditText passConfirmInput, TextInputLayout passConfirmLayout,
      TextInputEditText passInput, TextInputLayout passLayout, MaterialCheckBox promoCodeCheckbox,
      LinearLayout promoCodeContainer, TextInputEditText promoCodeInput,
      LinearLayout referralCodeContainer, TextInputEditText referralCodeInput,
      LinearLayout sectionPacket, MaterialCheckBox termConditionCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.csContainer = csContainer;
    this.dottedDivider = dottedDivider;
    this.namaInput = namaInput;
    this.nameLayout = nameLayout;
    this.packetList = packetList;
    this.passConfirmInput = passConfirmInput;
    this.passConfirmLayout = passConfirmLayout;
    this.passInput = passInput;
    this.passLayout = passLayout;
    this.promoCodeCheckbox = promoCodeCheckbox;
    this.promoCodeContainer = promoCodeContainer;
    this.promoCodeInput = promoCodeInput;
    this.referralCodeContainer = referralCodeContainer;
    this.referralCodeInput = referralCodeInput;
    this.sectionPacket = sectionPacket;
    this.termConditionCheckbox = termConditionCheckbox;
  }

  /**
   * The subclass stores the handler without scheduling a rebind.
   */
  public abstract void setHandler(@Nullable RegisterHandler handler);

  @Nullable
  public RegisterHandler getHandler() {
    return mHandler;
  }

  /**
   * The subclass marks the view model dirty and requests a rebind, so the inputs show the new
   * profile.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }
}
