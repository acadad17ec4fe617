/*
 * Concrete binding for the free registration layout: it walks the inflated tree once, collects the
 * views into an array whose slots come from sIncludes and sViewsWithIds, and passes them in a
 * fixed order to the superclass constructor. It embeds the included section_promo_referral binding
 * and forwards invalidation, pending-binding checks, the lifecycle owner and execution to it. A
 * long bit set, mDirtyFlags, records pending work: bit 0 marks a change reported by sectionPromo
 * and bit 1 a full invalidation. The layout declares no variables, so executeBindings only clears
 * the flags and runs the child's bindings.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.BR;
import nordato.nordato.com.nordato.R;

public class ActivityFreeRegistrationBindingImpl extends ActivityFreeRegistrationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 32 slots, 0 to 31, of the bindings array; slot 0 is the NestedScrollView
        // root and slot 1 the ConstraintLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include lives inside the view in slot 1; its binding, built from
        // R.layout.section_promo_referral, is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"section_promo_referral"},
            new int[] {2},
            new int[] {R.layout.section_promo_referral});
        // Maps each view id to its slot, 3 to 31; the constructor reads the same slots, e.g.
        // R.id.back_btn goes to slot 4, which becomes backBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_image_eva, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.title_bold, 5);
        sViewsWithIds.put(R.id.yuk_isi_form, 6);
        sViewsWithIds.put(R.id.txt_phone, 7);
        sViewsWithIds.put(R.id.layout_text_phone, 8);
        sViewsWithIds.put(R.id.ccp, 9);
        sViewsWithIds.put(R.id.input_text_phone, 10);
        sViewsWithIds.put(R.id.warning_phone, 11);
        sViewsWithIds.put(R.id.txt_name, 12);
        sViewsWithIds.put(R.id.layout_text_name, 13);
        sViewsWithIds.put(R.id.input_text_name, 14);
        sViewsWithIds.put(R.id.txt_sandi, 15);
        sViewsWithIds.put(R.id.layout_text_sandi, 16);
        sViewsWithIds.put(R.id.input_text_sandi, 17);
        sViewsWithIds.put(R.id.txt_domicile, 18);
        sViewsWithIds.put(R.id.layout_text_domicile, 19);
        sViewsWithIds.put(R.id.input_text_domicile, 20);
        sViewsWithIds.put(R.id.txt_domicile_info, 21);
        sViewsWithIds.put(R.id.btn_change_domicile, 22);
        sViewsWithIds.put(R.id.barrier, 23);
        sViewsWithIds.put(R.id.separator, 24);
        sViewsWithIds.put(R.id.chk_have_promo, 25);
        sViewsWithIds.put(R.id.have_promo, 26);
        sViewsWithIds.put(R.id.separator2, 27);
        sViewsWithIds.put(R.id.chk_sk, 28);
        sViewsWithIds.put(R.id.sk, 29);
        sViewsWithIds.put(R.id.btn_lanjutkan, 30);
        sViewsWithIds.put(R.id.txt_have_account, 31);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityFreeRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 32 must equal the highest slot plus one, or mapBindings would have no room for
        // txt_have_account in slot 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityFreeRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameters exactly; a swapped index would put
        // the wrong view in a field or fail the cast. The 1 is the one observed field,
        // sectionPromo, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.hbb20.CountryCodePicker) bindings[9]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[25]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (SectionPromoReferralBinding) bindings[2]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers sectionPromo as a child so its executions and invalidations run as part of
        // this binding's.
        setContainedBinding(this.sectionPromo);
        // Stores this binding on the root view, so later lookups on that view find this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Forces the first binding pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 1 alone means a full pass, which also covers a
                // pending bit 0.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        sectionPromo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's flags are clear, a dirty child still means work is pending.
        if (sectionPromo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sectionPromo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is sectionPromo, the only observed field.
                return onChangeSectionPromo((SectionPromoReferralBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSectionPromo(SectionPromoReferralBinding SectionPromo, int fieldId) {
        // Only an all-fields notification marks this binding dirty; a change to a single field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the id and value are ignored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included section.
        executeBindingsOn(sectionPromo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionPromo
        flag 1 (0x2L): null
    flag mapping end*/
}
