/*
 * Exposes the view-pager screen's toolbar, tab layout and pager as fields, so the screen can set
 * up the toolbar and attach tabs to the pager without id lookups; the concrete subclass supplies
 * each view.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  public ActivityViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabsLayout, Toolbar toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsLayout = tabsLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }
}
