/*
 * Builds the row_mid_cart binding, including the nested binding of an included quantity_view_cart
 * layout. Static tables assign slots, with slot 0 for the root, slot 1 for the include and slots 2
 * to 13 for ID'd views. mapBindings fills a 14-slot array, and the constructor casts the slots
 * into typed fields. Dirty state is kept in mDirtyFlags: bit 1 means invalidate all, and bit 0 is
 * set through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to quantityView, so the included views refresh together with
 * this row.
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

public class RowMidCartBindingImpl extends RowMidCartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in total: slot 0 for the root LinearLayout, slot 1 for the include and
        // slots 2 to 13 for the ID'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Records that the view in slot 0 contains an include tagged quantity_view_cart. Its
        // binding is built from R.layout.quantity_view_cart and placed in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"quantity_view_cart"},
            new int[] {1},
            new int[] {R.layout.quantity_view_cart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warehouse_name, 2);
        sViewsWithIds.put(R.id.warehouse_address, 3);
        sViewsWithIds.put(R.id.img_cart, 4);
        sViewsWithIds.put(R.id.badge_is_cod, 5);
        sViewsWithIds.put(R.id.txt_product_name, 6);
        sViewsWithIds.put(R.id.txt_product_variance, 7);
        sViewsWithIds.put(R.id.txt_weight_per_item, 8);
        sViewsWithIds.put(R.id.txt_total_product_price, 9);
        sViewsWithIds.put(R.id.input_keterangan, 10);
        sViewsWithIds.put(R.id.layout_input_note, 11);
        sViewsWithIds.put(R.id.input_note, 12);
        sViewsWithIds.put(R.id.btn_delete_product, 13);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RowMidCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 matches the IncludedLayouts size and is one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RowMidCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed local field. onFieldChange turns a change to it into bit
        // localFieldId of mDirtyFlags.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (nordato.nordato.com.nordato.databinding.QuantityViewCartBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of quantityView, so rebinds of the included layout are
        // coordinated through this row.
        setContainedBinding(this.quantityView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all flag, and bit 0 is left for local field 0. For
                // example, a later change on field 0 ORs in 0x1, giving 0x3 while both are
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well means a full refresh also reaches the quantity
        // views.
        quantityView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the included binding still has work, because
        // executeBindings is what runs it.
        if (quantityView.hasPendingBindings()) {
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
        // Forwarded so the included binding follows the same lifecycle owner as this row.
        quantityView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change, BR._all, marks the field dirty. Property-specific fieldIds
        // return false, and no rebind is recorded.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Shifting by localFieldId sets that field's own bit. With the single field,
                    // localFieldId 0 gives 0x1.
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
        // Runs the included binding in the same pass, after this row's flags are cleared, so both
        // refresh together.
        executeBindingsOn(quantityView);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
