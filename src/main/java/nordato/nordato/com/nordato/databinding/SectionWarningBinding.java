/*
 * Holds final references to the warning section's badgeNotification and txtLihatTransaksi
 * TextViews. They are assigned once in the constructor from the views that
 * SectionWarningBindingImpl finds in the inflated tree.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SectionWarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeNotification;

  @NonNull
  public final TextView txtLihatTransaksi;

  public SectionWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeNotification, TextView txtLihatTransaksi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeNotification = badgeNotification;
    this.txtLihatTransaksi = txtLihatTransaksi;
  }
}
