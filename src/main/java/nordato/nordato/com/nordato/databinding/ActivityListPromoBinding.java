/*
 * Exposes the views of a list layout: an included app bar binding, a material button, an
 * empty-state LinearLayout, a RecyclerView and a progress bar. The fields are final and assigned
 * once in the constructor. A subclass must therefore resolve every view, including the nested
 * appbarPromo binding, before calling it.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityListPromoBinding extends ViewDataBinding {
  @NonNull
  public final NewAppbarLayoutBinding appbarPromo;

  @NonNull
  public final MaterialButton buttonSell;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView listPromo;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityListPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewAppbarLayoutBinding appbarPromo, MaterialButton buttonSell, LinearLayout emptyLayout,
      RecyclerView listPromo, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarPromo = appbarPromo;
    this.buttonSell = buttonSell;
    this.emptyLayout = emptyLayout;
    this.listPromo = listPromo;
    this.progressBar = progressBar;
  }
}
