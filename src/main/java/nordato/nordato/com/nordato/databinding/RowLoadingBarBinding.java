/*
 * Exposes the DotProgressBar of the row_loading_bar layout as a typed field. The static inflate
 * method builds that layout through the default data binding component and returns the typed
 * binding.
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

public abstract class RowLoadingBarBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass casts it from slot 1 of the array that mapBindings fills.
   */
  @NonNull
  public final DotProgressBar progressBar;

  public RowLoadingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static RowLoadingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The same layout ID and default component are used on every call.
    return ViewDataBinding.<RowLoadingBarBinding>inflateInternal(inflater, R.layout.row_loading_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
