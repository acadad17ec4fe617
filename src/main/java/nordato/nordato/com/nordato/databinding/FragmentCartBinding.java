/*
 * Declares the cart fragment binding type, exposing the scroll view, shimmer product list, empty
 * placeholder and six included sub-layouts as typed, non-null fields. Instances come from the
 * inflate overloads, which all end in ViewDataBinding.inflateInternal with R.layout.fragment_cart,
 * or from bind on an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the references its subclass
 * supplies, so the subclass decides which mapped view or included binding fills each field.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

import nordato.nordato.com.nordato.R;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final FrameKosongBinding frameKosong;

  @NonNull
  public final ShimmerRecyclerViewX listProductCart;

  @NonNull
  public final RelativeLayout placeholderEmpty;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SectionCheckoutBtnBinding sectionCheckout;

  @NonNull
  public final SectionProductSuggestionBinding sectionProductSuggestion;

  @NonNull
  public final SectionCheckoutPlaceholderBinding sectionShimmer;

  @NonNull
  public final SectionWarningBinding sectionWarningPending;

  @NonNull
  public final MsgWarningBinding topMessage;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the cart subclass passes 6, one per
   * included binding it watches through onFieldChange. Each field is assigned once here and never
   * changes.
   */
  public FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameKosongBinding frameKosong, ShimmerRecyclerViewX listProductCart,
      RelativeLayout placeholderEmpty, NestedScrollView scrollView,
      SectionCheckoutBtnBinding sectionCheckout,
      SectionProductSuggestionBinding sectionProductSuggestion,
      SectionCheckoutPlaceholderBinding sectionShimmer,
      SectionWarningBinding sectionWarningPending, MsgWarningBinding topMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameKosong = frameKosong;
    this.listProductCart = listProductCart;
    this.placeholderEmpty = placeholderEmpty;
    this.scrollView = scrollView;
    this.sectionCheckout = sectionCheckout;
    this.sectionProductSuggestion = sectionProductSuggestion;
    this.sectionShimmer = sectionShimmer;
    this.sectionWarningPending = sectionWarningPending;
    this.topMessage = topMessage;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cart, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return (FragmentCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_cart layout.
    return (FragmentCartBinding) ViewDataBinding.bind(component, view, R.layout.fragment_cart);
  }
}
