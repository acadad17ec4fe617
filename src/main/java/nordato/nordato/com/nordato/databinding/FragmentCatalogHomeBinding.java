/*
 * Declares the home catalog binding type. It gives typed access to an included app bar and an
 * included not-found layout, alongside the title, logo, a card view, product count, the sort
 * label, the sort and filter frames with their buttons and indicators, and the list. appBar and
 * produkkosong are bindings of included layouts rather than views, so their own views are reached
 * through their fields. Instances come from inflate overloads ending in inflateInternal with
 * R.layout.fragment_catalog_home, or from bind on an existing view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.widget.RecyclerViewImpression;

public abstract class FragmentCatalogHomeBinding extends ViewDataBinding {
  @NonNull
  public final NewAppbarLayoutBinding appBar;

  @NonNull
  public final ConstraintLayout frameFiltering;

  @NonNull
  public final ConstraintLayout frameSorting;

  @NonNull
  public final TextView labelSort;

  @NonNull
  public final RecyclerViewImpression list;

  @NonNull
  public final ImageView logo;

  /**
   * Unlike FragmentCatalogBinding, where produkkosong is a TextView, here it is the binding of an
   * included layout.
   */
  @NonNull
  public final ActivityProductNotfoundBinding produkkosong;

  @NonNull
  public final ImageButton startFilter;

  @NonNull
  public final ImageButton startSort;

  @NonNull
  public final ImageView tagFilter;

  @NonNull
  public final ImageView tagSort;

  @NonNull
  public final MaterialCardView targetMarket;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtProductCount;

  /**
   * Parameters are sorted by field name, and several share a type: two ConstraintLayouts, two
   * ImageButtons, three ImageViews and three TextViews. A subclass passing them out of order would
   * still compile, so this order must be kept exactly.
   */
  public FragmentCatalogHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewAppbarLayoutBinding appBar, ConstraintLayout frameFiltering,
      ConstraintLayout frameSorting, TextView labelSort, RecyclerViewImpression list,
      ImageView logo, ActivityProductNotfoundBinding produkkosong, ImageButton startFilter,
      ImageButton startSort, ImageView tagFilter, ImageView tagSort,
      MaterialCardView targetMarket, TextView title, TextView txtProductCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.frameFiltering = frameFiltering;
    this.frameSorting = frameSorting;
    this.labelSort = labelSort;
    this.list = list;
    this.logo = logo;
    this.produkkosong = produkkosong;
    this.startFilter = startFilter;
    this.startSort = startSort;
    this.tagFilter = tagFilter;
    this.tagSort = tagSort;
    this.targetMarket = targetMarket;
    this.title = title;
    this.txtProductCount = txtProductCount;
  }

  @NonNull
  public static FragmentCatalogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the default component; parent supplies layout params even when
    // attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentCatalogHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_catalog_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCatalogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return (FragmentCatalogHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_catalog_home, null, false, component);
  }

  public static FragmentCatalogHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_catalog_home layout.
    return (FragmentCatalogHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_catalog_home);
  }
}
