/*
 * Shows a rating as four star images inside a LinearLayout, choosing a filled or outline drawable
 * for each from one Integer star count. setStarCount stores the count, sets dirty bit 0x1,
 * notifies listeners and requests a rebind, while invalidateAll sets 0x2 instead. executeBindings
 * copies and clears the flags under the lock, and when either bit is set it compares the count
 * with four thresholds. It then pushes one drawable into each image through
 * BindingUtilsKt.setImageDrawable.
 */
package nordato.nordato.com.nordato.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.utils.BindingUtilsKt;

public class CustomRatingBindingImpl extends CustomRatingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor id lookups are used; the five slots are the root and the
        // four images.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 are the star images; mboundView1 gets the threshold-2 star and
     * mboundView4 the threshold-5 star.
     */
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final ImageView mboundView4;

    public CustomRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CustomRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the count is a plain Integer, so changes arrive only through
        // setStarCount.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings handles it exactly like a count
                // change because both fall under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Only id 21 is accepted, the same id setStarCount announces through
        // notifyPropertyChanged. A value that is not an Integer fails the cast with
        // ClassCastException.
        if (21 == variableId) {
            setStarCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStarCount(@Nullable Integer StarCount) {
        // Null is allowed here; safeUnbox later turns it into 0, which gives four outline stars.
        this.mStarCount = StarCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 21 hear about the new value now; the images update only when the
        // requested rebind runs.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setStarCount arriving mid-execution sets a
        // new bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer sc = this.mStarCount;
        boolean starCountIsFive = false;
        int starCountInt = 0;
        boolean starCountAsInt2 = false;
        Drawable starCount2DrawableJavaLangObjectNullStarCount5DrawableIconRatingStarFilledIconRatingStar = null;
        Drawable starCount3DrawableJavaLangObjectNullStarCount5DrawableIconRatingStarFilledIconRatingStar = null;
        Drawable starCount4DrawableJavaLangObjectNullStarCount5DrawableIconRatingStarFilledIconRatingStar = null;
        boolean starCountAsInt3 = false;
        Drawable starCount5DrawableJavaLangObjectNullStarCount5DrawableIconRatingStarFilledIconRatingStar = null;
        boolean starCountAsInt4 = false;

        // Mask 0x3 covers both the count bit and the full-refresh bit; with neither set, the
        // drawables stay null and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                    // safeUnbox maps null to 0. For example, a count of 3 makes the thresholds 2
                    // and 3 true and 4 and 5 false.
                    starCountInt = ViewDataBinding.safeUnbox(sc);
                    starCountIsFive = (starCountInt) >= (5);
                    starCountAsInt2 = (starCountInt) >= (2);
                    starCountAsInt3 = (starCountInt) >= (3);
                    starCountAsInt4 = (starCountInt) >= (4);
                if((dirtyFlags & 0x3L) != 0) {
                    if(starCountIsFive) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(starCountAsInt2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(starCountAsInt3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(starCountAsInt4) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // star N is filled when the count is at least N
                        starCount5DrawableJavaLangObjectNullStarCount5DrawableIconRatingStarFilledIconRatingStar = ((starCountIsFive) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_rating_star_filled)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_rating_star)));
                        // Each drawable is loaded with the context of the view it will go into.
                        // Tracing a count of 3: mboundView1 and mboundView2 get the filled star,
                        // while mboundView3 and mboundView4 get the outline star. Counts of 5 or
                        // more fill all four images; 1, 0, negative counts and null fill none.
                        starCount2DrawableJavaLangObjectNullStarCount5DrawableIconRatingStarFilledIconRatingStar = ((starCountAsInt2) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_rating_star_filled)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_rating_star)));
                        starCount3DrawableJavaLangObjectNullStarCount5DrawableIconRatingStarFilledIconRatingStar = ((starCountAsInt3) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_rating_star_filled)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_rating_star)));
                        starCount4DrawableJavaLangObjectNullStarCount5DrawableIconRatingStarFilledIconRatingStar = ((starCountAsInt4) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_rating_star_filled)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_rating_star)));
        }
        // Same mask as above, so the four setters run exactly when the drawables were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtilsKt.setImageDrawable(this.mboundView1, starCount2DrawableJavaLangObjectNullStarCount5DrawableIconRatingStarFilledIconRatingStar);
            BindingUtilsKt.setImageDrawable(this.mboundView2, starCount3DrawableJavaLangObjectNullStarCount5DrawableIconRatingStarFilledIconRatingStar);
            BindingUtilsKt.setImageDrawable(this.mboundView3, starCount4DrawableJavaLangObjectNullStarCount5DrawableIconRatingStarFilledIconRatingStar);
            BindingUtilsKt.setImageDrawable(this.mboundView4, starCount5DrawableJavaLangObjectNullStarCount5DrawableIconRatingStarFilledIconRatingStar);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so any field change is ignored.
        return false;
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): starCount
    flag mapping end*/
}
