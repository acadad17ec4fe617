/*
 * Typed binding for the item_product_eva layout: it exposes a single ImageView and declares no
 * bindable variables. Calls without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind R.layout.item_product_eva through ViewDataBinding.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public abstract class ItemProductEvaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
   */
  public ItemProductEvaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the item is not added to it.
   */
  @NonNull
  public static ItemProductEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductEvaBinding>inflateInternal(inflater, R.layout.item_product_eva, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemProductEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductEvaBinding>inflateInternal(inflater, R.layout.item_product_eva, null, false, component);
  }

  /**
   * Wraps an already inflated item_product_eva view instead of inflating a new one.
   */
  public static ItemProductEvaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductEvaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.item_product_eva.
    return (ItemProductEvaBinding)bind(component, view, R.layout.item_product_eva);
  }
}
