/*
 * Exposes the brand tab screen's nested app bar binding, tab strip and view pager as fields, so
 * code can attach the pager to the tabs without id lookups; the concrete subclass supplies each
 * one.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTabbedBrandBinding extends ViewDataBinding {
  @NonNull
  public final NewAppbarLayoutBinding appBar;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager viewpagerCatalog;

  public ActivityTabbedBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewAppbarLayoutBinding appBar, TabLayout slidingTabs, ViewPager viewpagerCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.slidingTabs = slidingTabs;
    this.viewpagerCatalog = viewpagerCatalog;
  }
}
