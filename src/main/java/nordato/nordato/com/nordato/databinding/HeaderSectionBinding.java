/*
 * Declares the typed view fields and three bindable values (title text, logo drawable, description
 * text) for the header_section layout, plus static factories. Calls without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those inflate or bind
 * R.layout.header_section through ViewDataBinding. The setters are abstract: the subclass stores
 * each value and schedules the view update, while the getters here only return the stored field.
 */
package nordato.nordato.com.nordato.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import nordato.nordato.com.nordato.R;

public abstract class HeaderSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout headerSectionTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialTextView showMoreProducts;

  @NonNull
  public final TextView title;

  /**
   * The three bindable fields are meant to be written through the setters; a direct write raises
   * no dirty flag, so the views would not refresh.
   */
  @Bindable
  public String mTextTitle;

  @Bindable
  public Drawable mImageLogo;

  @Bindable
  public String mTextDescription;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
   */
  public HeaderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ConstraintLayout headerSectionTitle, ImageView logo,
      MaterialTextView showMoreProducts, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.headerSectionTitle = headerSectionTitle;
    this.logo = logo;
    this.showMoreProducts = showMoreProducts;
    this.title = title;
  }

  public abstract void setTextTitle(@Nullable String textTitle);

  @Nullable
  public String getTextTitle() {
    return mTextTitle;
  }

  public abstract void setImageLogo(@Nullable Drawable imageLogo);

  @Nullable
  public Drawable getImageLogo() {
    return mImageLogo;
  }

  public abstract void setTextDescription(@Nullable String textDescription);

  @Nullable
  public String getTextDescription() {
    return mTextDescription;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the layout from R.layout.header_section, so the result is the subclass that layout maps
   * to.
   */
  @Deprecated
  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderSectionBinding>inflateInternal(inflater, R.layout.header_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderSectionBinding>inflateInternal(inflater, R.layout.header_section, null, false, component);
  }

  /**
   * Wraps an already inflated header_section view instead of inflating a new one.
   */
  public static HeaderSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.header_section.
    return (HeaderSectionBinding)bind(component, view, R.layout.header_section);
  }
}
