/*
 * Abstract binding with two TextView references, textDate and textTitle. Its static inflate builds
 * the item_small_transaction_progress layout with the default component.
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

public abstract class ItemSmallTransactionProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTitle;

  public ItemSmallTransactionProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDate, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDate = textDate;
    this.textTitle = textTitle;
  }

  /**
   * The generic call fixes the return type, so callers receive this binding type directly; the
   * root and attachToRoot arguments are passed through unchanged.
   */
  @NonNull
  public static ItemSmallTransactionProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSmallTransactionProgressBinding>inflateInternal(inflater, R.layout.item_small_transaction_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
