/*
 * Declares the binding for the highlighted bottom-view layout, holding a title TextView, a
 * subtitle TextView and an action MaterialButton. The constructor only stores the three views its
 * subclass resolves from the layout ids, and inflate builds that subclass through the data binding
 * runtime.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nordato.nordato.com.nordato.R;

public abstract class ViewholderTrBottomViewHighlightedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ViewholderTrBottomViewHighlightedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Inflates R.layout.viewholder_tr_bottom_view_highlighted and binds it with the default
   * component from DataBindingUtil; attachToRoot decides whether the new view is added to root or
   * only uses root for layout parameters.
   */
  @NonNull
  public static ViewholderTrBottomViewHighlightedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewholderTrBottomViewHighlightedBinding>inflateInternal(inflater, R.layout.viewholder_tr_bottom_view_highlighted, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
