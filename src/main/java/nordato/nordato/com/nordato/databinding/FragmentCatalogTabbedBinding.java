/*
 * Abstract binding exposing a tab strip and a view pager from its layout as final fields. Both are
 * set once in the constructor, after ViewDataBinding has handled the root.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCatalogTabbedBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager viewpagerCatalog;

  public FragmentCatalogTabbedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout slidingTabs, ViewPager viewpagerCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabs = slidingTabs;
    this.viewpagerCatalog = viewpagerCatalog;
  }
}
