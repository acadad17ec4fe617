/*
 * Declares the views of a catalog item row, a share button, a product image, isdiscount,
 * startFromTxt, txtPrice and txtStokHabis texts, and an included overlay binding, plus one
 * bindable catalog entity. setCatalog is abstract and getCatalog returns the stored field. The
 * static inflate builds the row from the row_collection layout with the default binding component.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity;

public abstract class RowCollectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView isdiscount;

  /**
   * The included overlay is a binding of its own rather than a view, so its views are reached
   * through this field.
   */
  @NonNull
  public final SectionOverlayCatalogBinding sectionOverlayCatalog;

  @NonNull
  public final TextView startFromTxt;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStokHabis;

  /**
   * Null until setCatalog runs; a subclass decides what it drives.
   */
  @Bindable
  public DataCatalogEntity mCatalog;

  public RowCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnShare, ImageView imgProduct, TextView isdiscount,
      SectionOverlayCatalogBinding sectionOverlayCatalog, TextView startFromTxt, TextView txtPrice,
      TextView txtStokHabis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.imgProduct = imgProduct;
    this.isdiscount = isdiscount;
    this.sectionOverlayCatalog = sectionOverlayCatalog;
    this.startFromTxt = startFromTxt;
    this.txtPrice = txtPrice;
    this.txtStokHabis = txtStokHabis;
  }

  public abstract void setCatalog(@Nullable DataCatalogEntity catalog);

  @Nullable
  public DataCatalogEntity getCatalog() {
    return mCatalog;
  }

  /**
   * root may be null; attachToRoot is passed unchanged to the inflation.
   */
  @NonNull
  public static RowCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowCollectionBinding>inflateInternal(inflater, R.layout.row_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
