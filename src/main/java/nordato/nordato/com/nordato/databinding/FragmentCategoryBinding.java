/*
 * Abstract binding for a layout with no exposed views; it only forwards construction to
 * ViewDataBinding.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  public FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
