/*
 * Abstract binding with no fields of its own; its constructor hands every argument to
 * ViewDataBinding unchanged.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RowPacketGridBinding extends ViewDataBinding {
  public RowPacketGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
