/*
 * Builds the transaction-detail binding by mapping a large view tree into thirty slots and
 * attaching the included app bar as a child binding. The views are only exposed, not filled,
 * because the layout has no variables. invalidateAll sets the whole-layout bit and requests a
 * rebind, and executeBindings clears mDirtyFlags and then runs the app bar's bindings.
 * hasPendingBindings checks this binding first and then the child. The constructor arguments
 * follow the superclass parameter order rather than slot order, so each cast has to match the view
 * stored at the slot it reads.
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

public class ActivityDetailTransaksiBindingImpl extends ActivityDetailTransaksiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: 0 is the root LinearLayout, 1 is the included app bar placed inside it,
        // and 2 through 29 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The include's parent is slot 0 and its own binding goes to slot 1. Changing either
        // number would put the app bar in the wrong array position.
        sIncludes.setIncludes(0,
            new String[] {"new_appbar_layout"},
            new int[] {1},
            new int[] {R.layout.new_appbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in order from 2 to 29. Adding a view means extending this map, the
        // slot count above, and the constructor's argument list together.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.ic_trx_status, 3);
        sViewsWithIds.put(R.id.text_trx_status, 4);
        sViewsWithIds.put(R.id.ic_trx_small, 5);
        sViewsWithIds.put(R.id.status_pesanan, 6);
        sViewsWithIds.put(R.id.recycler_status, 7);
        sViewsWithIds.put(R.id.order_code_wrapper, 8);
        sViewsWithIds.put(R.id.txt_ordercode, 9);
        sViewsWithIds.put(R.id.btn_salin_kode, 10);
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.frame_price, 12);
        sViewsWithIds.put(R.id.total_label, 13);
        sViewsWithIds.put(R.id.total, 14);
        sViewsWithIds.put(R.id.frame_promo, 15);
        sViewsWithIds.put(R.id.kode_promo, 16);
        sViewsWithIds.put(R.id.transaction_discount_container, 17);
        sViewsWithIds.put(R.id.discount_transaction, 18);
        sViewsWithIds.put(R.id.infaq_container, 19);
        sViewsWithIds.put(R.id.infaq, 20);
        sViewsWithIds.put(R.id.total_payment, 21);
        sViewsWithIds.put(R.id.text_point_title, 22);
        sViewsWithIds.put(R.id.text_loyalty_point, 23);
        sViewsWithIds.put(R.id.hideable_divider, 24);
        sViewsWithIds.put(R.id.frame_checkout, 25);
        sViewsWithIds.put(R.id.linear_help, 26);
        sViewsWithIds.put(R.id.pay_btn_container, 27);
        sViewsWithIds.put(R.id.pay_btn, 28);
        sViewsWithIds.put(R.id.call_buyer_btn, 29);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityDetailTransaksiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 here must equal the IncludedLayouts size and the highest slot plus one. A smaller
        // value would leave later views unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityDetailTransaksiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by superclass parameter, not by slot. For example, slot 10
        // (btn_salin_kode) is passed second as a MaterialTextView, and slot 29 (call_buyer_btn) is
        // passed third as a MaterialButton.
        super(bindingComponent, root, 1
            , (nordato.nordato.com.nordato.databinding.NewAppbarLayoutBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            );
        // The root LinearLayout is kept separately because no superclass parameter takes slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read, leaving the root free for setRootTag.
        this.mboundView0.setTag(null);
        // Registers this binding as the app bar's container, so the app bar's rebinds run from
        // executeBindings here.
        setContainedBinding(this.appBar);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the whole layout. Bit 0 is reserved for the single local field slot
                // declared in the constructor.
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

    /**
     * Forwards the owner to the app bar too, so the included layout follows the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Uses the slot number as the bit position. For example, slot 0 becomes 0x1.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the child runs, so a change that arrives during that call marks
        // the binding dirty again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    /**
     * All bits are set until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
