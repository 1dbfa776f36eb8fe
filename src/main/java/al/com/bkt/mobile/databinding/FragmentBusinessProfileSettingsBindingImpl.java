/*
 * Connects a 75-view profile-settings layout to four variables and keeps the views in step with
 * them. Each setter or observed change ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, and then updates only the
 * views whose mask matches. The view model's corporate-profile LiveData, full-address
 * ObservableField and relationship-manager LiveData are observed in local slots 2, 3 and 4, while
 * cases 0 and 1 handle the two included error layouts, which get their ErrorViewState and are
 * bound at the end of each pass. invalidateAll, which the constructor calls, sets the full-rebind
 * bit 0x100, and every mask in executeBindings includes that bit.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the business profile: the corporate profile, full address and relationship manager come
 * from the view model, the error states go to their included layouts, and the labels are localized
 * once on a full rebind.
 */
public class FragmentBusinessProfileSettingsBindingImpl extends FragmentBusinessProfileSettingsBinding {

    /**
     * Describes the included error layouts: both sit inside the view at slot 38 of the 75-slot
     * bindings array, and their own bindings take slots 44 and 55.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by their id rather than by a layout tag, each mapped to its slot in the bindings
     * array; for example R.id.rv_users goes to 56, the slot the constructor casts to RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(75);
        // Slot 38 is the parent; index i of the three arrays pairs a layout name with its slot and
        // resource, so layout_error_small lands in 44 and layout_error_medium in 55.
        sIncludes.setIncludes(38
            , new String[] {"layout_error_small", "layout_error_medium"}
            , new int[] {44, 55}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        // These slot numbers are the ones the private constructor casts, so a number changed here
        // must change in the cast list too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 39);
        sViewsWithIds.put(R.id.constraint_layout, 40);
        sViewsWithIds.put(R.id.iv_profile_image, 41);
        sViewsWithIds.put(R.id.iv_corporate_image, 42);
        sViewsWithIds.put(R.id.profile_image_progress, 43);
        sViewsWithIds.put(R.id.cl_corporate_info, 45);
        sViewsWithIds.put(R.id.email_container, 46);
        sViewsWithIds.put(R.id.iv_email_edit, 47);
        sViewsWithIds.put(R.id.group_email, 48);
        sViewsWithIds.put(R.id.barrier_email, 49);
        sViewsWithIds.put(R.id.cl_address, 50);
        sViewsWithIds.put(R.id.iv_address_edit, 51);
        sViewsWithIds.put(R.id.group_address, 52);
        sViewsWithIds.put(R.id.barrier_address, 53);
        sViewsWithIds.put(R.id.tv_users_title, 54);
        sViewsWithIds.put(R.id.rv_users, 56);
        sViewsWithIds.put(R.id.btn_show_more, 57);
        sViewsWithIds.put(R.id.btn_rights_monetary, 58);
        sViewsWithIds.put(R.id.btn_rights_non_monetary, 59);
        sViewsWithIds.put(R.id.btn_rights_monitoring, 60);
        sViewsWithIds.put(R.id.btn_rights_checker, 61);
        sViewsWithIds.put(R.id.btn_rights_authorizer, 62);
        sViewsWithIds.put(R.id.btn_receive_invoice_payments, 63);
        sViewsWithIds.put(R.id.ll_soft_otp_activate, 64);
        sViewsWithIds.put(R.id.sw_soft_otp_activate, 65);
        sViewsWithIds.put(R.id.ll_biometric_login, 66);
        sViewsWithIds.put(R.id.ic_fingerprint, 67);
        sViewsWithIds.put(R.id.sw_biometric_login, 68);
        sViewsWithIds.put(R.id.ll_smartfnp_login, 69);
        sViewsWithIds.put(R.id.sw_smart_fnp_login, 70);
        sViewsWithIds.put(R.id.ll_remember_me, 71);
        sViewsWithIds.put(R.id.sw_remember_me, 72);
        sViewsWithIds.put(R.id.image_view2, 73);
        sViewsWithIds.put(R.id.tv_app_version, 74);
    }
    /**
     * Root LinearLayout at slot 0; it has no field in the base class, so it is kept here to have
     * its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * LinearLayout at slot 38 that holds both included error layouts, as sIncludes declares.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView38;

    /**
     * mapBindings walks the view tree under root once and fills an array of 75 slots with views
     * and included bindings, guided by sIncludes and sViewsWithIds; the private constructor then
     * hands those slots out.
     */
    public FragmentBusinessProfileSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }

    private FragmentBusinessProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observation slots, 0 to 4 as handled in onFieldChange; the
        // casts after it give each typed field of the base class its slot in declaration order.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[53]
            , (androidx.constraintlayout.widget.Barrier) bindings[49]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[25]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[35]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[37]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[32]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[63]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[62]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[61]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[58]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[60]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[59]
            , (com.google.android.material.button.MaterialButton) bindings[57]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[26]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[36]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[51]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[42]
            , (android.widget.ImageView) bindings[47]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow) bindings[41]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[55]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[44]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[64]
            , (com.airbnb.lottie.LottieAnimationView) bindings[43]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.ScrollView) bindings[39]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[68]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[72]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[70]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[65]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[74]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            );
        // Marks both included layouts as contained in this binding, so a rebind either of them
        // requests is carried out through this binding rather than on its own.
        setContainedBinding(this.layoutErrorProfile);
        setContainedBinding(this.layoutErrorCorporateUsers);
        // Views that were located by their layout tag have that tag cleared once they are in the
        // array, leaving getTag free for other code.
        this.btnChangePassword.setTag(null);
        this.btnFaq.setTag(null);
        this.btnLogout.setTag(null);
        this.btnNotifications.setTag(null);
        this.btnSoftOtp.setTag(null);
        this.btnTerms.setTag(null);
        this.cbUsePhotoInTransactionDetails.setTag(null);
        this.clRelationshipManager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.profileInformationProgress.setTag(null);
        this.tvActualAddress.setTag(null);
        this.tvActualAddressTitle.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressNoClickableTitle.setTag(null);
        this.tvAddressTitle.setTag(null);
        this.tvApplicationSettingsTitle.setTag(null);
        this.tvApprovalSettingsTitle.setTag(null);
        this.tvCorporate.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEmailId.setTag(null);
        this.tvHelpTitle.setTag(null);
        this.tvMobile.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.tvNoClickableAddress.setTag(null);
        this.tvProfileInformationTitle.setTag(null);
        this.tvRegistrationNumber.setTag(null);
        this.tvRegistrationNumberTitle.setTag(null);
        this.tvRelationshipManagerText.setTag(null);
        this.tvRelationshipManagerTitle.setTag(null);
        this.tvRememberMe.setTag(null);
        this.tvRightsTitle.setTag(null);
        this.tvSecurityTitle.setTag(null);
        this.tvSignInWithBiometric.setTag(null);
        this.tvSignInWithSmartFnp.setTag(null);
        this.tvSoftOtpActivate.setTag(null);
        this.tvUnclickableEmail.setTag(null);
        this.tvUnclickableEmailId.setTag(null);
        this.tvUserName.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Starts from a full rebind: the flags drop from all ones to 0x100, so the first pass
        // fills every bound view, sets the labels and registers all three observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone already passes every mask in
                // executeBindings, so pending single bits add nothing to a full pass.
                mDirtyFlags = 0x100L;
        }
        // The included layouts are invalidated too, so the executeBindingsOn calls at the end of
        // the next pass redraw them in full.
        layoutErrorProfile.invalidateAll();
        layoutErrorCorporateUsers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding still has unapplied bits or either included layout has its own;
        // false means the views already reflect every value set so far.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorProfile.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorCorporateUsers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller setting
        // variables by id can tell the value was not taken.
        boolean variableSet = true;
        if (BR.corporateUsersErrorViewState == variableId) {
            setCorporateUsersErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.customerNumber == variableId) {
            setCustomerNumber((String) variable);
        }
        else if (BR.profileErrorViewState == variableId) {
            setProfileErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCorporateUsersErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CorporateUsersErrorViewState) {
        this.mCorporateUsersErrorViewState = CorporateUsersErrorViewState;
        // The lock guards only mDirtyFlags; bit 0x4 feeds only mask 0x104, which passes the state
        // to the medium error layout in the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding as an Observable before the rebind is requested.
        notifyPropertyChanged(BR.corporateUsersErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setCustomerNumber(@Nullable String CustomerNumber) {
        this.mCustomerNumber = CustomerNumber;
    }

    @Override
    public void setProfileErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ProfileErrorViewState) {
        this.mProfileErrorViewState = ProfileErrorViewState;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x108, which hands the state to the small error layout in the
            // next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.profileErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x130, 0x150 and 0x190, so a new view model makes the next
            // pass re-read and re-register all three of its observed values; a null vm leaves each
            // of them null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Observing the view model's LiveData needs a lifecycle owner; the same owner is passed on
        // so both included layouts follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorProfile.setLifecycleOwner(lifecycleOwner);
        layoutErrorCorporateUsers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot an observed object was registered under to its handler; slots 2, 3 and 4
        // must match the updateLiveDataRegistration and updateRegistration calls in
        // executeBindings. An unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorProfile((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeLayoutErrorCorporateUsers((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 2 :
                return onChangeVmCorporateProfileDataLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation>) object, fieldId);
            case 3 :
                return onChangeVmFullAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmRelationshipManager((androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager.RelationshipManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorProfile(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorProfile, int fieldId) {
        // Only a whole-object change (BR._all) counts; it sets 0x1 and returns true, which makes
        // the base class request a rebind, while any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorCorporateUsers(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorCorporateUsers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCorporateProfileDataLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation> VmCorporateProfileDataLiveData, int fieldId) {
        // Slot 2: a new value in the corporate-profile LiveData arrives as BR._all and sets 0x20,
        // which the 0x130 mask picks up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullAddress(androidx.databinding.ObservableField<java.lang.String> VmFullAddress, int fieldId) {
        // Slot 3: ObservableField.set notifies with BR._all, so any new address sets 0x40 for the
        // 0x150 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRelationshipManager(androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager.RelationshipManager> VmRelationshipManager, int fieldId) {
        // Slot 4: a new relationship-manager value sets 0x80 for the 0x190 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared in one locked step; a setter or observer that fires during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so every block below works from the same values
        // even if a setter runs on another thread meanwhile.
        al.com.bkt.mobile.framework.viewstate.ErrorViewState corporateUsersErrorViewState = mCorporateUsersErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState profileErrorViewState = mProfileErrorViewState;
        al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel vm = mVm;
        // 0x108 is the full-rebind bit 0x100 plus profileErrorViewState's 0x8.
        if ((dirtyFlags & 0x108L) != 0) {
            this.layoutErrorProfile.setErrorViewState(profileErrorViewState);
        }
        // 0x104 is the full-rebind bit plus corporateUsersErrorViewState's 0x4.
        if ((dirtyFlags & 0x104L) != 0) {
            this.layoutErrorCorporateUsers.setErrorViewState(corporateUsersErrorViewState);
        }
        // 0x130 is full rebind 0x100, profile value 0x20 and vm 0x10. Each of the seven blocks
        // with this mask reads the LiveData again and registers it in slot 2; registering the same
        // object again keeps one observer, and a new vm's LiveData takes the slot over.
        if ((dirtyFlags & 0x130L) != 0) {
            androidx.lifecycle.LiveData<al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation> vmCorporateProfileDataLiveData = null;
            al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation vmCorporateProfileDataLiveDataValue = null;
            if (vm != null) {
                vmCorporateProfileDataLiveData = vm.getCorporateProfileDataLiveData();
            }
            updateLiveDataRegistration(2, vmCorporateProfileDataLiveData);
            if (vmCorporateProfileDataLiveData != null) {
                vmCorporateProfileDataLiveDataValue = vmCorporateProfileDataLiveData.getValue();
            }
            // The progress indicator stays visible while there is no profile value, including when
            // vm or its LiveData is null; for example, vm set but nothing posted yet shows it, and
            // the first posted profile sets 0x20 and hides it.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.profileInformationProgress, vmCorporateProfileDataLiveDataValue == null);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            androidx.lifecycle.LiveData<al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation> vmCorporateProfileDataLiveData = null;
            al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation vmCorporateProfileDataLiveDataValue = null;
            if (vm != null) {
                vmCorporateProfileDataLiveData = vm.getCorporateProfileDataLiveData();
            }
            updateLiveDataRegistration(2, vmCorporateProfileDataLiveData);
            if (vmCorporateProfileDataLiveData != null) {
                vmCorporateProfileDataLiveDataValue = vmCorporateProfileDataLiveData.getValue();
            }
            // With no profile value the text is set to null, which leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmCorporateProfileDataLiveDataValue != null ? vmCorporateProfileDataLiveDataValue.getFullName() : null);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            androidx.lifecycle.LiveData<al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation> vmCorporateProfileDataLiveData = null;
            al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation vmCorporateProfileDataLiveDataValue = null;
            if (vm != null) {
                vmCorporateProfileDataLiveData = vm.getCorporateProfileDataLiveData();
            }
            updateLiveDataRegistration(2, vmCorporateProfileDataLiveData);
            if (vmCorporateProfileDataLiveData != null) {
                vmCorporateProfileDataLiveDataValue = vmCorporateProfileDataLiveData.getValue();
            }
            // Both the profile and its company information must be non-null; if either is missing,
            // the company name is cleared to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCorporate, vmCorporateProfileDataLiveDataValue != null && vmCorporateProfileDataLiveDataValue.getCompanyInformation() != null ? vmCorporateProfileDataLiveDataValue.getCompanyInformation().getName() : null);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            androidx.lifecycle.LiveData<al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation> vmCorporateProfileDataLiveData = null;
            al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation vmCorporateProfileDataLiveDataValue = null;
            if (vm != null) {
                vmCorporateProfileDataLiveData = vm.getCorporateProfileDataLiveData();
            }
            updateLiveDataRegistration(2, vmCorporateProfileDataLiveData);
            if (vmCorporateProfileDataLiveData != null) {
                vmCorporateProfileDataLiveDataValue = vmCorporateProfileDataLiveData.getValue();
            }
            // Same null chain as the company name, but reading the company's identity number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegistrationNumber, vmCorporateProfileDataLiveDataValue != null && vmCorporateProfileDataLiveDataValue.getCompanyInformation() != null ? vmCorporateProfileDataLiveDataValue.getCompanyInformation().getIdentityNumber() : null);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            androidx.lifecycle.LiveData<al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation> vmCorporateProfileDataLiveData = null;
            al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation vmCorporateProfileDataLiveDataValue = null;
            if (vm != null) {
                vmCorporateProfileDataLiveData = vm.getCorporateProfileDataLiveData();
            }
            updateLiveDataRegistration(2, vmCorporateProfileDataLiveData);
            if (vmCorporateProfileDataLiveData != null) {
                vmCorporateProfileDataLiveDataValue = vmCorporateProfileDataLiveData.getValue();
            }
            // The phone number comes from the customer information, not the company information;
            // if either level is null, the text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNumber, vmCorporateProfileDataLiveDataValue != null && vmCorporateProfileDataLiveDataValue.getCustomerInformation() != null ? vmCorporateProfileDataLiveDataValue.getCustomerInformation().getPhoneNumber() : null);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            androidx.lifecycle.LiveData<al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation> vmCorporateProfileDataLiveData = null;
            al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation vmCorporateProfileDataLiveDataValue = null;
            if (vm != null) {
                vmCorporateProfileDataLiveData = vm.getCorporateProfileDataLiveData();
            }
            updateLiveDataRegistration(2, vmCorporateProfileDataLiveData);
            if (vmCorporateProfileDataLiveData != null) {
                vmCorporateProfileDataLiveDataValue = vmCorporateProfileDataLiveData.getValue();
            }
            // The same email is written to both the clickable and the unclickable email views;
            // which of the two is on screen is not decided in this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailId, vmCorporateProfileDataLiveDataValue != null ? vmCorporateProfileDataLiveDataValue.getEmail() : null);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            androidx.lifecycle.LiveData<al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation> vmCorporateProfileDataLiveData = null;
            al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation vmCorporateProfileDataLiveDataValue = null;
            if (vm != null) {
                vmCorporateProfileDataLiveData = vm.getCorporateProfileDataLiveData();
            }
            updateLiveDataRegistration(2, vmCorporateProfileDataLiveData);
            if (vmCorporateProfileDataLiveData != null) {
                vmCorporateProfileDataLiveDataValue = vmCorporateProfileDataLiveData.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnclickableEmailId, vmCorporateProfileDataLiveDataValue != null ? vmCorporateProfileDataLiveDataValue.getEmail() : null);
        }
        // 0x150 is full rebind 0x100, address 0x40 and vm 0x10; the two blocks with this mask
        // write the same address to tvAddress and tvNoClickableAddress.
        if ((dirtyFlags & 0x150L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmFullAddress = null;
            java.lang.String vmFullAddressGet = null;
            if (vm != null) {
                vmFullAddress = vm.getFullAddress();
            }
            // Registers the ObservableField itself in slot 3 with updateRegistration, not the
            // LiveData variant, so its set calls reach onChangeVmFullAddress.
            updateRegistration(3, vmFullAddress);
            if (vmFullAddress != null) {
                vmFullAddressGet = vmFullAddress.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, vmFullAddressGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmFullAddress = null;
            java.lang.String vmFullAddressGet = null;
            if (vm != null) {
                vmFullAddress = vm.getFullAddress();
            }
            updateRegistration(3, vmFullAddress);
            if (vmFullAddress != null) {
                vmFullAddressGet = vmFullAddress.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoClickableAddress, vmFullAddressGet);
        }
        // 0x190 is full rebind 0x100, relationship manager 0x80 and vm 0x10.
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager.RelationshipManager> vmRelationshipManager = null;
            al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager.RelationshipManager vmRelationshipManagerValue = null;
            if (vm != null) {
                vmRelationshipManager = vm.getRelationshipManager();
            }
            updateLiveDataRegistration(4, vmRelationshipManager);
            if (vmRelationshipManager != null) {
                vmRelationshipManagerValue = vmRelationshipManager.getValue();
            }
            // The relationship-manager section is shown only when a value is present; a null vm, a
            // null LiveData or no posted value all hide it.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.clRelationshipManager, vmRelationshipManagerValue != null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager.RelationshipManager> vmRelationshipManager = null;
            al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager.RelationshipManager vmRelationshipManagerValue = null;
            if (vm != null) {
                vmRelationshipManager = vm.getRelationshipManager();
            }
            updateLiveDataRegistration(4, vmRelationshipManager);
            if (vmRelationshipManager != null) {
                vmRelationshipManagerValue = vmRelationshipManager.getValue();
            }
            // The manager's full name is cleared to null whenever no value is present, matching
            // the hidden section above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelationshipManagerText, vmRelationshipManagerValue != null ? vmRelationshipManagerValue.getFullName() : null);
        }
        // Labels are set by key only when 0x100 is set, that is on the first pass and after
        // invalidateAll; data changes leave them as they are, so showing new label texts needs
        // another invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvProfileInformationTitle, "profile_info");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvRegistrationNumberTitle, "doc_nipt");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvMobile, "mobile_phone");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvEmail, "email");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvUnclickableEmail, "email");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAddressTitle, "address");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAddressNoClickableTitle, "address");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvRelationshipManagerTitle, "relationship_management_title");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvRightsTitle, "user_rights");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSecurityTitle, "security");
            // Buttons and the checkbox go through the setLocalizedText of their own component
            // types, while the text views and btnLogout use the localization module's one.
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.setLocalizedText(this.btnChangePassword, "change_password");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.setLocalizedText(this.btnSoftOtp, "soft_otp_settings");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSoftOtpActivate, "activate_soft_otp");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSignInWithBiometric, "signin_faceid");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSignInWithSmartFnp, "title_smart_fnp_login");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvRememberMe, "remember_me");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvApplicationSettingsTitle, "app_settings");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.setLocalizedText(this.btnNotifications, "notifications");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.setLocalizedText(this.cbUsePhotoInTransactionDetails, "use_photo_in_transaction");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvHelpTitle, "help");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.setLocalizedText(this.btnFaq, "title_faq");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.setLocalizedText(this.btnTerms, "terms_conditions");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnLogout, "logout");
        }
        // The included layouts are bound last, after their ErrorViewState was set above, so a new
        // error state shows in the same pass.
        executeBindingsOn(layoutErrorProfile);
        executeBindingsOn(layoutErrorCorporateUsers);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
