/*
 * Exposes the decrement and increment image views of a quantity control, both fixed at
 * construction, with no data variables.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuantityViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView decrementBtn;

  @NonNull
  public final ImageView incrementBtn;

  /**
   * Stores the two image views handed in by a subclass.
   */
  public QuantityViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView decrementBtn, ImageView incrementBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decrementBtn = decrementBtn;
    this.incrementBtn = incrementBtn;
  }
}
