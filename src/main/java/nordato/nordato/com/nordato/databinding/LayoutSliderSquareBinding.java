/*
 * Abstract binding with one ImageView reference and a static inflate that builds the
 * layout_slider_square layout with the default component.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public abstract class LayoutSliderSquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSlider;

  public LayoutSliderSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
  }

  /**
   * The generic inflateInternal call returns this type directly; root and attachToRoot are passed
   * to the inflater unchanged.
   */
  @NonNull
  public static LayoutSliderSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutSliderSquareBinding>inflateInternal(inflater, R.layout.layout_slider_square, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
