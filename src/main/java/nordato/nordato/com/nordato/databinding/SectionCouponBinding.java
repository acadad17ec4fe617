/*
 * Exposes the views of the section_coupon layout as final fields: a logo image, a ConstraintLayout
 * root and two text views. The static inflate overloads build a fresh layout, and the bind
 * overloads wrap a view that already exists. Both kinds end in a ViewDataBinding call, which
 * creates the concrete binding whose constructor fills these fields. The overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated twins, so every
 * path reaches one of two library calls.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public abstract class SectionCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoCoupon;

  /**
   * The layout's root view, which the subclass takes from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout rootGroup;

  @NonNull
  public final TextView txtCountCoupon;

  @NonNull
  public final TextView txtDetailCoupon;

  /**
   * The two TextView arguments share a type, so a subclass that swapped them would still compile
   * but would fill the wrong fields.
   */
  public SectionCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoCoupon, ConstraintLayout rootGroup, TextView txtCountCoupon,
      TextView txtDetailCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoCoupon = logoCoupon;
    this.rootGroup = rootGroup;
    this.txtCountCoupon = txtCountCoupon;
    this.txtDetailCoupon = txtDetailCoupon;
  }

  @NonNull
  public static SectionCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionCouponBinding>inflateInternal(inflater, R.layout.section_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static SectionCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root's layout params are not applied
    // and the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<SectionCouponBinding>inflateInternal(inflater, R.layout.section_coupon, null, false, component);
  }

  public static SectionCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from section_coupon; the cast applies to the binding the library
    // returns for that layout id.
    return (SectionCouponBinding)bind(component, view, R.layout.section_coupon);
  }
}
