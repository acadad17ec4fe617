/*
 * Exposes the views of a search screen layout, including two nested bindings: a badged cart button
 * and a catalog section. The other fields are a frame container for the cart button, a no-result
 * LinearLayout, a query TextView and a toolbar LinearLayout. The constructor initialises
 * ViewDataBinding with the component, root and observed-field count, then stores each reference as
 * given, so nested bindings must already be inflated.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModelSearchBinding extends ViewDataBinding {
  @NonNull
  public final BadgedActionCartWhiteBinding cartBtn;

  @NonNull
  public final FrameLayout cartBtnContainer;

  @NonNull
  public final LinearLayout noSearchResultContainer;

  @NonNull
  public final TextView query;

  @NonNull
  public final FragmentCatalogBinding sectionCatalog;

  @NonNull
  public final LinearLayout toolbarSearch;

  /**
   * The nested bindings cartBtn and sectionCatalog arrive already built, and the Impl passes them
   * from array slots filled by mapBindings.
   */
  public ActivityModelSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgedActionCartWhiteBinding cartBtn, FrameLayout cartBtnContainer,
      LinearLayout noSearchResultContainer, TextView query, FragmentCatalogBinding sectionCatalog,
      LinearLayout toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartBtn = cartBtn;
    this.cartBtnContainer = cartBtnContainer;
    this.noSearchResultContainer = noSearchResultContainer;
    this.query = query;
    this.sectionCatalog = sectionCatalog;
    this.toolbarSearch = toolbarSearch;
  }
}
