/*
 * Exposes the transaction-result screen's views as fields. These are a status background, a status
 * image, a loading animation, the status, point, should-pay and amount texts, the amount
 * container, a close image and the btnLihatTransaksi button. The concrete subclass looks up each
 * view once and passes it to the constructor, so screen code reads these fields instead of
 * searching the view tree.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityTransactionSuccessBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic View calls such as visibility or background changes
   * apply without a cast.
   */
  @NonNull
  public final View bgStatus;

  @NonNull
  public final MaterialButton btnLihatTransaksi;

  @NonNull
  public final ImageView imageStatusPayment;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearAmount;

  /**
   * A Lottie animation view rather than an ImageView, so playback is controlled through its own
   * API.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textPoint;

  @NonNull
  public final TextView textShouldPay;

  @NonNull
  public final TextView textStatus;

  public ActivityTransactionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgStatus, MaterialButton btnLihatTransaksi, ImageView imageStatusPayment,
      ImageView imgClose, LinearLayout linearAmount, LottieAnimationView loadingAnimation,
      TextView textAmount, TextView textPoint, TextView textShouldPay, TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgStatus = bgStatus;
    this.btnLihatTransaksi = btnLihatTransaksi;
    this.imageStatusPayment = imageStatusPayment;
    this.imgClose = imgClose;
    this.linearAmount = linearAmount;
    this.loadingAnimation = loadingAnimation;
    this.textAmount = textAmount;
    this.textPoint = textPoint;
    this.textShouldPay = textShouldPay;
    this.textStatus = textStatus;
  }
}
