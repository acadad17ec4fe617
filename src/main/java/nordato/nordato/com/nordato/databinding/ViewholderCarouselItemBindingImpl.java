/*
 * Binds the carousel item layout, which includes progress_bar. Nine child IDs map to slots 2
 * through 10 and the include to slot 1, and mapBindings fills an eleven-slot array. The
 * constructor casts each slot into the parent's fields, keeps slot 0 as the root LinearLayout and
 * links frameBar as a contained binding. Invalidation, pending checks, lifecycle owner and
 * execution all forward to frameBar, so both layouts rebind together.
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

public class ViewholderCarouselItemBindingImpl extends ViewholderCarouselItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 11 equals the binding array: the root at slot 0, the include at slot 1, and nine
        // IDs in slots 2 to 10. setIncludes(0, ...) places the include inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"progress_bar"},
            new int[] {1},
            new int[] {R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_image, 2);
        sViewsWithIds.put(R.id.img_product, 3);
        sViewsWithIds.put(R.id.txt_stok_habis, 4);
        sViewsWithIds.put(R.id.cod_img, 5);
        sViewsWithIds.put(R.id.brand_container, 6);
        sViewsWithIds.put(R.id.brand_name, 7);
        sViewsWithIds.put(R.id.isdiscount, 8);
        sViewsWithIds.put(R.id.txt_price, 9);
        sViewsWithIds.put(R.id.txt_stok_available, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ViewholderCarouselItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ViewholderCarouselItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With one local field, bit 0 belongs to that field and bit 1 (0x2) marks a full
        // invalidation. For example, onFieldChange with localFieldId 0 ORs in 1L << 0 = 0x1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (nordato.nordato.com.nordato.databinding.ProgressBarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes frameBar send its rebind requests through this binding instead of scheduling on
        // its own.
        setContainedBinding(this.frameBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        frameBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps this binding pending even after its own flags are 0.
        if (frameBar.hasPendingBindings()) {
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
        frameBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) is handled: it sets the field's bit and returns
        // true, so a rebind follows. Any other fieldId returns false and leaves the flags
        // unchanged.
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
        // Runs frameBar's pending bindings in the same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(frameBar);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
