/*
 * Abstract binding exposing an ImageButton, an EditText, a LinearLayout, a RecyclerView and a
 * Switch from its layout, each final and assigned once from the constructor arguments.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionInfaqBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAsk;

  @NonNull
  public final EditText donation5;

  @NonNull
  public final LinearLayout frameDonate;

  @NonNull
  public final RecyclerView listDonateSelection;

  @NonNull
  public final Switch toogleDonate;

  /**
   * Each argument is stored as given. Since the five parameter types all differ, a view passed in
   * the wrong position fails to compile rather than landing in the wrong field.
   */
  public SectionInfaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAsk, EditText donation5, LinearLayout frameDonate,
      RecyclerView listDonateSelection, Switch toogleDonate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAsk = btnAsk;
    this.donation5 = donation5;
    this.frameDonate = frameDonate;
    this.listDonateSelection = listDonateSelection;
    this.toogleDonate = toogleDonate;
  }
}
