/*
 * Binds the registration form to a RegisterViewModel and a RegisterHandler. The view model's
 * register profile feeds the name and password inputs in both directions: executeBindings writes
 * the profile's nama and password into the fields, and two inverse listeners, installed as text
 * watchers on a full pass, write edits back through setNama and setPassword. The confirm button
 * gets a single click callback that calls the handler's onSubmitData when a handler is set. Bit
 * 0x2 marks a new view model and bit 0x4 marks full invalidation; together they decide what a
 * binding pass refreshes.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.BR;
import nordato.nordato.com.nordato.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements nordato.nordato.com.nordato.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; eighteen views with ids take indexes 1 to 18, with the root at
        // index 0, which gives the 19 slots passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.name_layout, 2);
        sViewsWithIds.put(R.id.nama_input, 3);
        sViewsWithIds.put(R.id.pass_layout, 4);
        sViewsWithIds.put(R.id.pass_input, 5);
        sViewsWithIds.put(R.id.pass_confirm_layout, 6);
        sViewsWithIds.put(R.id.pass_confirm_input, 7);
        sViewsWithIds.put(R.id.referral_code_container, 8);
        sViewsWithIds.put(R.id.referral_code_input, 9);
        sViewsWithIds.put(R.id.dotted_divider, 10);
        sViewsWithIds.put(R.id.promo_code_checkbox, 11);
        sViewsWithIds.put(R.id.promo_code_container, 12);
        sViewsWithIds.put(R.id.promo_code_input, 13);
        sViewsWithIds.put(R.id.term_condition_checkbox, 14);
        sViewsWithIds.put(R.id.confirm_btn, 15);
        sViewsWithIds.put(R.id.cs_container, 16);
        sViewsWithIds.put(R.id.section_packet, 17);
        sViewsWithIds.put(R.id.packet_list, 18);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * A single listener object for the confirm button; it forwards clicks with source id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener namaInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when namaInput's text changes: it reads the current text and stores it as the
        // profile name, walking from viewModel to registerProfile and dropping the edit if either
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerProfile.nama
            //         is viewModel.registerProfile.setNama((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(namaInput);
            // localize variables for thread safety
            // viewModel
            nordato.nordato.com.nordato.view.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.registerProfile
            nordato.nordato.com.nordato.data.local.RegisterProfile viewModelRegisterProfile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerProfile != null
            boolean viewModelRegisterProfileJavaLangObjectNull = false;



            // If no view model is set yet, the typed name is kept only in the field and reaches no
            // profile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegisterProfile = viewModel.getRegisterProfile();

                viewModelRegisterProfileJavaLangObjectNull = (viewModelRegisterProfile) != (null);
                if (viewModelRegisterProfileJavaLangObjectNull) {




                    // For example, typing abc stores abc as nama, which a later pass reads back
                    // through getNama into the same field.
                    viewModelRegisterProfile.setNama(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when passInput's text changes and mirrors the name listener, storing the text as
        // the profile password only when both viewModel and registerProfile are non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerProfile.password
            //         is viewModel.registerProfile.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passInput);
            // localize variables for thread safety
            // viewModel
            nordato.nordato.com.nordato.view.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.registerProfile
            nordato.nordato.com.nordato.data.local.RegisterProfile viewModelRegisterProfile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerProfile != null
            boolean viewModelRegisterProfileJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegisterProfile = viewModel.getRegisterProfile();

                viewModelRegisterProfileJavaLangObjectNull = (viewModelRegisterProfile) != (null);
                if (viewModelRegisterProfileJavaLangObjectNull) {




                    // The password edit reaches the profile here and nowhere else; with a null
                    // view model or profile it is dropped.
                    viewModelRegisterProfile.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is tracked. Argument order follows the base
        // constructor, not slot order; for example, confirmBtn comes from slot 15 and nameLayout
        // from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[14]
            );
        // The root is not in sViewsWithIds, so it is taken from slot 0, and its tag is cleared
        // before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nordato.nordato.com.nordato.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned before invalidateAll schedules the first pass, which attaches it
        // to confirmBtn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both the text refresh (mask 0x6) and the listener setup (mask
                // 0x4).
                mDirtyFlags = 0x4L;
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
        // Ids other than handler and viewModel return false, telling the caller the variable does
        // not belong to this layout.
        if (BR.handler == variableId) {
            setHandler((nordato.nordato.com.nordato.view.register.RegisterHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((nordato.nordato.com.nordato.view.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nordato.nordato.com.nordato.view.register.RegisterHandler Handler) {
        // Only stores the handler, with no dirty bit or rebind: the click callback reads mHandler
        // when the click happens, so a new handler takes effect on the next click.
        this.mHandler = Handler;
    }

    @Override
    public void setViewModel(@Nullable nordato.nordato.com.nordato.view.register.RegisterViewModel ViewModel) {
        // Sets bit 0x2, which falls inside the 0x6 mask, so the next pass reloads both inputs from
        // the new profile without reinstalling listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, no observed change can mark the layout dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRegisterProfileNama = null;
        nordato.nordato.com.nordato.data.local.RegisterProfile viewModelRegisterProfile = null;
        java.lang.String viewModelRegisterProfilePassword = null;
        nordato.nordato.com.nordato.view.register.RegisterViewModel viewModel = mViewModel;

        // Worked case: after setViewModel alone, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so
        // the profile values are read; after invalidateAll it is 0x4, which also passes.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model or a null profile leaves both strings null, so the inputs are
                // given null text.
                if (viewModel != null) {
                    // read viewModel.registerProfile
                    viewModelRegisterProfile = viewModel.getRegisterProfile();
                }


                if (viewModelRegisterProfile != null) {
                    // read viewModel.registerProfile.nama
                    viewModelRegisterProfileNama = viewModelRegisterProfile.getNama();
                    // read viewModel.registerProfile.password
                    viewModelRegisterProfilePassword = viewModelRegisterProfile.getPassword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.namaInput, viewModelRegisterProfileNama);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passInput, viewModelRegisterProfilePassword);
        }
        // Listeners and text watchers are attached only on a full invalidation; for example, 0x2 &
        // 0x4 is 0, so swapping the view model does not reinstall them.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.confirmBtn.setOnClickListener(mCallback1);
            // Installs the inverse listener so that each text change in namaInput runs
            // namaInputandroidTextAttrChanged; the three other hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.namaInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, namaInputandroidTextAttrChanged);
            // Same for passInput, whose changes feed the profile password.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passInputandroidTextAttrChanged);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nordato.nordato.com.nordato.view.register.RegisterHandler handler = mHandler;



        // sourceId is not checked because mCallback1 is the only callback; with no handler set,
        // the click is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onSubmitData();
        }
    }
}
