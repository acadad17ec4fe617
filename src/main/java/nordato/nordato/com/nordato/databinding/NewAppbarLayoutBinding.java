/*
 * Holds typed references to an app bar's title text view and its toolbar. Both are passed once to
 * the constructor and kept final, and no bindable variables are declared.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class NewAppbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final Toolbar toolbarMain;

  public NewAppbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appbarTitle, Toolbar toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTitle = appbarTitle;
    this.toolbarMain = toolbarMain;
  }
}
