/*
 * Gives typed references to the eleven views of the row_mid_cart_detail layout: warehouse labels,
 * a product image, product texts, a note text, and three Material buttons named resiCheckBtn,
 * reviewBtn and buyAgainBtn. The static inflate method builds the layout through the default data
 * binding component. The concrete subclass assigns every field from its mapped view array.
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

import com.google.android.material.button.MaterialButton;

import nordato.nordato.com.nordato.R;

public abstract class RowMidCartDetailBinding extends ViewDataBinding {
  /**
   * The three MaterialButton fields are the only clickable members exposed here. Any click
   * listeners must be attached by callers.
   */
  @NonNull
  public final MaterialButton buyAgainBtn;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final MaterialButton resiCheckBtn;

  @NonNull
  public final MaterialButton reviewBtn;

  @NonNull
  public final TextView textNote;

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
   * Parameters follow field order, not layout order. The subclass supplies, for example,
   * buyAgainBtn from slot 11, imgCart from slot 3 and warehouseName from slot 1.
   */
  public RowMidCartDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buyAgainBtn, ImageView imgCart, MaterialButton resiCheckBtn,
      MaterialButton reviewBtn, TextView textNote, TextView txtProductName,
      TextView txtProductVariance, TextView txtTotalProductPrice, TextView txtWeightPerItem,
      TextView warehouseAddress, TextView warehouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyAgainBtn = buyAgainBtn;
    this.imgCart = imgCart;
    this.resiCheckBtn = resiCheckBtn;
    this.reviewBtn = reviewBtn;
    this.textNote = textNote;
    this.txtProductName = txtProductName;
    this.txtProductVariance = txtProductVariance;
    this.txtTotalProductPrice = txtTotalProductPrice;
    this.txtWeightPerItem = txtWeightPerItem;
    this.warehouseAddress = warehouseAddress;
    this.warehouseName = warehouseName;
  }

  @NonNull
  public static RowMidCartDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Each call uses the same layout ID and the default component, so every row is wired
    // identically.
    return ViewDataBinding.<RowMidCartDetailBinding>inflateInternal(inflater, R.layout.row_mid_cart_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
