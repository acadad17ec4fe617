/*
 * Declares the typed handle on the fragment_home layout: one final field for each view with an id,
 * the included section_indicator binding, and a bindable CatalogViewModel. All the static inflate
 * and bind overloads reach ViewDataBinding with R.layout.fragment_home. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass picks which mapped
 * view fills each field through the long constructor, and decides what setViewModel does with the
 * model.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import com.todkars.shimmer.ShimmerRecyclerView;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.view.catalog.CatalogViewModel;

/**
 * Abstract because setViewModel has no body here; callers obtain an instance through the inflate
 * or bind factories below.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarmain;

  @NonNull
  public final ImageView bannerNewUser;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * In the subclass shown this is filled from slot 0, the layout's root view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final FrameLayout fragmentFlashsale;

  @NonNull
  public final FrameLayout fragmentHighCommission;

  @NonNull
  public final FrameLayout fragmentRecentlySold;

  @NonNull
  public final FrameLayout fragmentRekomendasi;

  @NonNull
  public final FrameLayout fragmentTerbaru;

  /**
   * A ViewPager2, so its pages come from an adapter rather than from child views declared in the
   * layout.
   */
  @NonNull
  public final ViewPager2 frameCollectionCategory;

  @NonNull
  public final FrameLayout frameFab;

  @NonNull
  public final LinearLayout frameTab;

  @NonNull
  public final FrameLayout frameVoucher;

  /**
   * This class comes from a different shimmer package than recyclerPopularBrand and
   * recyclerPopularCategory, so the two kinds are not interchangeable.
   */
  @NonNull
  public final ShimmerRecyclerViewX homeBannerSlider;

  /**
   * Typed as a plain View, so the content behind it gets no binding of its own, unlike
   * sectionIndicator.
   */
  @NonNull
  public final View include2;

  @NonNull
  public final LinearLayout informationBannerContainer;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  /**
   * Typed ConstraintLayout; in the subclass shown it is the view that holds the section_indicator
   * include.
   */
  @NonNull
  public final ConstraintLayout linearRoot;

  @NonNull
  public final RecyclerView recyclerInformationBanner;

  @NonNull
  public final ShimmerRecyclerView recyclerPopularBrand;

  @NonNull
  public final ShimmerRecyclerView recyclerPopularCategory;

  @NonNull
  public final RecyclerView recyclerSecondBanner;

  @NonNull
  public final RecyclerView recyclerThirdBanner;

  @NonNull
  public final LinearLayout secondBannerContainer;

  @NonNull
  public final FrameLayout sectionBoardingNotif;

  @NonNull
  public final FrameLayout sectionEvaBagikan;

  /**
   * A nested binding rather than a view: its fields belong to section_indicator. The parent
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final SectionIndicatorBinding sectionIndicator;

  @NonNull
  public final View separator7;

  @NonNull
  public final MaterialTextView showMoreBrand;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final TextView title1left;

  @NonNull
  public final MaterialTextView title1right;

  @NonNull
  public final Toolbar toolbarHome;

  @NonNull
  public final LinearLayout toolbarSearch;

  @Bindable
  public CatalogViewModel mViewModel;

  /**
   * Parameter order must match the casts in the subclass constructor one for one, because each
   * view arrives as an untyped slot from mapBindings. A type mismatch fails with
   * ClassCastException at creation, and swapping two views of the same type wires the wrong view
   * without any error. _localFieldCount sizes the table of observable fields this binding can
   * track.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarmain, ImageView bannerNewUser, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorRoot, FrameLayout fragmentFlashsale,
      FrameLayout fragmentHighCommission, FrameLayout fragmentRecentlySold,
      FrameLayout fragmentRekomendasi, FrameLayout fragmentTerbaru,
      ViewPager2 frameCollectionCategory, FrameLayout frameFab, LinearLayout frameTab,
      FrameLayout frameVoucher, ShimmerRecyclerViewX homeBannerSlider, View include2,
      LinearLayout informationBannerContainer, LinearLayout line1, LinearLayout line2,
      ConstraintLayout linearRoot, RecyclerView recyclerInformationBanner,
      ShimmerRecyclerView recyclerPopularBrand, ShimmerRecyclerView recyclerPopularCategory,
      RecyclerView recyclerSecondBanner, RecyclerView recyclerThirdBanner,
      LinearLayout secondBannerContainer, FrameLayout sectionBoardingNotif,
      FrameLayout sectionEvaBagikan, SectionIndicatorBinding sectionIndicator, View separator7,
      MaterialTextView showMoreBrand, TabLayout slidingTabs, TextView title1left,
      MaterialTextView title1right, Toolbar toolbarHome, LinearLayout toolbarSearch) {
    // The base class sets up its listener table from _localFieldCount before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarmain = appBarmain;
    this.bannerNewUser = bannerNewUser;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorRoot = coordinatorRoot;
    this.fragmentFlashsale = fragmentFlashsale;
    this.fragmentHighCommission = fragmentHighCommission;
    this.fragmentRecentlySold = fragmentRecentlySold;
    this.fragmentRekomendasi = fragmentRekomendasi;
    this.fragmentTerbaru = fragmentTerbaru;
    this.frameCollectionCategory = frameCollectionCategory;
    this.frameFab = frameFab;
    this.frameTab = frameTab;
    this.frameVoucher = frameVoucher;
    this.homeBannerSlider = homeBannerSlider;
    this.include2 = include2;
    this.informationBannerContainer = informationBannerContainer;
    this.line1 = line1;
    this.line2 = line2;
    this.linearRoot = linearRoot;
    this.recyclerInformationBanner = recyclerInformationBanner;
    this.recyclerPopularBrand = recyclerPopularBrand;
    this.recyclerPopularCategory = recyclerPopularCategory;
    this.recyclerSecondBanner = recyclerSecondBanner;
    this.recyclerThirdBanner = recyclerThirdBanner;
    this.secondBannerContainer = secondBannerContainer;
    this.sectionBoardingNotif = sectionBoardingNotif;
    this.sectionEvaBagikan = sectionEvaBagikan;
    this.sectionIndicator = sectionIndicator;
    this.separator7 = separator7;
    this.showMoreBrand = showMoreBrand;
    this.slidingTabs = slidingTabs;
    this.title1left = title1left;
    this.title1right = title1right;
    this.toolbarHome = toolbarHome;
    this.toolbarSearch = toolbarSearch;
  }

  /**
   * Each subclass decides whether storing the model also marks bindings dirty or requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CatalogViewModel viewModel);

  @Nullable
  public CatalogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout params and stays detached
    // until the caller adds it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds views already inflated from fragment_home instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the cast
    // assumes the view is the root of fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
