/*
 * Holds the two child views of a catalog overlay section, an ImageView and a TextView. The
 * subclass constructor passes them in already cast, and they stay fixed afterwards.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SectionOverlayCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView codImg;

  @NonNull
  public final TextView commisionNumber;

  public SectionOverlayCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView codImg, TextView commisionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codImg = codImg;
    this.commisionNumber = commisionNumber;
  }
}
