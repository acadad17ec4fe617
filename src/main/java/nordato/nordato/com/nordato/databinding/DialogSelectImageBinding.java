/*
 * Abstract binding for the image-selection dialog layout, holding its title and image list and
 * offering static ways to obtain an instance. Each inflate overload ends in inflateInternal with
 * R.layout.dialog_select_image, filling in the default component when none is given. bind attaches
 * to a view that is already inflated.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import nordato.nordato.com.nordato.R;

public abstract class DialogSelectImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listImage;

  @NonNull
  public final MaterialTextView title;

  /**
   * The subclass passes in the views it found, and they are stored as final fields so callers
   * reach them without lookups.
   */
  public DialogSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listImage, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listImage = listImage;
    this.title = title;
  }

  @NonNull
  public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is registered through DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated root is
    // not added to it.
    return ViewDataBinding.<DialogSelectImageBinding>inflateInternal(inflater, R.layout.dialog_select_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectImageBinding>inflateInternal(inflater, R.layout.dialog_select_image, null, false, component);
  }

  public static DialogSelectImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_select_image; passing that layout
    // id selects the matching binding class.
    return (DialogSelectImageBinding)bind(component, view, R.layout.dialog_select_image);
  }
}
