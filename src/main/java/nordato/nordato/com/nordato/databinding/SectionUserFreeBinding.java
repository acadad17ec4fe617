/*
 * Holds the three views of a free-user section: a MaterialButton, an ImageView and a TextView.
 * Each is passed in by a subclass constructor and stored as is, after the root and local field
 * count go to ViewDataBinding.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SectionUserFreeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDaftarPremium;

  @NonNull
  public final ImageView medal;

  @NonNull
  public final TextView title;

  public SectionUserFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDaftarPremium, ImageView medal, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDaftarPremium = btnDaftarPremium;
    this.medal = medal;
    this.title = title;
  }
}
