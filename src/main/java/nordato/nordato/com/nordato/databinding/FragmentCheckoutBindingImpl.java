/*
 * Connects the checkout layout to code by resolving 38 view slots from the inflated tree in one
 * pass and handing the named views and four included bindings to the parent constructor, while
 * keeping the root, two container layouts and five placeholder bindings itself. The two static
 * tables drive that pass: sIncludes says which slots hold bindings of included layouts, and
 * sViewsWithIds maps view ids to slots. The layout binds no expressions of its own, so
 * invalidating, checking for pending work, setting the lifecycle owner and executing bindings
 * mostly fan out to the nine child bindings. mDirtyFlags, guarded by synchronizing on this,
 * records which of the four observed children reported a change.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nordato.nordato.com.nordato.R;

/**
 * The parent class holds the named views and the four observed included bindings; this class adds
 * the root, the containers in slots 1 and 3, and the five placeholder copies in slots 6 to 10.
 */
public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 38 to match the slot count passed to mapBindings. Each setIncludes call names the
        // slot of the containing view, then three arrays aligned by position: included layout
        // names, the slots their bindings go to, and their layout resources.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The root, slot 0, includes the checkout button section into slot 11 and its placeholder
        // into slot 12.
        sIncludes.setIncludes(0, 
            new String[] {"section_checkout_btn", "section_checkout_placeholder"},
            new int[] {11, 12},
            new int[] {R.layout.section_checkout_btn,
                R.layout.section_checkout_placeholder});
        // Slot 1 includes the infaq section, whose binding lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"section_infaq"},
            new int[] {5},
            new int[] {R.layout.section_infaq});
        // Slot 2 includes the error message layout, whose binding lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"msg_error"},
            new int[] {4},
            new int[] {R.layout.msg_error});
        // Slot 3 includes the same placeholder layout five times; each copy gets its own slot, 6
        // to 10, and so becomes a separate binding object.
        sIncludes.setIncludes(3, 
            new String[] {"total_layout_placeholder", "total_layout_placeholder", "total_layout_placeholder", "total_layout_placeholder", "total_layout_placeholder"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {R.layout.total_layout_placeholder,
                R.layout.total_layout_placeholder,
                R.layout.total_layout_placeholder,
                R.layout.total_layout_placeholder,
                R.layout.total_layout_placeholder});
        // Views found by id go into slots 13 to 37. Slots 0 to 3 have no entry here and are found
        // through their tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 13);
        sViewsWithIds.put(R.id.order_code_wrapper, 14);
        sViewsWithIds.put(R.id.txt_ordercode, 15);
        sViewsWithIds.put(R.id.btnSalinKode, 16);
        sViewsWithIds.put(R.id.list_checkout, 17);
        sViewsWithIds.put(R.id.promos, 18);
        sViewsWithIds.put(R.id.promo_layout, 19);
        sViewsWithIds.put(R.id.promo_input, 20);
        sViewsWithIds.put(R.id.btn_apply_promo, 21);
        sViewsWithIds.put(R.id.showAllPromo, 22);
        sViewsWithIds.put(R.id.list_tagihan, 23);
        sViewsWithIds.put(R.id.frame_total_payment, 24);
        sViewsWithIds.put(R.id.constraint_donation, 25);
        sViewsWithIds.put(R.id.divider_donation, 26);
        sViewsWithIds.put(R.id.title_donation, 27);
        sViewsWithIds.put(R.id.text_donation, 28);
        sViewsWithIds.put(R.id.constraint_promo, 29);
        sViewsWithIds.put(R.id.divider_promo, 30);
        sViewsWithIds.put(R.id.promo_title, 31);
        sViewsWithIds.put(R.id.text_promo_code, 32);
        sViewsWithIds.put(R.id.text_discount, 33);
        sViewsWithIds.put(R.id.constraint_bundle, 34);
        sViewsWithIds.put(R.id.divider_bundle, 35);
        sViewsWithIds.put(R.id.text_bundle_discount, 36);
        sViewsWithIds.put(R.id.frame_total_shimmer, 37);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Five separate bindings of one placeholder layout, taken from slots 6 to 10. They have no
     * local field id, so they never reach onFieldChange, but they are invalidated, checked,
     * rebound and given the lifecycle owner together with the other children.
     */
    @Nullable
    public final nordato.nordato.com.nordato.databinding.TotalLayoutPlaceholderBinding mboundView31;
    @Nullable
    public final nordato.nordato.com.nordato.databinding.TotalLayoutPlaceholderBinding mboundView32;
    @Nullable
    public final nordato.nordato.com.nordato.databinding.TotalLayoutPlaceholderBinding mboundView33;
    @Nullable
    public final nordato.nordato.com.nordato.databinding.TotalLayoutPlaceholderBinding mboundView34;
    @Nullable
    public final nordato.nordato.com.nordato.databinding.TotalLayoutPlaceholderBinding mboundView35;

    public FragmentCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, using both static tables, and returns the 38-slot
        // array consumed by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public FragmentCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching ids 0 to 3 in onFieldChange. The
        // casts follow the parent constructor's parameter order, so each slot index must point at
        // a view of that parameter's type, or the cast throws ClassCastException.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.mikelau.views.shimmer.ShimmerRecyclerViewX) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (nordato.nordato.com.nordato.databinding.SectionCheckoutBtnBinding) bindings[11]
            , (nordato.nordato.com.nordato.databinding.SectionInfaqBinding) bindings[5]
            , (nordato.nordato.com.nordato.databinding.SectionCheckoutPlaceholderBinding) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (nordato.nordato.com.nordato.databinding.MsgErrorBinding) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // Slots 0 to 3 were located through their tags during mapping; once captured, their tags
        // are reset to null.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Each placeholder copy is registered as contained, so its rebind requests are routed
        // through this binding.
        this.mboundView31 = (nordato.nordato.com.nordato.databinding.TotalLayoutPlaceholderBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (nordato.nordato.com.nordato.databinding.TotalLayoutPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (nordato.nordato.com.nordato.databinding.TotalLayoutPlaceholderBinding) bindings[8];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (nordato.nordato.com.nordato.databinding.TotalLayoutPlaceholderBinding) bindings[9];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (nordato.nordato.com.nordato.databinding.TotalLayoutPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView35);
        // The four included bindings held by the parent are registered the same way:
        // sectionCheckout from slot 11, sectionInfaq from slot 5, sectionShimmer from slot 12 and
        // topMessage from slot 4.
        setContainedBinding(this.sectionCheckout);
        setContainedBinding(this.sectionInfaq);
        setContainedBinding(this.sectionShimmer);
        setContainedBinding(this.topMessage);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Runs last, when every field is assigned, because invalidateAll touches all nine child
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, the bit tied to no child. The children are marked through
                // their own invalidateAll calls below, not through bits here.
                mDirtyFlags = 0x10L;
        }
        topMessage.invalidateAll();
        sectionInfaq.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        sectionCheckout.invalidateAll();
        sectionShimmer.invalidateAll();
        // Schedules a pass for this binding; executeBindings then carries it into each child.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, then each child in turn, returning at the
        // first one with work pending. The result is false only when all ten checks find nothing.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topMessage.hasPendingBindings()) {
            return true;
        }
        if (sectionInfaq.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (sectionCheckout.hasPendingBindings()) {
            return true;
        }
        if (sectionShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to the base class and to each of the nine child bindings, so
        // the included layouts follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        topMessage.setLifecycleOwner(lifecycleOwner);
        sectionInfaq.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        sectionCheckout.setLifecycleOwner(lifecycleOwner);
        sectionShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId runs from 0 to 3, as counted in the constructor: 0 top message, 1 shimmer
        // section, 2 checkout section, 3 infaq section. Any other id returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTopMessage((nordato.nordato.com.nordato.databinding.MsgErrorBinding) object, fieldId);
            case 1 :
                return onChangeSectionShimmer((nordato.nordato.com.nordato.databinding.SectionCheckoutPlaceholderBinding) object, fieldId);
            case 2 :
                return onChangeSectionCheckout((nordato.nordato.com.nordato.databinding.SectionCheckoutBtnBinding) object, fieldId);
            case 3 :
                return onChangeSectionInfaq((nordato.nordato.com.nordato.databinding.SectionInfaqBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopMessage(nordato.nordato.com.nordato.databinding.MsgErrorBinding TopMessage, int fieldId) {
        // Only fieldId 0 marks the child dirty, setting bit 0x1; any other fieldId returns false
        // and leaves the flags unchanged. A true result tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule with bit 0x2. The checkout and infaq handlers follow it with 0x4 and 0x8, so a
     * change from all four children gives flags 0xF.
     */
    public final boolean onChangeSectionShimmer(nordato.nordato.com.nordato.databinding.SectionCheckoutPlaceholderBinding SectionShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSectionCheckout(nordato.nordato.com.nordato.databinding.SectionCheckoutBtnBinding SectionCheckout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSectionInfaq(nordato.nordato.com.nordato.databinding.SectionInfaqBinding SectionInfaq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are reset before the children run. A change reported while they run then sets
        // a fresh bit after the reset instead of being wiped by it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings in this fixed order; nothing here reads the
        // flags that were just cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(topMessage);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sectionInfaq);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView31);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView32);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView33);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView34);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView35);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sectionCheckout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sectionShimmer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports it as handled without storing anything; nothing in
        // this class reads a variable.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topMessage
        flag 1 (0x2L): sectionShimmer
        flag 2 (0x4L): sectionCheckout
        flag 3 (0x8L): sectionInfaq
        flag 4 (0x10L): null
    flag mapping end*/
}
