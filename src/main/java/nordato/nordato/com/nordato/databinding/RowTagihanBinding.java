/*
 * Abstract binding type for the row_tagihan layout, holding eleven TextViews and two plain divider
 * views as final fields. A subclass supplies every view through the constructor after looking them
 * up by id. The static inflate method builds the layout and its binding together using the default
 * binding component.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public abstract class RowTagihanBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalIncome;

  @NonNull
  public final TextView additionalIncomeLabel;

  @NonNull
  public final TextView adminFee;

  @NonNull
  public final TextView adminFeeLabel;

  /**
   * Typed as View, not TextView, so only generic view operations are available without a cast.
   */
  @NonNull
  public final View dottedDivider3;

  @NonNull
  public final View dottedDivider4;

  @NonNull
  public final TextView productWeight;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView shippingDesc;

  @NonNull
  public final TextView shippingPriceLabel;

  @NonNull
  public final TextView totalPesanan;

  @NonNull
  public final TextView totalPesananLabel;

  @NonNull
  public final TextView totalPriceLabel;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. Any subclass must pass each view in that order, and swapping two TextView arguments
   * would still compile but fill the wrong fields.
   */
  public RowTagihanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalIncome, TextView additionalIncomeLabel, TextView adminFee,
      TextView adminFeeLabel, View dottedDivider3, View dottedDivider4, TextView productWeight,
      TextView receiverName, TextView shippingDesc, TextView shippingPriceLabel,
      TextView totalPesanan, TextView totalPesananLabel, TextView totalPriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalIncome = additionalIncome;
    this.additionalIncomeLabel = additionalIncomeLabel;
    this.adminFee = adminFee;
    this.adminFeeLabel = adminFeeLabel;
    this.dottedDivider3 = dottedDivider3;
    this.dottedDivider4 = dottedDivider4;
    this.productWeight = productWeight;
    this.receiverName = receiverName;
    this.shippingDesc = shippingDesc;
    this.shippingPriceLabel = shippingPriceLabel;
    this.totalPesanan = totalPesanan;
    this.totalPesananLabel = totalPesananLabel;
    this.totalPriceLabel = totalPriceLabel;
  }

  /**
   * The views are added to root only when attachToRoot is true; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static RowTagihanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowTagihanBinding>inflateInternal(inflater, R.layout.row_tagihan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
