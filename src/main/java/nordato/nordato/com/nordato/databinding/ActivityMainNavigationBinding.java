/*
 * Exposes the two views of a navigation layout, a BottomNavigationView and a ViewPager2, as final
 * fields. The constructor fills them once, after ViewDataBinding has been set up with the
 * component, root and observed-field count.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainNavigationBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomMenu;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomMenu, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.viewPager = viewPager;
  }
}
