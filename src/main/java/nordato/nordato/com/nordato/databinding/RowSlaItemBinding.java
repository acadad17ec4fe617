/*
 * Abstract binding type for the row_sla_item layout, holding one TextView as slaText. It adds a
 * static inflate method that builds the layout with the default binding component.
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

public abstract class RowSlaItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView slaText;

  public RowSlaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView slaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slaText = slaText;
  }

  /**
   * LayoutInflater rules apply: root lends layout params, and the views join root only when
   * attachToRoot is true.
   */
  @NonNull
  public static RowSlaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowSlaItemBinding>inflateInternal(inflater, R.layout.row_sla_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
