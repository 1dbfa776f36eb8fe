/*
 * Connects the bank-account transfer details screen's view tree to a view model, an error view
 * state and a drawable provider. Construction maps the inflated views into a 49-slot array, hands
 * them to the superclass fields, and schedules a full first bind. Setters and observable callbacks
 * record change bits in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * later swaps those bits out and updates only the views whose inputs changed. The included error
 * layout is kept in step: invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details.TransferToBankAccountDetailsViewModel;
import al.com.bkt.mobile.util.DrawableProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentTransferToBankAccountDetailsBindingImpl extends FragmentPaymentTransferToBankAccountDetailsBinding  {

    /**
     * Describes the one included layout. Slot 25 of the bindings array receives the error layout
     * included inside the view at slot 1, the content layout. The 49 matches the array size passed
     * to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 26 to 48 for views located by id. The constructor
     * casts these slots to the superclass view fields, so a slot number here must agree with the
     * cast list there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(1,
                new String[]{"layout_error_medium"},
                new int[]{25},
                new int[]{al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 26);
        sViewsWithIds.put(R.id.tv_last_transfer, 27);
        sViewsWithIds.put(R.id.tv_last_transfer_ccy, 28);
        sViewsWithIds.put(R.id.cv_transfer_purpose, 29);
        sViewsWithIds.put(R.id.tv_transfer_purpose_value, 30);
        sViewsWithIds.put(R.id.iv_purpose_expand, 31);
        sViewsWithIds.put(R.id.cv_transfer_purpose_subcategory, 32);
        sViewsWithIds.put(R.id.tv_transfer_purpose_subcategory_value, 33);
        sViewsWithIds.put(R.id.iv_purpose_subcategory_expand, 34);
        sViewsWithIds.put(R.id.cv_customer_classification, 35);
        sViewsWithIds.put(R.id.tv_customer_classification_value, 36);
        sViewsWithIds.put(R.id.iv_classification_expand, 37);
        sViewsWithIds.put(R.id.cv_confirmation_of_beneficiary, 38);
        sViewsWithIds.put(R.id.tv_confirmation_of_beneficiary_value, 39);
        sViewsWithIds.put(R.id.iv_confirmation_of_beneficiary_expand, 40);
        sViewsWithIds.put(R.id.tv_regulatory_reporting_value, 41);
        sViewsWithIds.put(R.id.iv_regulatory_reporting_expand, 42);
        sViewsWithIds.put(R.id.iv_calendar, 43);
        sViewsWithIds.put(R.id.txt_date_value, 44);
        sViewsWithIds.put(R.id.group_internal_transfer_corp, 45);
        sViewsWithIds.put(R.id.group_international_transfer_ks, 46);
        sViewsWithIds.put(R.id.group_transfer_foreign_bkt_al, 47);
        sViewsWithIds.put(R.id.group_international_transfer_al, 48);
    }
    /**
     * Filled from slot 1 of the bindings array, the parent under which the error layout is
     * included; only its tag is cleared, and no binding expression writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    /**
     * mapBindings walks root and fills an Object[49] using sIncludes and sViewsWithIds; the
     * private constructor then casts each slot. If a slot index and the layout disagree,
     * construction fails with a ClassCastException.
     */
    public FragmentPaymentTransferToBankAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable fields this binding can watch, which
     * matches local field ids 0 to 2 handled in onFieldChange.
     */
    private FragmentPaymentTransferToBankAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[10]
            , (al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[24]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (android.widget.ImageView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[26]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[42]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            );
        // Clears the tag each mapped view carried so it could be located during mapBindings. The
        // included error layout is not cleared this way; it is registered with setContainedBinding
        // instead.
        this.accountPicker.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.cbInternationalTransferTermsConditions.setTag(null);
        this.csBeneficiary.setTag(null);
        this.cvRegulatoryReporting.setTag(null);
        this.edtDetails.setTag(null);
        this.etBeneficiaryPhone.setTag(null);
        this.imgBank.setTag(null);
        // Marks the included error binding as owned by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutErrorTransferToBank);
        this.llDatePicker.setTag(null);
        // Assigned here, after super, because these two fields belong to this class; slot 0 is the
        // root view itself.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rbTransferPurpose.setTag(null);
        this.tvBeneficiaryAccountNo.setTag(null);
        this.tvBeneficiaryBank.setTag(null);
        this.tvBeneficiaryName.setTag(null);
        this.tvConfirmationOfBeneficiaryTitle.setTag(null);
        this.tvFrom.setTag(null);
        this.tvInternationalCustomerClassificationTitle.setTag(null);
        this.tvInternationalTransferPurposeSubcategoryTitle.setTag(null);
        this.tvInternationalTransferPurposeTitle.setTag(null);
        this.tvLimitInformation.setTag(null);
        this.tvRegulatoryReportingTitle.setTag(null);
        this.tvTo.setTag(null);
        this.txtDateTitle.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later. invalidateAll then sets the full-bind bit, so the first executeBindings writes
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than OR-ing into them. 0x40 is contained in every mask
     * that executeBindings tests (0x4e, 0x4a, 0x4c, 0x48, 0x40, 0x50), so the next pass rewrites
     * each view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included error layout before the rebind is requested, so both redraw in
        // the same pass.
        layoutErrorTransferToBank.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit set or the included error layout has pending
     * work of its own. The lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorTransferToBank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter. A value of the wrong type fails in the cast.
     * Ids this layout doesn't declare return false and change nothing, so the caller can tell the
     * variable was not applied. For example, setVariable(263, vm) calls setVm and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setDrawableProvider((DrawableProvider) variable);
        }
        else if (263 == variableId) {
            setVm((TransferToBankAccountDetailsViewModel) variable);
        }
        else if (11 == variableId) {
            setAccountsErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawableProvider(@Nullable DrawableProvider DrawableProvider) {
        this.mDrawableProvider = DrawableProvider;
    }
    /**
     * Sets bit 0x8, which masks 0x4a, 0x4c and 0x48 all contain. A new view model therefore
     * re-reads nextEnabled, showRegulatoryReporting and the selected beneficiary. The account
     * picker block and the static texts are left alone. notifyPropertyChanged(263) tells property
     * listeners on this binding that variable 263 changed.
     */
    @Override
    public void setVm(@Nullable TransferToBankAccountDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which only mask 0x50 contains. A new error state therefore updates just the
     * account picker visibility and the included error layout.
     */
    @Override
    public void setAccountsErrorViewState(@Nullable ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included error binding follows the same lifecycle owner as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorTransferToBank.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration fires. localFieldId is the
     * slot it was registered under: 1 for nextEnabled and 2 for showRegulatoryReporting, while
     * case 0 handles the included error layout. Returning true asks the framework to schedule a
     * rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onNextEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onShowRegulatoryReportingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. A notification naming a single property returns false and
     * sets no bit.
     */
    private boolean onLayoutErrorChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutError, int fieldId) {
        // 0 stands for any property of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 so the next pass runs only the nextEnabled path. For example, if the flag flips to
     * true, dirtyFlags is 0x2. Since 0x2 & 0x4a != 0, the value is re-read and btnNext is enabled,
     * while 0x2 & 0x48 == 0 skips the beneficiary fields.
     */
    private boolean onNextEnabledChanged(androidx.databinding.ObservableBoolean NextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern with bit 0x4. That bit reaches only the 0x4c path, which toggles
     * the regulatory reporting card and its title.
     */
    private boolean onShowRegulatoryReportingChanged(androidx.databinding.ObservableBoolean ShowRegulatoryReporting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. It first reads values from the view model and error state, guarded by
     * masks, and then writes them to views under the same masks, so every write in a pass uses the
     * values read in that pass.
     */
    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A change that arrives while views are being
        // written sets fresh bits for the following pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when vm or a nested value is null: btnNext is disabled, false is passed
        // to the regulatory-reporting visibility calls, and the beneficiary texts become null.
        androidx.databinding.ObservableBoolean nextEnabled = null;
        boolean nextEnabledState = false;
        boolean accountsErrorViewStateIsError = false;
        boolean accountPickerVisible = false;
        boolean showRegulatoryReportingState = false;
        java.lang.String vmSelectedBeneficiaryIban = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem vmSelectedBeneficiary = null;
        // The two inputs are read once into locals, so the whole pass uses one snapshot even if a
        // setter replaces them mid-pass.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details.TransferToBankAccountDetailsViewModel vm = mVm;
        java.lang.String vmSelectedBeneficiaryNameSurname = null;
        androidx.databinding.ObservableBoolean showRegulatoryReporting = null;
        java.lang.String vmSelectedBeneficiaryBankName = null;
        java.lang.String vmSelectedBeneficiaryBankImagePath = null;
        boolean vmSelectedBeneficiaryBankImagePathIsEmpty = false;
        int bankImageVisibility = 0;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;

        // 0x4e combines the bits for full bind, new vm, showRegulatoryReporting and nextEnabled.
        // When only the error state changed, none of the view-model reads below run.
        if ((dirtyFlags & 0x4eL) != 0) {


            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.nextEnabled
                        nextEnabled = vm.getNextEnabled();
                    }
                // Registers before reading, even when nextEnabled is null. This replaces any
                // listener left on a previous view model's observable, so later changes arrive as
                // local field 1.
                updateRegistration(1, nextEnabled);


                if (nextEnabled != null) {
                    // read vm.nextEnabled.get()
                    nextEnabledState = nextEnabled.get();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (vm != null) {
                        // read vm.showRegulatoryReporting
                        showRegulatoryReporting = vm.getShowRegulatoryReporting();
                    }
                // Registers slot 2 in the same way, so later changes to showRegulatoryReporting
                // reach onShowRegulatoryReportingChanged.
                updateRegistration(2, showRegulatoryReporting);


                if (showRegulatoryReporting != null) {
                    // read vm.showRegulatoryReporting.get()
                    showRegulatoryReportingState = showRegulatoryReporting.get();
                }
            }
            // No listener is registered for the selected beneficiary, so changes to it reach these
            // views only when bit 0x8 or 0x40 is next set.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (vm != null) {
                        // read vm.selectedBeneficiary
                        vmSelectedBeneficiary = vm.getSelectedBeneficiary();
                    }


                    // A null beneficiary leaves all four strings null. The name, bank name and
                    // IBAN text views are then set to null, and the image gets a null path.
                    if (vmSelectedBeneficiary != null) {
                        // read vm.selectedBeneficiary.bankImagePath
                        vmSelectedBeneficiaryBankImagePath = vmSelectedBeneficiary.getBankImagePath();
                        // read vm.selectedBeneficiary.bankName
                        vmSelectedBeneficiaryBankName = vmSelectedBeneficiary.getBankName();
                        // read vm.selectedBeneficiary.nameSurname
                        vmSelectedBeneficiaryNameSurname = vmSelectedBeneficiary.getNameSurname();
                        // read vm.selectedBeneficiary.iban
                        vmSelectedBeneficiaryIban = vmSelectedBeneficiary.getIban();
                    }


                    // A null path leaves isEmpty false, so the image stays VISIBLE. An empty
                    // string sets it true and the image becomes GONE. Any non-empty path keeps it
                    // VISIBLE.
                    if (vmSelectedBeneficiaryBankImagePath != null) {
                        // read vm.selectedBeneficiary.bankImagePath.isEmpty()
                        vmSelectedBeneficiaryBankImagePathIsEmpty = vmSelectedBeneficiaryBankImagePath.isEmpty();
                    }
                    dirtyFlags |= vmSelectedBeneficiaryBankImagePathIsEmpty ? 0x100L : 0x80L;
                    bankImageVisibility = vmSelectedBeneficiaryBankImagePathIsEmpty ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x50L) != 0) {

                if (accountsErrorViewState != null) {
                    // read accountsErrorViewState.isError()
                    accountsErrorViewStateIsError = accountsErrorViewState.isError();
                }


                // read !accountsErrorViewState.isError()
                accountPickerVisible = !accountsErrorViewStateIsError;
        }
        // Applies visibility before loading the circular image. Both steps use the same path value
        // read above.
        if ((dirtyFlags & 0x48L) != 0) {

            this.imgBank.setVisibility(bankImageVisibility);
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.imgBank, vmSelectedBeneficiaryBankImagePath, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiaryAccountNo, vmSelectedBeneficiaryIban);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiaryBank, vmSelectedBeneficiaryBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiaryName, vmSelectedBeneficiaryNameSurname);
        }
        // Runs only on full invalidation. The localization keys and shadow styling here depend on
        // no variable, so partial rebinds skip them.
        if ((dirtyFlags & 0x40L) != 0) {

            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.setLocalizedText(this.cbInternationalTransferTermsConditions, "terms_conditions");
            // Uses the same dimension and color resources as the llDatePicker call below, so the
            // beneficiary card and the date row share one look.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.csBeneficiary, this.csBeneficiary.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.csBeneficiary.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.csBeneficiary, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.csBeneficiary, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.csBeneficiary.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.csBeneficiary, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.csBeneficiary, al.com.bkt.mobile.uicomponents.R.color.white));
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtDetails, "details");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.etBeneficiaryPhone, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etBeneficiaryPhone, "beneficiary_phone");
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.llDatePicker, this.llDatePicker.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.llDatePicker.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.llDatePicker, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.llDatePicker, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.llDatePicker.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.llDatePicker, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.llDatePicker, al.com.bkt.mobile.uicomponents.R.color.white));
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbTransferPurpose, "transfer_purpose");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvConfirmationOfBeneficiaryTitle, "confirmation_beneficiary_information");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInternationalCustomerClassificationTitle, "customer_classification");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInternationalTransferPurposeSubcategoryTitle, "transfer_subpurpose");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInternationalTransferPurposeTitle, "transfer_purpose");
            // tvLimitInformation gets a drop shadow with its own tint color rather than the
            // shadow-and-corner style used on the cards.
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvLimitInformation, this.tvLimitInformation.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvLimitInformation.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvLimitInformation, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvLimitInformation.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvRegulatoryReportingTitle, "regulatory_reporting_title");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTo, "send_money_to");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtDateTitle, "title_transfer_date");
        }
        // Runs when the view model or its nextEnabled observable changed. A missing view model
        // leaves the button disabled.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.btnNext.setEnabled(nextEnabledState);
        }
        // The card and its title are driven by the same boolean, so they are shown or hidden
        // together.
        if ((dirtyFlags & 0x4cL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.cvRegulatoryReporting, showRegulatoryReportingState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvRegulatoryReportingTitle, showRegulatoryReportingState);
        }
        // The picker and the error layout are driven from one error state. When isError() is true,
        // the picker is hidden and the included layout receives the state. A null state counts as
        // no error, so the picker stays visible.
        if ((dirtyFlags & 0x50L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountPickerVisible);
            this.layoutErrorTransferToBank.setErrorViewState(accountsErrorViewState);
        }
        // Runs the included layout's pending bindings last, after setErrorViewState, so it renders
        // the state just passed in during this same pass.
        executeBindingsOn(layoutErrorTransferToBank);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorTransferToBank
        flag 1 (0x2L): nextEnabled
        flag 2 (0x4L): showRegulatoryReporting
        flag 3 (0x8L): vm
        flag 4 (0x10L): accountsErrorViewState
        flag 5 (0x20L): drawableProvider
        flag 6 (0x40L): null
        flag 7 (0x80L): bankImagePath not empty
        flag 8 (0x100L): bankImagePath empty
    flag mapping end*/
}
