/*
 * Abstract binding type for the row_variant layout, holding one TextView as txtVariant. It offers
 * two static inflate methods: the three-argument one uses the default binding component, and the
 * deprecated four-argument one, which it calls, takes any component as an Object.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public abstract class RowVariantBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtVariant;

  public RowVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtVariant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtVariant = txtVariant;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so both
   * paths build the layout the same way.
   */
  @NonNull
  public static RowVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight to inflateInternal; null is allowed by the annotation. As with
   * any inflate call, the views are added to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static RowVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowVariantBinding>inflateInternal(inflater, R.layout.row_variant, root, attachToRoot, component);
  }
}
