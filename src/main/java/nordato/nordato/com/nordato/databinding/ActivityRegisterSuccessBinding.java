package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.view.register.RegisterHandler;

/**
 * Abstract binding for the registration success screen, exposing the back button and greeting text
 * as final fields assigned once in the constructor, plus a bindable handler whose setter the
 * subclass supplies.
 */
public abstract class ActivityRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView registerSuccessGreeting;

  /**
   * Read by the subclass when its button is clicked; while it is null, clicks do nothing.
   */
  @Bindable
  public RegisterHandler mHandler;

  public ActivityRegisterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, TextView registerSuccessGreeting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.registerSuccessGreeting = registerSuccessGreeting;
  }

  /**
   * The subclass stores the handler without scheduling a rebind.
   */
  public abstract void setHandler(@Nullable RegisterHandler handler);

  @Nullable
  public RegisterHandler getHandler() {
    return mHandler;
  }
}
