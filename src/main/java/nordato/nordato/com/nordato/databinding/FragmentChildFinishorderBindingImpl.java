/*
 * Wires the fragment_child_finishorder layout: one lookup pass over the inflated tree fills 12
 * slots, and the constructor hands them to the parent in its parameter order. The layout has no
 * included layouts, no observed fields and no expressions, so the cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets, checks and clears one bit.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nordato.nordato.com.nordato.R;

public class FragmentChildFinishorderBindingImpl extends FragmentChildFinishorderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes is null. Ids map views to slots 1 to 11, and
        // slot 0, the root, is found by its tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sla_header, 1);
        sViewsWithIds.put(R.id.sla_parent_1, 2);
        sViewsWithIds.put(R.id.sla_arrow, 3);
        sViewsWithIds.put(R.id.sla_content, 4);
        sViewsWithIds.put(R.id.sla_list, 5);
        sViewsWithIds.put(R.id.listOrder, 6);
        sViewsWithIds.put(R.id.empty_transaction_view, 7);
        sViewsWithIds.put(R.id.textKosong, 8);
        sViewsWithIds.put(R.id.empty_transaction_label, 9);
        sViewsWithIds.put(R.id.btn_start_order, 10);
        sViewsWithIds.put(R.id.loadingbar, 11);
    }

    public FragmentChildFinishorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentChildFinishorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields. bindings[0] is the root SwipeRefreshLayout, the only
        // view whose tag is cleared below.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (nordato.nordato.com.nordato.widget.DotProgressBar) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[4]
            , (com.github.florent37.expansionpanel.ExpansionHeader) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. hasPendingBindings stays true from here until
                // executeBindings clears it.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this method always returns false and no change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all this pass does, since there are no expressions or child
            // bindings to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
