/*
 * Gives typed references to the nine views of the row_mid_checkout layout: warehouse labels, a
 * product image, a COD badge, and text views for name, variance, price with quantity, total price
 * and a note field named txtKeterangan. The static inflate method builds the layout through the
 * default data binding component. The concrete subclass fills the fields from its mapped view
 * array.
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

import nordato.nordato.com.nordato.R;

public abstract class RowMidCheckoutBinding extends ViewDataBinding {
  /**
   * badgeIsCod and imgCart are the two ImageView fields. The other seven fields are TextViews.
   */
  @NonNull
  public final ImageView badgeIsCod;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final TextView txtKeterangan;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductRealPriceAndQuantity;

  @NonNull
  public final TextView txtProductVariance;

  @NonNull
  public final TextView txtTotalProductPrice;

  @NonNull
  public final TextView warehouseAddress;

  @NonNull
  public final TextView warehouseName;

  /**
   * Parameters follow field order rather than layout order. The subclass passes, for example,
   * badgeIsCod from slot 4, txtKeterangan from slot 9 and warehouseName from slot 1.
   */
  public RowMidCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeIsCod, ImageView imgCart, TextView txtKeterangan, TextView txtProductName,
      TextView txtProductRealPriceAndQuantity, TextView txtProductVariance,
      TextView txtTotalProductPrice, TextView warehouseAddress, TextView warehouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIsCod = badgeIsCod;
    this.imgCart = imgCart;
    this.txtKeterangan = txtKeterangan;
    this.txtProductName = txtProductName;
    this.txtProductRealPriceAndQuantity = txtProductRealPriceAndQuantity;
    this.txtProductVariance = txtProductVariance;
    this.txtTotalProductPrice = txtTotalProductPrice;
    this.warehouseAddress = warehouseAddress;
    this.warehouseName = warehouseName;
  }

  @NonNull
  public static RowMidCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout ID and the default component are fixed, so every inflated row gets the same
    // wiring.
    return ViewDataBinding.<RowMidCheckoutBinding>inflateInternal(inflater, R.layout.row_mid_checkout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
