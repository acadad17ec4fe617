/*
 * Resolves the views of a chart item card (root LinearLayout in slot 0, then a MaterialCardView, a
 * month TextView and two plain Views found by id) and holds one ReferralChartData variable.
 * setReferralChart only stores the reference: it neither sets a dirty bit nor requests a rebind,
 * and executeBindings writes nothing to the views. The value therefore sits in mReferralChart for
 * code that reads it there.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.data.remote.model.referral.ReferralChartData;

public class ReferralChartBlueItemLayoutBindingImpl extends ReferralChartBlueItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the id-mapped views; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_root, 1);
        sViewsWithIds.put(R.id.text_month, 2);
        sViewsWithIds.put(R.id.commission_view, 3);
        sViewsWithIds.put(R.id.transaction_view, 4);
    }
    /**
     * The root LinearLayout is held here because the superclass has no field for it.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public ReferralChartBlueItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, made up of the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ReferralChartBlueItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order reads slot 1 (card), then 3 (commission view), 2 (month text) and 4
        // (transaction view).
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the bit the flag mapping lists for referralChart; executeBindings
                // tests no bits, so the flag only keeps hasPendingBindings true until the next
                // pass.
                mDirtyFlags = 0x2L;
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
        // Id 19 is the only id accepted; any other id returns false, and a value that is not a
        // ReferralChartData throws ClassCastException.
        if (19 == variableId) {
            setReferralChart((ReferralChartData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReferralChart(@Nullable ReferralChartData ReferralChart) {
        this.mReferralChart = ReferralChart;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without writing to any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): referralChart
    flag mapping end*/
}
