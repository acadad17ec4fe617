/*
 * Gives callers a carousel product item's views as final fields, plus frameBar, the included
 * progress bar's own binding. The static inflate builds the binding from
 * R.layout.viewholder_carousel_item with the default component. The constructor only stores what
 * ViewholderCarouselItemBindingImpl hands it.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public abstract class ViewholderCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brandContainer;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView codImg;

  /**
   * A nested binding for the included progress bar layout, not a View. Use its getRoot() to reach
   * the view itself.
   */
  @NonNull
  public final ProgressBarBinding frameBar;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView isdiscount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStokAvailable;

  @NonNull
  public final TextView txtStokHabis;

  /**
   * Parameters follow alphabetical field order, not the order the views appear in the layout.
   */
  public ViewholderCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout brandContainer, TextView brandName, ImageView codImg,
      ProgressBarBinding frameBar, FrameLayout frameImage, ImageView imgProduct,
      TextView isdiscount, TextView txtPrice, TextView txtStokAvailable, TextView txtStokHabis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandContainer = brandContainer;
    this.brandName = brandName;
    this.codImg = codImg;
    this.frameBar = frameBar;
    this.frameImage = frameImage;
    this.imgProduct = imgProduct;
    this.isdiscount = isdiscount;
    this.txtPrice = txtPrice;
    this.txtStokAvailable = txtStokAvailable;
    this.txtStokHabis = txtStokHabis;
  }

  @NonNull
  public static ViewholderCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewholderCarouselItemBinding>inflateInternal(inflater, R.layout.viewholder_carousel_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
