/*
 * Abstract binding holding a floating action button and an included address-content binding, both
 * handed in non-null by the concrete subclass's constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  /**
   * A nested binding object for an included layout, not a View; its views are reached through it.
   */
  @NonNull
  public final ContentSelectAddressBinding includelistAddress;

  public FragmentSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ContentSelectAddressBinding includelistAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.includelistAddress = includelistAddress;
  }
}
