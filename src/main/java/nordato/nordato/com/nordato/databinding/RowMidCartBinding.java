/*
 * Gives typed references to the thirteen members of the row_mid_cart layout. These are warehouse
 * labels, product image and texts, a COD badge, a Material note input with its wrapper layout, a
 * delete button, and the nested QuantityViewCartBinding of an included layout. The static inflate
 * method builds the layout through the default component. The concrete subclass supplies every
 * field, including the included binding, which it also drives during rebinds.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nordato.nordato.com.nordato.R;

public abstract class RowMidCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeIsCod;

  @NonNull
  public final ImageView btnDeleteProduct;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final TextView inputKeterangan;

  @NonNull
  public final TextInputEditText inputNote;

  @NonNull
  public final TextInputLayout layoutInputNote;

  /**
   * This is a binding object rather than a view. Its own views are reached through it, and the
   * subclass forwards invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final QuantityViewCartBinding quantityView;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductVariance;

  @NonNull
  public final TextView txtTotalProductPrice;

  @NonNull
  public final TextView txtWeightPerItem;

  @NonNull
  public final TextView warehouseAddress;

  @NonNull
  public final TextView warehouseName;

  /**
   * Parameters follow field order, not layout order. The subclass maps each one to its slot; for
   * example, badgeIsCod comes from slot 5, quantityView from slot 1 and warehouseName from slot 2.
   */
  public RowMidCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeIsCod, ImageView btnDeleteProduct, ImageView imgCart, TextView inputKeterangan,
      TextInputEditText inputNote, TextInputLayout layoutInputNote,
      QuantityViewCartBinding quantityView, TextView txtProductName, TextView txtProductVariance,
      TextView txtTotalProductPrice, TextView txtWeightPerItem, TextView warehouseAddress,
      TextView warehouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIsCod = badgeIsCod;
    this.btnDeleteProduct = btnDeleteProduct;
    this.imgCart = imgCart;
    this.inputKeterangan = inputKeterangan;
    this.inputNote = inputNote;
    this.layoutInputNote = layoutInputNote;
    this.quantityView = quantityView;
    this.txtProductName = txtProductName;
    this.txtProductVariance = txtProductVariance;
    this.txtTotalProductPrice = txtTotalProductPrice;
    this.txtWeightPerItem = txtWeightPerItem;
    this.warehouseAddress = warehouseAddress;
    this.warehouseName = warehouseName;
  }

  @NonNull
  public static RowMidCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout ID and the default component are fixed, so the included quantity layout is built
    // the same way on every call.
    return ViewDataBinding.<RowMidCartBinding>inflateInternal(inflater, R.layout.row_mid_cart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
