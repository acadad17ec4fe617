/*
 * Abstract binding for the pending-order row that exposes seventeen view references, including
 * four thumbnail images, several text fields and a nested binding for an included countdown
 * section. Its constructor only stores the references it is given, and the static inflate method
 * builds the layout through ViewDataBinding with the default component.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public abstract class RowPendingOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView codImg;

  @NonNull
  public final FrameLayout frameThumb4;

  @NonNull
  public final LinearLayout layoutPay;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View moreOverlay;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView paymentCode;

  /**
   * Holds the binding object of the included layout rather than a view, so that section's views
   * and invalidation are reached through it.
   */
  @NonNull
  public final SectionPaymentCountdownBinding sectionPaymentCountdown;

  @NonNull
  public final TextView textCheckoutDate;

  @NonNull
  public final TextView textPacket;

  @NonNull
  public final TextView textPay;

  @NonNull
  public final ImageView thumb1;

  @NonNull
  public final ImageView thumb2;

  @NonNull
  public final ImageView thumb3;

  @NonNull
  public final ImageView thumb4;

  @NonNull
  public final TextView totalAddressSender;

  @NonNull
  public final TextView totalPayment;

  @NonNull
  public final TextView totalStuff;

  /**
   * Parameters follow the alphabetical order of the fields; a subclass must pass each view in its
   * matching position.
   */
  public RowPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView codImg, FrameLayout frameThumb4, LinearLayout layoutPay, View moreOverlay,
      TextView moreText, TextView paymentCode,
      SectionPaymentCountdownBinding sectionPaymentCountdown, TextView textCheckoutDate,
      TextView textPacket, TextView textPay, ImageView thumb1, ImageView thumb2, ImageView thumb3,
      ImageView thumb4, TextView totalAddressSender, TextView totalPayment, TextView totalStuff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codImg = codImg;
    this.frameThumb4 = frameThumb4;
    this.layoutPay = layoutPay;
    this.moreOverlay = moreOverlay;
    this.moreText = moreText;
    this.paymentCode = paymentCode;
    this.sectionPaymentCountdown = sectionPaymentCountdown;
    this.textCheckoutDate = textCheckoutDate;
    this.textPacket = textPacket;
    this.textPay = textPay;
    this.thumb1 = thumb1;
    this.thumb2 = thumb2;
    this.thumb3 = thumb3;
    this.thumb4 = thumb4;
    this.totalAddressSender = totalAddressSender;
    this.totalPayment = totalPayment;
    this.totalStuff = totalStuff;
  }

  @NonNull
  public static RowPendingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root may be null when the row is not attached; the concrete binding returned is chosen for
    // row_pending_order.
    return ViewDataBinding.<RowPendingOrderBinding>inflateInternal(inflater, R.layout.row_pending_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
