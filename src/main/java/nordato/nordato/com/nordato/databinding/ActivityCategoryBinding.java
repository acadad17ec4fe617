/*
 * Exposes the category screen's views to code: an included app-bar binding and a frame used as a
 * fragment container. Both are assigned once in the constructor and are never null.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final NewAppbarLayoutBinding appBar;

  @NonNull
  public final FrameLayout categoryFragment;

  public ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewAppbarLayoutBinding appBar, FrameLayout categoryFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.categoryFragment = categoryFragment;
  }
}
