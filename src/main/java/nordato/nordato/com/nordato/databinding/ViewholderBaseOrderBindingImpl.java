/*
 * Binds the base order viewholder, which includes the order_top_view layout. The static tables put
 * the include in slot 1 and steps in slot 2, mapBindings fills a three-slot array, and the
 * constructor casts slot 1 to OrderTopViewBinding and links it as a child binding. Invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to topContent, so the included
 * layout updates together with this one.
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

public class ViewholderBaseOrderBindingImpl extends ViewholderBaseOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(3) matches the binding array size. setIncludes(0, ...) says the include
        // sits inside the view in slot 0, the root, and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"order_top_view"},
            new int[] {1},
            new int[] {R.layout.order_top_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.steps, 2);
    }

    public ViewholderBaseOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewholderBaseOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed-field slot, numbered 0. onFieldChange
        // then uses bit 0 and invalidateAll uses bit 1 (0x2), so the two never share a bit.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (nordato.nordato.com.nordato.databinding.OrderTopViewBinding) bindings[1]
            );
        this.rootView.setTag(null);
        // Registers topContent as contained in this binding, so its rebind requests go through
        // this binding.
        setContainedBinding(this.topContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes the next pass rebind the included view, not only this
        // one.
        topContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topContent.hasPendingBindings()) {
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
        topContent.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(topContent);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
