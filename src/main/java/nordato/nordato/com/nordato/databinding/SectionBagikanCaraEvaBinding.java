/*
 * Abstract binding that exposes a MaterialButton and a RecyclerView from its layout, each assigned
 * once by a subclass constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SectionBagikanCaraEvaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShowDetail;

  @NonNull
  public final RecyclerView listProductPreview;

  /**
   * The Impl passes slot 2 as btnShowDetail and slot 1 as listProductPreview, the reverse of the
   * id order.
   */
  public SectionBagikanCaraEvaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnShowDetail, RecyclerView listProductPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowDetail = btnShowDetail;
    this.listProductPreview = listProductPreview;
  }
}
