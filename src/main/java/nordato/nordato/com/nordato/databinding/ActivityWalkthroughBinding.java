/*
 * Holds typed references to the six views of a walkthrough layout: a button, a detail container,
 * two text views, an auto-scrolling pager and its dot indicator. Callers reach these views as
 * fields instead of looking them up by ID. A concrete subclass finds the views and passes them in
 * through the constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class ActivityWalkthroughBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMulaiReseller;

  @NonNull
  public final LinearLayout linearInfoDetail;

  @NonNull
  public final TextView textGreeting;

  @NonNull
  public final TextView txtLoginReseller;

  @NonNull
  public final AutoScrollViewPager viewPager;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the life
   * of the binding. _localFieldCount goes straight to ViewDataBinding, which sizes its
   * observable-field tracking from it.
   */
  public ActivityWalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMulaiReseller, LinearLayout linearInfoDetail, TextView textGreeting,
      TextView txtLoginReseller, AutoScrollViewPager viewPager, WormDotsIndicator wormDotsIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMulaiReseller = btnMulaiReseller;
    this.linearInfoDetail = linearInfoDetail;
    this.textGreeting = textGreeting;
    this.txtLoginReseller = txtLoginReseller;
    this.viewPager = viewPager;
    this.wormDotsIndicator = wormDotsIndicator;
  }
}
