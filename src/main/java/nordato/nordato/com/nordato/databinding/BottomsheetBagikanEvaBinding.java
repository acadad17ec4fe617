/*
 * Declares the typed view references for the bottomsheet_bagikan_eva layout: a sheet with a title,
 * a close button, a product image, name and price, two checkboxes, a description input, a loading
 * indicator and two buttons. It also offers static factories that inflate or bind the layout. The
 * non-deprecated factories fill in DataBindingUtil's default component and pass it to deprecated
 * overloads, which call inflateInternal or bind with the layout id. A subclass finds each view in
 * the tree and passes it through the constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import nordato.nordato.com.nordato.R;

public abstract class BottomsheetBagikanEvaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSalin;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextInputEditText editDescription;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCheckBox isUseDescription;

  @NonNull
  public final MaterialCheckBox isUseImage;

  @NonNull
  public final ProgressBar loading;

  /**
   * A Guideline is a layout helper with no visible content; it is held here like the other views.
   */
  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextInputLayout viewEditDescription;

  /**
   * Parameters are in alphabetical order of field name, not in layout order. Several share a type
   * (two MaterialButton, two MaterialCheckBox, four TextView), so swapped arguments still compile
   * but wire the wrong view to a field.
   */
  public BottomsheetBagikanEvaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSalin, MaterialButton btnShare, ImageButton close,
      TextInputEditText editDescription, ImageView image, MaterialCheckBox isUseDescription,
      MaterialCheckBox isUseImage, ProgressBar loading, Guideline midGuide, TextView productName,
      TextView productPrice, View separator, MaterialTextView title, TextView title2,
      TextView title3, TextInputLayout viewEditDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSalin = btnSalin;
    this.btnShare = btnShare;
    this.close = close;
    this.editDescription = editDescription;
    this.image = image;
    this.isUseDescription = isUseDescription;
    this.isUseImage = isUseImage;
    this.loading = loading;
    this.midGuide = midGuide;
    this.productName = productName;
    this.productPrice = productPrice;
    this.separator = separator;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.viewEditDescription = viewEditDescription;
  }

  @NonNull
  public static BottomsheetBagikanEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result is typed as this abstract class, so the instance is
    // always a concrete subclass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetBagikanEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottomsheet_bagikan_eva and returns the binding for it,
    // cast to this type.
    return ViewDataBinding.<BottomsheetBagikanEvaBinding>inflateInternal(inflater, R.layout.bottomsheet_bagikan_eva, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetBagikanEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetBagikanEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached, and the caller must
    // add it to a parent itself.
    return ViewDataBinding.<BottomsheetBagikanEvaBinding>inflateInternal(inflater, R.layout.bottomsheet_bagikan_eva, null, false, component);
  }

  public static BottomsheetBagikanEvaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetBagikanEvaBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root inflated from bottomsheet_bagikan_eva.
    return (BottomsheetBagikanEvaBinding)bind(component, view, R.layout.bottomsheet_bagikan_eva);
  }
}
