/*
 * Binds a layout made of a web view container, a progress bar, a backdrop, a share button, a
 * loading animation and an included app bar layout, and passes each view into the parent binding's
 * fields. The constructor maps the root view tree into 7 slots: slot 0 is the root RelativeLayout,
 * slot 1 the included app bar binding, and slots 2 to 6 the views with ids. mDirtyFlags tracks
 * changes: bit 0x1 marks a change reported by the included binding and bit 0x2 a full
 * invalidation. executeBindings clears both bits and then runs the included binding's pending
 * work, which is the only work a rebind does here.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWebviewEldpBindingImpl extends ActivityWebviewEldpBinding {

    /**
     * Describes the single included layout: slot 0, the root, contains new_appbar_layout, and its
     * binding is stored at slot 1 of the bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"new_appbar_layout"},
            new int[] {1},
            new int[] {nordato.nordato.com.nordato.R.layout.new_appbar_layout});
        // Maps view ids to slots 2 to 6 of the bindings array; the casts in the constructor must
        // use these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.webview_container, 2);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.progress_bar, 3);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.back_drop, 4);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.btn_share, 5);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.loading_animation, 6);
    }
    /**
     * All bits start set, so any check made before the constructor's invalidateAll sees pending
     * work; invalidateAll then narrows the value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityWebviewEldpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count: the root, the included app bar and the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityWebviewEldpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which leaves room for one observed field, the included
        // app bar binding, that onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
            , (nordato.nordato.com.nordato.databinding.NewAppbarLayoutBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (nordato.nordato.com.nordato.common.widget.LollipopFixedWebView) bindings[2]
            );
        // Marks the included binding as contained by this one, so that its rebind requests are
        // routed through this binding.
        setContainedBinding(this.appbarInfo);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it, which replaces any earlier bits; the included
                // binding is invalidated too because its views belong to this layout.
                mDirtyFlags = 0x2L;
        }
        appbarInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included app bar counts as pending even when no local flag is set.
        if (appbarInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes data with the same owner as this one.
        appbarInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included app bar, the only observed field, so every other id falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarInfo((nordato.nordato.com.nordato.databinding.NewAppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets dirty bit 0x1 and returns true only when fieldId is 0; a change to any specific field
     * of the included binding is ignored and returns false.
     */
    public final boolean onChangeAppbarInfo(nordato.nordato.com.nordato.databinding.NewAppbarLayoutBinding AppbarInfo, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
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
            // The flags are reset under the lock before the included binding runs, so a change
            // reported during that run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Only the included binding has work to run, because this layout binds no variables.
        executeBindingsOn(appbarInfo);
    }
}
