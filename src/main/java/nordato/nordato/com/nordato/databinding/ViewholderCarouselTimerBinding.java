/*
 * Declares the binding type for the carousel timer layout, which exposes no named child views, so
 * callers reach only the root held by the base class.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public abstract class ViewholderCarouselTimerBinding extends ViewDataBinding {
  public ViewholderCarouselTimerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates R.layout.viewholder_carousel_timer under root, adding it to root only when
   * attachToRoot is true, and binds it with the default component registered in DataBindingUtil.
   */
  @NonNull
  public static ViewholderCarouselTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewholderCarouselTimerBinding>inflateInternal(inflater, R.layout.viewholder_carousel_timer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
