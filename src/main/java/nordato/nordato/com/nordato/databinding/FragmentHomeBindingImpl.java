/*
 * Binds the full home-screen layout: it wires 35 view slots into the base class fields, accepts a
 * CatalogViewModel and keeps the included section-indicator binding in step. mapBindings fills a
 * 35-entry array from the static tables. The array constructor casts each slot to its field, and
 * invalidateAll then schedules the first pass. executeBindings changes no view directly; it only
 * clears the flags and runs the included binding.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import com.todkars.shimmer.ShimmerRecyclerView;

import nordato.nordato.com.nordato.BR;
import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.view.catalog.CatalogViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot map: 0 is the root, 1 the container, 2 and 3 views by id, 4 the section_indicator
        // include placed inside slot 1, and 5 through 34 the thirty remaining ids. A new view with
        // an id needs this count and the one passed to mapBindings raised together.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"section_indicator"},
            new int[] {4},
            new int[] {R.layout.section_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include2, 2);
        sViewsWithIds.put(R.id.separator7, 3);
        sViewsWithIds.put(R.id.appBarmain, 5);
        sViewsWithIds.put(R.id.collapsingToolbar, 6);
        sViewsWithIds.put(R.id.home_banner_slider, 7);
        sViewsWithIds.put(R.id.frame_voucher, 8);
        sViewsWithIds.put(R.id.section_boarding_notif, 9);
        sViewsWithIds.put(R.id.section_eva_bagikan, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.title1left, 12);
        sViewsWithIds.put(R.id.title1right, 13);
        sViewsWithIds.put(R.id.recycler_popular_category, 14);
        sViewsWithIds.put(R.id.fragmentRekomendasi, 15);
        sViewsWithIds.put(R.id.banner_new_user, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.show_more_brand, 18);
        sViewsWithIds.put(R.id.recycler_popular_brand, 19);
        sViewsWithIds.put(R.id.information_banner_container, 20);
        sViewsWithIds.put(R.id.recycler_information_banner, 21);
        sViewsWithIds.put(R.id.second_banner_container, 22);
        sViewsWithIds.put(R.id.recycler_second_banner, 23);
        sViewsWithIds.put(R.id.recycler_third_banner, 24);
        sViewsWithIds.put(R.id.fragmentFlashsale, 25);
        sViewsWithIds.put(R.id.fragmentRecentlySold, 26);
        sViewsWithIds.put(R.id.fragmentTerbaru, 27);
        sViewsWithIds.put(R.id.fragmentHighCommission, 28);
        sViewsWithIds.put(R.id.toolbar_home, 29);
        sViewsWithIds.put(R.id.toolbar_search, 30);
        sViewsWithIds.put(R.id.frameTab, 31);
        sViewsWithIds.put(R.id.slidingTabs, 32);
        sViewsWithIds.put(R.id.frameCollectionCategory, 33);
        sViewsWithIds.put(R.id.frame_fab, 34);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the highest slot, 34; a smaller value would leave high slot numbers
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * bindings is indexed by slot number, not by field order: appBarmain, for example, comes from
     * slot 5 and bannerNewUser from slot 16, matching the id table above.
     */
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[5]
            , (ImageView) bindings[16]
            , (CollapsingToolbarLayout) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[28]
            , (FrameLayout) bindings[26]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[27]
            , (ViewPager2) bindings[33]
            , (FrameLayout) bindings[34]
            , (LinearLayout) bindings[31]
            , (FrameLayout) bindings[8]
            , (ShimmerRecyclerViewX) bindings[7]
            , (View) bindings[2]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[21]
            , (ShimmerRecyclerView) bindings[19]
            , (ShimmerRecyclerView) bindings[14]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[24]
            , (LinearLayout) bindings[22]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (SectionIndicatorBinding) bindings[4]
            , (View) bindings[3]
            , (MaterialTextView) bindings[18]
            , (TabLayout) bindings[32]
            , (TextView) bindings[12]
            , (MaterialTextView) bindings[13]
            , (Toolbar) bindings[29]
            , (LinearLayout) bindings[30]
            );
        this.coordinatorRoot.setTag(null);
        this.linearRoot.setTag(null);
        // Makes the included binding a child, so its rebinds run through this one.
        setContainedBinding(this.sectionIndicator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, replacing any earlier flags rather than adding to them; bit
                // 0x1 is left for section-indicator changes.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately to refresh on
        // the same pass.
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
        // A clean parent still reports pending work while the include is dirty.
        if (sectionIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id of the viewModel variable
        if (26 == variableId) {
            setViewModel((CatalogViewModel) variable);
        }
        else {
            // Any id other than 26 reports false, so the caller learns that this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CatalogViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, and
        // executeBindings reads no view-model, so this call by itself changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner.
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
        // Only a BR._all change marks this binding dirty, setting bit 0x1; a change to one named
        // field of the include returns false.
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
            // Cleared before the child runs, so a change during its pass sets a bit again and
            // stays pending.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(sectionIndicator);
    }

    /**
     * All bits are set at construction, so the binding counts as pending before invalidateAll
     * narrows the flags to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
