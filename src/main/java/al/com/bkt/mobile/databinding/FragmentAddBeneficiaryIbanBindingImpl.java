/*
 * Binds the add-beneficiary-by-IBAN screen to an AddBeneficiaryIbanViewModel. The vm, three of its
 * LiveData values and an included small error layout decide field visibility, titles, search
 * progress and the country error state. Each input change only sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and recomputes only the groups
 * whose mask they hit. Bit 0x1 is the included layout, 0x2 the customer-info loading LiveData, 0x4
 * the countries error LiveData, 0x8 the selection-type LiveData, 0x10 the vm itself and 0x20 a
 * full invalidation, so a new vm or invalidateAll refreshes every group.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryOption;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryType;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban.AddBeneficiaryIbanViewModel;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

/**
 * The parent type declares the view fields and mVm; this class fills them from the inflated views
 * and decides when each view is refreshed.
 */
public class FragmentAddBeneficiaryIbanBindingImpl extends FragmentAddBeneficiaryIbanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Slot 12, the countries FrameLayout, hosts an included layout_error_small whose binding
        // is placed in slot 15 of the 18-entry bindings array.
        sIncludes.setIncludes(12, 
            new String[] {"layout_error_small"},
            new int[] {15},
            new int[] {R.layout.layout_error_small});
        // Slots 16 and 17 are found by resource id; nothing in this class updates those two views
        // after construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_search_info, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_country, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The parent has no named field for this card, so it is kept here for the visibility toggle
     * driven by the countries error state.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView13;

    public FragmentAddBeneficiaryIbanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 18-slot array laid out by sIncludes
        // and sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAddBeneficiaryIbanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 for the included error binding and 1 to 3 for
        // the vm's LiveData values, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[10]
            , (al.com.bkt.mobile.uicomponents.IbanTextField) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[15]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the tags free for
        // other uses.
        this.btnNext.setTag(null);
        this.cvCountries.setTag(null);
        this.etAccountNo.setTag(null);
        this.etIban.setTag(null);
        this.etName.setTag(null);
        this.etNickname.setTag(null);
        // Registers the included error binding as contained by this one before the final
        // invalidateAll, which also invalidates it.
        setContainedBinding(this.layoutCountryPickerErrors);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.google.android.material.card.MaterialCardView) bindings[13];
        this.mboundView13.setTag(null);
        this.rbBeneficiaryType.setTag(null);
        this.searchGroup.setTag(null);
        this.svSearch.setTag(null);
        this.tvCountryHeader.setTag(null);
        this.tvIbanBktAccountDesc.setTag(null);
        this.tvInformation.setTag(null);
        this.tvSearchInfo.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x20 and schedules the first bind, which
        // therefore runs every group, static texts included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x20 is part of every mask tested in
                // executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, so its views are redrawn in the same pass
        // through executeBindingsOn.
        layoutCountryPickerErrors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included error layout still has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCountryPickerErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the vm id, the same value setVm passes to notifyPropertyChanged; any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban.AddBeneficiaryIbanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban.AddBeneficiaryIbanViewModel Vm) {
        // The reference is stored before the bit is set, so the scheduled rebind reads the new vm;
        // 0x10 makes every vm group rerun and all three LiveData registrations move to the new
        // vm's objects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included error layout observes with this screen's
        // lifecycle.
        layoutCountryPickerErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (1 to 3), or 0 for the
        // included binding; returning true tells the caller this binding became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCountryPickerErrors((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeVmLoadingStateCustomerInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmErrorCountriesLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 3 :
                return onChangeVmBeneficiarySelectionType((androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCountryPickerErrors(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutCountryPickerErrors, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, sets the bit; any other field id
        // is ignored and returns false. The three LiveData handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingStateCustomerInfo(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingStateCustomerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorCountriesLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> VmErrorCountriesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBeneficiarySelectionType(androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryOption> VmBeneficiarySelectionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm may be null; each read below guards for it, leaving the defaults declared here: false
        // for flags and null for values.
        AddBeneficiaryIbanViewModel vm = mVm;
        boolean vmIsLoadingCustomerInfoView = false;
        boolean isNicknameVisible = false;
        boolean isNotDomesticTransfer = false;
        boolean hasMultipleSelectionOptions = false;
        TransferFlow vmTransferFlow = null;
        java.lang.String strVmIsKSKsIbanExampleIban = null;
        ErrorViewState vmErrorCountriesLiveDataValue = null;
        boolean isCountriesCardVisible = false;
        boolean isIbanAccount = false;
        boolean isBankName = false;

        // 0x3e covers every vm-related bit, so a pass triggered only by the included layout (0x1)
        // skips all vm reads.
        if ((dirtyFlags & 0x3eL) != 0) {
                if ((dirtyFlags & 0x32L) != 0) {
                        LiveData<Boolean> vmLoadingStateCustomerInfo = null;
                        if (vm != null) {
                            vmLoadingStateCustomerInfo = vm.getLoadingStateCustomerInfo();
                        }
                        // Moves the slot-1 observer to whichever LiveData the current vm returns,
                        // so a replaced vm no longer drives the search progress.
                        updateLiveDataRegistration(1, vmLoadingStateCustomerInfo);
                        // safeUnbox turns a null LiveData or a null value into false, so no
                        // progress shows until loading is posted as true.
                        vmIsLoadingCustomerInfoView = ViewDataBinding.safeUnbox(vmLoadingStateCustomerInfo != null
                                ? vmLoadingStateCustomerInfo.getValue() : null);
                }
                if ((dirtyFlags & 0x30L) != 0) {
                        BeneficiaryFlow vmBeneficiaryFlow = null;
                        boolean vmWillBeneficiaryToBeAddedForDomesticAndKS = false;
                        ArrayList<AddBeneficiaryOption> vmBeneficiarySelectionTypeOptions = null;
                        if (vm != null) {
                            vmBeneficiaryFlow = vm.getBeneficiaryFlow();
                            vmTransferFlow = vm.getTransferFlow();
                            vmWillBeneficiaryToBeAddedForDomesticAndKS = vm.willBeneficiaryToBeAddedForDomesticAndKS();
                            vmBeneficiarySelectionTypeOptions = vm.getBeneficiarySelectionTypeOptions();
                        }
                        // Bits from 0x100 upward record branch outcomes in the local copy only and
                        // never reach mDirtyFlags; 0x2000, set below, is read for search
                        // visibility.
                        if(vmWillBeneficiaryToBeAddedForDomesticAndKS) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }

                        // A null vm gives a null flow, so the nickname field shows and the
                        // transfer counts as non-domestic.
                        isNicknameVisible = vmBeneficiaryFlow != BeneficiaryFlow.TRANSFER;
                        isNotDomesticTransfer = vmTransferFlow != TransferFlow.TO_DOMESTIC;
                        // The chosen string is a localization key for the IBAN field's title,
                        // applied in the 0x30 group further down.
                        strVmIsKSKsIbanExampleIban = vmWillBeneficiaryToBeAddedForDomesticAndKS ? "ks_iban_example" : "iban";
                        if(isNotDomesticTransfer) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }

                        // A null options list counts as size 0; for example, 1 option gives false
                        // and 2 options give true.
                        hasMultipleSelectionOptions = (vmBeneficiarySelectionTypeOptions != null
                                ? vmBeneficiarySelectionTypeOptions.size() : 0) > 1;
                        if(hasMultipleSelectionOptions) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        LiveData<ErrorViewState> vmErrorCountriesLiveData = null;
                        if (vm != null) {
                            vmErrorCountriesLiveData = vm.getErrorCountriesLiveData();
                        }
                        updateLiveDataRegistration(2, vmErrorCountriesLiveData);
                        if (vmErrorCountriesLiveData != null) {
                            vmErrorCountriesLiveDataValue = vmErrorCountriesLiveData.getValue();
                        }
                        // The countries card stays visible unless an error state exists and
                        // reports an error; a null vm, LiveData or value all leave it shown.
                        isCountriesCardVisible = !(vmErrorCountriesLiveDataValue != null
                                ? vmErrorCountriesLiveDataValue.isError() : false);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        LiveData<AddBeneficiaryOption> vmBeneficiarySelectionType = null;
                        if (vm != null) {
                            vmBeneficiarySelectionType = vm.getBeneficiarySelectionType();
                        }
                        updateLiveDataRegistration(3, vmBeneficiarySelectionType);
                        AddBeneficiaryOption vmBeneficiarySelectionTypeGetValue = null;
                        if (vmBeneficiarySelectionType != null) {
                            vmBeneficiarySelectionTypeGetValue = vmBeneficiarySelectionType.getValue();
                        }
                        // A null selected option or type leaves both flags false, which hides the
                        // IBAN field and every bank-name field.
                        AddBeneficiaryType vmBeneficiarySelectionTypeGetValueType = null;
                        if (vmBeneficiarySelectionTypeGetValue != null) {
                            vmBeneficiarySelectionTypeGetValueType = vmBeneficiarySelectionTypeGetValue.getType();
                        }
                        isIbanAccount = vmBeneficiarySelectionTypeGetValueType == AddBeneficiaryType.IBAN_ACCOUNT;
                        isBankName = vmBeneficiarySelectionTypeGetValueType == AddBeneficiaryType.BANK_NAME;
                }
        }
        // search is offered for transfers that are neither domestic nor international
        boolean isSearchVisible = (dirtyFlags & 0x2000L) != 0 && vmTransferFlow != TransferFlow.TO_INTERNATIONAL;
        boolean isSelectionAvailable = false;
        // Selection needs more than one option and a non-domestic transfer; for example, 3 options
        // with TO_DOMESTIC give false.
        if ((dirtyFlags & 0x30L) != 0) {
            isSelectionAvailable = hasMultipleSelectionOptions ? isNotDomesticTransfer : false;
            if(isSelectionAvailable) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // Domestic transfers never show the search group. Worked cases: TO_INTERNATIONAL passes
        // this test but failed the earlier one, so search is hidden; TO_BKT passes both, so search
        // shows.
        if ((dirtyFlags & 0x30L) == 0 || !isNotDomesticTransfer) {
            isSearchVisible = false;
        }
        // For example, 2 options with TO_INTERNATIONAL show the radio group, while the same 2
        // options with TO_BKT hide it.
        boolean isBeneficiaryTypeVisible = (dirtyFlags & 0x30L) != 0 && isSelectionAvailable
                && (dirtyFlags & 0x80L) != 0 && vmTransferFlow != TransferFlow.TO_BKT;
        if ((dirtyFlags & 0x20L) != 0) {
            // static texts and styling, applied on a full rebind only
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            AppTextFieldKt.setLocalizedTitleText(this.etAccountNo, "account_number");
            AppTextFieldKt.setLocalizedTitleText(this.etName, "beneficiary_name");
            AppTextFieldKt.setLocalizedSecondaryTitleText(this.etNickname, "optional");
            AppTextFieldKt.setLocalizedTitleText(this.etNickname, "nickname");
            RadioButtonsGroupViewKt.localizedTitleText(this.rbBeneficiaryType, "selection");
            SearchBarWithButtonsKt.setLocalizedHintText(this.svSearch, "search");
            ExtensionKt.setLocalizedText(this.tvCountryHeader, "country");
            ExtensionKt.setLocalizedText(this.tvIbanBktAccountDesc, "transfer_within_bkt");
            // getDimension returns pixel values scaled for the screen density, and
            // getColorFromResource resolves the colour through the view's context.
            ViewKt.addDropShadow(this.tvIbanBktAccountDesc,
                    this.tvIbanBktAccountDesc.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
                    this.tvIbanBktAccountDesc.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    ViewDataBinding.getColorFromResource(this.tvIbanBktAccountDesc,
                            al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10),
                    this.tvIbanBktAccountDesc.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    false, true);
            ExtensionKt.setLocalizedText(this.tvInformation, "beneficiary_information");
            ExtensionKt.setLocalizedText(this.tvSearchInfo, "search_bkt_customer_informative_message");
        }
        // Bank-name mode shows the countries frame, account number and country header; IBAN mode
        // shows only the IBAN field; with no selection all four are hidden.
        if ((dirtyFlags & 0x38L) != 0) {
            ViewKt.isVisible(this.cvCountries, isBankName);
            ViewKt.isVisible(this.etAccountNo, isBankName);
            ViewKt.isVisible(this.etIban, isIbanAccount);
            ViewKt.isVisible(this.tvCountryHeader, isBankName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            AppTextFieldKt.setLocalizedTitleText(this.etIban, strVmIsKSKsIbanExampleIban);
            ViewKt.isVisible(this.etNickname, isNicknameVisible);
            ViewKt.isVisible(this.rbBeneficiaryType, isBeneficiaryTypeVisible);
            ViewKt.isVisible(this.searchGroup, isSearchVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The included layout receives the value, null included, and renders it during
            // executeBindingsOn at the end of this method.
            this.layoutCountryPickerErrors.setErrorViewState(vmErrorCountriesLiveDataValue);
            ViewKt.isVisible(this.mboundView13, isCountriesCardVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Reruns when the vm or the loading LiveData changes, and on every full rebind.
            SearchBarWithButtonsKt.setProgress(this.svSearch, vmIsLoadingCustomerInfoView);
        }
        // Runs last so the included layout binds the error state assigned above in this same pass.
        executeBindingsOn(layoutCountryPickerErrors);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
