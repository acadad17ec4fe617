/*
 * Abstract binding for a sheet layout that keeps five final references: an ImageButton, an
 * ImageView and three TextViews. A subclass supplies them positionally in the constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSheetBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView iconInformation;

  @NonNull
  public final TextView messageInformation;

  @NonNull
  public final TextView titleInformation;

  @NonNull
  public final TextView titleSheet;

  /**
   * The three TextView parameters share one type, so only their position decides which field each
   * view lands in.
   */
  public LayoutSheetBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ImageView iconInformation, TextView messageInformation,
      TextView titleInformation, TextView titleSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.iconInformation = iconInformation;
    this.messageInformation = messageInformation;
    this.titleInformation = titleInformation;
    this.titleSheet = titleSheet;
  }
}
