/*
 * Binds a fragment layout to one DataProfileEntity and writes seven of its label strings into text
 * views. The static table maps view ids to slots in the bindings array that mapBindings fills. The
 * three-argument constructor hands most slot views to the superclass, keeps six label views in its
 * own fields, and schedules a first bind. setProfile sets dirty bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings reads and clears mDirtyFlags under the object's lock, then pushes the
 * labels when either bit is set, so a change that arrives mid-bind waits for the next pass.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nordato.nordato.com.nordato.R;

public class FragmentTransactionBindingImpl extends FragmentTransactionBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this screen.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 29 are filled by looking up these ids; slots 0 to 7 are absent here and are
        // filled for the views that carry binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_city, 8);
        sViewsWithIds.put(R.id.my_credit, 9);
        sViewsWithIds.put(R.id.card_info, 10);
        sViewsWithIds.put(R.id.linear_active_credit, 11);
        sViewsWithIds.put(R.id.linear_pending_credit, 12);
        sViewsWithIds.put(R.id.linear_my_point, 13);
        sViewsWithIds.put(R.id.text_point, 14);
        sViewsWithIds.put(R.id.text_transaction_history, 15);
        sViewsWithIds.put(R.id.layout_app, 16);
        sViewsWithIds.put(R.id.via_nordato, 17);
        sViewsWithIds.put(R.id.badge_nordato, 18);
        sViewsWithIds.put(R.id.title_nordato, 19);
        sViewsWithIds.put(R.id.layout_store, 20);
        sViewsWithIds.put(R.id.via_ikhtiar, 21);
        sViewsWithIds.put(R.id.badge_ikhtiar, 22);
        sViewsWithIds.put(R.id.title_ikhtiar, 23);
        sViewsWithIds.put(R.id.layout_referral, 24);
        sViewsWithIds.put(R.id.referral, 25);
        sViewsWithIds.put(R.id.title_referral, 26);
        sViewsWithIds.put(R.id.transactionHelp, 27);
        sViewsWithIds.put(R.id.text_info_withdrawal, 28);
        sViewsWithIds.put(R.id.withdraw_btn, 29);
    }
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slots 2 to 7 are label views without ids that executeBindings fills: 2 withdrawable credit,
     * 3 unwithdrawable credit, 4 total EVM transactions, 5 total ITR transactions, 6 ITR
     * commission, 7 referral join users.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView7;

    /**
     * The array needs 30 slots because the highest slot index in sViewsWithIds is 29
     * (withdraw_btn).
     */
    public FragmentTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the number of observed local fields; nothing is observed, which is
     * why onFieldChange returns false.
     */
    public FragmentTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            );
        // Views taken from tagged slots have their tags reset to null once stored; views found by
        // id keep their tags.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.myCreditText.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs a full bind even before any profile is set; with mProfile still null every label
        // then receives null text.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it. Any pending 0x1 bit is dropped, which changes nothing
     * because executeBindings tests both bits together through the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, meaning executeBindings has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 18, so the caller knows this binding has no such
     * variable; a non-null value of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the "profile" variable
        if (18 == variableId) {
            setProfile((nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the dirty bit is raised and a rebind is requested, so the
     * following bind sees the new object. Null is accepted and clears all seven labels.
     */
    @Override
    public void setProfile(@Nullable nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the profile property (id 18) changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset happen inside one lock. A setProfile that runs after the reset
        // sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileUnWithdrawableCreditLabel = null;
        java.lang.String profileCreditLabel = null;
        java.lang.String profileReferralJoinUserLabel = null;
        java.lang.String profileWithDrawCreditLabel = null;
        java.lang.String profileItrCommissionLabel = null;
        java.lang.String profileTotalItrTransactionLabel = null;
        // Reads mProfile once, so all seven getters below are called on the same object even if
        // setProfile runs meanwhile.
        nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity profile = mProfile;
        java.lang.String profileTotalEvmTransactionLabel = null;

        // For example, flags 0x2 from invalidateAll give 0x2 & 0x3 = 0x2, which is nonzero, so the
        // labels are read; flags 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null profile the locals stay null and each view below is given null text.
                if (profile != null) {
                    // read profile.unWithdrawableCreditLabel
                    profileUnWithdrawableCreditLabel = profile.getUnWithdrawableCreditLabel();
                    // read profile.creditLabel
                    profileCreditLabel = profile.getCreditLabel();
                    // read profile.referralJoinUserLabel
                    profileReferralJoinUserLabel = profile.getReferralJoinUserLabel();
                    // read profile.withDrawCreditLabel
                    profileWithDrawCreditLabel = profile.getWithDrawCreditLabel();
                    // read profile.itrCommissionLabel
                    profileItrCommissionLabel = profile.getItrCommissionLabel();
                    // read profile.totalItrTransactionLabel
                    profileTotalItrTransactionLabel = profile.getTotalItrTransactionLabel();
                    // read profile.totalEvmTransactionLabel
                    profileTotalEvmTransactionLabel = profile.getTotalEvmTransactionLabel();
                }
        }
        // Same mask as above, so views are only written on a pass where the labels were just
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, profileWithDrawCreditLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, profileUnWithdrawableCreditLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, profileTotalEvmTransactionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, profileTotalItrTransactionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, profileItrCommissionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, profileReferralJoinUserLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myCreditText, profileCreditLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
