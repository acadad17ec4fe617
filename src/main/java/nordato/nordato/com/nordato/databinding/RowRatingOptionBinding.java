/*
 * Abstract binding for the rating option row with a single text view. Of the two inflate
 * overloads, the three-argument one supplies the default component and delegates to the deprecated
 * four-argument one, which calls ViewDataBinding with whatever component it is given.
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

public abstract class RowRatingOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtOption;

  public RowRatingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtOption = txtOption;
  }

  @NonNull
  public static RowRatingOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRatingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null or any object; it is passed through unchanged to select the
    // binding component.
    return ViewDataBinding.<RowRatingOptionBinding>inflateInternal(inflater, R.layout.row_rating_option, root, attachToRoot, component);
  }
}
