/*
 * Holds typed references to the four views of an error message layout: a close button, a card and
 * the title and descrition text views. Each view is passed once through the constructor and stored
 * in a final field, and no bindable variables are declared.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MsgErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView descrition;

  @NonNull
  public final TextView title;

  public MsgErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, MaterialCardView card, TextView descrition, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.card = card;
    this.descrition = descrition;
    this.title = title;
  }
}
