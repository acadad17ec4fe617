/*
 * Holds the two MaterialButtons of a share section. Both the plain and the V21 subclasses pass
 * them in, so callers can use either through this type.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SectionShareBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAsk;

  @NonNull
  public final MaterialButton btnShare;

  public SectionShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAsk, MaterialButton btnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAsk = btnAsk;
    this.btnShare = btnShare;
  }
}
