/*
 * Holds typed references to six views of the quantity_view_cart layout: two ImageViews, a
 * TextInputLayout with its TextInputEditText, a wrapping LinearLayout and a warning TextView. The
 * static inflate and bind factories pass R.layout.quantity_view_cart to ViewDataBinding helpers
 * and return the binding the library builds for that layout. The constructor only stores the views
 * it is given.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nordato.nordato.com.nordato.R;

public abstract class QuantityViewCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView decrementBtn;

  @NonNull
  public final ImageView incrementBtn;

  @NonNull
  public final TextInputLayout promoLayout;

  @NonNull
  public final TextInputEditText qtyValue;

  @NonNull
  public final LinearLayout qtyWrapper;

  @NonNull
  public final TextView warning;

  public QuantityViewCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView decrementBtn, ImageView incrementBtn, TextInputLayout promoLayout,
      TextInputEditText qtyValue, LinearLayout qtyWrapper, TextView warning) {
    // The local field count is passed through unchanged; QuantityViewCartBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.decrementBtn = decrementBtn;
    this.incrementBtn = incrementBtn;
    this.promoLayout = promoLayout;
    this.qtyValue = qtyValue;
    this.qtyWrapper = qtyWrapper;
    this.warning = warning;
  }

  @NonNull
  public static QuantityViewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuantityViewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<QuantityViewCartBinding>inflateInternal(inflater, R.layout.quantity_view_cart, root, attachToRoot, component);
  }

  @NonNull
  public static QuantityViewCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuantityViewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached.
    return ViewDataBinding.<QuantityViewCartBinding>inflateInternal(inflater, R.layout.quantity_view_cart, null, false, component);
  }

  public static QuantityViewCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantityViewCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (QuantityViewCartBinding)bind(component, view, R.layout.quantity_view_cart);
  }
}
