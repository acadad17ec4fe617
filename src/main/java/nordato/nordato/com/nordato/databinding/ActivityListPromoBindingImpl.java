/*
 * Binding for the promo list layout, whose CoordinatorLayout root holds an included
 * new_appbar_layout alongside four id-mapped views. The included appbar binding is a child:
 * invalidation, pending-binding checks, the lifecycle owner and execution are all forwarded to it.
 * Bit 0 of mDirtyFlags marks an all-fields change from appbarPromo, and bit 1 a full invalidation;
 * with no variables, execution only clears the flags and runs the child.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.BR;
import nordato.nordato.com.nordato.R;

public class ActivityListPromoBindingImpl extends ActivityListPromoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include belongs to slot 0, the root itself; its binding takes slot 1, and slots 2 to
        // 5 hold the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"new_appbar_layout"},
            new int[] {1},
            new int[] {R.layout.new_appbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.button_sell, 3);
        sViewsWithIds.put(R.id.listPromo, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityListPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 matches the slots 0 to 5 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityListPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: appbarPromo, at local id 0. bindings[1] is the include's binding, not
        // a View.
        super(bindingComponent, root, 1
            , (NewAppbarLayoutBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Links the child so it is executed and invalidated together with this binding.
        setContainedBinding(this.appbarPromo);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 alone requests a full pass, which also covers a pending bit 0.
                mDirtyFlags = 0x2L;
        }
        // The child tracks its own flags, so it must be invalidated too.
        appbarPromo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear own flags can still hide a dirty appbar child.
        if (appbarPromo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child must observe the same lifecycle owner as the parent, or its live data would
        // not be observed.
        appbarPromo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarPromo((NewAppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppbarPromo(NewAppbarLayoutBinding AppbarPromo, int fieldId) {
        // Only all-fields notifications mark bit 0; single-field changes return false and do not
        // trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so changes during execution
            // set new bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarPromo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarPromo
        flag 1 (0x2L): null
    flag mapping end*/
}
