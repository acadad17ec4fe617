/*
 * Holds the promo-detail screen's views: a collapsing app bar with toolbar, a banner, a title and
 * a description, and two ConstraintLayout groups, one holding the code row with btnSalinKode and
 * one holding the period row. Each field is final and non-null and is set once in the constructor.
 * The bound layout determines what code may read or change through these references.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityDetailPromoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarmain;

  /**
   * Typed as TextView, so clicks on it are handled through View listeners.
   */
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final View backropBanner;

  @NonNull
  public final ImageView bannerPromo;

  @NonNull
  public final Button btnSalinKode;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView expiredDate;

  @NonNull
  public final ImageView icKodePromo;

  @NonNull
  public final ImageView icPeriode;

  /**
   * Also a TextView, so it shows the code but offers no EditText API.
   */
  @NonNull
  public final TextView inputKodePromo;

  /**
   * Groups icKodePromo, textKodePromo and inputKodePromo. Hiding this container hides the whole
   * code row in one call.
   */
  @NonNull
  public final ConstraintLayout layoutKodePromo;

  /**
   * Holds icPeriode, textPeriode and expiredDate as a unit, in the same way as layoutKodePromo.
   */
  @NonNull
  public final ConstraintLayout layoutPeriode;

  @NonNull
  public final TextView textKodePromo;

  @NonNull
  public final TextView textPeriode;

  @NonNull
  public final TextView titlePromo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPromoDescription;

  /**
   * Takes the seventeen views in a fixed order. Many share a type (six TextViews, three
   * ImageViews, two ConstraintLayouts), so a swapped argument would compile and bind the wrong
   * view.
   */
  public ActivityDetailPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarmain, TextView backBtn, View backropBanner, ImageView bannerPromo,
      Button btnSalinKode, CollapsingToolbarLayout collapsingToolbar, TextView expiredDate,
      ImageView icKodePromo, ImageView icPeriode, TextView inputKodePromo,
      ConstraintLayout layoutKodePromo, ConstraintLayout layoutPeriode, TextView textKodePromo,
      TextView textPeriode, TextView titlePromo, Toolbar toolbar, TextView txtPromoDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarmain = appBarmain;
    this.backBtn = backBtn;
    this.backropBanner = backropBanner;
    this.bannerPromo = bannerPromo;
    this.btnSalinKode = btnSalinKode;
    this.collapsingToolbar = collapsingToolbar;
    this.expiredDate = expiredDate;
    this.icKodePromo = icKodePromo;
    this.icPeriode = icPeriode;
    this.inputKodePromo = inputKodePromo;
    this.layoutKodePromo = layoutKodePromo;
    this.layoutPeriode = layoutPeriode;
    this.textKodePromo = textKodePromo;
    this.textPeriode = textPeriode;
    this.titlePromo = titlePromo;
    this.toolbar = toolbar;
    this.txtPromoDescription = txtPromoDescription;
  }
}
