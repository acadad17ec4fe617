/*
 * Binds a LinearLayout root that embeds two included layouts, an app bar and a not-found panel,
 * alongside twelve directly referenced views. Static tables map include names and view ids to
 * slots in a 15-entry array, which mapBindings fills from the inflated root. The second
 * constructor casts those slots into the parent's fields. The two included bindings are contained
 * in this one, so invalidation, pending checks, the lifecycle owner and rebinds are all forwarded
 * to them.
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

public class FragmentCatalogHomeBindingImpl extends FragmentCatalogHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 and 2 hold the included bindings, and 3 to 14 hold the
        // views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes sit directly under slot 0, the root.
        sIncludes.setIncludes(0,
            new String[] {"new_appbar_layout", "activity_product_notfound"},
            new int[] {1, 2},
            new int[] {R.layout.new_appbar_layout, R.layout.activity_product_notfound});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.target_market, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.frame_sorting, 6);
        sViewsWithIds.put(R.id.label_sort, 7);
        sViewsWithIds.put(R.id.start_sort, 8);
        sViewsWithIds.put(R.id.tag_sort, 9);
        sViewsWithIds.put(R.id.frame_filtering, 10);
        sViewsWithIds.put(R.id.start_filter, 11);
        sViewsWithIds.put(R.id.tag_filter, 12);
        sViewsWithIds.put(R.id.txt_product_count, 13);
        sViewsWithIds.put(R.id.list, 14);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentCatalogHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentCatalogHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields, so field changes can only set bits 0x1 and 0x2, below the 0x4
        // invalidate bit. The casts follow the parent constructor's parameter order, not slot
        // order, so slot 14 (the list) is passed fifth.
        super(bindingComponent, root, 2
            , (nordato.nordato.com.nordato.databinding.NewAppbarLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (nordato.nordato.com.nordato.widget.RecyclerViewImpression) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (nordato.nordato.com.nordato.databinding.ActivityProductNotfoundBinding) bindings[2]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root; its tag is cleared before setRootTag records this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the includes as contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.appBar);
        setContainedBinding(this.produkkosong);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate marker and sits above the two field bits.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        produkkosong.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (produkkosong.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        produkkosong.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change reported with BR._all sets that field's bit; for example, localFieldId 1 gives
        // 1L << 1 = 0x2. Any other field id is ignored and returns false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(produkkosong);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
