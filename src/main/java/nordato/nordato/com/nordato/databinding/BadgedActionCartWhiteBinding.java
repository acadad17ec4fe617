/*
 * Holds final references to a cart icon and the text view used as its notification badge, supplied
 * by a subclass that finds them in the layout.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BadgedActionCartWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgedCart;

  @NonNull
  public final TextView notificationBadge;

  /**
   * Stores each view after handing the component, root and observable-field count to
   * ViewDataBinding.
   */
  public BadgedActionCartWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgedCart, TextView notificationBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgedCart = badgedCart;
    this.notificationBadge = notificationBadge;
  }
}
