/*
 * Binding for a LinearLayout root whose eight child views are found by id into a nine-slot array
 * and cast into the superclass fields. It has no variables, observed fields or included layouts,
 * so invalidation sets one flag and executeBindings only clears it.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public class FragmentTabbedCatalogueBindingImpl extends FragmentTabbedCatalogueBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because there are no included layouts; only lookups by id are needed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the order listed here, and slot 0 is the root, which gives the array
        // size of 9 used below.
        sViewsWithIds.put(R.id.frameSort, 1);
        sViewsWithIds.put(R.id.frame_sorting, 2);
        sViewsWithIds.put(R.id.tag_sort, 3);
        sViewsWithIds.put(R.id.frame_filtering, 4);
        sViewsWithIds.put(R.id.tag_filter, 5);
        sViewsWithIds.put(R.id.txt_product_count, 6);
        sViewsWithIds.put(R.id.produkkosong, 7);
        sViewsWithIds.put(R.id.list, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentTabbedCatalogueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentTabbedCatalogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        // The casts map slots to fields out of slot order, for example frameFiltering from slot 4
        // and tagSort from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (nordato.nordato.com.nordato.widget.RecyclerViewImpression) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag is enough, since there are no observed fields or nested bindings
                // to track.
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
        // Unlike the bindings with included layouts, there is no child binding to ask here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
