/*
 * Exposes the views of the section_product_suggestion layout: two LinearLayout frames, two
 * TextViews and two RecyclerViewImpression lists. The fields are final and are filled once by the
 * constructor, which a concrete subclass calls with views from the mapped layout tree. Callers get
 * an instance from the static inflate overloads for a new layout or from the bind overloads for an
 * already inflated view. The overloads without a component delegate with DataBindingUtil's default
 * component, and each path ends in a ViewDataBinding call keyed on
 * R.layout.section_product_suggestion.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.widget.RecyclerViewImpression;

public abstract class SectionProductSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView allNewArrival;

  @NonNull
  public final TextView allRecommend;

  @NonNull
  public final LinearLayout frameRekomendasi;

  @NonNull
  public final LinearLayout frameTerbaru;

  /**
   * Typed as the app's own RecyclerViewImpression widget, so callers can use its members without a
   * cast.
   */
  @NonNull
  public final RecyclerViewImpression recyclerNewArrival;

  @NonNull
  public final RecyclerViewImpression recyclerRecomendation;

  /**
   * The view arguments arrive in this fixed order; swapping the two TextViews, the two frames or
   * the two lists would still compile but would bind the wrong views.
   */
  public SectionProductSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allNewArrival, TextView allRecommend,
      LinearLayout frameRekomendasi, LinearLayout frameTerbaru,
      RecyclerViewImpression recyclerNewArrival, RecyclerViewImpression recyclerRecomendation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allNewArrival = allNewArrival;
    this.allRecommend = allRecommend;
    this.frameRekomendasi = frameRekomendasi;
    this.frameTerbaru = frameTerbaru;
    this.recyclerNewArrival = recyclerNewArrival;
    this.recyclerRecomendation = recyclerRecomendation;
  }

  @NonNull
  public static SectionProductSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionProductSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root, and the binding still wraps the
    // inflated layout.
    return ViewDataBinding.<SectionProductSuggestionBinding>inflateInternal(inflater, R.layout.section_product_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static SectionProductSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionProductSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout params are not applied and the caller must
    // place getRoot() itself.
    return ViewDataBinding.<SectionProductSuggestionBinding>inflateInternal(inflater, R.layout.section_product_suggestion, null, false, component);
  }

  public static SectionProductSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionProductSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from section_product_suggestion; the library looks up the binding
    // for that layout id before the cast.
    return (SectionProductSuggestionBinding)bind(component, view, R.layout.section_product_suggestion);
  }
}
