/*
 * Exposes a toolbar together with its back button and title text view as final fields, filled once
 * by a subclass constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class CustomActionbarChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView nameCustomToolbarChild;

  @NonNull
  public final Toolbar toolbarChild;

  /**
   * The views arrive already resolved; the parent receives the component, root and
   * observable-field count before the fields are assigned.
   */
  public CustomActionbarChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView nameCustomToolbarChild, Toolbar toolbarChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.nameCustomToolbarChild = nameCustomToolbarChild;
    this.toolbarChild = toolbarChild;
  }
}
