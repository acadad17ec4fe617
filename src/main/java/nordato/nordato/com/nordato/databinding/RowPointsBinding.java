/*
 * Abstract binding for the points row, holding final references to five views: commission, label
 * and date text, a type image and a plain voucher view. The constructor stores them as given, and
 * inflate creates the row_points layout through ViewDataBinding with the default component.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public abstract class RowPointsBinding extends ViewDataBinding {
  @NonNull
  public final TextView commission;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLabel;

  /**
   * Declared as View, so callers need a cast for any subclass-specific methods.
   */
  @NonNull
  public final View voucher;

  public RowPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commission, ImageView imgType, TextView txtDate, TextView txtLabel, View voucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commission = commission;
    this.imgType = imgType;
    this.txtDate = txtDate;
    this.txtLabel = txtLabel;
    this.voucher = voucher;
  }

  @NonNull
  public static RowPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root.
    return ViewDataBinding.<RowPointsBinding>inflateInternal(inflater, R.layout.row_points, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
