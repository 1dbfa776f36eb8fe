/*
 * Binds a profile settings screen's views to a ProfileSettingsViewModel and an ErrorViewState,
 * tracking what needs redrawing in one bit set, mDirtyFlags. Setters, invalidateAll and the change
 * handlers only OR bits into that set and ask for a rebind. executeBindings later takes a snapshot
 * of the bits, clears them, and recomputes and writes only the values whose bits are set. The
 * address field and three LiveData values from the view model are registered in numbered slots 0
 * to 3 while they are read, so their later changes come back through onFieldChange. An included
 * small error layout is driven in step: its lifecycle owner, pending state and bindings are
 * forwarded from this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.data.authentication.customerinformation.RetailCustomerInformation;
import al.com.bkt.mobile.data.authentication.customerinformation.retail.PersonalInformation;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel;
import al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager.RelationshipManager;
import al.com.bkt.mobile.uicomponents.AppCheckboxKt;
import al.com.bkt.mobile.uicomponents.ListCardButtonKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

/**
 * Maps the layout's 56 view slots onto typed fields and keeps one dirty bit per source: 0x1 error
 * LiveData, 0x2 address, 0x4 profile data, 0x8 relationship manager, 0x10 included error binding,
 * 0x20 vm, 0x40 error view state and 0x80 full rebind. executeBindings also sets 0x100 and 0x200
 * itself, to mark whether profile data was present.
 */
public class FragmentProfileSettingsBindingImpl extends FragmentProfileSettingsBinding {

