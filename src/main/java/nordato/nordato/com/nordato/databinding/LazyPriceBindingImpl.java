/*
 * Drives the lazy price layout. Each setter stores its value, sets its own dirty bit and asks for
 * a rebind, and executeBindings later forwards only the changed values into the included price
 * binding. The bits are 0x2 for text size, 0x4 for value, 0x8 for color and 0x10 for a full
 * invalidation. Invalidation, pending checks and the lifecycle owner are all passed on to the
 * included binding.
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

public class LazyPriceBindingImpl extends LazyPriceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include named price sits in the view at index 0 and is built from R.layout.price,
        // and its binding lands in slot 1 of the three-slot array; slot 2 takes the progress bar
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"price"},
            new int[] {1},
            new int[] {R.layout.price});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_progress, 2);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LazyPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LazyPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (nordato.nordato.com.nordato.widget.DotProgressBar) bindings[2]
            , (nordato.nordato.com.nordato.databinding.PriceBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks price as contained in this binding, so its rebind requests go through this one.
        setContainedBinding(this.price);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced with the
                // invalidation bit that every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        price.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (price.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false; a value of the wrong type fails at the
        // cast with ClassCastException.
        if (BR.priceTextSize == variableId) {
            setPriceTextSize((java.lang.Float) variable);
        }
        else if (BR.priceValue == variableId) {
            setPriceValue((String) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceTextSize(@Nullable java.lang.Float PriceTextSize) {
        this.mPriceTextSize = PriceTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceTextSize);
        super.requestRebind();
    }

    @Override
    public void setPriceValue(@Nullable String PriceValue) {
        this.mPriceValue = PriceValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceValue);
        super.requestRebind();
    }

    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        price.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to all properties (BR._all) is recorded, as bit 1L << localFieldId, and
        // then true is returned; other field ids are ignored.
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
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // leaves its bit set for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float priceTextSize = mPriceTextSize;
        String priceValue = mPriceValue;
        java.lang.Integer textColor = mTextColor;
        // Each mask pairs the invalidation bit with one setter bit. After only setPriceValue the
        // flags are 0x4, so only 0x14 matches, while 0x10 from invalidateAll matches all three.
        if ((dirtyFlags & 0x12L) != 0) {
            this.price.setPriceTextSize(priceTextSize);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.price.setPriceValue(priceValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.price.setTextColor(textColor);
        }
        // Runs the included binding's pending work now, after the new values have been pushed into
        // it.
        executeBindingsOn(price);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
