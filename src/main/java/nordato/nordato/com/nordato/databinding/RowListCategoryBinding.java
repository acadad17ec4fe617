/*
 * Holds typed references to the four views of the row_list_category layout: a header text, a brand
 * image, the root RelativeLayout and a selector view. Callers reach these views without
 * findViewById lookups. The static inflate method builds the layout through the data binding
 * library's default component. The concrete subclass fills every field in its constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public abstract class RowListCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imgBrand;

  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final View selector;

  /**
   * The parameter order is fixed. The subclass passes the views in header, image, root, selector
   * order, taking them from slots 3, 2, 0 and 1 of its mapped array.
   */
  public RowListCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, ImageView imgBrand, RelativeLayout relativeRoot, View selector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imgBrand = imgBrand;
    this.relativeRoot = relativeRoot;
    this.selector = selector;
  }

  @NonNull
  public static RowListCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout ID and the default component are fixed here, so every caller gets the same layout
    // wired the same way.
    return ViewDataBinding.<RowListCategoryBinding>inflateInternal(inflater, R.layout.row_list_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
