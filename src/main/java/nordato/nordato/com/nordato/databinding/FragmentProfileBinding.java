/*
 * Declares the typed binding for the fragment_profile layout. It holds final references to that
 * layout's views, and three bindable variables: the view model, the fragment and the profile
 * entity. The setters for those variables are abstract, so a subclass decides how each value
 * reaches the views. The static inflate and bind factories are the entry points, and each one ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_profile. Callers first obtain
 * the binding from one of these factories and then set the variables on it.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity;
import nordato.nordato.com.nordato.view.profile.ProfileFragment;
import nordato.nordato.com.nordato.view.profile.ProfileViewModel;

/**
 * Abstract so that the binding logic lives in a subclass; this class fixes only the view fields,
 * the variable storage and the factory methods that callers program against.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton ajakTeman;

  @NonNull
  public final AppBarLayout appBarmain;

  @NonNull
  public final LinearLayout btnCopyUsername;

  @NonNull
  public final CardView card201;

  @NonNull
  public final MaterialCardView cardLoyaltyStatus;

  @NonNull
  public final View chartToolbar;

  @NonNull
  public final LinearLayout frameChart;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final RecyclerView listBarchart;

  @NonNull
  public final RecyclerView listMenus;

  @NonNull
  public final MaterialButton myStoreBtn;

  @NonNull
  public final FrameLayout profileTop;

  @NonNull
  public final CoordinatorLayout refreshLayout;

  @NonNull
  public final ImageView sentImage;

  @NonNull
  public final ImageButton slideLeft;

  @NonNull
  public final ImageButton slideRight;

  @NonNull
  public final LinearLayout starterKitContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textFullName;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView txtVersioning;

  @NonNull
  public final ImageView upload1;

  @NonNull
  public final FrameLayout userState;

  @NonNull
  public final TextView username;

  /**
   * Backing fields for the three layout variables; the subclass setters write them and the getters
   * below, as well as the binding code, read them back.
   */
  @Bindable
  public ProfileViewModel mViewModel;

  @Bindable
  public ProfileFragment mFragment;

  @Bindable
  public DataProfileEntity mProfile;

  /**
   * Receives views the subclass has already located and stores them unchanged; _localFieldCount
   * tells the base class how many observable sources this binding may register.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton ajakTeman, AppBarLayout appBarmain, LinearLayout btnCopyUsername,
      CardView card201, MaterialCardView cardLoyaltyStatus, View chartToolbar,
      LinearLayout frameChart, CircleImageView imgProfile, RecyclerView listBarchart,
      RecyclerView listMenus, MaterialButton myStoreBtn, FrameLayout profileTop,
      CoordinatorLayout refreshLayout, ImageView sentImage, ImageButton slideLeft,
      ImageButton slideRight, LinearLayout starterKitContainer, SwipeRefreshLayout swipeContainer,
      TextView textFullName, Toolbar toolbarMain, TextView txtVersioning, ImageView upload1,
      FrameLayout userState, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ajakTeman = ajakTeman;
    this.appBarmain = appBarmain;
    this.btnCopyUsername = btnCopyUsername;
    this.card201 = card201;
    this.cardLoyaltyStatus = cardLoyaltyStatus;
    this.chartToolbar = chartToolbar;
    this.frameChart = frameChart;
    this.imgProfile = imgProfile;
    this.listBarchart = listBarchart;
    this.listMenus = listMenus;
    this.myStoreBtn = myStoreBtn;
    this.profileTop = profileTop;
    this.refreshLayout = refreshLayout;
    this.sentImage = sentImage;
    this.slideLeft = slideLeft;
    this.slideRight = slideRight;
    this.starterKitContainer = starterKitContainer;
    this.swipeContainer = swipeContainer;
    this.textFullName = textFullName;
    this.toolbarMain = toolbarMain;
    this.txtVersioning = txtVersioning;
    this.upload1 = upload1;
    this.userState = userState;
    this.username = username;
  }

  /**
   * Implemented by the subclass, which stores the value and decides whether a rebind follows;
   * passing null clears the stored view model.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable ProfileFragment fragment);

  @Nullable
  public ProfileFragment getFragment() {
    return mFragment;
  }

  /**
   * As with the other setters, whether a new profile triggers any view update depends entirely on
   * the subclass implementation.
   */
  public abstract void setProfile(@Nullable DataProfileEntity profile);

  @Nullable
  public DataProfileEntity getProfile() {
    return mProfile;
  }

  /**
   * Inflates fragment_profile with the default binding component; root and attachToRoot keep their
   * LayoutInflater meaning, so with attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the concrete binding for it in one step.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Same as above but with no parent, so the root view comes back unattached and without parent
   * layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_profile, using the default component
   * instead of inflating anything new.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows the result to
    // this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
