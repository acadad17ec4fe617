/*
 * Finds the thirteen id-tagged views of the OTP layout and passes them to the abstract binding's
 * fields. The sViewsWithIds table fixes each view's slot in the array that mapBindings returns,
 * and the second constructor casts each slot to the type its field needs. Nothing is bound by
 * expression, so the only state is a dirty flag: it is set on construction and cleared by
 * executeBindings.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public class ActivityAuthOtpBindingImpl extends ActivityAuthOtpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1, with login_back first and verifycs at 13, which leaves slot 0 for the
        // root LinearLayout read below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_back, 1);
        sViewsWithIds.put(R.id.text_instruction, 2);
        sViewsWithIds.put(R.id.txt_phone, 3);
        sViewsWithIds.put(R.id.otp_view, 4);
        sViewsWithIds.put(R.id.warning_txt, 5);
        sViewsWithIds.put(R.id.btn_verifikasi, 6);
        sViewsWithIds.put(R.id.text_counter, 7);
        sViewsWithIds.put(R.id.container_retry, 8);
        sViewsWithIds.put(R.id.retry_otp, 9);
        sViewsWithIds.put(R.id.container_other_method, 10);
        sViewsWithIds.put(R.id.verifywa, 11);
        sViewsWithIds.put(R.id.verifysms, 12);
        sViewsWithIds.put(R.id.verifycs, 13);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAuthOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root plus the thirteen mapped views. A count below 14 would put
        // bindings[13] outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityAuthOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical parameters, so btnVerifikasi comes
        // from slot 6 and verifycs from slot 13. A cast that does not match a view's actual type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, since it holds no included child bindings.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
