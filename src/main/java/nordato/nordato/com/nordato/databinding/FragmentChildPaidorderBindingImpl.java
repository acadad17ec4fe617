/*
 * Binds a layout whose root is a SwipeRefreshLayout holding an order list, an empty-state group
 * with its texts and button, and a progress indicator. Six view ids map to slots 1 to 6,
 * mapBindings fills a seven-entry array from the root, and the second constructor casts the slots
 * in the parent's parameter order. With no variables or observed fields, a rebind only clears the
 * dirty bit.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public class FragmentChildPaidorderBindingImpl extends FragmentChildPaidorderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table drives slot assignment.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_order, 1);
        sViewsWithIds.put(R.id.empty_transaction_view, 2);
        sViewsWithIds.put(R.id.text_kosong, 3);
        sViewsWithIds.put(R.id.empty_transaction_label, 4);
        sViewsWithIds.put(R.id.btn_start_order, 5);
        sViewsWithIds.put(R.id.loadingbar, 6);
    }

    public FragmentChildPaidorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentChildPaidorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order differs from slot order: slot 5, the button, comes first, and the root,
        // slot 0, is passed sixth.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (nordato.nordato.com.nordato.widget.DotProgressBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // No separate root field is kept here; the tag is cleared through refreshLayout, a parent
        // field, before setRootTag records this binding on the root.
        this.refreshLayout.setTag(null);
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
