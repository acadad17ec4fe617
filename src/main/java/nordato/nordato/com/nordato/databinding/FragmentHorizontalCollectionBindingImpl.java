/*
 * Binds a LinearLayout root holding an included header section and a list. Three variables (a
 * title, a description and a logo drawable) are stored by setters, each of which sets its own
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the mask, pushes only
 * the changed values into the included header binding, and runs that binding's pending work.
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

public class FragmentHorizontalCollectionBindingImpl extends FragmentHorizontalCollectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included header binding at 1 and the list at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"header_section"},
            new int[] {1},
            new int[] {R.layout.header_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_collection, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentHorizontalCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentHorizontalCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, so onFieldChange can only ever set bit 0x1 (1L << 0).
        super(bindingComponent, root, 1
            , (nordato.nordato.com.nordato.widget.RecyclerViewImpression) bindings[2]
            , (nordato.nordato.com.nordato.databinding.HeaderSectionBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.sectionTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, above field bit 0x1 and the variable bits 0x2,
                // 0x4 and 0x8; it matches all three masks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        sectionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. A value of the wrong type throws ClassCastException at the cast,
        // and an unknown id returns false.
        if (BR.textTitle == variableId) {
            setTextTitle((String) variable);
        }
        else if (BR.textDescription == variableId) {
            setTextDescription((String) variable);
        }
        else if (BR.imageLogo == variableId) {
            setImageLogo((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the title, sets bit 0x2 under the lock, notifies observers of the property and
     * schedules a rebind. The description and logo setters follow the same steps with bits 0x4 and
     * 0x8.
     */
    @Override
    public void setTextTitle(@Nullable String TextTitle) {
        this.mTextTitle = TextTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textTitle);
        super.requestRebind();
    }

    @Override
    public void setTextDescription(@Nullable String TextDescription) {
        this.mTextDescription = TextDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textDescription);
        super.requestRebind();
    }

    @Override
    public void setImageLogo(@Nullable android.graphics.drawable.Drawable ImageLogo) {
        this.mImageLogo = ImageLogo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageLogo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter running after this
            // point sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textTitle = mTextTitle;
        String textDescription = mTextDescription;
        android.graphics.drawable.Drawable imageLogo = mImageLogo;
        // Each mask pairs one variable bit with 0x10. After only setTextTitle, dirtyFlags is 0x2:
        // 0x2 & 0x12 = 0x2 pushes the title, while 0x2 & 0x14 and 0x2 & 0x18 are 0, so the
        // description and logo are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            this.sectionTitle.setTextTitle(textTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.sectionTitle.setTextDescription(textDescription);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.sectionTitle.setImageLogo(imageLogo);
        }
        // Runs the header binding's pending work now, so the values pushed above reach its views
        // in this same pass.
        executeBindingsOn(sectionTitle);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
