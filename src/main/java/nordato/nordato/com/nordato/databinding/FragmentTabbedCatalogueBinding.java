/*
 * Abstract binding exposing a catalogue screen's views: three LinearLayout frames, two ImageViews,
 * two TextViews and one RecyclerViewImpression list. Its constructor only stores the references it
 * is given.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.widget.RecyclerViewImpression;

public abstract class FragmentTabbedCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameFiltering;

  @NonNull
  public final LinearLayout frameSort;

  @NonNull
  public final LinearLayout frameSorting;

  @NonNull
  public final RecyclerViewImpression list;

  @NonNull
  public final TextView produkkosong;

  @NonNull
  public final ImageView tagFilter;

  @NonNull
  public final ImageView tagSort;

  @NonNull
  public final TextView txtProductCount;

  /**
   * The parameters are in alphabetical order of the field names, and the subclass must cast its
   * slots in this same order.
   */
  public FragmentTabbedCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frameFiltering, LinearLayout frameSort, LinearLayout frameSorting,
      RecyclerViewImpression list, TextView produkkosong, ImageView tagFilter, ImageView tagSort,
      TextView txtProductCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameFiltering = frameFiltering;
    this.frameSort = frameSort;
    this.frameSorting = frameSorting;
    this.list = list;
    this.produkkosong = produkkosong;
    this.tagFilter = tagFilter;
    this.tagSort = tagSort;
    this.txtProductCount = txtProductCount;
  }
}
