/*
 * Concrete binding for the share bottom sheet: it maps the ConstraintLayout root and sixteen views
 * with ids into a 17-slot array and hands the sixteen views to the parent constructor. Slot
 * numbers follow the order in sViewsWithIds, while the parent's parameters are alphabetical, so
 * the cast indices in the constructor jump around and must agree with that map. There are no
 * variables or observed fields, so change tracking is one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nordato.nordato.com.nordato.R;

public class BottomsheetBagikanEvaBindingImpl extends BottomsheetBagikanEvaBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 16; for example, btnSalin is 15 and btn_share is 16, so the first two
        // constructor arguments read bindings[15] and bindings[16].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.product_name, 6);
        sViewsWithIds.put(R.id.product_price, 7);
        sViewsWithIds.put(R.id.title2, 8);
        sViewsWithIds.put(R.id.isUseImage, 9);
        sViewsWithIds.put(R.id.isUseDescription, 10);
        sViewsWithIds.put(R.id.title3, 11);
        sViewsWithIds.put(R.id.view_edit_description, 12);
        sViewsWithIds.put(R.id.edit_description, 13);
        sViewsWithIds.put(R.id.mid_guide, 14);
        sViewsWithIds.put(R.id.btnSalin, 15);
        sViewsWithIds.put(R.id.btn_share, 16);
    }
    /**
     * All bits stay set until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomsheetBagikanEvaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at slot 0 plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public BottomsheetBagikanEvaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters; for example, the fourth argument,
        // editDescription, is id edit_description, which is mapped to slot 13.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        // The root is not one of the parent's fields, so it is held here as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false; there are no view values to
            // write.
            mDirtyFlags = 0;
        }
    }
}
