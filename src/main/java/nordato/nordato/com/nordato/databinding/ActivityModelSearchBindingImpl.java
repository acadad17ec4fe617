/*
 * Binds a search layout that includes two other layouts and keeps them in step with itself. The
 * static tables tell mapBindings where to put each included binding and each plain view in a
 * 7-slot array. Calls to invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * are all passed on to both children, so the parent and its includes rebind, report and observe
 * together. The two children are registered as observed fields, so a change reported for either
 * one sets that field's bit in mDirtyFlags.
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

public class ActivityModelSearchBindingImpl extends ActivityModelSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the binding array, so includes can be recorded against any slot index.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Views inside slot 0, the root, include fragment_catalog, whose binding is placed in slot
        // 3.
        sIncludes.setIncludes(0,
            new String[] {"fragment_catalog"},
            new int[] {3},
            new int[] {R.layout.fragment_catalog});
        // The cart button container in slot 1 includes badged_action_cart_white, whose binding
        // goes to slot 2.
        sIncludes.setIncludes(1,
            new String[] {"badged_action_cart_white"},
            new int[] {2},
            new int[] {R.layout.badged_action_cart_white});
        // Plain views take slots 4 to 6, after the root (0), the container (1) and the two
        // included bindings (2 and 3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_search, 4);
        sViewsWithIds.put(R.id.query, 5);
        sViewsWithIds.put(R.id.no_search_result_container, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityModelSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6 across the root, the container, the two includes
        // and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityModelSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the observed-field count, one per included binding, which makes local field
        // ids 0 and 1 the only ones onFieldChange can see.
        super(bindingComponent, root, 2
            , (nordato.nordato.com.nordato.databinding.BadgedActionCartWhiteBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (nordato.nordato.com.nordato.databinding.FragmentCatalogBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The container is cleared as well, because it is tagged in the layout for holding an
        // include rather than being listed by id.
        this.cartBtnContainer.setTag(null);
        // Registers each child binding as contained, so the child is linked to this parent binding
        // and its rebinds run through the parent.
        setContainedBinding(this.cartBtn);
        setContainedBinding(this.sectionCatalog);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0 and 1 belong to the two observed fields, so bit 2 (0x4) is the flag for a
                // full rebind of this binding itself.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the children too, so a full rebind of the parent also refreshes both
        // included layouts.
        cartBtn.invalidateAll();
        sectionCatalog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if either child still has unbound changes, even when its
        // own flags are 0.
        if (cartBtn.hasPendingBindings()) {
            return true;
        }
        if (sectionCatalog.hasPendingBindings()) {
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
        // Passes the same owner to both included bindings so that all three observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cartBtn.setLifecycleOwner(lifecycleOwner);
        sectionCatalog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to the whole observed object (BR._all) marks the field dirty; changes to
        // single properties are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets the bit for the reporting field, e.g. localFieldId 1 gives 1L << 1 =
                    // 0x2, without affecting the full-rebind bit 0x4.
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
        // After this binding's own flags are cleared, each child executes its pending bindings in
        // turn.
        executeBindingsOn(cartBtn);
        executeBindingsOn(sectionCatalog);
    }
    /**
     * Starts all ones, before the constructor's invalidateAll sets it to 0x4 to request the first
     * full rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
