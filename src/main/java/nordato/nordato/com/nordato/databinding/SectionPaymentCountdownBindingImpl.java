/*
 * Binds a countdown layout rooted at a LinearLayout with eight id-tagged views and no expressions.
 * The short constructor gathers the views into a nine-slot array in one tree walk, and the long
 * one casts them into the parent's fields. invalidateAll, hasPendingBindings and executeBindings
 * just set, read and clear one dirty flag under the instance lock.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public class SectionPaymentCountdownBindingImpl extends SectionPaymentCountdownBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the ids; with slot 0 taken by the root, the array size is 8 + 1 = 9,
        // and the count below must change if an id is added.
        sViewsWithIds.put(R.id.text_instruction, 1);
        sViewsWithIds.put(R.id.day_container, 2);
        sViewsWithIds.put(R.id.day, 3);
        sViewsWithIds.put(R.id.dots_day, 4);
        sViewsWithIds.put(R.id.hours, 5);
        sViewsWithIds.put(R.id.minutes, 6);
        sViewsWithIds.put(R.id.second, 7);
        sViewsWithIds.put(R.id.text_expiry_date, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SectionPaymentCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SectionPaymentCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters run in the parent's order, so the first cast takes bindings[3] (day) and the
        // last takes bindings[1] (text_instruction).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Reads under the same lock that invalidateAll and executeBindings write under, so a check
        // from another thread sees a settled value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing the value.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
