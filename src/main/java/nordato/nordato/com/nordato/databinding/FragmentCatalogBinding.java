/*
 * Declares the catalog fragment binding type, holding typed references to the product count label,
 * the sort and filter frames with their buttons and indicator images, the empty-result text and a
 * RecyclerViewImpression list. Instances come from the inflate overloads, which end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_catalog, or from bind on an already
 * inflated view. Overloads without a component use DataBindingUtil.getDefaultComponent(). Every
 * field is final and set only by the constructor from values the subclass supplies.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.widget.RecyclerViewImpression;

public abstract class FragmentCatalogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout frameFiltering;

  @NonNull
  public final RelativeLayout frameSorting;

  @NonNull
  public final RecyclerViewImpression list;

  @NonNull
  public final TextView produkkosong;

  @NonNull
  public final ImageButton startFilter;

  @NonNull
  public final ImageButton startSort;

  @NonNull
  public final ImageView tagFilter;

  @NonNull
  public final ImageView tagSort;

  @NonNull
  public final TextView txtProductCount;

  /**
   * Parameters run alphabetically by field name, not in view order. The subclass must pass each
   * mapped view in exactly this order, because the sort and filter views share types and a swapped
   * pair would still compile.
   */
  public FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout frameFiltering, RelativeLayout frameSorting, RecyclerViewImpression list,
      TextView produkkosong, ImageButton startFilter, ImageButton startSort, ImageView tagFilter,
      ImageView tagSort, TextView txtProductCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameFiltering = frameFiltering;
    this.frameSorting = frameSorting;
    this.list = list;
    this.produkkosong = produkkosong;
    this.startFilter = startFilter;
    this.startSort = startSort;
    this.tagFilter = tagFilter;
    this.tagSort = tagSort;
    this.txtProductCount = txtProductCount;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the default component; with attachToParent false, parent still supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentCatalogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_catalog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the root themselves.
    return (FragmentCatalogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_catalog, null, false, component);
  }

  public static FragmentCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_catalog layout.
    return (FragmentCatalogBinding) ViewDataBinding.bind(component, view, R.layout.fragment_catalog);
  }
}
