/*
 * Abstract binding that exposes thirty members of its layout as final fields. Most are views; four
 * are bindings of included layouts, whose own views are reached through them. The constructor
 * calls ViewDataBinding first, then assigns each argument to the field of the same name, with no
 * other logic.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

public abstract class FragmentCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApplyPromo;

  @NonNull
  public final MaterialTextView btnSalinKode;

  @NonNull
  public final ConstraintLayout constraintBundle;

  @NonNull
  public final ConstraintLayout constraintDonation;

  @NonNull
  public final ConstraintLayout constraintPromo;

  /**
   * The three dividers are typed only as View, so only base View operations are available on them.
   */
  @NonNull
  public final View dividerBundle;

  @NonNull
  public final View dividerDonation;

  @NonNull
  public final View dividerPromo;

  /**
   * frameTotalPayment and frameTotalShimmer are separate containers: a LinearLayout and a
   * ShimmerFrameLayout.
   */
  @NonNull
  public final LinearLayout frameTotalPayment;

  @NonNull
  public final ShimmerFrameLayout frameTotalShimmer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ShimmerRecyclerViewX listCheckout;

  /**
   * listTagihan is a plain RecyclerView, unlike listCheckout above, which is a
   * ShimmerRecyclerViewX.
   */
  @NonNull
  public final RecyclerView listTagihan;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout orderCodeWrapper;

  @NonNull
  public final TextInputEditText promoInput;

  @NonNull
  public final TextInputLayout promoLayout;

  @NonNull
  public final TextView promoTitle;

  @NonNull
  public final ConstraintLayout promos;

  /**
   * sectionCheckout, sectionInfaq and sectionShimmer are bindings of included layouts, not views;
   * their views are reached through these objects.
   */
  @NonNull
  public final SectionCheckoutBtnBinding sectionCheckout;

  @NonNull
  public final SectionInfaqBinding sectionInfaq;

  @NonNull
  public final SectionCheckoutPlaceholderBinding sectionShimmer;

  @NonNull
  public final TextView showAllPromo;

  @NonNull
  public final TextView textBundleDiscount;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textDonation;

  @NonNull
  public final TextView textPromoCode;

  @NonNull
  public final TextView titleDonation;

  /**
   * topMessage is likewise the binding of an included layout.
   */
  @NonNull
  public final MsgErrorBinding topMessage;

  @NonNull
  public final TextView txtOrdercode;

  /**
   * Arguments are positional, in alphabetical order of field name. Eight are TextView, four
   * ConstraintLayout, three plain View and two RelativeLayout, so swapping two of the same type
   * still compiles but wires the wrong view.
   */
  public FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnApplyPromo, MaterialTextView btnSalinKode,
      ConstraintLayout constraintBundle, ConstraintLayout constraintDonation,
      ConstraintLayout constraintPromo, View dividerBundle, View dividerDonation, View dividerPromo,
      LinearLayout frameTotalPayment, ShimmerFrameLayout frameTotalShimmer, RelativeLayout header,
      ShimmerRecyclerViewX listCheckout, RecyclerView listTagihan, NestedScrollView nestedScroll,
      RelativeLayout orderCodeWrapper, TextInputEditText promoInput, TextInputLayout promoLayout,
      TextView promoTitle, ConstraintLayout promos, SectionCheckoutBtnBinding sectionCheckout,
      SectionInfaqBinding sectionInfaq, SectionCheckoutPlaceholderBinding sectionShimmer,
      TextView showAllPromo, TextView textBundleDiscount, TextView textDiscount,
      TextView textDonation, TextView textPromoCode, TextView titleDonation,
      MsgErrorBinding topMessage, TextView txtOrdercode) {
    // Java requires the ViewDataBinding constructor to run before any field is assigned. The
    // assignments that follow only store references and have no side effects.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyPromo = btnApplyPromo;
    this.btnSalinKode = btnSalinKode;
    this.constraintBundle = constraintBundle;
    this.constraintDonation = constraintDonation;
    this.constraintPromo = constraintPromo;
    this.dividerBundle = dividerBundle;
    this.dividerDonation = dividerDonation;
    this.dividerPromo = dividerPromo;
    this.frameTotalPayment = frameTotalPayment;
    this.frameTotalShimmer = frameTotalShimmer;
    this.header = header;
    this.listCheckout = listCheckout;
    this.listTagihan = listTagihan;
    this.nestedScroll = nestedScroll;
    this.orderCodeWrapper = orderCodeWrapper;
    this.promoInput = promoInput;
    this.promoLayout = promoLayout;
    this.promoTitle = promoTitle;
    this.promos = promos;
    this.sectionCheckout = sectionCheckout;
    this.sectionInfaq = sectionInfaq;
    this.sectionShimmer = sectionShimmer;
    this.showAllPromo = showAllPromo;
    this.textBundleDiscount = textBundleDiscount;
    this.textDiscount = textDiscount;
    this.textDonation = textDonation;
    this.textPromoCode = textPromoCode;
    this.titleDonation = titleDonation;
    this.topMessage = topMessage;
    this.txtOrdercode = txtOrdercode;
  }
}
