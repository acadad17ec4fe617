/*
 * Abstract binding that exposes a LinearLayout container and a TextView, both assigned once by a
 * subclass from the scanned views.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SectionCekOngkirBinding extends ViewDataBinding {
  /**
   * Not the root: the Impl passes slot 2 here and keeps slot 0 as a separate field.
   */
  @NonNull
  public final LinearLayout shipmentCostContainer;

  @NonNull
  public final TextView warehouseName;

  public SectionCekOngkirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shipmentCostContainer, TextView warehouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shipmentCostContainer = shipmentCostContainer;
    this.warehouseName = warehouseName;
  }
}
