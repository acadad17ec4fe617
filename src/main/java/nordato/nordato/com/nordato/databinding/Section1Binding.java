/*
 * Abstract binding holding typed references to a LinearLayout frame, a title TextView and a
 * RecyclerViewImpression list, which subclasses fill from the scanned views.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.widget.RecyclerViewImpression;

public abstract class Section1Binding extends ViewDataBinding {
  /**
   * The root view itself, since the subclass passes slot 0 here.
   */
  @NonNull
  public final LinearLayout frame;

  /**
   * Taken from slot 2 of the scanned array, after the title in slot 1.
   */
  @NonNull
  public final RecyclerViewImpression listProductFromBrand;

  @NonNull
  public final TextView titleBrand;

  public Section1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frame, RecyclerViewImpression listProductFromBrand, TextView titleBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.listProductFromBrand = listProductFromBrand;
    this.titleBrand = titleBrand;
  }
}
