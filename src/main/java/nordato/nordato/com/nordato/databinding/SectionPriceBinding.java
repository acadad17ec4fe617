/*
 * Declares the view handles of the section_price layout: three LinearLayout containers, their
 * title TextViews, a loyalty-point MaterialTextView and four LazyPriceBinding objects. The four
 * price fields are bindings of included lazy_price layouts rather than views, so callers reach the
 * price views and setters through them. The static inflate and bind overloads end in
 * ViewDataBinding calls keyed on R.layout.section_price, which create the concrete binding. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import nordato.nordato.com.nordato.R;

public abstract class SectionPriceBinding extends ViewDataBinding {
  /**
   * Included binding that the subclass's include table places inside layoutKomisi.
   */
  @NonNull
  public final LazyPriceBinding komisijumlah;

  /**
   * Container for both txtNormalPriceAfterDiscount and txtNormalPrice.
   */
  @NonNull
  public final LinearLayout layoutConsumer;

  @NonNull
  public final LinearLayout layoutKomisi;

  /**
   * Container holding the txtResellerPrice include.
   */
  @NonNull
  public final LinearLayout layoutResellerPrice;

  @NonNull
  public final MaterialTextView textLoyaltyPoint;

  @NonNull
  public final TextView titleConsumerPrice;

  @NonNull
  public final TextView titleKomisi;

  @NonNull
  public final TextView titleResellerPrice;

  /**
   * Included binding that sits in layoutConsumer together with txtNormalPriceAfterDiscount.
   */
  @NonNull
  public final LazyPriceBinding txtNormalPrice;

  @NonNull
  public final LazyPriceBinding txtNormalPriceAfterDiscount;

  @NonNull
  public final LazyPriceBinding txtResellerPrice;

  /**
   * Several arguments share a type (three LinearLayouts, three TextViews, four LazyPriceBindings),
   * so a caller that passes them out of this order still compiles but fills the wrong fields.
   */
  public SectionPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LazyPriceBinding komisijumlah, LinearLayout layoutConsumer, LinearLayout layoutKomisi,
      LinearLayout layoutResellerPrice, MaterialTextView textLoyaltyPoint,
      TextView titleConsumerPrice, TextView titleKomisi, TextView titleResellerPrice,
      LazyPriceBinding txtNormalPrice, LazyPriceBinding txtNormalPriceAfterDiscount,
      LazyPriceBinding txtResellerPrice) {
    // The subclass passes 4 here, one local field per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.komisijumlah = komisijumlah;
    this.layoutConsumer = layoutConsumer;
    this.layoutKomisi = layoutKomisi;
    this.layoutResellerPrice = layoutResellerPrice;
    this.textLoyaltyPoint = textLoyaltyPoint;
    this.titleConsumerPrice = titleConsumerPrice;
    this.titleKomisi = titleKomisi;
    this.titleResellerPrice = titleResellerPrice;
    this.txtNormalPrice = txtNormalPrice;
    this.txtNormalPriceAfterDiscount = txtNormalPriceAfterDiscount;
    this.txtResellerPrice = txtResellerPrice;
  }

  @NonNull
  public static SectionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionPriceBinding>inflateInternal(inflater, R.layout.section_price, root, attachToRoot, component);
  }

  @NonNull
  public static SectionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<SectionPriceBinding>inflateInternal(inflater, R.layout.section_price, null, false, component);
  }

  public static SectionPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from section_price; the cast applies to the binding returned for
    // that layout id.
    return (SectionPriceBinding)bind(component, view, R.layout.section_price);
  }
}
