/*
 * Binds the views of a second home layout and keeps its included section-indicator binding in step
 * with it. The static tables tell mapBindings where each view lands in a 10-slot array. The array
 * constructor then casts those slots into the base class fields, and invalidateAll marks
 * everything dirty and schedules a rebind. mDirtyFlags is guarded by synchronized(this) and is the
 * state shared by invalidateAll, onChangeSectionIndicator, hasPendingBindings and executeBindings.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

import nordato.nordato.com.nordato.BR;
import nordato.nordato.com.nordato.R;

public class FragmentHome2BindingImpl extends FragmentHome2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the container, 2 the separator, 3 the include, and 4 through
        // 9 the views found by id. The include entry says the view at slot 1 holds one
        // section_indicator layout whose binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"section_indicator"},
            new int[] {3},
            new int[] {R.layout.section_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator7, 2);
        sViewsWithIds.put(R.id.appBarmain, 4);
        sViewsWithIds.put(R.id.collapsingToolbar, 5);
        sViewsWithIds.put(R.id.home_banner_slider, 6);
        sViewsWithIds.put(R.id.toolbar_home, 7);
        sViewsWithIds.put(R.id.toolbar_search, 8);
        sViewsWithIds.put(R.id.recycler_section_home, 9);
    }

    public FragmentHome2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentHome2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[4]
            , (CollapsingToolbarLayout) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ShimmerRecyclerViewX) bindings[9]
            , (SectionIndicatorBinding) bindings[3]
            , (View) bindings[2]
            , (Toolbar) bindings[7]
            , (LinearLayout) bindings[8]
            );
        // Clears the binding tags on the root and the container, which are the two views not found
        // through the id table; mapBindings has already used them to fill their slots.
        this.coordinatorRoot.setTag(null);
        this.linearRoot.setTag(null);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.sectionIndicator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from bit 0x1 that section-indicator
                // changes set; any non-zero value makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it must be invalidated as well or its views would
        // not be refreshed.
        sectionIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a clean parent with a dirty include still
        // reports pending work.
        if (sectionIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes LiveData with the same owner.
        sectionIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSectionIndicator((SectionIndicatorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSectionIndicator(SectionIndicatorBinding sectionIndicator, int fieldId) {
        // Only the catch-all BR._all id marks this binding dirty; a change to one named field of
        // the include returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during the child's
            // pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(sectionIndicator);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
