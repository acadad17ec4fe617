/*
 * Holds the detail-info screen's views: a collapsing app bar with its toolbar, a banner image with
 * a view layered over it, a title, a description and a close control. Every field is final and
 * non-null, and all are assigned once by the constructor from the subclass's arguments.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarmain;

  @NonNull
  public final TextView close;

  /**
   * Typed as a plain View, so code that uses it gets only View methods.
   */
  @NonNull
  public final View backropBanner;

  @NonNull
  public final ImageView bannerPromo;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView titlePromo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPromoDescription;

  /**
   * The arguments must arrive in this exact order. All views but the close control and
   * backropBanner share types with other parameters, so a swapped argument of the same type would
   * still compile.
   */
  public ActivityDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarmain, TextView close, View backropBanner, ImageView bannerPromo,
      CollapsingToolbarLayout collapsingToolbar, TextView titlePromo, Toolbar toolbar,
      TextView txtPromoDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarmain = appBarmain;
    this.close = close;
    this.backropBanner = backropBanner;
    this.bannerPromo = bannerPromo;
    this.collapsingToolbar = collapsingToolbar;
    this.titlePromo = titlePromo;
    this.toolbar = toolbar;
    this.txtPromoDescription = txtPromoDescription;
  }
}
