/*
 * Concrete rating-row binding that forwards its star count into an included custom_rating layout.
 * mapBindings fills six slots: the root linear layout at 0, the included binding at 1 and four
 * id-mapped views at 2 to 5. setStarCount stores the value, sets a dirty bit and requests a
 * rebind; executeBindings then copies the value into the included binding and runs that binding's
 * own update, while invalidation, pending checks and the lifecycle owner are passed down to it as
 * well.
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

public class RowRatingBindingImpl extends RowRatingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match mapBindings; custom_rating is included under the root at slot 0 and its
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"custom_rating"},
            new int[] {1},
            new int[] {R.layout.custom_rating});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.txt_name_reviewer, 3);
        sViewsWithIds.put(R.id.date_review, 4);
        sViewsWithIds.put(R.id.txt_comment, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final nordato.nordato.com.nordato.databinding.CustomRatingBinding mboundView1;

    public RowRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RowRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 lets onFieldChange set bit 0x1 for field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (nordato.nordato.com.nordato.databinding.CustomRatingBinding) bindings[1];
        this.mboundView0.setTag(null);
        // Links the included binding to this row so its rebind requests are routed through the
        // row.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 local field, 0x2 star count, 0x4 full invalidate; setting 0x4 makes
                // executeBindings push the star count again.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included rating layout so it re-runs with the row.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.starCount is accepted; any other id returns false and leaves state unchanged.
        if (BR.starCount == variableId) {
            setStarCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting the dirty bit, then notifies property listeners and
     * schedules the rebind that copies it to the included layout.
     */
    @Override
    public void setStarCount(@Nullable java.lang.Integer StarCount) {
        this.mStarCount = StarCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.starCount);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer starCount = mStarCount;
        // Mask 0x6 covers star count and full invalidate: after setStarCount the flags are 0x2 and
        // the value is pushed, while a change only on local field 0 gives 0x1 & 0x6 = 0 and skips
        // it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setStarCount(starCount);
        }
        // Runs afterwards so the included binding applies the star count it was just given.
        executeBindingsOn(mboundView1);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
