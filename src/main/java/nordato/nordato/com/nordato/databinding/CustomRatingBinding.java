/*
 * Carries one bindable Integer star count. Subclasses implement setStarCount, while getStarCount
 * returns mStarCount directly, which is null until a subclass assigns it.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CustomRatingBinding extends ViewDataBinding {
  @Bindable
  public Integer mStarCount;

  public CustomRatingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; the concrete binding implements storing the value and any rebind.
   */
  public abstract void setStarCount(@Nullable Integer starCount);

  @Nullable
  public Integer getStarCount() {
    return mStarCount;
  }
}
