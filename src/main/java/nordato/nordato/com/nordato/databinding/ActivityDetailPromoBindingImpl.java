/*
 * Binds the promo detail screen layout. mapBindings fills 18 slots: the root CoordinatorLayout in
 * slot 0 and 17 id-bearing views in slots 1 to 17. The second constructor passes those views to
 * the parent class. No layouts are included and no fields are observed, so the only state is one
 * dirty bit that invalidateAll sets and executeBindings clears without touching any view.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDetailPromoBindingImpl extends ActivityDetailPromoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null for includes.
        sIncludes = null;
        // Each slot number must match the cast the second constructor applies to that slot. Slot 0
        // is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.appBarmain, 1);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.collapsingToolbar, 2);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.bannerPromo, 3);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.backrop_banner, 4);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.toolbar, 5);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.back_btn, 6);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.titlePromo, 7);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.layout_periode, 8);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.ic_periode, 9);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.text_periode, 10);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.expiredDate, 11);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.layout_kode_promo, 12);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.ic_kode_promo, 13);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.text_kode_promo, 14);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.inputKodePromo, 15);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.txtPromoDescription, 16);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.btnSalinKode, 17);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityDetailPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityDetailPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can return false for every id.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then attaches this binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or any invalidateAll until executeBindings runs, and false
     * afterwards. There are no nested bindings to consult.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock. No view is updated, so the views keep whatever the
     * layout or calling code gave them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
