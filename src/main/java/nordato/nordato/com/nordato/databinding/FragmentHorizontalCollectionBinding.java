/*
 * Declares the typed handle on the fragment_horizontal_collection layout: a RecyclerViewImpression
 * list, an included header binding, and three bindable values for title, description and logo.
 * Each value has a getter here and an abstract setter that a subclass supplies. The static
 * factories pass R.layout.fragment_horizontal_collection to ViewDataBinding and use the default
 * component when none is given.
 */
package nordato.nordato.com.nordato.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.widget.RecyclerViewImpression;

public abstract class FragmentHorizontalCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewImpression listCollection;

  /**
   * A nested binding for the included header, not a plain view, so it keeps its own fields and
   * pending state.
   */
  @NonNull
  public final HeaderSectionBinding sectionTitle;

  @Bindable
  public String mTextTitle;

  @Bindable
  public String mTextDescription;

  @Bindable
  public Drawable mImageLogo;

  /**
   * Receives only the list and the header already resolved from the layout; the three values are
   * not part of construction.
   */
  public FragmentHorizontalCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewImpression listCollection,
      HeaderSectionBinding sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCollection = listCollection;
    this.sectionTitle = sectionTitle;
  }

  /**
   * Left abstract, so the subclass decides how storing a title affects rebinding; the getters
   * below only read the stored fields.
   */
  public abstract void setTextTitle(@Nullable String textTitle);

  @Nullable
  public String getTextTitle() {
    return mTextTitle;
  }

  public abstract void setTextDescription(@Nullable String textDescription);

  @Nullable
  public String getTextDescription() {
    return mTextDescription;
  }

  public abstract void setImageLogo(@Nullable Drawable imageLogo);

  @Nullable
  public Drawable getImageLogo() {
    return mImageLogo;
  }

  @NonNull
  public static FragmentHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHorizontalCollectionBinding>inflateInternal(inflater, R.layout.fragment_horizontal_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentHorizontalCollectionBinding>inflateInternal(inflater, R.layout.fragment_horizontal_collection, null, false, component);
  }

  public static FragmentHorizontalCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHorizontalCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class; the cast assumes the view is
    // this layout's root.
    return (FragmentHorizontalCollectionBinding)bind(component, view, R.layout.fragment_horizontal_collection);
  }
}
