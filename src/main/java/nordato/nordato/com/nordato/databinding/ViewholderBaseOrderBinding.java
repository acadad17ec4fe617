/*
 * Exposes the base order viewholder's root LinearLayout, its steps ImageView, and the included top
 * view as a nested OrderTopViewBinding. The static inflate builds the whole binding from
 * R.layout.viewholder_base_order.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public abstract class ViewholderBaseOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView steps;

  @NonNull
  public final OrderTopViewBinding topContent;

  public ViewholderBaseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, ImageView steps, OrderTopViewBinding topContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.steps = steps;
    this.topContent = topContent;
  }

  /**
   * inflateInternal inflates the layout with the default DataBindingComponent and returns the
   * binding tied to it. With attachToRoot false, root only supplies layout parameters, as with
   * LayoutInflater.
   */
  @NonNull
  public static ViewholderBaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewholderBaseOrderBinding>inflateInternal(inflater, R.layout.viewholder_base_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
