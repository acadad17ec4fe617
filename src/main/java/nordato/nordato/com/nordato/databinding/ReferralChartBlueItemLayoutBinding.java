/*
 * Declares a chart item binding with a card root, two plain views for commission and transaction,
 * a month text and one bindable chart data value. setReferralChart is abstract, so a subclass
 * decides how the data reaches the views; getReferralChart returns the stored field, which is null
 * until set.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import nordato.nordato.com.nordato.data.remote.model.referral.ReferralChartData;

public abstract class ReferralChartBlueItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardRoot;

  /**
   * Typed as plain View, so only general view properties such as size or visibility can be set
   * through it without a cast.
   */
  @NonNull
  public final View commissionView;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final View transactionView;

  @Bindable
  public ReferralChartData mReferralChart;

  public ReferralChartBlueItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardRoot, View commissionView, TextView textMonth, View transactionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.commissionView = commissionView;
    this.textMonth = textMonth;
    this.transactionView = transactionView;
  }

  public abstract void setReferralChart(@Nullable ReferralChartData referralChart);

  @Nullable
  public ReferralChartData getReferralChart() {
    return mReferralChart;
  }
}
