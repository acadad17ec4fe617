/*
 * Abstract binding for the fragment_bagikan_cara_eva layout, exposing its single
 * ShimmerRecyclerView as listProductCart. Each inflate and bind overload resolves to that layout
 * id, filling in the default component when none is passed. Overloads without a parent inflate the
 * layout detached.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

import nordato.nordato.com.nordato.R;

public abstract class FragmentBagikanCaraEvaBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView listProductCart;

  /**
   * The list comes from the subclass's view mapping and is kept as a final field for direct
   * access.
   */
  public FragmentBagikanCaraEvaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerRecyclerView listProductCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listProductCart = listProductCart;
  }

  @NonNull
  public static FragmentBagikanCaraEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBagikanCaraEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the list is not
    // added to it.
    return ViewDataBinding.<FragmentBagikanCaraEvaBinding>inflateInternal(inflater, R.layout.fragment_bagikan_cara_eva, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBagikanCaraEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBagikanCaraEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentBagikanCaraEvaBinding>inflateInternal(inflater, R.layout.fragment_bagikan_cara_eva, null, false, component);
  }

  public static FragmentBagikanCaraEvaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBagikanCaraEvaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_bagikan_cara_eva.
    return (FragmentBagikanCaraEvaBinding)bind(component, view, R.layout.fragment_bagikan_cara_eva);
  }
}
