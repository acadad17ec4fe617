/*
 * Binds the variant section layout. Twelve child view IDs map to slots 1 through 12, mapBindings
 * collects them from the inflated tree into a 13-slot array, and the constructor casts each slot
 * into the parent's fields while slot 0 stays as the root LinearLayout. With no variables or
 * observed fields, binding work comes down to setting and clearing mDirtyFlags.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public class SectionVariantBindingImpl extends SectionVariantBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the IDs are listed here, and slot 0 is kept for the root.
        sViewsWithIds.put(R.id.txt_stock_left, 1);
        sViewsWithIds.put(R.id.framecolor, 2);
        sViewsWithIds.put(R.id.pilihwarna, 3);
        sViewsWithIds.put(R.id.pilihwarnawarn, 4);
        sViewsWithIds.put(R.id.list_variant, 5);
        sViewsWithIds.put(R.id.variant_left_gradient, 6);
        sViewsWithIds.put(R.id.variant_right_gradient, 7);
        sViewsWithIds.put(R.id.pilihukuran, 8);
        sViewsWithIds.put(R.id.pilihukuranwarn, 9);
        sViewsWithIds.put(R.id.list_subvariant, 10);
        sViewsWithIds.put(R.id.subvariant_left_gradient, 11);
        sViewsWithIds.put(R.id.subvariant_right_gradient, 12);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SectionVariantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SectionVariantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are picked out of
        // sequence. For example, framecolor is slot 2 but is passed first, and txtStockLeft is
        // slot 1 but is passed tenth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker the inflater put on it. setRootTag
        // then stores this binding on the root, so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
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
