/*
 * Abstract binding exposing one MaterialButton, with a static inflate that builds the
 * item_small_left_icon layout and returns its binding.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nordato.nordato.com.nordato.R;

public abstract class ItemSmallLeftIconBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemButton;

  public ItemSmallLeftIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemButton = itemButton;
  }

  /**
   * Uses the app-wide default DataBindingComponent. The root and attachToRoot arguments keep their
   * usual LayoutInflater meaning, and the result is cast to this type.
   */
  @NonNull
  public static ItemSmallLeftIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSmallLeftIconBinding>inflateInternal(inflater, R.layout.item_small_left_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
