/*
 * Holds typed references to the views of the row_header_checkout layout and offers static
 * factories that either inflate that layout or bind an existing view of it. Each factory without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin, which calls ViewDataBinding with R.layout.row_header_checkout. No bindable variables are
 * declared here, so callers fill the views by hand through the public fields.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import nordato.nordato.com.nordato.R;

public abstract class RowHeaderCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeMainAddress;

  @NonNull
  public final RelativeLayout changeShipping;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout frameAddress;

  @NonNull
  public final LinearLayout frameAddressInfo;

  @NonNull
  public final ShimmerFrameLayout frameShippingShimmer;

  @NonNull
  public final RelativeLayout frameTotal;

  @NonNull
  public final LinearLayout layoutAwb;

  @NonNull
  public final RecyclerView listDetailProduk;

  /**
   * In the concrete subclass this is bindings[0], the root view of the layout, the same view the
   * binding is rooted at.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView shippingInfo;

  @NonNull
  public final View shippingSeparator;

  @NonNull
  public final MaterialTextView tagihan;

  @NonNull
  public final TextView textAwbCode;

  @NonNull
  public final TextView textChangeCourier;

  @NonNull
  public final MaterialTextView textEditAwb;

  @NonNull
  public final TextView textNoAwb;

  @NonNull
  public final TextView totalBillPerReceipt;

  @NonNull
  public final TextView totalProductByAddress;

  @NonNull
  public final ImageView ttl;

  @NonNull
  public final TextView ttllabel;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final MaterialTextView txtAddressName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtReceiverName;

  @NonNull
  public final MaterialTextView txtShippingPrice;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount is the
   * number of observable fields the runtime tracks for this binding, and the subclass shown passes
   * zero.
   */
  public RowHeaderCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeMainAddress, RelativeLayout changeShipping, TextView duration,
      LinearLayout frameAddress, LinearLayout frameAddressInfo,
      ShimmerFrameLayout frameShippingShimmer, RelativeLayout frameTotal, LinearLayout layoutAwb,
      RecyclerView listDetailProduk, LinearLayout rootView, TextView shippingInfo,
      View shippingSeparator, MaterialTextView tagihan, TextView textAwbCode,
      TextView textChangeCourier, MaterialTextView textEditAwb, TextView textNoAwb,
      TextView totalBillPerReceipt, TextView totalProductByAddress, ImageView ttl, TextView ttllabel,
      TextView txtAddress, MaterialTextView txtAddressName, TextView txtPhone, TextView txtReceiverName,
      MaterialTextView txtShippingPrice) {
    // The language requires the superclass to be set up first, so the component and root are
    // stored before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeMainAddress = badgeMainAddress;
    this.changeShipping = changeShipping;
    this.duration = duration;
    this.frameAddress = frameAddress;
    this.frameAddressInfo = frameAddressInfo;
    this.frameShippingShimmer = frameShippingShimmer;
    this.frameTotal = frameTotal;
    this.layoutAwb = layoutAwb;
    this.listDetailProduk = listDetailProduk;
    this.rootView = rootView;
    this.shippingInfo = shippingInfo;
    this.shippingSeparator = shippingSeparator;
    this.tagihan = tagihan;
    this.textAwbCode = textAwbCode;
    this.textChangeCourier = textChangeCourier;
    this.textEditAwb = textEditAwb;
    this.textNoAwb = textNoAwb;
    this.totalBillPerReceipt = totalBillPerReceipt;
    this.totalProductByAddress = totalProductByAddress;
    this.ttl = ttl;
    this.ttllabel = ttllabel;
    this.txtAddress = txtAddress;
    this.txtAddressName = txtAddressName;
    this.txtPhone = txtPhone;
    this.txtReceiverName = txtReceiverName;
    this.txtShippingPrice = txtShippingPrice;
  }

  @NonNull
  public static RowHeaderCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so a binding adapter that needs a custom component will not see
    // one through this path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHeaderCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflater ignores the layout_ parameters on
    // the row's root and returns a detached view.
    return ViewDataBinding.<RowHeaderCheckoutBinding>inflateInternal(inflater, R.layout.row_header_checkout, null, false, component);
  }

  @NonNull
  public static RowHeaderCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass the list's parent view here so the root's layout parameters are resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHeaderCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When the row belongs to a RecyclerView, attachToRoot must be false because the RecyclerView
    // adds the item view itself.
    return ViewDataBinding.<RowHeaderCheckoutBinding>inflateInternal(inflater, R.layout.row_header_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static RowHeaderCheckoutBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated row_header_checkout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHeaderCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the given view.
    return (RowHeaderCheckoutBinding)bind(component, view, R.layout.row_header_checkout);
  }
}
