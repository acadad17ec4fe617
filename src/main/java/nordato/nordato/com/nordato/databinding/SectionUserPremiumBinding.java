/*
 * Keeps final references to the premium section's MaterialButton and medal ImageView, so callers
 * can use them without findViewById. The views come in once through the constructor, from
 * SectionUserPremiumBindingImpl, which finds them in the inflated tree.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SectionUserPremiumBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLihatKeuntungan;

  @NonNull
  public final ImageView medal;

  public SectionUserPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLihatKeuntungan, ImageView medal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLihatKeuntungan = btnLihatKeuntungan;
    this.medal = medal;
  }
}
