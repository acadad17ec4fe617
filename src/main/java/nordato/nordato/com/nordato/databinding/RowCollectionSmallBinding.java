/*
 * Holds references to the eight views of the small collection row and one bindable catalog entity,
 * and inflates that layout into a concrete binding. The subclass supplies setCatalog, which stores
 * the entity and schedules the views to be refreshed from it. getCatalog only reads the stored
 * field back.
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

public abstract class RowCollectionSmallBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView codImg;

  @NonNull
  public final TextView commisionNumber;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView isdiscount;

  @NonNull
  public final TextView startFromTxt;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStokHabis;

  /**
   * Holds the last entity passed to setCatalog. It stays null until one is set, and null is an
   * accepted value.
   */
  @Bindable
  public DataCatalogEntity mCatalog;

  public RowCollectionSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnShare, ImageView codImg, TextView commisionNumber, ImageView imgProduct,
      TextView isdiscount, TextView startFromTxt, TextView txtPrice, TextView txtStokHabis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.codImg = codImg;
    this.commisionNumber = commisionNumber;
    this.imgProduct = imgProduct;
    this.isdiscount = isdiscount;
    this.startFromTxt = startFromTxt;
    this.txtPrice = txtPrice;
    this.txtStokHabis = txtStokHabis;
  }

  /**
   * Implementations must store the entity in mCatalog and mark the binding dirty so that the next
   * rebind reads it.
   */
  public abstract void setCatalog(@Nullable DataCatalogEntity catalog);

  @Nullable
  public DataCatalogEntity getCatalog() {
    return mCatalog;
  }

  @NonNull
  public static RowCollectionSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. The object returned is the concrete binding for the
    // row_collection_small layout.
    return ViewDataBinding.<RowCollectionSmallBinding>inflateInternal(inflater, R.layout.row_collection_small, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
