/*
 * Binds the product detail screen layout. It maps the inflated view tree into 44 slots and hands
 * the views and nine nested section bindings to the parent class. All binding work is passed on to
 * those nested sections. Its one dirty-flag word records which section reported a full change, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the
 * same nine children. The screen evaluates no expressions of its own, so executeBindings only
 * clears the flags and asks each child to run its pending bindings.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.BR;

public class ActivityDetailProductBindingImpl extends ActivityDetailProductBinding  {

    /**
     * Include table for mapBindings. Each entry is keyed by the slot of the parent view holding
     * the include tags, followed by the included layout names, the slots their bindings land in,
     * and their layout resources.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 must equal the slot count passed to mapBindings in the first constructor. Slots 0 and
        // 1 are the only parents of includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The root view in slot 0 holds the add-to-cart section, whose binding lands in slot 10
        // and becomes stickyButton.
        sIncludes.setIncludes(0, 
            new String[] {"section_btn_tambahkeranjang"},
            new int[] {10},
            new int[] {nordato.nordato.com.nordato.R.layout.section_btn_tambahkeranjang});
        // Slot 1, the linear layout later reached as rootsView, holds eight sections in slots 2 to
        // 9 in the order listed. For example, section_price is second, so it lands in slot 3, and
        // the second constructor casts bindings[3] to SectionPriceBinding.
        sIncludes.setIncludes(1, 
            new String[] {"section_star", "section_price", "section_variant", "section_cek_ongkir", "section_share", "section_list_review", "section1", "section2"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {nordato.nordato.com.nordato.R.layout.section_star, nordato.nordato.com.nordato.R.layout.section_price, nordato.nordato.com.nordato.R.layout.section_variant, nordato.nordato.com.nordato.R.layout.section_cek_ongkir, nordato.nordato.com.nordato.R.layout.section_share, nordato.nordato.com.nordato.R.layout.section_list_review, nordato.nordato.com.nordato.R.layout.section1, nordato.nordato.com.nordato.R.layout.section2});
        // Maps each view id to its slot, 11 through 43. These slots hold plain views rather than
        // includes, and each number must match the cast the second constructor applies to that
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.appbar_product, 11);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.collapsingToolbar, 12);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.frameproduct, 13);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.image_product_slider, 14);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.indicator, 15);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.backrop_banner, 16);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.iconCopy, 17);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.is_cod, 18);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.toolbar, 19);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.back_btn, 20);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.toolbar_title, 21);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.download_btn, 22);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.share_btn, 23);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.rl_cart, 24);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.badged_cart, 25);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id._cart_info, 26);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.scrollView, 27);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.brand_container, 28);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.go_to_brand, 29);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.txt_pre_order, 30);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.txt_stok_habis, 31);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.txtNamaProduct, 32);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.product_name_loading_progress, 33);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.list_badge, 34);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.expedition_warning_container, 35);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.expedition_warning_txt, 36);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.frameDeskripsi, 37);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.btn_copy_deskripsi, 38);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.copypaste, 39);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.switchImageArrow, 40);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.frametextdeskripsi, 41);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.description_product, 42);
        // Slot 43 is the last index that fits the 44-slot array. A further slot would need the
        // size raised in both the IncludedLayouts constructor and the mapBindings call.
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.button_add_to_store, 43);
    }
    /**
     * Root CoordinatorLayout taken from slot 0. It is not among the views passed to the parent
     * constructor.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Entry point after inflation. mapBindings walks root, uses the two static tables to fill a
     * 44-element array, and passes it to the second constructor.
     */
    public ActivityDetailProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public ActivityDetailProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, one per nested section, matching localFieldId
        // cases 0 to 8 in onFieldChange. The arguments follow the parent constructor's parameter
        // order, not slot order, so each cast names its slot explicitly.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.LinearLayout) bindings[38]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[43]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (nordato.nordato.com.nordato.databinding.Section1Binding) bindings[8]
            , (nordato.nordato.com.nordato.databinding.Section2Binding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (nordato.nordato.com.nordato.widget.DotProgressBar) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (nordato.nordato.com.nordato.databinding.SectionCekOngkirBinding) bindings[5]
            , (nordato.nordato.com.nordato.databinding.SectionPriceBinding) bindings[3]
            , (nordato.nordato.com.nordato.databinding.SectionStarBinding) bindings[2]
            , (nordato.nordato.com.nordato.databinding.SectionListReviewBinding) bindings[7]
            , (nordato.nordato.com.nordato.databinding.SectionShareBinding) bindings[6]
            , (nordato.nordato.com.nordato.databinding.SectionVariantBinding) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (nordato.nordato.com.nordato.databinding.SectionBtnTambahkeranjangBinding) bindings[10]
            , (android.widget.ImageView) bindings[40]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // Marks each nested binding as contained by this one, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.layoutBrandRecommendation);
        setContainedBinding(this.layoutCategoryRecommendation);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate the root and rootsView views.
        this.mboundView0.setTag(null);
        this.rootsView.setTag(null);
        setContainedBinding(this.sectionOngkir);
        setContainedBinding(this.sectionPrice);
        setContainedBinding(this.sectionRating);
        setContainedBinding(this.sectionReview);
        setContainedBinding(this.sectionShare);
        setContainedBinding(this.sectionVariant);
        setContainedBinding(this.stickyButton);
        // Attaches this binding to root, so a later bind or lookup on the same view returns this
        // object.
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones starting value with 0x200, and
        // schedules the first bind of this binding and every section.
        invalidateAll();
    }

    /**
     * Sets only flag 9, which maps to no section and marks the whole binding dirty. It then
     * invalidates each nested section so each rebinds in full, and finally schedules a rebind.
     * Plain assignment rather than OR drops any section bits set earlier, since everything is
     * rebound anyway.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is guarded by this object's monitor, the same lock the onChange handlers and
        // executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        sectionRating.invalidateAll();
        sectionPrice.invalidateAll();
        sectionVariant.invalidateAll();
        sectionOngkir.invalidateAll();
        sectionShare.invalidateAll();
        sectionReview.invalidateAll();
        layoutBrandRecommendation.invalidateAll();
        layoutCategoryRecommendation.invalidateAll();
        stickyButton.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit, or if any of the nine sections still has
     * pending work, checking them in order and stopping at the first hit. It returns false only
     * when all ten are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock is released before any child is asked, so no child call runs while this monitor
        // is held.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionRating.hasPendingBindings()) {
            return true;
        }
        if (sectionPrice.hasPendingBindings()) {
            return true;
        }
        if (sectionVariant.hasPendingBindings()) {
            return true;
        }
        if (sectionOngkir.hasPendingBindings()) {
            return true;
        }
        if (sectionShare.hasPendingBindings()) {
            return true;
        }
        if (sectionReview.hasPendingBindings()) {
            return true;
        }
        if (layoutBrandRecommendation.hasPendingBindings()) {
            return true;
        }
        if (layoutCategoryRecommendation.hasPendingBindings()) {
            return true;
        }
        if (stickyButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner, possibly null, to the parent and then to every section, so all of
     * them share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sectionRating.setLifecycleOwner(lifecycleOwner);
        sectionPrice.setLifecycleOwner(lifecycleOwner);
        sectionVariant.setLifecycleOwner(lifecycleOwner);
        sectionOngkir.setLifecycleOwner(lifecycleOwner);
        sectionShare.setLifecycleOwner(lifecycleOwner);
        sectionReview.setLifecycleOwner(lifecycleOwner);
        layoutBrandRecommendation.setLifecycleOwner(lifecycleOwner);
        layoutCategoryRecommendation.setLifecycleOwner(lifecycleOwner);
        stickyButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by local field id to the handler for that section. Ids 0 to 8
     * follow the flag mapping at the end of the class, and any other id returns false, so no
     * rebind is triggered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSectionPrice((nordato.nordato.com.nordato.databinding.SectionPriceBinding) object, fieldId);
            case 1 :
                return onChangeSectionVariant((nordato.nordato.com.nordato.databinding.SectionVariantBinding) object, fieldId);
            case 2 :
                return onChangeLayoutBrandRecommendation((nordato.nordato.com.nordato.databinding.Section1Binding) object, fieldId);
            case 3 :
                return onChangeLayoutCategoryRecommendation((nordato.nordato.com.nordato.databinding.Section2Binding) object, fieldId);
            case 4 :
                return onChangeSectionRating((nordato.nordato.com.nordato.databinding.SectionStarBinding) object, fieldId);
            case 5 :
                return onChangeStickyButton((nordato.nordato.com.nordato.databinding.SectionBtnTambahkeranjangBinding) object, fieldId);
            case 6 :
                return onChangeSectionShare((nordato.nordato.com.nordato.databinding.SectionShareBinding) object, fieldId);
            case 7 :
                return onChangeSectionReview((nordato.nordato.com.nordato.databinding.SectionListReviewBinding) object, fieldId);
            case 8 :
                return onChangeSectionOngkir((nordato.nordato.com.nordato.databinding.SectionCekOngkirBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the section reports a change to all its properties (BR._all), and
     * returns true so a rebind follows. A change to any single property returns false and leaves
     * the flags untouched. The handlers below repeat this pattern, each with its own bit from the
     * flag mapping.
     */
    public final boolean onChangeSectionPrice(nordato.nordato.com.nordato.databinding.SectionPriceBinding SectionPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2. For example, right after construction the flags are 0x200; a full change here makes
     * them 0x202 until executeBindings resets them to 0.
     */
    public final boolean onChangeSectionVariant(nordato.nordato.com.nordato.databinding.SectionVariantBinding SectionVariant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutBrandRecommendation(nordato.nordato.com.nordato.databinding.Section1Binding LayoutBrandRecommendation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutCategoryRecommendation(nordato.nordato.com.nordato.databinding.Section2Binding LayoutCategoryRecommendation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSectionRating(nordato.nordato.com.nordato.databinding.SectionStarBinding SectionRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStickyButton(nordato.nordato.com.nordato.databinding.SectionBtnTambahkeranjangBinding StickyButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSectionShare(nordato.nordato.com.nordato.databinding.SectionShareBinding SectionShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSectionReview(nordato.nordato.com.nordato.databinding.SectionListReviewBinding SectionReview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses 0x100, flag 8, the highest section bit. Flag 9 (0x200) is set only by invalidateAll.
     */
    public final boolean onChangeSectionOngkir(nordato.nordato.com.nordato.databinding.SectionCekOngkirBinding SectionOngkir, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every flag first, then asks each section to run its pending bindings in the same
     * order invalidateAll uses. No code here reads which bits were set, so the set of sections
     * visited is the same whatever the flags held.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(sectionRating);
        executeBindingsOn(sectionPrice);
        executeBindingsOn(sectionVariant);
        executeBindingsOn(sectionOngkir);
        executeBindingsOn(sectionShare);
        executeBindingsOn(sectionReview);
        executeBindingsOn(layoutBrandRecommendation);
        executeBindingsOn(layoutCategoryRecommendation);
        executeBindingsOn(stickyButton);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionPrice
        flag 1 (0x2L): sectionVariant
        flag 2 (0x4L): layoutBrandRecommendation
        flag 3 (0x8L): layoutCategoryRecommendation
        flag 4 (0x10L): sectionRating
        flag 5 (0x20L): stickyButton
        flag 6 (0x40L): sectionShare
        flag 7 (0x80L): sectionReview
        flag 8 (0x100L): sectionOngkir
        flag 9 (0x200L): null
    flag mapping end*/
}
