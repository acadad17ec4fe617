/*
 * Abstract binding type for the row_search_urban layout, holding its image view and its address
 * text view. A subclass fills both final fields from views it has looked up by id, and the static
 * inflate method builds the layout and its binding in one call using the default binding
 * component.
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

public abstract class RowSearchUrbanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final TextView txtAddress;

  public RowSearchUrbanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAddress, TextView txtAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddress = imgAddress;
    this.txtAddress = txtAddress;
  }

  /**
   * The root argument supplies layout params to the new views, and they are added to it only when
   * attachToRoot is true; the returned binding's type comes from the layout resource.
   */
  @NonNull
  public static RowSearchUrbanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowSearchUrbanBinding>inflateInternal(inflater, R.layout.row_search_urban, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
