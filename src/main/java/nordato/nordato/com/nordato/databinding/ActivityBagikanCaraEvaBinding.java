/*
 * Abstract binding that holds an included app bar binding, a TabLayout and a ViewPager2 as
 * non-null final fields. They are assigned once, after the component, root and local field count
 * go to ViewDataBinding. Note that appBar is itself a binding, not a view.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBagikanCaraEvaBinding extends ViewDataBinding {
  @NonNull
  public final NewAppbarLayoutBinding appBar;

  @NonNull
  public final TabLayout tabEva;

  @NonNull
  public final ViewPager2 viewpagerShare;

  public ActivityBagikanCaraEvaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewAppbarLayoutBinding appBar, TabLayout tabEva, ViewPager2 viewpagerShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabEva = tabEva;
    this.viewpagerShare = viewpagerShare;
  }
}
