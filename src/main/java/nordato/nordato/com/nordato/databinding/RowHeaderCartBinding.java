/*
 * Exposes the eight views of the cart header row, among them the address texts, a main-address
 * badge, the change-address text and the product RecyclerView, and inflates row_header_cart. There
 * are no bindable variables, so callers fill these views directly.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nordato.nordato.com.nordato.R;

public abstract class RowHeaderCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeMainAddress;

  @NonNull
  public final TextView btnChangeAddress;

  @NonNull
  public final RecyclerView listDetailProduk;

  @NonNull
  public final TextView shippingInfo;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtReceiverName;

  /**
   * The subclass casts each view from its slot array, so a view of the wrong type fails there
   * before it reaches this constructor.
   */
  public RowHeaderCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeMainAddress, TextView btnChangeAddress, RecyclerView listDetailProduk,
      TextView shippingInfo, TextView txtAddress, TextView txtAddressName, TextView txtPhone,
      TextView txtReceiverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeMainAddress = badgeMainAddress;
    this.btnChangeAddress = btnChangeAddress;
    this.listDetailProduk = listDetailProduk;
    this.shippingInfo = shippingInfo;
    this.txtAddress = txtAddress;
    this.txtAddressName = txtAddressName;
    this.txtPhone = txtPhone;
    this.txtReceiverName = txtReceiverName;
  }

  @NonNull
  public static RowHeaderCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHeaderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_header_cart with the caller's component passed through unchanged. attachToRoot
    // decides whether the row is added to root.
    return ViewDataBinding.<RowHeaderCartBinding>inflateInternal(inflater, R.layout.row_header_cart, root, attachToRoot, component);
  }
}
