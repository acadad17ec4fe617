/*
 * Binds the profile screen's views to a ProfileViewModel and a ProfileFragment. The constructor
 * locates the views, creates four click callbacks and calls invalidateAll, which sets the
 * catch-all dirty bit and schedules a rebind. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags. executeBindings takes and clears those bits under a lock, then refreshes only the
 * view groups whose mask matches: the loyalty class views, the profile and starter kit views, and
 * the click listeners. Clicks arrive in _internalCallbackOnClick by source id and are forwarded to
 * the fragment that is current at click time.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.generated.callback.OnClickListener;
import nordato.nordato.com.nordato.view.profile.ProfileViewModel;

/**
 * Implements OnClickListener.Listener so that each OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The map below gives each listed view id its slot in the bindings
        // array: slots 25 to 42 are found by id, while the lower slots belong to views the
        // constructor later untags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart_toolbar, 25);
        sViewsWithIds.put(R.id.appBarmain, 26);
        sViewsWithIds.put(R.id.toolbarMain, 27);
        sViewsWithIds.put(R.id.swipe_container, 28);
        sViewsWithIds.put(R.id.profileTop, 29);
        sViewsWithIds.put(R.id.imgProfile, 30);
        sViewsWithIds.put(R.id.upload1, 31);
        sViewsWithIds.put(R.id.card_loyalty_status, 32);
        sViewsWithIds.put(R.id.btn_copy_username, 33);
        sViewsWithIds.put(R.id.ajakTeman, 34);
        sViewsWithIds.put(R.id.card201, 35);
        sViewsWithIds.put(R.id.user_state, 36);
        sViewsWithIds.put(R.id.frameChart, 37);
        sViewsWithIds.put(R.id.slideLeft, 38);
        sViewsWithIds.put(R.id.listBarchart, 39);
        sViewsWithIds.put(R.id.slideRight, 40);
        sViewsWithIds.put(R.id.listMenus, 41);
        sViewsWithIds.put(R.id.txtVersioning, 42);
    }
    /**
     * Pending-change bits, one per source as listed in the flag map at the end of the class. The
     * initial -1 marks everything dirty until invalidateAll replaces it with 0x20. Every read and
     * write of this field happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * Views without an id are kept by slot number. Slots 10 to 18 make up the starter kit progress
     * row fed by the delivery status, slots 2 and 3 show the loyalty class, and slot 20 shows the
     * waybill text.
     */
    @NonNull
    public final android.widget.ImageView mboundView11;
    @NonNull
    public final android.widget.ImageView mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView13;
    @NonNull
    public final android.widget.ImageView mboundView14;
    @NonNull
    public final android.widget.ImageView mboundView15;
    @NonNull
    public final android.widget.ImageView mboundView16;
    @NonNull
    public final android.widget.ImageView mboundView17;
    @NonNull
    public final android.widget.ImageView mboundView18;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView20;
    @NonNull
    public final android.widget.TextView mboundView21;
    @NonNull
    public final android.widget.RelativeLayout mboundView22;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView23;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView24;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback is tied to one source id: mCallback4 is 1, mCallback5 is 2, mCallback6 is 3
     * and mCallback7 is 4. That id selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root's view hierarchy and fills an array of 43 slots, indices 0 to 42,
     * using the layout's tags and the id map above.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two LiveData sources observed through slots 0 and 1 in
        // updateLiveDataRegistration and onFieldChange. The array indices passed here must agree
        // with sViewsWithIds and the layout's tags, otherwise a cast fails or the wrong view is
        // stored.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.appbar.AppBarLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView10 = (android.widget.TextView) bindings[10];
        // Clears the binding tag the layout put on each bound view. The same is done below for
        // every slot-numbered view and for the named views that have expressions.
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.cardview.widget.CardView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.google.android.material.button.MaterialButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myStoreBtn.setTag(null);
        this.refreshLayout.setTag(null);
        this.sentImage.setTag(null);
        this.starterKitContainer.setTag(null);
        this.textFullName.setTag(null);
        this.username.setTag(null);
        // Stores this binding as the root view's tag so that a later bind on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        // The listener objects are created once here, but they are attached to views only in the
        // 0x20 block of executeBindings.
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 4);
        // Marks everything dirty so that the first executeBindings fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask executeBindings tests (0x33, 0x31, 0x32 and the
                // 0x20 listener check), so it forces a full pass. requestRebind then schedules
                // executeBindings rather than running it here.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including one a setter set after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric id selects which bindable variable the value belongs to. A value of the
        // wrong type for its id throws ClassCastException at the cast.
        if (18 == variableId) {
            setProfile((nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity) variable);
        }
        else if (7 == variableId) {
            setFragment((nordato.nordato.com.nordato.view.profile.ProfileFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((nordato.nordato.com.nordato.view.profile.ProfileViewModel) variable);
        }
        else {
            // Ids this layout does not use return false so that the caller can tell the value was
            // not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity Profile) {
        // Only stores the entity: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mProfile, so setting it changes no view.
        this.mProfile = Profile;
    }

    public void setFragment(@Nullable nordato.nordato.com.nordato.view.profile.ProfileFragment Fragment) {
        // Sets flag 3 (0x8), which none of the masks in executeBindings contains, so the resulting
        // pass touches no view. The click handlers read mFragment at click time, so a new fragment
        // takes effect from the next click.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the variable changed, then schedules a pass.
        notifyPropertyChanged(nordato.nordato.com.nordato.BR.fragment);
        super.requestRebind();
    }

    public void setViewModel(@Nullable nordato.nordato.com.nordato.view.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in both 0x31 and 0x32, so a new view model re-reads and
            // re-registers both LiveData sources and refreshes the loyalty and profile views. It
            // is not in the listener check, which only 0x20 triggers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(nordato.nordato.com.nordato.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 is loyaltyUser
        // and 1 is profileData. Returning true reports that a rebind is needed, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoyaltyUser((androidx.lifecycle.MutableLiveData<nordato.nordato.com.nordato.data.remote.model.loyalty.LoyaltyUserData>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileData((androidx.lifecycle.MutableLiveData<nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoyaltyUser(androidx.lifecycle.MutableLiveData<nordato.nordato.com.nordato.data.remote.model.loyalty.LoyaltyUserData> ViewModelLoyaltyUser, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0; any other field id is ignored and
        // returns false.
        if (fieldId == nordato.nordato.com.nordato.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProfileData(androidx.lifecycle.MutableLiveData<nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity> ViewModelProfileData, int fieldId) {
        // Same rule for profileData, marking flag 1.
        if (fieldId == nordato.nordato.com.nordato.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock, so a change that arrives
            // while views are being updated sets a fresh bit and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, so a missing link anywhere in a read chain
        // leaves these defaults for the views.
        androidx.lifecycle.MutableLiveData<nordato.nordato.com.nordato.data.remote.model.loyalty.LoyaltyUserData> viewModelLoyaltyUser = null;
        boolean viewModelLoyaltyUserLoyaltyClassTemplateDarkFont = false;
        ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelLoyaltyUserLoyaltyClassBackgroundUrl = null;
        java.lang.Integer viewModelProfileDataStarterKitDeliveryStatus = null;
        int viewModelLoyaltyUserLoyaltyClassTemplateDarkFontBlackSpace100WhiteClear100 = 0;
        java.lang.String viewModelProfileDataWaybill = null;
        java.lang.String viewModelLoyaltyUserLoyaltyClassName = null;
        java.lang.String viewModelProfileDataStarterKitDate = null;
        nordato.nordato.com.nordato.data.remote.model.loyalty.LoyaltyUserData viewModelLoyaltyUserValue = null;
        boolean viewModelProfileDataWaybillNull = false;
        java.lang.String viewModelProfileDataUsername = null;
        androidx.lifecycle.MutableLiveData<nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity> viewModelProfileData = null;
        java.lang.String viewModelProfileDataTelephone = null;
        java.lang.String stringFormatViewModelProfileDataTelephone = null;
        nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity viewModelProfileDataValue = null;
        java.lang.String viewModelProfileDataName = null;
        nordato.nordato.com.nordato.data.remote.model.loyalty.ClassConfig viewModelLoyaltyUserLoyaltyClass = null;
        nordato.nordato.com.nordato.data.remote.model.loyalty.ClassTemplate viewModelLoyaltyUserLoyaltyClassTemplate_1 = null;
        int safeUnboxViewModelProfileDataStarterKitDeliveryStatus = 0;
        boolean viewModelProfileDataStarterKitDeliveryStatusInt4 = false;

        // 0x33 covers both data groups, and each inner test narrows to its own source. Example:
        // after a loyaltyUser change only 0x1 is set; 0x1 & 0x31 is non-zero and 0x1 & 0x32 is
        // zero, so only the loyalty views are refreshed.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loyaltyUser
                    viewModelLoyaltyUser = viewModel.getLoyaltyUser();
                }
                // Observes the current loyaltyUser LiveData under slot 0, replacing any earlier
                // registration; with no view model, null is passed.
                updateLiveDataRegistration(0, viewModelLoyaltyUser);


                if (viewModelLoyaltyUser != null) {
                    // read viewModel.loyaltyUser.getValue()
                    viewModelLoyaltyUserValue = viewModelLoyaltyUser.getValue();
                }


                // Each step of the loyaltyUser value, classConfig and template chain is read only
                // when the previous step is non-null. A break anywhere leaves the name and
                // background URL null and darkFont false.
                if (viewModelLoyaltyUserValue != null) {
                    // read viewModel.loyaltyUser.getValue().getClassConfig()
                    viewModelLoyaltyUserLoyaltyClass = viewModelLoyaltyUserValue.getClassConfig();
                }


                if (viewModelLoyaltyUserLoyaltyClass != null) {
                    // read viewModel.loyaltyUser.getValue().getClassConfig().getTemplate()
                    viewModelLoyaltyUserLoyaltyClassTemplate_1 = viewModelLoyaltyUserLoyaltyClass.getTemplate();
                    // read viewModel.loyaltyUser.getValue().getClassConfig().getName()
                    viewModelLoyaltyUserLoyaltyClassName = viewModelLoyaltyUserLoyaltyClass.getName();
                }


                if (viewModelLoyaltyUserLoyaltyClassTemplate_1 != null) {
                    // read viewModel.loyaltyUser.getValue().getClassConfig().getTemplate().getBackgroundUrl()
                    viewModelLoyaltyUserLoyaltyClassBackgroundUrl = viewModelLoyaltyUserLoyaltyClassTemplate_1.getBackgroundUrl();
                    // read viewModel.loyaltyUser.getValue().getClassConfig().getTemplate().isDarkFont()
                    viewModelLoyaltyUserLoyaltyClassTemplateDarkFont = viewModelLoyaltyUserLoyaltyClassTemplate_1.isDarkFont();
                }
                // Records the isDarkFont outcome in the local flag copy, matching flags 8 and 9 in
                // the flag map. The color below is resolved against mboundView3: blackSpace100
                // when isDarkFont is true, otherwise whiteClear100, which is also the result when
                // no template exists.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoyaltyUserLoyaltyClassTemplateDarkFont) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.loyaltyUser.getValue().getClassConfig().getTemplate().isDarkFont() ? @color/blackSpace100 : @color/whiteClear100
                    viewModelLoyaltyUserLoyaltyClassTemplateDarkFontBlackSpace100WhiteClear100 = ViewDataBinding.getColorFromResource(mboundView3, (viewModelLoyaltyUserLoyaltyClassTemplateDarkFont) ? (R.color.blackSpace100) : (R.color.whiteClear100));

            }

            // Profile group, entered on flag 1, 4 or 5.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.profileData
                    viewModelProfileData = viewModel.getProfileData();
                }
                // Observes profileData under slot 1, which onFieldChange routes to
                // onChangeViewModelProfileData.
                updateLiveDataRegistration(1, viewModelProfileData);


                if (viewModelProfileData != null) {
                    // read viewModel.profileData.getValue()
                    viewModelProfileDataValue = viewModelProfileData.getValue();
                }


                // All six profile fields come from one snapshot of the LiveData value; when the
                // value is null they all stay null.
                if (viewModelProfileDataValue != null) {
                    // read viewModel.profileData.getValue().getTelephone()
                    viewModelProfileDataTelephone = viewModelProfileDataValue.getTelephone();
                    // read viewModel.profileData.getValue().getStarterKitDate()
                    viewModelProfileDataStarterKitDate = viewModelProfileDataValue.getStarterKitDate();
                    // read viewModel.profileData.getValue().getUsername()
                    viewModelProfileDataUsername = viewModelProfileDataValue.getUsername();
                    // read viewModel.profileData.getValue().getWaybillTrack()
                    viewModelProfileDataWaybill = viewModelProfileDataValue.getWaybillTrack();
                    // read viewModel.profileData.getValue().getName()
                    viewModelProfileDataName = viewModelProfileDataValue.getName();
                    // read viewModel.profileData.getValue().getStarterKitDeliveryStatus()
                    viewModelProfileDataStarterKitDeliveryStatus = viewModelProfileDataValue.getStarterKitDeliveryStatus();
                }


                    // read String.format("+%s", viewModel.profileData.getValue().getTelephone())
                    stringFormatViewModelProfileDataTelephone = java.lang.String.format("+%s", viewModelProfileDataTelephone);


                // The flag also becomes true when no profile value exists, because the waybill
                // then stays null; a non-null waybill leaves it false.
                if (viewModelProfileDataWaybill == null) {
                    // read viewModel.profileData.getValue().getWaybillTrack() == null
                    viewModelProfileDataWaybillNull = (viewModelProfileDataWaybill) == (null);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.profileData.getValue().getStarterKitDeliveryStatus())
                safeUnboxViewModelProfileDataStarterKitDeliveryStatus = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileDataStarterKitDeliveryStatus);

                // safeUnbox above turns a null delivery status into 0. This step records the
                // waybill outcome as flag 6 or 7.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelProfileDataWaybillNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(viewModel.profileData.getValue().getStarterKitDeliveryStatus()) == 4
                viewModelProfileDataStarterKitDeliveryStatusInt4 = (safeUnboxViewModelProfileDataStarterKitDeliveryStatus) == (4);
            }
        }
        // batch finished
        java.lang.String viewModelProfileDataWaybillJavaLangStringObjectNull = null;
        // With no waybill track, mboundView20 shows the string resource
        // pesanan_n_resi_sdg_disiapkan, read through its own resources; otherwise it shows the
        // track itself.
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.profileData.getValue().getWaybillTrack() == null ? @string/pesanan_n_resi_sdg_disiapkan : viewModel.profileData.getValue().getWaybillTrack()
                viewModelProfileDataWaybillJavaLangStringObjectNull = ((viewModelProfileDataWaybillNull) ? (java.lang.String.valueOf(mboundView20.getResources().getString(R.string.pesanan_n_resi_sdg_disiapkan))) : (viewModelProfileDataWaybill));
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Every starter kit adapter receives the unboxed status, so a null status arrives as
            // 0. The line, circle and icon adapters also get a constant 1, 2 or 3 that tells apart
            // the views of the same kind.
            nordato.nordato.com.nordato.utils.BindingUtilsKt.getStarterKitLabel(this.mboundView10, safeUnboxViewModelProfileDataStarterKitDeliveryStatus);
            nordato.nordato.com.nordato.utils.BindingUtilsKt.bindLine(this.mboundView11, safeUnboxViewModelProfileDataStarterKitDeliveryStatus, 1);
            nordato.nordato.com.nordato.utils.BindingUtilsKt.bindCircle(this.mboundView12, safeUnboxViewModelProfileDataStarterKitDeliveryStatus, 1);
            nordato.nordato.com.nordato.utils.BindingUtilsKt.bindIcon(this.mboundView13, safeUnboxViewModelProfileDataStarterKitDeliveryStatus, 1);
            nordato.nordato.com.nordato.utils.BindingUtilsKt.bindLine(this.mboundView14, safeUnboxViewModelProfileDataStarterKitDeliveryStatus, 2);
            nordato.nordato.com.nordato.utils.BindingUtilsKt.bindCircle(this.mboundView15, safeUnboxViewModelProfileDataStarterKitDeliveryStatus, 2);
            nordato.nordato.com.nordato.utils.BindingUtilsKt.bindIcon(this.mboundView16, safeUnboxViewModelProfileDataStarterKitDeliveryStatus, 2);
            nordato.nordato.com.nordato.utils.BindingUtilsKt.bindLine(this.mboundView17, safeUnboxViewModelProfileDataStarterKitDeliveryStatus, 3);
            nordato.nordato.com.nordato.utils.BindingUtilsKt.bindCircle(this.mboundView18, safeUnboxViewModelProfileDataStarterKitDeliveryStatus, 3);
            TextViewBindingAdapter.setText(this.mboundView20, viewModelProfileDataWaybillJavaLangStringObjectNull);
            // Adds "+" before the telephone: "62812" becomes "+62812", while a null telephone
            // becomes "+null" because String.format writes null as the text null.
            TextViewBindingAdapter.setText(this.mboundView4, stringFormatViewModelProfileDataTelephone);
            // The date view and the time view both receive the same raw starterKitDate string.
            nordato.nordato.com.nordato.utils.BindingUtilsKt.bindDate(this.mboundView8, viewModelProfileDataStarterKitDate);
            nordato.nordato.com.nordato.utils.BindingUtilsKt.bindTime(this.mboundView9, viewModelProfileDataStarterKitDate);
            // sentImage takes the icon role with constant 3, after mboundView13 and mboundView16
            // with 1 and 2.
            nordato.nordato.com.nordato.utils.BindingUtilsKt.bindIcon(this.sentImage, safeUnboxViewModelProfileDataStarterKitDeliveryStatus, 3);
            // The container's visibility input is true only when the status equals 4. For example,
            // status 4 gives true, while status 3 or a null status (unboxed to 0) gives false.
            nordato.nordato.com.nordato.utils.BindingUtilsKt.isVisible(this.starterKitContainer, viewModelProfileDataStarterKitDeliveryStatusInt4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFullName, viewModelProfileDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelProfileDataUsername);
        }
        // Loyalty group: the background image URL goes to mboundView2, and the class name with its
        // computed color goes to mboundView3.
        if ((dirtyFlags & 0x31L) != 0) {

            nordato.nordato.com.nordato.utils.binding.ImageViewKt.setImage(this.mboundView2, viewModelLoyaltyUserLoyaltyClassBackgroundUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLoyaltyUserLoyaltyClassName);
            this.mboundView3.setTextColor(viewModelLoyaltyUserLoyaltyClassTemplateDarkFontBlackSpace100WhiteClear100);
        }
        // Listeners are attached only in a full pass (flag 5, set by invalidateAll), because the
        // listener objects never change after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView21.setOnClickListener(mCallback5);
            this.mboundView23.setOnClickListener(mCallback6);
            this.mboundView24.setOnClickListener(mCallback7);
            this.myStoreBtn.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor. Each branch reads
        // mFragment at that moment, so clicks before setFragment, or after it is set to null, do
        // nothing.
        switch(sourceId) {
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                nordato.nordato.com.nordato.view.profile.ProfileFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Id 3 belongs to mboundView23 through mCallback6.
                    fragment.goToHelp(callbackArg_0);
                }
                break;
            }
            // Id 2 belongs to mboundView21 through mCallback5. It needs the fragment, the view
            // model, the profileData LiveData and its current value all non-null; any null makes
            // the click a no-op.
            case 2: {
                // fragment
                nordato.nordato.com.nordato.view.profile.ProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null && viewModel != null
                boolean fragmentJavaLangObjectNullViewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                nordato.nordato.com.nordato.view.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel.profileData
                androidx.lifecycle.MutableLiveData<nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity> viewModelProfileData = null;
                // viewModel.profileData != null
                boolean viewModelProfileDataJavaLangObjectNull = false;
                // viewModel.profileData.getValue()
                nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity viewModelProfileDataValue = null;
                // viewModel.profileData.getValue() != null
                boolean viewModelProfileDataValueJavaLangObjectNull = false;
                // viewModel.profileData.getValue().getWaybill()
                java.lang.String viewModelProfileDataValueWaybill = null;
                // viewModel.profileData.getValue().getCourierCode()
                java.lang.String viewModelProfileDataValueCourierCode = null;
                // viewModel.profileData.getValue().getRegistrationCode()
                java.lang.String viewModelProfileDataValueRegistrationCode = null;




                fragmentJavaLangObjectNull = (fragment) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                fragmentJavaLangObjectNullViewModelJavaLangObjectNull = (fragmentJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (fragmentJavaLangObjectNullViewModelJavaLangObjectNull) {


                    // read viewModel.profileData
                    viewModelProfileData = viewModel.getProfileData();

                    viewModelProfileDataJavaLangObjectNull = (viewModelProfileData) != (null);
                    if (viewModelProfileDataJavaLangObjectNull) {


                        // read viewModel.profileData.getValue()
                        viewModelProfileDataValue = viewModelProfileData.getValue();

                        viewModelProfileDataValueJavaLangObjectNull = (viewModelProfileDataValue) != (null);
                        if (viewModelProfileDataValueJavaLangObjectNull) {


                            // read viewModel.profileData.getValue().getWaybill()
                            viewModelProfileDataValueWaybill = viewModelProfileDataValue.getWaybill();
                            // read viewModel.profileData.getValue().getCourierCode()
                            viewModelProfileDataValueCourierCode = viewModelProfileDataValue.getCourierCode();
                            // read viewModel.profileData.getValue().getRegistrationCode()
                            viewModelProfileDataValueRegistrationCode = viewModelProfileDataValue.getRegistrationCode();


                            // Waybill, courier code and registration code are passed exactly as
                            // read from the current value, so any of them may be null.
                            fragment.goToStarterKitTracking(callbackArg_0, viewModelProfileDataValueWaybill, viewModelProfileDataValueCourierCode, viewModelProfileDataValueRegistrationCode);
                        }
                    }
                }
                break;
            }
            // Id 1 belongs to myStoreBtn through mCallback4.
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                nordato.nordato.com.nordato.view.profile.ProfileFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.goToMyStore(callbackArg_0);
                }
                break;
            }
            // Id 4 belongs to mboundView24 through mCallback7 and calls logout without passing the
            // view.
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                nordato.nordato.com.nordato.view.profile.ProfileFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.logout();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.loyaltyUser
        flag 1 (0x2L): viewModel.profileData
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.profileData.getValue().getWaybillTrack() == null is false
        flag 7 (0x80L): viewModel.profileData.getValue().getWaybillTrack() == null is true
        flag 8 (0x100L): viewModel.loyaltyUser.getValue().getClassConfig().getTemplate().isDarkFont() is false
        flag 9 (0x200L): viewModel.loyaltyUser.getValue().getClassConfig().getTemplate().isDarkFont() is true
    flag mapping end*/
}
