/*
 * Binds the row_header_checkout layout. A static id table maps each view to a slot in a 29-entry
 * array, mapBindings fills that array from the view tree, and the constructor hands the slots to
 * the superclass fields. Two copies of total_layout_placeholder sit inside the LinearLayout at
 * slot 1, and each gets a child binding of its own. The row declares no variables and tracks no
 * observables, so its dirty flag only marks a pending refresh. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to the two child bindings.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowHeaderCheckoutBindingImpl extends RowHeaderCheckoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 matches the slot count given to mapBindings. Slot 0 is the root and slot 1 is the
        // tagged LinearLayout. Slots 3 and 4 hold the included bindings, and slots 2 and 5 to 28
        // come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Both includes live under the view at slot 1 and use the same total_layout_placeholder
        // layout. They are stored in slots 3 and 4, so one layout yields two independent child
        // bindings.
        sIncludes.setIncludes(1, 
            new String[] {"total_layout_placeholder", "total_layout_placeholder"},
            new int[] {3, 4},
            new int[] {nordato.nordato.com.nordato.R.layout.total_layout_placeholder,
                nordato.nordato.com.nordato.R.layout.total_layout_placeholder});
        // Views that only need a reference, not expression binding, are found by id. Each id maps
        // to the array slot the field constructor reads, so these numbers and the casts below must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.shippingSeparator, 2);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.frameAddress, 5);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.txtAddressName, 6);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.frameAddressInfo, 7);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.txtReceiverName, 8);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.badge_main_address, 9);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.txtPhone, 10);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.txtAddress, 11);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.listDetailProduk, 12);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.changeShipping, 13);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.duration, 14);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.shipping_info, 15);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.text_change_courier, 16);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.layout_awb, 17);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.text_no_awb, 18);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.text_awb_code, 19);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.txt_shipping_price, 20);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.text_edit_awb, 21);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.frameTotal, 22);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.ttllabel, 23);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.totalProductByAddress, 24);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.totalBillPerReceipt, 25);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.frame_shipping_shimmer, 26);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.ttl, 27);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.tagihan, 28);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final nordato.nordato.com.nordato.databinding.TotalLayoutPlaceholderBinding mboundView11;
    @Nullable
    public final nordato.nordato.com.nordato.databinding.TotalLayoutPlaceholderBinding mboundView12;

    /**
     * mapBindings walks the inflated tree once and places each tagged view, id-matched view and
     * included binding into its slot before the field-assigning constructor runs.
     */
    public RowHeaderCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public RowHeaderCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are tracked, which is why onFieldChange has nothing to handle. Each cast
        // reads the slot set in the id table. For example, badgeMainAddress comes from slot 9,
        // where R.id.badge_main_address was put.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the layout tag used to find this view once it has been captured.
        this.mboundView1.setTag(null);
        this.mboundView11 = (nordato.nordato.com.nordato.databinding.TotalLayoutPlaceholderBinding) bindings[3];
        // Marks this row as the container of the child binding; the executeBindingsOn calls below
        // run through this link.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (nordato.nordato.com.nordato.databinding.TotalLayoutPlaceholderBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.rootView.setTag(null);
        setRootTag(root);
        // This must come after both child fields are assigned, because invalidateAll dereferences
        // mboundView11 and mboundView12. Field initializers have already run after super(), so
        // this replaces the all-ones start value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, and it only records that a refresh is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so the next pass also refreshes both included layouts.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is checked under the lock and the children are checked after it. The
            // result is true if any of the three bindings has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as the row, so all three observe under one
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared first under the lock. Each child then runs its own pending
            // bindings, since this layout has no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
