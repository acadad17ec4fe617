/*
 * Abstract binding holding one final TextView reference for its layout, which a subclass finds in
 * the view tree and passes in at construction.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameKosongBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtMulaiBelanja;

  public FrameKosongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtMulaiBelanja) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMulaiBelanja = txtMulaiBelanja;
  }
}
