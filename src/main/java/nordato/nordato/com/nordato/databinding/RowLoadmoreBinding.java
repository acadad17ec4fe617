/*
 * Exposes the DotProgressBar of the row_loadmore layout as a typed field. The static inflate
 * method builds that layout with the default data binding component.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.widget.DotProgressBar;

public abstract class RowLoadmoreBinding extends ViewDataBinding {
  /**
   * Always non-null: the subclass casts it from slot 1 of the mapped view array.
   */
  @NonNull
  public final DotProgressBar loadingProgress;

  public RowLoadmoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotProgressBar loadingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
  }

  @NonNull
  public static RowLoadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating through this method keeps the layout ID and component consistent for every caller.
    return ViewDataBinding.<RowLoadmoreBinding>inflateInternal(inflater, R.layout.row_loadmore, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
