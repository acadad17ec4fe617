/*
 * Binds the catalog layout. A static id table places nine views in slots 1–9 of the 10-slot array
 * that mapBindings builds, with the root CoordinatorLayout in slot 0. The constructor casts those
 * slots into the parent's fields. There are no includes, variables or observed fields, so the
 * dirty flags carry a single bit that executeBindings clears.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.widget.RecyclerViewImpression;

public class FragmentCatalogBindingImpl extends FragmentCatalogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order of these puts, while the constructor reads them in the parent's
    // parameter order: frameFiltering is slot 5 but passed first, and txtProductCount is slot 1
    // but passed last.
    sViewsWithIds.put(R.id.txtProductCount, 1);
    sViewsWithIds.put(R.id.frameSorting, 2);
    sViewsWithIds.put(R.id.startSort, 3);
    sViewsWithIds.put(R.id.tagSort, 4);
    sViewsWithIds.put(R.id.frameFiltering, 5);
    sViewsWithIds.put(R.id.startFilter, 6);
    sViewsWithIds.put(R.id.tagFilter, 7);
    sViewsWithIds.put(R.id.produkkosong, 8);
    sViewsWithIds.put(R.id.list, 9);
  }

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public long mDirtyFlags;

  public FragmentCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array length, the highest slot 9 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public FragmentCatalogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[2]
        , (RecyclerViewImpression) bindings[9]
        , (TextView) bindings[8]
        , (ImageButton) bindings[6]
        , (ImageButton) bindings[3]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        );
    // -1 sets every bit until invalidateAll below narrows the flags to 0x1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every id is reported as set, though nothing is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
