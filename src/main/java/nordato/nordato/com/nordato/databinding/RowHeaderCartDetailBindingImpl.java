/*
 * Resolves the views of row_header_cart_detail: the root LinearLayout in slot 0 and 26 views
 * looked up by id in slots 1 to 26. It has no variables. The dirty-flag cycle still runs:
 * invalidateAll sets one bit, and executeBindings clears it without writing to any view.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import nordato.nordato.com.nordato.R;

public class RowHeaderCartDetailBindingImpl extends RowHeaderCartDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of this list, from frameAddress at 1 to txtTotal at 26;
        // slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameAddress, 1);
        sViewsWithIds.put(R.id.linearAddress, 2);
        sViewsWithIds.put(R.id.txtAddressName, 3);
        sViewsWithIds.put(R.id.frameAddressInfo, 4);
        sViewsWithIds.put(R.id.txtReceiverName, 5);
        sViewsWithIds.put(R.id.badge_main_address, 6);
        sViewsWithIds.put(R.id.txtPhone, 7);
        sViewsWithIds.put(R.id.txtAddress, 8);
        sViewsWithIds.put(R.id.listDetailProduk, 9);
        sViewsWithIds.put(R.id.order_text, 10);
        sViewsWithIds.put(R.id.txtSubtotalQuantity, 11);
        sViewsWithIds.put(R.id.txtBeratTotal, 12);
        sViewsWithIds.put(R.id.txtSubtotal2, 13);
        sViewsWithIds.put(R.id.pengiriman, 14);
        sViewsWithIds.put(R.id.kurir, 15);
        sViewsWithIds.put(R.id.txtBiayaPengiriman, 16);
        sViewsWithIds.put(R.id.admin_fee_container, 17);
        sViewsWithIds.put(R.id.adminFee, 18);
        sViewsWithIds.put(R.id.additional_income_container, 19);
        sViewsWithIds.put(R.id.additional_income, 20);
        sViewsWithIds.put(R.id.discount_transaction_container, 21);
        sViewsWithIds.put(R.id.discount_transaction, 22);
        sViewsWithIds.put(R.id.infaq_container, 23);
        sViewsWithIds.put(R.id.infaq, 24);
        sViewsWithIds.put(R.id.total_order_text, 25);
        sViewsWithIds.put(R.id.txtTotal, 26);
    }
    /**
     * The root LinearLayout is held here because the superclass has no field for it.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public RowHeaderCartDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, made up of the root plus the 26 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public RowHeaderCartDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so the slot numbers jump
        // around: additionalIncome is slot 20 and its container is slot 19. Swapping two entries
        // binds the wrong view, or throws ClassCastException where the types differ, such as
        // TextView against RelativeLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[17]
            , (ImageView) bindings[6]
            , (TextView) bindings[22]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[24]
            , (RelativeLayout) bindings[23]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (MaterialTextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[26]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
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
            // Nothing is stored, and the result is true whatever id is passed.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no values to write, clearing the flag is all that is needed for
            // hasPendingBindings to return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because super received a local field count of 0.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
