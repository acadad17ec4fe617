/*
 * Holds a back button, a RecyclerView for the address list and a top bar container as final
 * fields, so callers reach them without ID lookups.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView listSelectAddress;

  @NonNull
  public final LinearLayout topbar;

  /**
   * Each argument is kept unchanged in the matching final field after the parent constructor runs.
   */
  public ContentSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, RecyclerView listSelectAddress, LinearLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.listSelectAddress = listSelectAddress;
    this.topbar = topbar;
  }
}
