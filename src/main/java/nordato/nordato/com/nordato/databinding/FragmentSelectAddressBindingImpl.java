/*
 * Binding for a CoordinatorLayout root that holds an included content_select_address layout and a
 * floating action button, looked up into a three-slot array. It has no variables of its own, so it
 * passes invalidation, pending checks, the lifecycle owner and execution on to the nested address
 * binding.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nordato.nordato.com.nordato.BR;
import nordato.nordato.com.nordato.R;

public class FragmentSelectAddressBindingImpl extends FragmentSelectAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included address content and 2 the fab; the entry for
        // root slot 0 says that content_select_address goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"content_select_address"},
            new int[] {1},
            new int[] {R.layout.content_select_address});
        sViewsWithIds = new SparseIntArray();
        // The fab is found by id and placed at slot 2, which the constructor's cast relies on.
        sViewsWithIds.put(R.id.fab, 2);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSelectAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes fab first, so bindings[2] comes before bindings[1]; swapping them
        // would fail the casts at runtime. Local field count 1 is for the observed included
        // binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (nordato.nordato.com.nordato.databinding.ContentSelectAddressBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the address binding a child of this one, so its work runs during this binding's
        // execution.
        setContainedBinding(this.includelistAddress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, while bit 0x1 belongs to local field 0 and is set by
                // onFieldChange as 1L << 0.
                mDirtyFlags = 0x2L;
        }
        includelistAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also makes this binding report as pending.
        if (includelistAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner so its observers follow the same lifecycle.
        includelistAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the included binding's own bindings are run.
        executeBindingsOn(includelistAddress);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
