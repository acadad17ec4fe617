/*
 * Builds the courier-change binding by mapping the view tree into four slots and attaching the app
 * bar as a child binding. invalidateAll marks the whole layout dirty and requests a rebind, and
 * executeBindings clears mDirtyFlags and then runs the app bar's bindings. hasPendingBindings
 * reports work if either this binding's flags or the child's are set. No variables exist, so all
 * rebinding work lives in the app bar.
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

public class ActivityChangeCourierBindingImpl extends ActivityChangeCourierBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the included app bar placed inside it, and slots 2 and 3
        // come from the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"new_appbar_layout"},
            new int[] {1},
            new int[] {R.layout.new_appbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 2 and the button slot 3. The constructor must cast each slot to the
        // matching type.
        sViewsWithIds.put(R.id.courier_list, 2);
        sViewsWithIds.put(R.id.btn_select_courier, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityChangeCourierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityChangeCourierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (button, then list), so slot 3 is
        // passed before slot 2.
        super(bindingComponent, root, 1
            , (nordato.nordato.com.nordato.databinding.NewAppbarLayoutBinding) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ExpandableListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root, so setRootTag can store this
        // binding on it.
        this.mboundView0.setTag(null);
        // Makes the app bar report to this binding, so its updates run inside executeBindings
        // here.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1. Bit 0 is left for the single local field slot that the constructor
                // declares.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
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
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets only the bit for the changed slot. For example, slot 0 sets 0x1.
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
        executeBindingsOn(appBar);
    }
    /**
     * The initial all-ones value is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
