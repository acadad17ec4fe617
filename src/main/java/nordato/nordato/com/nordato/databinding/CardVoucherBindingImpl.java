/*
 * Binds the voucher card layout, whose inner ConstraintLayout hosts two included section layouts,
 * and keeps their rebinding in step with its own. The constructor maps six view slots, hands the
 * included bindings to the base class and then invalidates everything. Invalidation, pending
 * checks and lifecycle owner changes are forwarded to both children, and executeBindings clears
 * its own flags before running each child's pending bindings. A change reported by either child
 * sets a dirty bit here, so child work makes this binding report pending work too.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.view.catalog.CatalogViewModel;

public class CardVoucherBindingImpl extends CardVoucherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all, and view slot 1 (the inner ConstraintLayout) holds both includes: the
        // challenge section goes to slot 2 and the coupon section to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"section_challenge", "section_coupon"},
            new int[] {2, 3},
            new int[] {R.layout.section_challenge,
                R.layout.section_coupon});
        // The guideline and separator have ids but no expressions; mapping puts them in slots 4
        // and 5 so the base class gets direct references.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mid_guide, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView1;

    public CardVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array in the slot order set
        // up by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CardVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the challenge section and field
        // 1 the coupon section, matching onFieldChange. Slot 0 is the CardView root, exposed as
        // topVoucherContainer.
        super(bindingComponent, root, 2
            , (Guideline) bindings[4]
            , (SectionCouponBinding) bindings[3]
            , (SectionChallengeBinding) bindings[2]
            , (View) bindings[5]
            , (CardView) bindings[0]
            );
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the included bindings as contained is what lets their changes reach
        // onFieldChange below.
        setContainedBinding(this.sectionCoupon);
        setContainedBinding(this.sectionTantangan);
        this.topVoucherContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the two child bits, marking a full refresh without claiming
                // either child changed.
                mDirtyFlags = 0x8L;
        }
        sectionTantangan.invalidateAll();
        sectionCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child; any single pending child is enough to
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionTantangan.hasPendingBindings()) {
            return true;
        }
        if (sectionCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (26 == variableId) {
            setViewModel((CatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CatalogViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps both included layouts on the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        sectionTantangan.setLifecycleOwner(lifecycleOwner);
        sectionCoupon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSectionTantangan((SectionChallengeBinding) object, fieldId);
            case 1 :
                return onChangeSectionCoupon((SectionCouponBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSectionTantangan(SectionChallengeBinding SectionTantangan, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other property id returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSectionCoupon(SectionCouponBinding SectionCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sectionTantangan);
        executeBindingsOn(sectionCoupon);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionTantangan
        flag 1 (0x2L): sectionCoupon
    flag mapping end*/
}
