/*
 * Declares the typed view holder for the transaction detail layout. It has one final field per
 * view with an id, plus the nested app bar binding, all set once by the constructor from a
 * concrete subclass. The static inflate and bind methods are how an instance is obtained. Each
 * passes the layout resource activity_detail_transaksi to the data binding library, which returns
 * the matching binding class. Overloads without a component argument supply the default component
 * from DataBindingUtil.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nordato.nordato.com.nordato.R;

public abstract class ActivityDetailTransaksiBinding extends ViewDataBinding {
  @NonNull
  public final NewAppbarLayoutBinding appBar;

  @NonNull
  public final MaterialTextView btnSalinKode;

  @NonNull
  public final MaterialButton callBuyerBtn;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView discountTransaction;

  @NonNull
  public final LinearLayout frameCheckout;

  @NonNull
  public final LinearLayout framePrice;

  @NonNull
  public final RelativeLayout framePromo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View hideableDivider;

  @NonNull
  public final ImageView icTrxSmall;

  @NonNull
  public final ImageView icTrxStatus;

  @NonNull
  public final TextView infaq;

  @NonNull
  public final RelativeLayout infaqContainer;

  @NonNull
  public final TextView kodePromo;

  @NonNull
  public final LinearLayout linearHelp;

  /**
   * One of two RecyclerView fields; the other is recyclerStatus. Their adapters are not set here.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout orderCodeWrapper;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final LinearLayout payBtnContainer;

  @NonNull
  public final RecyclerView recyclerStatus;

  @NonNull
  public final TextView statusPesanan;

  @NonNull
  public final MaterialTextView textLoyaltyPoint;

  @NonNull
  public final TextView textPointTitle;

  @NonNull
  public final TextView textTrxStatus;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalPayment;

  @NonNull
  public final RelativeLayout transactionDiscountContainer;

  @NonNull
  public final TextView txtOrdercode;

  /**
   * Parameters after _localFieldCount must arrive in the order the fields are declared. Swapping
   * two views of the same type, such as two TextViews, still compiles but binds each field to the
   * wrong view.
   */
  public ActivityDetailTransaksiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewAppbarLayoutBinding appBar, MaterialTextView btnSalinKode,
      MaterialButton callBuyerBtn, LinearLayout content, TextView discountTransaction,
      LinearLayout frameCheckout, LinearLayout framePrice, RelativeLayout framePromo,
      View hideableDivider, ImageView icTrxSmall, ImageView icTrxStatus, TextView infaq,
      RelativeLayout infaqContainer, TextView kodePromo, LinearLayout linearHelp, RecyclerView list,
      RelativeLayout orderCodeWrapper, MaterialButton payBtn, LinearLayout payBtnContainer,
      RecyclerView recyclerStatus, TextView statusPesanan, MaterialTextView textLoyaltyPoint,
      TextView textPointTitle, TextView textTrxStatus, TextView total, TextView totalLabel,
      TextView totalPayment, RelativeLayout transactionDiscountContainer, TextView txtOrdercode) {
    // The parent receives the component, root and observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnSalinKode = btnSalinKode;
    this.callBuyerBtn = callBuyerBtn;
    this.content = content;
    this.discountTransaction = discountTransaction;
    this.frameCheckout = frameCheckout;
    this.framePrice = framePrice;
    this.framePromo = framePromo;
    this.hideableDivider = hideableDivider;
    this.icTrxSmall = icTrxSmall;
    this.icTrxStatus = icTrxStatus;
    this.infaq = infaq;
    this.infaqContainer = infaqContainer;
    this.kodePromo = kodePromo;
    this.linearHelp = linearHelp;
    this.list = list;
    this.orderCodeWrapper = orderCodeWrapper;
    this.payBtn = payBtn;
    this.payBtnContainer = payBtnContainer;
    this.recyclerStatus = recyclerStatus;
    this.statusPesanan = statusPesanan;
    this.textLoyaltyPoint = textLoyaltyPoint;
    this.textPointTitle = textPointTitle;
    this.textTrxStatus = textTrxStatus;
    this.total = total;
    this.totalLabel = totalLabel;
    this.totalPayment = totalPayment;
    this.transactionDiscountContainer = transactionDiscountContainer;
    this.txtOrdercode = txtOrdercode;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. With a non-null root, its
   * layout parameters still apply even when not attaching.
   */
  @NonNull
  public static ActivityDetailTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailTransaksiBinding>inflateInternal(inflater, R.layout.activity_detail_transaksi, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static ActivityDetailTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailTransaksiBinding>inflateInternal(inflater, R.layout.activity_detail_transaksi, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The layout id is passed
   * along, so the view is expected to come from this layout.
   */
  public static ActivityDetailTransaksiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailTransaksiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (ActivityDetailTransaksiBinding)bind(component, view, R.layout.activity_detail_transaksi);
  }
}
