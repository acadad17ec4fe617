/*
 * Holds the header text and brand image of the brand list row and inflates row_list_brand with the
 * default binding component. It declares no bindable variables.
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

public abstract class RowListBrandBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imgBrand;

  /**
   * Takes the header before the image, whereas the layout mapping gives the image slot 1 and the
   * header slot 2.
   */
  public RowListBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, ImageView imgBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imgBrand = imgBrand;
  }

  @NonNull
  public static RowListBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowListBrandBinding>inflateInternal(inflater, R.layout.row_list_brand, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
