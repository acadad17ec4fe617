/*
 * Abstract binding that exposes the back button, the btnMulai button and the info text view as
 * non-null final fields. The constructor first passes the component, root and local field count to
 * ViewDataBinding. It then assigns each view once, in the order of its parameters.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityAlreadyMembershipBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnMulai;

  @NonNull
  public final MaterialTextView info;

  public ActivityAlreadyMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, MaterialButton btnMulai, MaterialTextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMulai = btnMulai;
    this.info = info;
  }
}
