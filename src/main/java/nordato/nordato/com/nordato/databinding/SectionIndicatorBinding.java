/*
 * Holds the three views of the section_indicator layout: a MaterialTextView, an ImageView and a
 * ScrollingPagerIndicator. Unlike the coupon binding, it keeps no field for a single root, and the
 * subclass builds it from an array of root views. Instances come from the static inflate overloads
 * for a new layout or from the bind overloads for an existing view. The overloads without a
 * component delegate with DataBindingUtil's default component.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import nordato.nordato.com.nordato.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class SectionIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnShowAllByBrand;

  @NonNull
  public final ImageView imgShowAllByBrand;

  /**
   * Pager dots view from the scrolling pager indicator library; the subclass takes it from slot 0.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  /**
   * Arguments follow the field order, and each has a distinct type, so a swapped order fails to
   * compile rather than binding the wrong view.
   */
  public SectionIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView btnShowAllByBrand, ImageView imgShowAllByBrand,
      ScrollingPagerIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowAllByBrand = btnShowAllByBrand;
    this.imgShowAllByBrand = imgShowAllByBrand;
    this.indicator = indicator;
  }

  @NonNull
  public static SectionIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root, and the returned binding
    // still gives access to them.
    return ViewDataBinding.<SectionIndicatorBinding>inflateInternal(inflater, R.layout.section_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static SectionIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root views
    // itself.
    return ViewDataBinding.<SectionIndicatorBinding>inflateInternal(inflater, R.layout.section_indicator, null, false, component);
  }

  public static SectionIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from section_indicator; the library looks up the binding for that
    // layout id.
    return (SectionIndicatorBinding)bind(component, view, R.layout.section_indicator);
  }
}
