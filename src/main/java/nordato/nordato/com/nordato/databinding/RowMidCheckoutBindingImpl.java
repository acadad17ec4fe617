/*
 * Builds the row_mid_checkout binding from an inflated tree. The nine ID'd views get slots 1 to 9
 * and the root LinearLayout gets slot 0. mapBindings fills a 10-slot array, and the constructor
 * casts the slots into the parent's fields while keeping the root here. With no variables or
 * observed fields, the rebind cycle only sets and clears one dirty bit.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public class RowMidCheckoutBindingImpl extends RowMidCheckoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in layout order from warehouse_name at 1 to txt_keterangan at 9, leaving 0 for
        // the root.
        sViewsWithIds.put(R.id.warehouse_name, 1);
        sViewsWithIds.put(R.id.warehouse_address, 2);
        sViewsWithIds.put(R.id.img_cart, 3);
        sViewsWithIds.put(R.id.badge_is_cod, 4);
        sViewsWithIds.put(R.id.txt_product_name, 5);
        sViewsWithIds.put(R.id.txt_product_variance, 6);
        sViewsWithIds.put(R.id.txt_product_real_price_and_quantity, 7);
        sViewsWithIds.put(R.id.txt_total_product_price, 8);
        sViewsWithIds.put(R.id.txt_keterangan, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RowMidCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one more than the highest slot, 9, so all mapped views fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RowMidCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts reorder the slots into parameter order. For example, bindings[4] becomes
        // badgeIsCod and bindings[9] becomes txtKeterangan.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The consumed layout tag is cleared so that setRootTag can store this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding stale until executeBindings runs.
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
        // Every variable ID is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every change is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind, because no view receives data.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll narrows them to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
