/*
 * Concrete pending-order binding that wires one included layout, the payment countdown section,
 * into its own update cycle. mapBindings fills an eighteen-slot array: slot 0 is the root linear
 * layout, slot 1 the included binding and slots 2 to 17 the id-mapped views. Invalidation,
 * pending-binding checks, the lifecycle owner and executeBindings are each passed on to the
 * countdown binding after the row's own flag handling, so the nested section is refreshed together
 * with the row.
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

public class RowPendingOrderBindingImpl extends RowPendingOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots match the array size given to mapBindings; the include entry places
        // section_payment_countdown under the view at slot 0 and stores its binding at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"section_payment_countdown"},
            new int[] {1},
            new int[] {R.layout.section_payment_countdown});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_code, 2);
        sViewsWithIds.put(R.id.text_checkout_date, 3);
        sViewsWithIds.put(R.id.cod_img, 4);
        sViewsWithIds.put(R.id.thumb1, 5);
        sViewsWithIds.put(R.id.thumb2, 6);
        sViewsWithIds.put(R.id.thumb3, 7);
        sViewsWithIds.put(R.id.frame_thumb4, 8);
        sViewsWithIds.put(R.id.thumb4, 9);
        sViewsWithIds.put(R.id.more_overlay, 10);
        sViewsWithIds.put(R.id.more_text, 11);
        sViewsWithIds.put(R.id.total_address_sender, 12);
        sViewsWithIds.put(R.id.total_stuff, 13);
        sViewsWithIds.put(R.id.total_payment, 14);
        sViewsWithIds.put(R.id.text_packet, 15);
        sViewsWithIds.put(R.id.layout_pay, 16);
        sViewsWithIds.put(R.id.text_pay, 17);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RowPendingOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public RowPendingOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, so onFieldChange records changes for field 0 as bit 0x1.
        // Each cast uses the slot set in the static map, for example layout_pay at 16 becomes
        // layoutPay.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (nordato.nordato.com.nordato.databinding.SectionPaymentCountdownBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Root layout from slot 0, kept here because the parent class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this row as the container of the countdown binding, so a rebind requested by the
        // nested binding is routed through this row.
        setContainedBinding(this.sectionPaymentCountdown);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; bit 0x1 belongs to the single local field.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested section too before scheduling this row's rebind, so both re-run
        // together.
        sectionPaymentCountdown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean row still reports pending work while the countdown section has unapplied
        // changes.
        if (sectionPaymentCountdown.hasPendingBindings()) {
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
        // Passes the owner on so the countdown section observes lifecycle-aware data with the same
        // owner as the row.
        sectionPaymentCountdown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // With one local field, localFieldId is 0 here and the shift sets 0x1; any
                    // other property id returns false without marking anything.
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
        // Flags are cleared under the lock first, then the nested binding applies its pending
        // updates; nothing else is bound on the row itself.
        executeBindingsOn(sectionPaymentCountdown);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
