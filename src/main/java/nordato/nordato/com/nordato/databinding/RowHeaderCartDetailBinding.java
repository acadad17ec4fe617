/*
 * Holds typed references to 26 views of row_header_cart_detail: address views, a RecyclerView of
 * products, and several text rows, some paired with a RelativeLayout container of their own. The
 * static inflate and bind factories pass R.layout.row_header_cart_detail to ViewDataBinding
 * helpers and return the binding the library builds for that layout. The constructor stores each
 * view once in a final field, so the references cannot be swapped after construction.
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

import com.google.android.material.textview.MaterialTextView;

import nordato.nordato.com.nordato.R;

public abstract class RowHeaderCartDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalIncome;

  /**
   * The RelativeLayout rows (admin fee, additional income, discount transaction, infaq) are
   * exposed as separate fields from their TextViews, so the row itself can be addressed directly.
   */
  @NonNull
  public final RelativeLayout additionalIncomeContainer;

  @NonNull
  public final TextView adminFee;

  @NonNull
  public final RelativeLayout adminFeeContainer;

  /**
   * The only ImageView in this binding.
   */
  @NonNull
  public final ImageView badgeMainAddress;

  @NonNull
  public final TextView discountTransaction;

  @NonNull
  public final RelativeLayout discountTransactionContainer;

  @NonNull
  public final RelativeLayout frameAddress;

  @NonNull
  public final LinearLayout frameAddressInfo;

  @NonNull
  public final TextView infaq;

  @NonNull
  public final RelativeLayout infaqContainer;

  @NonNull
  public final TextView kurir;

  @NonNull
  public final LinearLayout linearAddress;

  /**
   * No adapter or layout manager is set on this RecyclerView here, so it shows no items until code
   * that holds the binding attaches them.
   */
  @NonNull
  public final RecyclerView listDetailProduk;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView pengiriman;

  @NonNull
  public final TextView totalOrderText;

  @NonNull
  public final TextView txtAddress;

  /**
   * Typed as MaterialTextView while the other texts are plain TextView; the Impl casts slot 3 to
   * this type, so the layout has to declare that widget there.
   */
  @NonNull
  public final MaterialTextView txtAddressName;

  @NonNull
  public final TextView txtBeratTotal;

  @NonNull
  public final TextView txtBiayaPengiriman;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtReceiverName;

  @NonNull
  public final TextView txtSubtotal2;

  @NonNull
  public final TextView txtSubtotalQuantity;

  @NonNull
  public final TextView txtTotal;

  /**
   * Parameters run in alphabetical order of the field names, not in layout order, and subclasses
   * have to pass views in exactly this order.
   */
  public RowHeaderCartDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalIncome, RelativeLayout additionalIncomeContainer, TextView adminFee,
      RelativeLayout adminFeeContainer, ImageView badgeMainAddress, TextView discountTransaction,
      RelativeLayout discountTransactionContainer, RelativeLayout frameAddress,
      LinearLayout frameAddressInfo, TextView infaq, RelativeLayout infaqContainer,
      TextView kurir, LinearLayout linearAddress, RecyclerView listDetailProduk,
      TextView orderText, TextView pengiriman, TextView totalOrderText, TextView txtAddress,
      MaterialTextView txtAddressName, TextView txtBeratTotal, TextView txtBiayaPengiriman,
      TextView txtPhone, TextView txtReceiverName, TextView txtSubtotal2,
      TextView txtSubtotalQuantity, TextView txtTotal) {
    // The local field count is passed through unchanged; RowHeaderCartDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalIncome = additionalIncome;
    this.additionalIncomeContainer = additionalIncomeContainer;
    this.adminFee = adminFee;
    this.adminFeeContainer = adminFeeContainer;
    this.badgeMainAddress = badgeMainAddress;
    this.discountTransaction = discountTransaction;
    this.discountTransactionContainer = discountTransactionContainer;
    this.frameAddress = frameAddress;
    this.frameAddressInfo = frameAddressInfo;
    this.infaq = infaq;
    this.infaqContainer = infaqContainer;
    this.kurir = kurir;
    this.linearAddress = linearAddress;
    this.listDetailProduk = listDetailProduk;
    this.orderText = orderText;
    this.pengiriman = pengiriman;
    this.totalOrderText = totalOrderText;
    this.txtAddress = txtAddress;
    this.txtAddressName = txtAddressName;
    this.txtBeratTotal = txtBeratTotal;
    this.txtBiayaPengiriman = txtBiayaPengiriman;
    this.txtPhone = txtPhone;
    this.txtReceiverName = txtReceiverName;
    this.txtSubtotal2 = txtSubtotal2;
    this.txtSubtotalQuantity = txtSubtotalQuantity;
    this.txtTotal = txtTotal;
  }

  @NonNull
  public static RowHeaderCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHeaderCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RowHeaderCartDetailBinding>inflateInternal(inflater, R.layout.row_header_cart_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RowHeaderCartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHeaderCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached.
    return ViewDataBinding.<RowHeaderCartDetailBinding>inflateInternal(inflater, R.layout.row_header_cart_detail, null, false, component);
  }

  public static RowHeaderCartDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHeaderCartDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (RowHeaderCartDetailBinding)bind(component, view, R.layout.row_header_cart_detail);
  }
}
