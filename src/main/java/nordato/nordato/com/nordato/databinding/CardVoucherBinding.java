/*
 * Declares the typed references for the card_voucher layout: a CardView container, a guideline, a
 * separator and two included bindings, one for a coupon section and one for a challenge section.
 * It also holds a bindable CatalogViewModel variable. Subclasses implement setViewModel, and
 * getViewModel returns mViewModel, which is null until it is set. The static inflate and bind
 * factories fill in the default component and go through inflateInternal or bind with the layout
 * id.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.view.catalog.CatalogViewModel;

public abstract class CardVoucherBinding extends ViewDataBinding {
  @NonNull
  public final Guideline midGuide;

  /**
   * Binding of an included layout, typed as SectionCouponBinding rather than a plain view, so the
   * section's own views are reached through it.
   */
  @NonNull
  public final SectionCouponBinding sectionCoupon;

  /**
   * Holds the binding of the included challenge section under the field name sectionTantangan.
   */
  @NonNull
  public final SectionChallengeBinding sectionTantangan;

  @NonNull
  public final View separator;

  @NonNull
  public final CardView topVoucherContainer;

  @Bindable
  public CatalogViewModel mViewModel;

  public CardVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline midGuide, SectionCouponBinding sectionCoupon,
      SectionChallengeBinding sectionTantangan, View separator, CardView topVoucherContainer) {
    // _localFieldCount sizes the base class's table of observed fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.midGuide = midGuide;
    this.sectionCoupon = sectionCoupon;
    this.sectionTantangan = sectionTantangan;
    this.separator = separator;
    this.topVoucherContainer = topVoucherContainer;
  }

  /**
   * Implementations are expected to store the model in mViewModel so that getViewModel returns it;
   * the argument may be null.
   */
  public abstract void setViewModel(@Nullable CatalogViewModel viewModel);

  @Nullable
  public CatalogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardVoucherBinding>inflateInternal(inflater, R.layout.card_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static CardVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<CardVoucherBinding>inflateInternal(inflater, R.layout.card_voucher, null, false, component);
  }

  public static CardVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a card_voucher layout.
    return (CardVoucherBinding)bind(component, view, R.layout.card_voucher);
  }
}
