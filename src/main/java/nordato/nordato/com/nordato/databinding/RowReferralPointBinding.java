/*
 * Abstract binding type for a row layout that exposes no child views, only the root passed to
 * ViewDataBinding.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RowReferralPointBinding extends ViewDataBinding {
  public RowReferralPointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
