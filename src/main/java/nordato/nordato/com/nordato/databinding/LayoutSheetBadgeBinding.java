package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSheetBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  public LayoutSheetBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }
}
