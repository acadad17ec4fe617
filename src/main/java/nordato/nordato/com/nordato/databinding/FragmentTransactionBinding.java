/*
 * Abstract binding for a transaction and profile screen that exposes 23 non-null views and one
 * bindable DataProfileEntity variable. The constructor stores each view reference it is given. How
 * a new profile is stored and applied is left to the concrete subclass's setProfile, and
 * getProfile reads the value back through mProfile.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity;

public abstract class FragmentTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeNordato;

  @NonNull
  public final TextView badgeIkhtiar;

  @NonNull
  public final RelativeLayout cardInfo;

  @NonNull
  public final ImageView imageCity;

  @NonNull
  public final RelativeLayout layoutApp;

  @NonNull
  public final RelativeLayout layoutReferral;

  @NonNull
  public final RelativeLayout layoutStore;

  @NonNull
  public final LinearLayout linearActiveCredit;

  @NonNull
  public final LinearLayout linearMyPoint;

  @NonNull
  public final LinearLayout linearPendingCredit;

  @NonNull
  public final LinearLayout myCredit;

  @NonNull
  public final TextView myCreditText;

  @NonNull
  public final ImageView referral;

  @NonNull
  public final TextView textInfoWithdrawal;

  @NonNull
  public final TextView textPoint;

  @NonNull
  public final MaterialTextView textTransactionHistory;

  @NonNull
  public final TextView titleNordato;

  @NonNull
  public final TextView titleIkhtiar;

  @NonNull
  public final TextView titleReferral;

  @NonNull
  public final MaterialTextView transactionHelp;

  @NonNull
  public final FrameLayout viaNordato;

  @NonNull
  public final FrameLayout viaIkhtiar;

  @NonNull
  public final MaterialButton withdrawBtn;

  @Bindable
  public DataProfileEntity mProfile;

  /**
   * Many parameters share a type, such as TextView, RelativeLayout or LinearLayout, so passing
   * views in the wrong order still compiles but wires the wrong views; the subclass must keep
   * exactly this order.
   */
  public FragmentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeNordato, TextView badgeIkhtiar, RelativeLayout cardInfo, ImageView imageCity,
      RelativeLayout layoutApp, RelativeLayout layoutReferral, RelativeLayout layoutStore,
      LinearLayout linearActiveCredit, LinearLayout linearMyPoint, LinearLayout linearPendingCredit,
      LinearLayout myCredit, TextView myCreditText, ImageView referral, TextView textInfoWithdrawal,
      TextView textPoint, MaterialTextView textTransactionHistory, TextView titleNordato,
      TextView titleIkhtiar, TextView titleReferral, MaterialTextView transactionHelp,
      FrameLayout viaNordato, FrameLayout viaIkhtiar, MaterialButton withdrawBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeNordato = badgeNordato;
    this.badgeIkhtiar = badgeIkhtiar;
    this.cardInfo = cardInfo;
    this.imageCity = imageCity;
    this.layoutApp = layoutApp;
    this.layoutReferral = layoutReferral;
    this.layoutStore = layoutStore;
    this.linearActiveCredit = linearActiveCredit;
    this.linearMyPoint = linearMyPoint;
    this.linearPendingCredit = linearPendingCredit;
    this.myCredit = myCredit;
    this.myCreditText = myCreditText;
    this.referral = referral;
    this.textInfoWithdrawal = textInfoWithdrawal;
    this.textPoint = textPoint;
    this.textTransactionHistory = textTransactionHistory;
    this.titleNordato = titleNordato;
    this.titleIkhtiar = titleIkhtiar;
    this.titleReferral = titleReferral;
    this.transactionHelp = transactionHelp;
    this.viaNordato = viaNordato;
    this.viaIkhtiar = viaIkhtiar;
    this.withdrawBtn = withdrawBtn;
  }

  /**
   * The concrete subclass decides how a new profile, which may be null, is stored and pushed into
   * the views.
   */
  public abstract void setProfile(@Nullable DataProfileEntity profile);

  /**
   * Returns mProfile as it stands, or null if no profile has been set.
   */
  @Nullable
  public DataProfileEntity getProfile() {
    return mProfile;
  }
}
