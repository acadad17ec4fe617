/*
 * Binds a withdrawal form screen: an included app bar layout plus credit labels, a bank spinner,
 * an add-account row, a switch, an amount field, an info text and a submit button, all found by
 * id. There are no data variables. The include table makes mapBindings build a
 * NewAppbarLayoutBinding in slot 1, which the constructor registers as a contained binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forward to it, so the
 * form refreshes only through the app bar. A whole-object change on the app bar sets dirty bit
 * 0x1.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWithDrawFormBindingImpl extends FragmentWithDrawFormBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 10 binding slots. The include under slot 0 (the root) uses the tag
        // new_appbar_layout and the new_appbar_layout resource, and its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"new_appbar_layout"},
            new int[] {1},
            new int[] {nordato.nordato.com.nordato.R.layout.new_appbar_layout});
        // Slots 2 to 9 hold the form's views, found by their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.withDraw_txtMyCredit, 2);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.txtKreditAktif, 3);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.spbank, 4);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.btnAddBankAccount, 5);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.isAllWithDraw, 6);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.withDraw_edNominal, 7);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.text_info_withdrawal, 8);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.btnWithdraw, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentWithDrawFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root LinearLayout, 1 the app bar binding, and 2 to 9 the form views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentWithDrawFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the app bar binding as field 0. The super arguments are in a
        // different order than the slot numbers, so each cast must stay paired with its slot
        // index.
        super(bindingComponent, root, 1
            , (nordato.nordato.com.nordato.databinding.NewAppbarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Makes appBar a child of this binding, so its rebind requests are handled through this
        // one.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included app bar is invalidated too, so a full refresh reaches it.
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
        // Pending work in the app bar keeps the form pending even when its own flags are zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar uses the same lifecycle owner as the form.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((nordato.nordato.com.nordato.databinding.NewAppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets bit 0x1 and returns true; a change to a single
     * field returns false.
     */
    public final boolean onChangeAppBar(nordato.nordato.com.nordato.databinding.NewAppbarLayoutBinding AppBar, int fieldId) {
        // 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    /**
     * The form writes no views itself; it clears its flags and runs the app bar's pending
     * bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
