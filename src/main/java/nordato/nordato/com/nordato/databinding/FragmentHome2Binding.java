/*
 * Abstract binding exposing ten members of its layout as final fields. They include a coordinator
 * with a collapsing app bar, toolbar and search bar, a ConstraintLayout, a banner list, a
 * shimmer-capable section list, a separator, and the binding of an included indicator layout. The
 * constructor lets ViewDataBinding set up first, then assigns each argument to the field of the
 * same name.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

public abstract class FragmentHome2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarmain;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final RecyclerView homeBannerSlider;

  @NonNull
  public final ConstraintLayout linearRoot;

  @NonNull
  public final ShimmerRecyclerViewX recyclerSectionHome;

  /**
   * sectionIndicator is a binding object for an included layout, not a view.
   */
  @NonNull
  public final SectionIndicatorBinding sectionIndicator;

  /**
   * separator7 is typed only as View.
   */
  @NonNull
  public final View separator7;

  @NonNull
  public final Toolbar toolbarHome;

  @NonNull
  public final LinearLayout toolbarSearch;

  /**
   * Arguments are positional, in alphabetical field order, so any caller must pass them in exactly
   * this sequence.
   */
  public FragmentHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarmain, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorRoot, RecyclerView homeBannerSlider, ConstraintLayout linearRoot,
      ShimmerRecyclerViewX recyclerSectionHome, SectionIndicatorBinding sectionIndicator,
      View separator7, Toolbar toolbarHome, LinearLayout toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarmain = appBarmain;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorRoot = coordinatorRoot;
    this.homeBannerSlider = homeBannerSlider;
    this.linearRoot = linearRoot;
    this.recyclerSectionHome = recyclerSectionHome;
    this.sectionIndicator = sectionIndicator;
    this.separator7 = separator7;
    this.toolbarHome = toolbarHome;
    this.toolbarSearch = toolbarSearch;
  }
}
