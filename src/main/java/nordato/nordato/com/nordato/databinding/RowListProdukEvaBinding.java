/*
 * Holds typed view references and one bindable ListItem for the row_list_produk_eva layout, plus
 * static factories that inflate the layout or bind an existing view of it. The item is set through
 * the abstract setProduct, which the concrete subclass implements to store it and schedule a
 * rebind. getProduct reads back the stored field. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variant, which calls
 * ViewDataBinding with R.layout.row_list_produk_eva.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.ListItem;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class RowListProdukEvaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnShowDetail;

  @NonNull
  public final MaterialTextView consumenPrice;

  @NonNull
  public final ImageButton downloadImage;

  @NonNull
  public final RecyclerView imageProductSlider;

  @NonNull
  public final MaterialCardView img;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final MaterialTextView productName;

  @NonNull
  public final MaterialCardView tag;

  @NonNull
  public final MaterialTextView txtImageCounter;

  @Bindable
  public ListItem mProduct;

  /**
   * The views arrive already found in the inflated tree, and they are assigned only after super so
   * every field can stay final.
   */
  public RowListProdukEvaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnShare, MaterialButton btnShowDetail, MaterialTextView consumenPrice,
      ImageButton downloadImage, RecyclerView imageProductSlider, MaterialCardView img,
      ScrollingPagerIndicator indicator, Guideline midGuide, MaterialTextView productName,
      MaterialCardView tag, MaterialTextView txtImageCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.btnShowDetail = btnShowDetail;
    this.consumenPrice = consumenPrice;
    this.downloadImage = downloadImage;
    this.imageProductSlider = imageProductSlider;
    this.img = img;
    this.indicator = indicator;
    this.midGuide = midGuide;
    this.productName = productName;
    this.tag = tag;
    this.txtImageCounter = txtImageCounter;
  }

  /**
   * Implementations store the item and mark it changed. Null is allowed: on the next pass it
   * clears both texts and hides the dependent views.
   */
  public abstract void setProduct(@Nullable ListItem product);

  @Nullable
  public ListItem getProduct() {
    // Returns the last value passed to setProduct, or null before any call.
    return mProduct;
  }

  @NonNull
  public static RowListProdukEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowListProdukEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater ignores the layout_ parameters on the row's root.
    return ViewDataBinding.<RowListProdukEvaBinding>inflateInternal(inflater, R.layout.row_list_produk_eva, null, false, component);
  }

  @NonNull
  public static RowListProdukEvaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When inflating for a RecyclerView, pass the list as root with attachToRoot false, because
    // the list adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowListProdukEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListProdukEvaBinding>inflateInternal(inflater, R.layout.row_list_produk_eva, root, attachToRoot, component);
  }

  @NonNull
  public static RowListProdukEvaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowListProdukEvaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_list_produk_eva; the layout id chooses which
    // binding class is built.
    return (RowListProdukEvaBinding)bind(component, view, R.layout.row_list_produk_eva);
  }
}
