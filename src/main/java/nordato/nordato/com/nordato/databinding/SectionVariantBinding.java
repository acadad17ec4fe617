/*
 * Gives callers final references to every identified view of the variant section (two
 * RecyclerViews, several TextViews, a frame and four edge Views), so adapters and text can be set
 * without lookups. Each reference is assigned once in the constructor and never changes.
 * SectionVariantBindingImpl finds the views and passes them in.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionVariantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout framecolor;

  @NonNull
  public final RecyclerView listSubvariant;

  @NonNull
  public final RecyclerView listVariant;

  @NonNull
  public final TextView pilihukuran;

  @NonNull
  public final TextView pilihukuranwarn;

  @NonNull
  public final TextView pilihwarna;

  @NonNull
  public final TextView pilihwarnawarn;

  @NonNull
  public final View subvariantLeftGradient;

  @NonNull
  public final View subvariantRightGradient;

  @NonNull
  public final TextView txtStockLeft;

  @NonNull
  public final View variantLeftGradient;

  @NonNull
  public final View variantRightGradient;

  /**
   * Parameters are in alphabetical order by field name, not in layout order. A caller must match
   * each view to its parameter by name, not by position.
   */
  public SectionVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout framecolor, RecyclerView listSubvariant, RecyclerView listVariant,
      TextView pilihukuran, TextView pilihukuranwarn, TextView pilihwarna, TextView pilihwarnawarn,
      View subvariantLeftGradient, View subvariantRightGradient, TextView txtStockLeft,
      View variantLeftGradient, View variantRightGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framecolor = framecolor;
    this.listSubvariant = listSubvariant;
    this.listVariant = listVariant;
    this.pilihukuran = pilihukuran;
    this.pilihukuranwarn = pilihukuranwarn;
    this.pilihwarna = pilihwarna;
    this.pilihwarnawarn = pilihwarnawarn;
    this.subvariantLeftGradient = subvariantLeftGradient;
    this.subvariantRightGradient = subvariantRightGradient;
    this.txtStockLeft = txtStockLeft;
    this.variantLeftGradient = variantLeftGradient;
    this.variantRightGradient = variantRightGradient;
  }
}
