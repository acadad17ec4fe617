/*
 * Binds the row_tagihan layout, whose root is a LinearLayout holding thirteen views mapped by id.
 * The two-argument constructor has mapBindings walk the tree into a fourteen-slot array: slot 0 is
 * the root, found by its layout tag, and slots 1 to 13 come from sViewsWithIds. The three-argument
 * constructor picks slots out of that array in the parent's alphabetical parameter order and casts
 * them into the fields, then marks one pass pending. There are no variables or watched fields, so
 * the pass only clears the dirty flag.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public class RowTagihanBindingImpl extends RowTagihanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in layout order, and the constructor depends on these exact numbers.
        // Renumbering one id means updating the matching index in the super call.
        sViewsWithIds.put(R.id.receiver_name, 1);
        sViewsWithIds.put(R.id.product_weight, 2);
        sViewsWithIds.put(R.id.total_price_label, 3);
        sViewsWithIds.put(R.id.shipping_desc, 4);
        sViewsWithIds.put(R.id.shipping_price_label, 5);
        sViewsWithIds.put(R.id.admin_fee, 6);
        sViewsWithIds.put(R.id.admin_fee_label, 7);
        sViewsWithIds.put(R.id.dotted_divider3, 8);
        sViewsWithIds.put(R.id.additional_income, 9);
        sViewsWithIds.put(R.id.additional_income_label, 10);
        sViewsWithIds.put(R.id.dotted_divider4, 11);
        sViewsWithIds.put(R.id.total_pesanan, 12);
        sViewsWithIds.put(R.id.total_pesanan_label, 13);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RowTagihanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 covers slot 0 plus the thirteen mapped slots, whose highest index is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RowTagihanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first parameter is additionalIncome, and R.id.additional_income was put in
        // slot 9, so bindings[9] is passed first; receiverName is eighth alphabetically and reads
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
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
            // True from construction until executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id, but nothing is stored.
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
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
