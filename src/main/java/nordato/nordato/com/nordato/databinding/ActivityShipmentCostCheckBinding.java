/*
 * Exposes the shipment-cost check screen's views as fields. These are two nested bindings for the
 * included app bar and quantity layouts, a courier expandable list, the saved-address pick button,
 * and text views for warehouse, weight, volume, subdistrict and postal code. The concrete subclass
 * resolves each view and passes it in.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityShipmentCostCheckBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout rather than a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final NewAppbarLayoutBinding appBar;

  @NonNull
  public final ExpandableListView courierList;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final ImageView minilogo;

  @NonNull
  public final MaterialButton pickSavedAddressBtn;

  @NonNull
  public final TextView postalcodeTv;

  /**
   * Nested binding for the included quantity layout; the subclass keeps it in step with this
   * binding's rebinds and lifecycle owner.
   */
  @NonNull
  public final QuantityViewBinding quantityView;

  @NonNull
  public final TextView subdistinctTv;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView warehouseTitle;

  @NonNull
  public final TextView weight;

  public ActivityShipmentCostCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewAppbarLayoutBinding appBar, ExpandableListView courierList, TextView greeting,
      ImageView minilogo, MaterialButton pickSavedAddressBtn, TextView postalcodeTv,
      QuantityViewBinding quantityView, TextView subdistinctTv, TextView volume,
      TextView warehouseTitle, TextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.courierList = courierList;
    this.greeting = greeting;
    this.minilogo = minilogo;
    this.pickSavedAddressBtn = pickSavedAddressBtn;
    this.postalcodeTv = postalcodeTv;
    this.quantityView = quantityView;
    this.subdistinctTv = subdistinctTv;
    this.volume = volume;
    this.warehouseTitle = warehouseTitle;
    this.weight = weight;
  }
}
