/*
 * Binds four nullable values (price text size, currency text size, price text and a text color)
 * onto a LinearLayout frame holding two TextViews, prefix and priceLabel. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears the flags under the lock and writes only the values whose bits are set, so several setter
 * calls before a pass still give one pass. invalidateAll sets a fifth bit that every mask in
 * executeBindings includes, which forces all views to be written.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PriceBindingImpl extends PriceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the three views are found through their binding tags, so
        // mapBindings needs no id table.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout frame, 1 is prefix and 2 is priceLabel, as the casts
        // in the next constructor read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The tags that located these views are cleared once each view is held in a field.
        this.prefix.setTag(null);
        this.priceFrame.setTag(null);
        this.priceLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the defaults, such as size 0 for a null
        // size, to all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask used by executeBindings (0x11, 0x12, 0x14, 0x18); for
                // example 0x10 & 0x12 = 0x10, which is non-zero, so the prefix size is rewritten.
                mDirtyFlags = 0x10L;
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
        // These ids match the ones passed to notifyPropertyChanged in the setters; any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setPriceTextSize((Float) variable);
        }
        else if (4 == variableId) {
            setCurrencyTextSize((Float) variable);
        }
        else if (16 == variableId) {
            setPriceValue((String) variable);
        }
        else if (23 == variableId) {
            setTextColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceTextSize(@Nullable Float PriceTextSize) {
        this.mPriceTextSize = PriceTextSize;
        synchronized(this) {
            // Bit 0x1 is tested through mask 0x11 and only affects the priceLabel text size.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCurrencyTextSize(@Nullable Float CurrencyTextSize) {
        this.mCurrencyTextSize = CurrencyTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPriceValue(@Nullable String PriceValue) {
        this.mPriceValue = PriceValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the same lock the setters use means a setter that runs during
        // this pass sets a fresh bit and gets another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Float priceTextSize = mPriceTextSize;
        Float currencyTextSize = mCurrencyTextSize;
        String priceValue = mPriceValue;
        Integer textColor = mTextColor;
        float priceTextSizeJavaLangObjectNullPriceTextSize = 0.0f;
        float PriceTextSizeInt = 0f;
        float currencyTextSizeFloat = 0f;
        float currencyTextSizeJavaLangObjectNullCurrencyTextSize = 0.0f;
        int textColorInt = 0;

        if ((dirtyFlags & 0x11L) != 0) {
                // safeUnbox turns a null Float into 0f, so a null size reaches setTextSize as 0.
                PriceTextSizeInt = ViewDataBinding.safeUnbox(priceTextSize);
                priceTextSizeJavaLangObjectNullPriceTextSize = PriceTextSizeInt;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                currencyTextSizeFloat = ViewDataBinding.safeUnbox(currencyTextSize);
                currencyTextSizeJavaLangObjectNullCurrencyTextSize = currencyTextSizeFloat;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // A null color unboxes to 0, and that int is applied as the color.
                textColorInt = ViewDataBinding.safeUnbox(textColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The currency size goes only to prefix; the price size goes only to priceLabel, while
            // the color is shared by both.
            TextViewBindingAdapter.setTextSize(this.prefix, currencyTextSizeJavaLangObjectNullCurrencyTextSize);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.prefix.setTextColor(textColorInt);
            this.priceLabel.setTextColor(textColorInt);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setTextSize(this.priceLabel, priceTextSizeJavaLangObjectNullPriceTextSize);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Only priceLabel shows the price string; prefix text is never set here.
            TextViewBindingAdapter.setText(this.priceLabel, priceValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because super received a local field count of 0.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceTextSize
        flag 1 (0x2L): currencyTextSize
        flag 2 (0x4L): priceValue
        flag 3 (0x8L): textColor
        flag 4 (0x10L): null
    flag mapping end*/
}
