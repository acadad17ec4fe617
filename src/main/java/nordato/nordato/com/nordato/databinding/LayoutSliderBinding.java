/*
 * Abstract binding holding a FrameLayout and an ImageView. Its static inflate builds the
 * layout_slider layout with the default component and returns it as this type.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public abstract class LayoutSliderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final ImageView imageSlider;

  public LayoutSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameImage, ImageView imageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameImage = frameImage;
    this.imageSlider = imageSlider;
  }

  /**
   * The default DataBindingComponent is used, and root and attachToRoot are passed through to the
   * inflater unchanged.
   */
  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutSliderBinding>inflateInternal(inflater, R.layout.layout_slider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