    /**
     * Describes the single include: the container at slot 1 holds layout_error_small, whose
     * binding is stored in slot 35.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds slots 36 to 55 for views found by resource id; none of them is written in
     * executeBindings, they are only handed on as typed fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // Index 1 is the slot of the parent view; the three arrays give the include tag, the slot
        // its binding gets, and the layout resource it inflates.
        sIncludes.setIncludes(1,
                new String[]{"layout_error_small"},
                new int[]{35},
                new int[]{al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_profile_image, 36);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.profile_image_progress, 37);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 38);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_edit, 39);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_no_clickable_address, 40);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_address, 41);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_email_edit, 42);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_no_clickable_email, 43);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_email, 44);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ll_remember_me, 45);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.sw_remember_me, 46);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ll_biometric_login, 47);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ic_fingerprint, 48);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.sw_biometric_login, 49);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ll_smartfnp_login, 50);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.sw_smart_fnp_login, 51);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ll_soft_otp_activate, 52);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.sw_soft_otp_activate, 53);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_app_version, 54);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_application_settings, 55);
    }

    /**
     * Slot 0, the root view; it is held only by this class and is not passed to the superclass
     * constructor.
     */
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Slot 1, the container that hosts the included error layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    /**
     * mapBindings walks the view tree from root once and returns a 56-element array indexed by the
     * slot numbers above, filling in the included binding and the id-mapped views as it goes.
     */
    public FragmentProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to the type the superclass expects; 5 is the number of observable
     * slots that onFieldChange handles (0 to 4). After super returns, the view tags are cleared,
     * the included binding is attached and a full rebind is scheduled.
     */
    private FragmentProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.Barrier) bindings[38]
                , (androidx.constraintlayout.widget.Barrier) bindings[41]
                , (androidx.constraintlayout.widget.Barrier) bindings[44]
                , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[27]
                , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[31]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[33]
                , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[29]
                , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[26]
                , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[32]
                , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.Group) bindings[55]
                , (androidx.constraintlayout.widget.Group) bindings[40]
                , (androidx.constraintlayout.widget.Group) bindings[43]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[42]
                , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow) bindings[36]
                , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[35]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[52]
                , (com.airbnb.lottie.LottieAnimationView) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.airbnb.lottie.LottieAnimationView) bindings[34]
                , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[49]
                , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[46]
                , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[51]
                , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[53]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[54]
                , (com.google.android.material.textview.MaterialTextView) bindings[28]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[20]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[30]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[22]
                , (com.google.android.material.textview.MaterialTextView) bindings[21]
                , (com.google.android.material.textview.MaterialTextView) bindings[23]
                , (com.google.android.material.textview.MaterialTextView) bindings[24]
                , (com.google.android.material.textview.MaterialTextView) bindings[25]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views.
        this.btnChangePassword.setTag(null);
        this.btnFaq.setTag(null);
        this.btnLogout.setTag(null);
        this.btnNotifications.setTag(null);
        this.btnSoftOtp.setTag(null);
        this.btnTerms.setTag(null);
        this.cbUsePhotoInTransactionDetails.setTag(null);
        this.clEmail.setTag(null);
        this.clRelationshipManager.setTag(null);
        this.kvlCustomerNumber.setTag(null);
        // Makes the included error binding a child of this one, so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.layoutErrorProfile);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.profileInformationContainer.setTag(null);
        this.profileInformationProgress.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressNoClickable.setTag(null);
        this.tvAddressTitle.setTag(null);
        this.tvAddressTitleNoClickable.setTag(null);
        this.tvApplicationSettingsTitle.setTag(null);
        this.tvEmailText.setTag(null);
        this.tvEmailTextNoClickable.setTag(null);
        this.tvEmailTitle.setTag(null);
        this.tvEmailTitleNoClickable.setTag(null);
        this.tvHelpTitle.setTag(null);
        this.tvMobile.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.tvProfileInformationTitle.setTag(null);
        this.tvRelationshipManagerText.setTag(null);
        this.tvRelationshipManagerTitle.setTag(null);
        this.tvRememberMe.setTag(null);
        this.tvSecurityTitle.setTag(null);
        this.tvSignInWithBiometric.setTag(null);
        this.tvSignInWithSmartFnp.setTag(null);
        this.tvSoftOtpActivate.setTag(null);
        this.tvUserName.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; without it no text or state would reach the views until
        // some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing into them. 0x80 is part of every mask
        // executeBindings tests except 0x200, which the pass derives itself, so this one bit
        // recomputes everything.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        layoutErrorProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any bit is set here or when the included binding still has
        // some, because the same executeBindings pass flushes both.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller learns that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 263: vm, 189: profileErrorViewState
        if (263 == variableId) {
            setVm((ProfileSettingsViewModel) variable);
        } else if (189 == variableId) {
            setProfileErrorViewState((ErrorViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ProfileSettingsViewModel Vm) {
        // Bit 0x20 is in the address, profile data and relationship manager masks. A new view
        // model therefore makes the next pass reread all three sources and move their observer
        // registrations to the new objects.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setProfileErrorViewState(@Nullable ErrorViewState ProfileErrorViewState) {
        this.mProfileErrorViewState = ProfileErrorViewState;
        synchronized (this) {
            // Bit 0x40 appears only in mask 0xc0, so a new error state updates just the included
            // error layout and the user name visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding's LiveData observers follow the same
        // lifecycle.
        layoutErrorProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration, and each slot maps to one dirty bit. A true result makes the
        // base class request a rebind; an unknown slot returns false and causes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeErrorProfileLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeFullAddress((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeRetailProfileData((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeRelationshipManager((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeErrorBinding((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorProfileLiveData(androidx.lifecycle.LiveData LiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFullAddress(androidx.databinding.ObservableField ObservableField, int fieldId) {
        // Sets 0x2, which mask 0xa2 in executeBindings picks up to reread the address text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRetailProfileData(androidx.lifecycle.LiveData LiveData, int fieldId) {
        // Sets 0x4; masks 0xa5 and 0xa4 then reread the profile data, the email, name and phone
        // texts, and the progress visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRelationshipManager(androidx.lifecycle.LiveData LiveData, int fieldId) {
        // Sets 0x8, read back through mask 0xa8 for the relationship manager card and its name.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorBinding(LayoutErrorSmallBinding ErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so the whole pass sees one view model and one
        // error state even if a setter runs meanwhile.
        ProfileSettingsViewModel vm = mVm;
        ErrorViewState profileErrorViewState = mProfileErrorViewState;
        // These defaults stand when a block is skipped or a source is null: null texts and false
        // flags.
        String vmFullAddress = null;
        boolean vmRetailProfileDataLiveDataValueNull = false;
        String retailCustomerInformationPersonalInformationEmail = null;
        String retailCustomerInformationPersonalInformationFullName = null;
        String retailCustomerInformationPersonalInformationPhoneNumber = null;
        String vmRelationshipManagerFullName = null;
        boolean vmRelationshipManagerValueNotNull = false;
        boolean profileErrorViewStateNotError = false;
        boolean vmErrorProfileLiveDataValueNull = false;
        boolean profileInformationProgressVisible = false;

        // 0xaf gathers every bit that needs the view model: 0x80, 0x20, 0x8, 0x4, 0x2 and 0x1.
        // Example: if only the address changed, the flags are 0x2; 0x2 & 0xaf is nonzero, so this
        // block runs, but inside it only the 0xa2 branch does.
        if ((dirtyFlags & 0xafL) != 0) {

            if ((dirtyFlags & 0xa2L) != 0) {
                // read vm.fullAddress
                ObservableField<String> vmFullAddress1 = null;
                if (vm != null) {
                    vmFullAddress1 = vm.getFullAddress();
                }
                // Registration runs even when the field is null, so an observer left on a previous
                // view model's field is dropped and slot 1 always follows the current one.
                updateRegistration(1, vmFullAddress1);

                if (vmFullAddress1 != null) {
                    vmFullAddress = vmFullAddress1.get();
                }
            }

            if ((dirtyFlags & 0xa5L) != 0) {
                // read vm.retailProfileDataLiveData
                LiveData<RetailCustomerInformation> vmRetailProfileDataLiveData = null;
                if (vm != null) {
                    vmRetailProfileDataLiveData = vm.getRetailProfileDataLiveData();
                }
                // Slot 2 now observes this LiveData. getValue returns null while nothing has been
                // set, and that counts as no profile data.
                updateLiveDataRegistration(2, vmRetailProfileDataLiveData);

                RetailCustomerInformation retailCustomerInformation = null;
                if (vmRetailProfileDataLiveData != null) {
                    retailCustomerInformation = vmRetailProfileDataLiveData.getValue();
                }
                vmRetailProfileDataLiveDataValueNull = retailCustomerInformation == null;

                // the error live data is only read while no profile data is present
                if (vmRetailProfileDataLiveDataValueNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }

                // 0xa4 leaves out 0x1. A change only in the error LiveData therefore enters the
                // 0xa5 block above but leaves the personal texts untouched.
                if ((dirtyFlags & 0xa4L) != 0) {
                    PersonalInformation retailCustomerInformationPersonalInformation = null;
                    if (retailCustomerInformation != null) {
                        retailCustomerInformationPersonalInformation = retailCustomerInformation.getPersonalInformation();
                    }

                    // A missing customer or missing personal information leaves email, name and
                    // phone null, which clears those texts.
                    if (retailCustomerInformationPersonalInformation != null) {
                        retailCustomerInformationPersonalInformationEmail = retailCustomerInformationPersonalInformation.getEmail();
                        retailCustomerInformationPersonalInformationFullName = retailCustomerInformationPersonalInformation.getFullName();
                        retailCustomerInformationPersonalInformationPhoneNumber = retailCustomerInformationPersonalInformation.getPhoneNumber();
                    }
                }
            }

            if ((dirtyFlags & 0xa8L) != 0) {
                // read vm.relationshipManager
                LiveData<RelationshipManager> vmRelationshipManager = null;
                if (vm != null) {
                    vmRelationshipManager = vm.getRelationshipManager();
                }
                // Slot 3 follows the current relationship manager LiveData.
                updateLiveDataRegistration(3, vmRelationshipManager);

                RelationshipManager vmRelationshipManagerValue = null;
                if (vmRelationshipManager != null) {
                    vmRelationshipManagerValue = vmRelationshipManager.getValue();
                }
                // A null manager gives a null name and hides the card below. Any non-null manager
                // shows the card, even when its name is null.
                vmRelationshipManagerFullName = vmRelationshipManagerValue != null ? vmRelationshipManagerValue.getFullName() : null;
                vmRelationshipManagerValueNotNull = vmRelationshipManagerValue != null;
            }
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            // A null error state counts as no error, so the user name stays visible; only
            // isError() returning true hides it.
            profileErrorViewStateNotError = !(profileErrorViewState != null ? profileErrorViewState.isError() : false);
        }

        // Runs only in passes where the profile data block found null data and set 0x200.
        if ((dirtyFlags & 0x200L) != 0) {
            // read vm.errorProfileLiveData
            LiveData<ErrorViewState> vmErrorProfileLiveData = null;
            if (vm != null) {
                vmErrorProfileLiveData = vm.getErrorProfileLiveData();
            }
            updateLiveDataRegistration(0, vmErrorProfileLiveData);

            // True when there is no LiveData or when it holds no error value.
            vmErrorProfileLiveDataValueNull = (vmErrorProfileLiveData != null ? vmErrorProfileLiveData.getValue() : null) == null;
        }

        if ((dirtyFlags & 0xa5L) != 0) {
            // The progress indicator shows only while profile data and error are both missing.
            // Example: data null and error null gives true; data null and error present gives
            // false; data present gives false without looking at the error.
            profileInformationProgressVisible = vmRetailProfileDataLiveDataValueNull ? vmErrorProfileLiveDataValueNull : false;
        }

        // Bit 0x80 comes only from invalidateAll. These fixed localization keys and card styles
        // are therefore applied on the first pass and after full invalidations, not on every data
        // change.
        if ((dirtyFlags & 0x80L) != 0) {
            ListCardButtonKt.setLocalizedText(this.btnChangePassword, "change_password");
            ListCardButtonKt.setLocalizedText(this.btnFaq, "title_faq");
            ExtensionKt.setLocalizedText(this.btnLogout, "logout");
            ListCardButtonKt.setLocalizedText(this.btnNotifications, "notifications");
            ListCardButtonKt.setLocalizedText(this.btnSoftOtp, "soft_otp_settings");
            ListCardButtonKt.setLocalizedText(this.btnTerms, "terms_conditions");
            AppCheckboxKt.setLocalizedText(this.cbUsePhotoInTransactionDetails, "use_photo_in_transaction");
            // The email, relationship manager and profile information cards get identical shadow
            // and corner arguments from shared dimension and color resources, so a change to the
            // card look has to be made in all three calls.
            ViewKt.setShadowAndCornerRadius(this.clEmail, this.clEmail.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clEmail.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.clEmail, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.clEmail, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clEmail.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clEmail, R.color.dusty_white), getColorFromResource(this.clEmail, al.com.bkt.mobile.uicomponents.R.color.white));
            ViewKt.setShadowAndCornerRadius(this.clRelationshipManager, this.clRelationshipManager.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clRelationshipManager.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.clRelationshipManager, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.clRelationshipManager, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clRelationshipManager.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clRelationshipManager, R.color.dusty_white), getColorFromResource(this.clRelationshipManager, al.com.bkt.mobile.uicomponents.R.color.white));
            // Sets only the localized key label of the customer number; no value for it is bound
            // here.
            BindingAdaptersKt.setLocalizedKeyText(this.kvlCustomerNumber, "customer_number");
            ViewKt.setShadowAndCornerRadius(this.profileInformationContainer, this.profileInformationContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.profileInformationContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.profileInformationContainer, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.profileInformationContainer, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.profileInformationContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.profileInformationContainer, R.color.dusty_white), getColorFromResource(this.profileInformationContainer, al.com.bkt.mobile.uicomponents.R.color.white));
            ExtensionKt.setLocalizedText(this.tvAddressTitle, "address");
            ExtensionKt.setLocalizedText(this.tvAddressTitleNoClickable, "address");
            ExtensionKt.setLocalizedText(this.tvApplicationSettingsTitle, "app_settings");
            ExtensionKt.setLocalizedText(this.tvEmailTitle, "email");
            ExtensionKt.setLocalizedText(this.tvEmailTitleNoClickable, "email");
            ExtensionKt.setLocalizedText(this.tvHelpTitle, "help");
            ExtensionKt.setLocalizedText(this.tvMobile, "mobile_phone");
            ExtensionKt.setLocalizedText(this.tvProfileInformationTitle, "profile_info");
            ExtensionKt.setLocalizedText(this.tvRelationshipManagerTitle, "relationship_management_title");
            ExtensionKt.setLocalizedText(this.tvRememberMe, "remember_me");
            ExtensionKt.setLocalizedText(this.tvSecurityTitle, "security");
            ExtensionKt.setLocalizedText(this.tvSignInWithBiometric, "signin_faceid");
            ExtensionKt.setLocalizedText(this.tvSignInWithSmartFnp, "title_smart_fnp_login");
            ExtensionKt.setLocalizedText(this.tvSoftOtpActivate, "activate_soft_otp");
        }
        // Card visibility and manager name are written together from values computed under the
        // same mask.
        if ((dirtyFlags & 0xa8L) != 0) {
            ViewKt.isVisible(this.clRelationshipManager, vmRelationshipManagerValueNotNull);
            TextViewBindingAdapter.setText(this.tvRelationshipManagerText, vmRelationshipManagerFullName);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The included error layout receives the state object as it is, including null.
            this.layoutErrorProfile.setErrorViewState(profileErrorViewState);
            ViewKt.isVisible(this.tvUserName, profileErrorViewStateNotError);
        }
        if ((dirtyFlags & 0xa5L) != 0) {
            // Written under the same 0xa5 mask that computed it, so a change in profile data or in
            // the error LiveData both refresh it.
            ViewKt.isVisible(this.profileInformationProgress, profileInformationProgressVisible);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // The clickable and non-clickable address views both receive the same value.
            TextViewBindingAdapter.setText(this.tvAddress, vmFullAddress);
            TextViewBindingAdapter.setText(this.tvAddressNoClickable, vmFullAddress);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // The email goes to both email views; the phone and name come from the same personal
            // information object.
            TextViewBindingAdapter.setText(this.tvEmailText, retailCustomerInformationPersonalInformationEmail);
            TextViewBindingAdapter.setText(this.tvEmailTextNoClickable, retailCustomerInformationPersonalInformationEmail);
            TextViewBindingAdapter.setText(this.tvMobileNumber, retailCustomerInformationPersonalInformationPhoneNumber);
            // tvUserName gets its text here under 0xa4 but its visibility under 0xc0, so the name
            // and the error state update independently.
            TextViewBindingAdapter.setText(this.tvUserName, retailCustomerInformationPersonalInformationFullName);
        }
        // Flushes the included layout's pending changes in this same pass, after its error state
        // was set above.
        executeBindingsOn(layoutErrorProfile);
    }

    // dirty flag bits; all set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
