/*
 * Gives typed access to a badge layout's image and text views, and offers an inflate helper that
 * creates the layout and its binding in one call.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public abstract class BadgeSlaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final TextView textBadge;

  public BadgeSlaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBadge, TextView textBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBadge = imgBadge;
    this.textBadge = textBadge;
  }

  /**
   * Inflates R.layout.badge_sla through inflateInternal with the default DataBindingComponent.
   * When attachToRoot is true and root is non-null, the new view is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static BadgeSlaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BadgeSlaBinding>inflateInternal(inflater, R.layout.badge_sla, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
