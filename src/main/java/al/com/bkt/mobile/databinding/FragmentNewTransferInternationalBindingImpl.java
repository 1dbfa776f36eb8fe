/*
 * Binds the beneficiary-details form to AddBeneficiaryIbanViewModel: it watches two of the model's
 * LiveData values and a nested error layout, then pushes visibility and localized titles onto the
 * views. Each change source (setVm, onFieldChange, invalidateAll) sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock and
 * recomputes only the values whose masks overlap them. The selected beneficiary type decides
 * between the country picker with account number and the IBAN field, and a country error hides the
 * country card while the nested binding shows the state.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryType;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban.AddBeneficiaryIbanViewModel;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNewTransferInternationalBindingImpl extends FragmentNewTransferInternationalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots; slot 8, the cvCountries container, includes layout_error_small,
        // and its binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(8, 
            new String[] {"layout_error_small"},
            new int[] {11},
            new int[] {R.layout.layout_error_small});
        // tv_country has no expressions, so it is located by its view id and placed in slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_country, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardCountries;

    public FragmentNewTransferInternationalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 13-entry array indexed by the slot numbers used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNewTransferInternationalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 the nested error binding, 1 the selection type LiveData, 2
        // the country error LiveData, matching onFieldChange's cases.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.IbanTextField) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views; tvCountry, found by its id, is
        // left alone.
        this.btnNext.setTag(null);
        this.cvCountries.setTag(null);
        this.etAccountNo.setTag(null);
        this.etIban.setTag(null);
        this.etName.setTag(null);
        this.etNickname.setTag(null);
        // Marks the included error binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.layoutCountryPickerErrors);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.cardCountries = (com.google.android.material.card.MaterialCardView) bindings[9];
        this.cardCountries.setTag(null);
        this.rbBeneficiaryType.setTag(null);
        this.tvCountryHeader.setTag(null);
        this.tvInformation.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet it lies inside every mask executeBindings tests (0x18,
                // 0x1a, 0x1c), so all derived values are recomputed; for example 0x10 & 0x1a =
                // 0x10, non-zero. This also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately.
        layoutCountryPickerErrors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested error binding counts as pending here even when no bits of
        // this binding are set.
        if (layoutCountryPickerErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the id that setVm announces; any other id is rejected, and false tells the caller
        // the variable does not belong to this layout.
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
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in 0x18, 0x1a and 0x1c, so a new vm redoes every derived value,
            // including both LiveData registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner so its LiveData expressions observe under the
        // same lifecycle.
        layoutCountryPickerErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the contained
        // binding; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onLayoutCountryPickerErrorsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onBeneficiarySelectionTypeChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onErrorCountriesLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutCountryPickerErrorsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutCountryPickerErrors, int fieldId) {
        // fieldId 0 means the whole observed object changed; bit 0x1 is tested by no mask in
        // executeBindings, so it only schedules a pass, and the nested layout refreshes itself
        // through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBeneficiarySelectionTypeChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryOption> BeneficiarySelectionType, int fieldId) {
        // A new selection type sets 0x2, which falls in mask 0x1a and recomputes the country and
        // IBAN visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorCountriesLiveDataChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorCountriesLiveData, int fieldId) {
        // A new error state sets 0x4, which falls in mask 0x1c and refreshes the error layout and
        // the card visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmWillBeneficiaryToBeAddedForDomesticAndKS = false;
        java.lang.String ibanTextField = null;
        java.util.ArrayList<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryOption> vmBeneficiarySelectionTypeOptions = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryOption> vmBeneficiarySelectionType = null;
        int vmBeneficiarySelectionTypeOptionsSize = 0;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorCountriesLiveData = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryOption beneficiarySelectionTypeValue = null;
        boolean sizeGt1 = false;
        boolean nameNotEmpty1 = false;
        boolean vmIsBankName = false;
        boolean vmIsBENEFICIARY = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorCountriesLiveDataValue = null;
        boolean errorCountriesLiveDataErrorVisible = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryType beneficiarySelectionTypeValueType = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow vmBeneficiaryFlow = null;

        AddBeneficiaryIbanViewModel vm = mVm;
        boolean androidXCoreObjectsObjectSafeUnboxBooleanErrorCountriesLiveDataErrorVisibleErrorCountriesLiveDataErrorVisible = false;

        if ((dirtyFlags & 0x1eL) != 0) {


            // Bit 0x10 or 0x8: values read straight from vm, recomputed on invalidation or on a
            // new vm.
            if ((dirtyFlags & 0x18L) != 0) {

                // With vm null all three reads keep their defaults: false picks the "iban" title
                // key, a null flow differs from TRANSFER so the nickname field shows, and a null
                // option list counts as size 0 so the radio group hides; one option also hides it
                // and two show it.
                if (vm != null) {
                    // read vm.willBeneficiaryToBeAddedForDomesticAndKS()
                    vmWillBeneficiaryToBeAddedForDomesticAndKS = vm.willBeneficiaryToBeAddedForDomesticAndKS();
                    // read vm.getBeneficiarySelectionTypeOptions()
                    vmBeneficiarySelectionTypeOptions = vm.getBeneficiarySelectionTypeOptions();
                    // read vm.getBeneficiaryFlow()
                    vmBeneficiaryFlow = vm.getBeneficiaryFlow();
                }

                // Records in the local copy which title key was picked; these bits are not written
                // back to mDirtyFlags.
                if((dirtyFlags & 0x18L) != 0) {
                    if(vmWillBeneficiaryToBeAddedForDomesticAndKS) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.willBeneficiaryToBeAddedForDomesticAndKS ? "ks_iban_example" : "iban"
                    ibanTextField = vmWillBeneficiaryToBeAddedForDomesticAndKS ? "ks_iban_example" : "iban";
                    // read vm.beneficiaryFlow != BeneficiaryFlow.TRANSFER
                    nameNotEmpty1 = (vmBeneficiaryFlow) != (al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow.TRANSFER);
                    // read vm.beneficiarySelectionTypeOptions != null ? vm.beneficiarySelectionTypeOptions.size() : 0
                    vmBeneficiarySelectionTypeOptionsSize = (vmBeneficiarySelectionTypeOptions) != null ? vmBeneficiarySelectionTypeOptions.size() : 0;
                    // read vm.beneficiarySelectionTypeOptions != null ? vm.beneficiarySelectionTypeOptions.size() : 0 > 1
                    sizeGt1 = (vmBeneficiarySelectionTypeOptionsSize) > (1);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.getBeneficiarySelectionType()
                    vmBeneficiarySelectionType = vm.getBeneficiarySelectionType();
                }


                    // Points slot 1 at the current LiveData, dropping the old observer when vm
                    // changed and observing nothing when the LiveData is null.
                    updateLiveDataRegistration(1, vmBeneficiarySelectionType);


                // A null LiveData or null value gives a null type, so both flags stay false and
                // the country header, picker, account number and IBAN field all hide; BANK_NAME
                // shows the first three and IBAN_ACCOUNT shows only the IBAN field.
                if (vmBeneficiarySelectionType != null) {
                    // read vm.getBeneficiarySelectionType().getValue()
                    beneficiarySelectionTypeValue = vmBeneficiarySelectionType.getValue();
                }


                    // read vm.beneficiarySelectionType.value != null ? vm.beneficiarySelectionType.value.type : null
                    beneficiarySelectionTypeValueType = (beneficiarySelectionTypeValue) != null ? beneficiarySelectionTypeValue.getType() : null;


                    // read vm.beneficiarySelectionType.value.type == AddBeneficiaryType.BANK_NAME
                    vmIsBankName = beneficiarySelectionTypeValueType == AddBeneficiaryType.BANK_NAME;
                    // read vm.beneficiarySelectionType.value.type == AddBeneficiaryType.IBAN_ACCOUNT
                    vmIsBENEFICIARY = beneficiarySelectionTypeValueType == (al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryType.IBAN_ACCOUNT);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.getErrorCountriesLiveData()
                    vmErrorCountriesLiveData = vm.getErrorCountriesLiveData();
                }


                    updateLiveDataRegistration(2, vmErrorCountriesLiveData);


                // No state, or a state whose isError is false, leaves the card visible; isError
                // true hides it.
                if (vmErrorCountriesLiveData != null) {
                    // read vm.getErrorCountriesLiveData().getValue()
                    errorCountriesLiveDataValue = vmErrorCountriesLiveData.getValue();
                }


                    // read vm.errorCountriesLiveData.value != null ? vm.errorCountriesLiveData.value.isError() : false
                    errorCountriesLiveDataErrorVisible = errorCountriesLiveDataValue != null ? errorCountriesLiveDataValue.isError() : false;


                    // read !vm.errorCountriesLiveData.value.isError()
                    androidXCoreObjectsObjectSafeUnboxBooleanErrorCountriesLiveDataErrorVisibleErrorCountriesLiveDataErrorVisible = !errorCountriesLiveDataErrorVisible;
            }
        }
        // Bit 0x10 is set only by invalidateAll, so these fixed localization keys are applied on
        // the first pass and after full invalidations, not on vm changes.
        if ((dirtyFlags & 0x10L) != 0) {

            ExtensionKt.setLocalizedText(this.btnNext, "next");
            AppTextFieldKt.setLocalizedTitleText(this.etAccountNo, "account_number");
            AppTextFieldKt.setLocalizedTitleText(this.etName, "beneficiary_name");
            AppTextFieldKt.setLocalizedSecondaryTitleText(this.etNickname, "optional");
            AppTextFieldKt.setLocalizedTitleText(this.etNickname, "nickname");
            RadioButtonsGroupViewKt.localizedTitleText(this.rbBeneficiaryType, "selection");
            ExtensionKt.setLocalizedText(this.tvCountryHeader, "country");
            ExtensionKt.setLocalizedText(this.tvInformation, "beneficiary_information");
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewKt.isVisible(this.cvCountries, vmIsBankName);
            ViewKt.isVisible(this.etAccountNo, vmIsBankName);
            ViewKt.isVisible(this.etIban, vmIsBENEFICIARY);
            ViewKt.isVisible(this.tvCountryHeader, vmIsBankName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The IBAN title key depends on the domestic-and-KS check, so it is applied with the
            // vm-only bindings rather than with the fixed texts.
            AppTextFieldKt.setLocalizedTitleText(this.etIban, ibanTextField);
            ViewKt.isVisible(this.etNickname, nameNotEmpty1);
            ViewKt.isVisible(this.rbBeneficiaryType, sizeGt1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The error layout receives the raw state, null included, while the card gets the
            // negated error flag, so both reflect the same value.
            this.layoutCountryPickerErrors.setErrorViewState(errorCountriesLiveDataValue);
            ViewKt.isVisible(this.cardCountries, androidXCoreObjectsObjectSafeUnboxBooleanErrorCountriesLiveDataErrorVisibleErrorCountriesLiveDataErrorVisible);
        }
        // Runs the nested binding's pending work on every pass, after this binding's own views are
        // set.
        executeBindingsOn(layoutCountryPickerErrors);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCountryPickerErrors
        flag 1 (0x2L): vm.beneficiarySelectionType
        flag 2 (0x4L): vm.errorCountriesLiveData
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.willBeneficiaryToBeAddedForDomesticAndKS ? "ks_iban_example" : "iban"
        flag 6 (0x40L): vm.willBeneficiaryToBeAddedForDomesticAndKS ? "ks_iban_example" : "iban"
    flag mapping end*/
}
