/*
 * Binds a card application order confirmation screen: it holds the 38 views found in the inflated
 * layout and one view model, and copies the model's application data and a button-enabled flag
 * into those views. Callers hand the model in through setVm or setVariable. Each of these, like
 * invalidateAll and a change of the watched ObservableBoolean, sets bits in the shared mDirtyFlags
 * field under a lock and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the view groups the bits name: 0x1 for the button flag, 0x2 for a new view model,
 * and 0x4 for a full refresh that also writes the fixed localized labels. The button flag stays
 * observed through slot 0, so toggling it reaches onFieldChange and re-runs only the enable state.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding whose view fields (btnConfirm, the kvl rows, the text views and so on) and mVm
 * field are declared in the superclass; this class fills them from the layout and decides which of
 * them to refresh after each change.
 */
public class FragmentCardApplicationOrderConfirmationBindingImpl extends FragmentCardApplicationOrderConfirmationBinding  {

    /**
     * No layouts are included into this one, so mapBindings gets null here and finds every view in
     * the same hierarchy.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views that have an id but carry no
     * binding tag; mapBindings uses it to place those views at their indices.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards, so all instances share it.
        sViewsWithIds = new android.util.SparseIntArray();
        // The five separators take slots 33 to 37, just past the tagged views in slots 0 to 32;
        // the constructor passes exactly these slots to the superclass as plain View fields.
        sViewsWithIds.put(R.id.separator, 33);
        sViewsWithIds.put(R.id.separator2, 34);
        sViewsWithIds.put(R.id.separator3, 35);
        sViewsWithIds.put(R.id.separator4, 36);
        sViewsWithIds.put(R.id.separator5, 37);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView0 (slot 0) and mboundView1 (slot 1) are the scroll container and the constraint
     * layout inside it; they get no data, and are kept here only so their lookup tags can be
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Public entry point used when the layout is inflated; it walks the root once to collect 38
     * view references, then hands them to the private constructor.
     */
    public FragmentCardApplicationOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 38 must cover the highest slot used anywhere in this class, 37; a smaller size
        // would leave the separator slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and casts each slot to the type the layout declares
     * there. A slot whose view has a different type fails with ClassCastException at this point,
     * before any data is bound.
     */
    private FragmentCardApplicationOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 after root is the number of observable slots this binding watches; it must match
        // the single slot id 0 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[13]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[18]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[24]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[16]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[20]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[28]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[15]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[22]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[23]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[10]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[19]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[21]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[12]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[17]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[11]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[27]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[26]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[25]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[8]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            );
        // mapBindings found these views through tags written into the layout; once the fields hold
        // them, the tags are set back to null so the views carry no leftover lookup tag.
        this.btnConfirm.setTag(null);
        this.groupIncome.setTag(null);
        this.ivCardImage.setTag(null);
        this.kvlBusinessIncome.setTag(null);
        this.kvlCivilStatus.setTag(null);
        this.kvlCreditLimit.setTag(null);
        this.kvlCurrentJobDuration.setTag(null);
        this.kvlDeliveryAddress.setTag(null);
        this.kvlEducationLevel.setTag(null);
        this.kvlEffectiveInterestRate.setTag(null);
        this.kvlEmail.setTag(null);
        this.kvlEmployment.setTag(null);
        this.kvlJob.setTag(null);
        this.kvlMinimumPaymentAmount.setTag(null);
        this.kvlNumberOfFamilyMember.setTag(null);
        this.kvlOccupation.setTag(null);
        this.kvlPaymentDate.setTag(null);
        this.kvlPaymentMode.setTag(null);
        this.kvlRentIncome.setTag(null);
        this.kvlResidentStatus.setTag(null);
        this.kvlSalaryIncome.setTag(null);
        this.kvlWorkAddress.setTag(null);
        this.kvlWorkCity.setTag(null);
        this.kvlWorkCountry.setTag(null);
        // The two container views are not superclass fields, so they are taken from the array
        // here, after the super call, and their tags are cleared the same way.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selectedAccountView.setTag(null);
        this.tvCardHolder.setTag(null);
        this.tvCardTypeTitle.setTag(null);
        this.tvCrkTerms.setTag(null);
        this.tvDebitAccountTitle.setTag(null);
        this.tvTermsConditions.setTag(null);
        this.tvTermsConditionsDescription.setTag(null);
        // Ties the root view to this binding object, so code holding only the root can get the
        // binding back from it.
        setRootTag(root);
        // Schedules the first bind. It sets mDirtyFlags to 0x4, replacing the all-ones start
        // value, so the first executeBindings writes the labels, the button state and the data
        // rows.
        invalidateAll();
    }

    /**
     * Marks every group for refresh by writing the full-refresh bit, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because setters, observable callbacks and executeBindings
        // may touch it from different threads.
        synchronized(this) {
                // Assigns instead of OR-ing: 0x4 on its own passes all three group tests in
                // executeBindings (0x7, 0x6 and 0x4), so it covers the other bits and any bits
                // already set need not be kept.
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock; requestRebind only schedules executeBindings and does not run
        // the bind inline.
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that the writers use, so a bit set at the same
        // moment by another thread is not missed.
        synchronized(this) {
            // Any set bit counts as pending. After setVm alone the flags are 0x2, so the answer is
            // true until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when executeBindings has taken all bits and nothing has set new ones since.
        return false;
    }

    /**
     * Generic setter used by callers that hold only a variable id. It returns true only for BR.vm,
     * so a caller can tell whether this layout declares the variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast to the view model type throws ClassCastException if an object of another type
        // is passed under the vm id; null passes the cast and clears the model.
        if (al.com.bkt.mobile.cards.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.cards.credit.ui.application.orderconfirmation.CardApplicationOrderConfirmationViewModel) variable);
        }
        else {
            // Unknown ids are ignored without side effects: no dirty bit is set and no rebind is
            // scheduled.
            variableSet = false;
        }
            // true means the value was stored and a rebind was requested through setVm.
            return variableSet;
    }

    /**
     * Stores the new model, marks the data group dirty and schedules a rebind. A null model is
     * allowed: the next pass then writes empty texts and zero amounts, and the confirm button is
     * disabled.
     */
    public void setVm(@Nullable al.com.bkt.mobile.cards.credit.ui.application.orderconfirmation.CardApplicationOrderConfirmationViewModel Vm) {
        // The field is written before the lock is taken; executeBindings copies it into a local
        // once per pass, so a pass uses either the old model or the new one throughout.
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 selects the data rows and the button state but not the static labels. For
            // example, with flags 0 before, executeBindings gets 0x2, passes the 0x7 and 0x6 tests
            // and fails the 0x4 test.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding object that its vm property changed, separate from
        // refreshing the views.
        notifyPropertyChanged(al.com.bkt.mobile.cards.BR.vm);
        // Schedules the pass that applies the 0x2 bit.
        super.requestRebind();
    }

    /**
     * Callback from the observable registered in slot 0. A true result means a rebind is needed;
     * the caller then schedules executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered in this class (see updateRegistration in
        // executeBindings), so every other id returns false.
        switch (localFieldId) {
            case 0 :
                // The cast matches what executeBindings registers in slot 0, the model's
                // button-enabled ObservableBoolean.
                return onChangeVmButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only the button group dirty. Other field ids are rejected, since only a whole-value
     * change of the boolean counts here.
     */
    private boolean onChangeVmButtonEnabled(androidx.databinding.ObservableBoolean VmButtonEnabled, int fieldId) {
        // An ObservableBoolean reports its changes with the all-properties id, so this test
        // matches each change of the flag.
        if (fieldId == al.com.bkt.mobile.cards.BR._all) {
            synchronized(this) {
                    // 0x1 on its own later passes the 0x7 test (button re-read and re-applied) and
                    // fails the 0x6 and 0x4 tests, so the data rows and labels are left untouched.
                    mDirtyFlags |= 0x1L;
            }
            // true triggers a rebind. Several quick toggles only OR the same bit, so they merge
            // into one pass that reads the newest value.
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change. It snapshots the dirty bits, reads from the model only what
     * those bits require, and then writes to the views group by group.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that arrives while the views
        // are being written sets fresh bits, and those lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or false. When the model or any part along a path is null,
        // the later null checks leave these defaults in place, and the defaults are what get
        // written to the views.
        java.lang.String vmDomainDataCardLimitCurrency = null;
        double vmDomainDataBusinessIncomeAmount = 0;
        java.lang.String vmDomainDataCustomerInformationFirstNameVmDomainDataCustomerInformationLastName = null;
        java.lang.String vmDomainDataWorkCountryCountryName = null;
        al.com.bkt.mobile.cards.credit.data.model.application.IncomeModel vmDomainDataBusinessIncome = null;
        java.lang.String vmDomainDataAccountIconUrl = null;
        java.lang.String vmDomainDataEffectiveInterestRateJavaLangObjectNullStringVmDomainDataEffectiveInterestRate = null;
        java.lang.String vmDomainDataJobPositionName = null;
        java.lang.String vmDomainDataCworkAddress = null;
        al.com.bkt.mobile.cards.credit.data.model.application.SelectedCardLimit vmDomainDataCardLimit = null;
        java.lang.String vmDomainDataEffectiveInterestRate = null;
        java.lang.String vmDomainDataJobSectorName = null;
        java.lang.String vmDomainDataCivilStatusName = null;
        java.lang.Integer vmDomainDataCurrentJobDuration = null;
        al.com.bkt.mobile.cards.credit.data.model.application.SelectedCardAccount vmDomainDataAccount = null;
        java.lang.String vmDomainDataSalaryCurrency = null;
        al.com.bkt.mobile.cards.credit.data.model.application.SelectedCardPaymentLimit vmDomainDataPaymentLimit = null;
        java.lang.String vmDomainDataBusinessIncomeCurrency = null;
        al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData vmDomainData = null;
        al.com.bkt.mobile.cards.credit.data.model.application.CustomerFieldData vmDomainDataEducationLevel = null;
        java.lang.String vmDomainDataEducationLevelName = null;
        al.com.bkt.mobile.cards.credit.data.model.application.IncomeModel vmDomainDataRentIncome = null;
        java.lang.String vmDomainDataRentIncomeCurrency = null;
        double vmDomainDataRentIncomeAmount = 0;
        double vmDomainDataCardLimitAmount = 0;
        double vmDomainDataSalaryIncomeAmount = 0;
        al.com.bkt.mobile.cards.credit.data.model.application.IncomeModel vmDomainDataSalaryIncome = null;
        java.lang.String vmDomainDataCworkCity = null;
        al.com.bkt.mobile.cards.credit.data.model.application.CustomerFieldData vmDomainDataJobSector = null;
        al.com.bkt.mobile.cards.credit.data.model.application.WorkCountry vmDomainDataWorkCountry = null;
        java.lang.String vmDomainDataEmail = null;
        al.com.bkt.mobile.cards.credit.data.model.application.CustomerFieldData vmDomainDataJobPosition = null;
        al.com.bkt.mobile.cards.credit.data.model.application.SelectedCardPaymentMode vmDomainDataPaymentMode = null;
        java.lang.String vmDomainDataPaymentModeName = null;
        boolean vmButtonEnabledGet = false;
        al.com.bkt.mobile.cards.credit.data.model.application.CustomerFieldData vmDomainDataJobProfession = null;
        java.lang.String vmDomainDataJobProfessionName = null;
        al.com.bkt.mobile.cards.credit.data.model.application.CustomerFieldData vmDomainDataCivilStatus = null;
        al.com.bkt.mobile.cards.credit.data.model.application.CreditCardCustomerInformation vmDomainDataCustomerInformation = null;
        java.lang.String vmDomainDataCustomerInformationLastName = null;
        java.lang.String vmDomainDataCustomerInformationFirstName = null;
        java.lang.String vmDomainDataAccountAvailableBalanceWithCurrency = null;
        java.lang.String vmDomainDataAccountName = null;
        java.lang.String vmDomainDataCurrentJobDurationJavaLangObjectNullStringVmDomainDataCurrentJobDuration = null;
        java.lang.String vmDomainDataNumberOfFamilyMemberJavaLangObjectNullStringVmDomainDataNumberOfFamilyMember = null;
        al.com.bkt.mobile.cards.credit.data.model.application.CustomerFieldData vmDomainDataResidentType = null;
        java.lang.String vmDomainDataResidentTypeName = null;
        // Reads mVm once into a local, so a setVm call during this pass cannot mix data from two
        // models.
        al.com.bkt.mobile.cards.credit.ui.application.orderconfirmation.CardApplicationOrderConfirmationViewModel Vm = mVm;
        java.lang.String vmDomainDataStatementName = null;
        al.com.bkt.mobile.cards.credit.data.model.application.SelectedCardType vmDomainDataSelectedCardType = null;
        // Stays null when there is no model. updateRegistration then gets null, and the button
        // state keeps its default of false.
        androidx.databinding.ObservableBoolean VmButtonEnabled = null;
        al.com.bkt.mobile.cards.credit.data.model.application.SalaryCustomerModel vmDomainDataSalaryCustomer = null;
        al.com.bkt.mobile.cards.credit.data.model.application.SelectedCardStatement vmDomainDataStatement = null;
        java.lang.Integer vmDomainDataNumberOfFamilyMember = null;
        java.lang.String vmDomainDataSelectedCardTypeBigImagePath = null;
        java.lang.String vmDomainDataSelectedCardTypeDescription = null;
        java.lang.String vmDomainDataPaymentLimitDescription = null;

        // 0x7 means any of the three bits, so model values are read for every kind of change. The
        // button read further down is inside this block but outside the 0x6 block.
        if (((dirtyFlags & 0x7L) != 0)) {
                // The nested application data is re-read only for a new model (0x2) or a full
                // refresh (0x4); a button-only change (0x1) skips the whole block.
                if((dirtyFlags & 0x6L) != 0) {

                        // With no model, vmDomainData stays null, so every value read below keeps
                        // its default from the declarations.
                        if (Vm != null) {
                            // read vm.domainData
                            vmDomainData = Vm.getDomainData();
                        }


                        // Each part of the application data is read here into its own local before
                        // any of its fields are read, so each part is fetched from the model at
                        // most once per pass.
                        if (vmDomainData != null) {
                            // read vm.domainData.cardLimit
                            vmDomainDataCardLimit = vmDomainData.getCardLimit();
                            // read vm.domainData.businessIncome
                            vmDomainDataBusinessIncome = vmDomainData.getBusinessIncome();
                            // read vm.domainData.workCountry
                            vmDomainDataWorkCountry = vmDomainData.getWorkCountry();
                            // read vm.domainData.jobProfession
                            vmDomainDataJobProfession = vmDomainData.getJobProfession();
                            // read vm.domainData.jobPosition
                            vmDomainDataJobPosition = vmDomainData.getJobPosition();
                            // read vm.domainData.customerInformation
                            vmDomainDataCustomerInformation = vmDomainData.getCustomerInformation();
                            // read vm.domainData.rentIncome
                            vmDomainDataRentIncome = vmDomainData.getRentIncome();
                            // read vm.domainData.jobSector
                            vmDomainDataJobSector = vmDomainData.getJobSector();
                            // read vm.domainData.account
                            vmDomainDataAccount = vmDomainData.getAccount();
                            // read vm.domainData.currentJobDuration
                            vmDomainDataCurrentJobDuration = vmDomainData.getCurrentJobDuration();
                            // read vm.domainData.paymentLimit
                            vmDomainDataPaymentLimit = vmDomainData.getPaymentLimit();
                            // read vm.domainData.educationLevel
                            vmDomainDataEducationLevel = vmDomainData.getEducationLevel();
                            // read vm.domainData.workAddress
                            vmDomainDataCworkAddress = vmDomainData.getWorkAddress();
                            // read vm.domainData.email
                            vmDomainDataEmail = vmDomainData.getEmail();
                            // read vm.domainData.civilStatus
                            vmDomainDataCivilStatus = vmDomainData.getCivilStatus();
                            // read vm.domainData.salaryIncome
                            vmDomainDataSalaryIncome = vmDomainData.getSalaryIncome();
                            // read vm.domainData.residentType
                            vmDomainDataResidentType = vmDomainData.getResidentType();
                            // read vm.domainData.selectedCardType
                            vmDomainDataSelectedCardType = vmDomainData.getSelectedCardType();
                            // read vm.domainData.statement
                            vmDomainDataStatement = vmDomainData.getStatement();
                            // read vm.domainData.paymentMode
                            vmDomainDataPaymentMode = vmDomainData.getPaymentMode();
                            // read vm.domainData.workCity
                            vmDomainDataCworkCity = vmDomainData.getWorkCity();
                            // read vm.domainData.numberOfFamilyMember
                            vmDomainDataNumberOfFamilyMember = vmDomainData.getNumberOfFamilyMember();
                            // read vm.domainData.effectiveInterestRate
                            vmDomainDataEffectiveInterestRate = vmDomainData.getEffectiveInterestRate();
                        }


                        // When there is no card limit object, the amount stays at its primitive
                        // default of 0 and the currency stays null; the credit limit row still
                        // receives these values at the setSignedAmount call below.
                        if (vmDomainDataCardLimit != null) {
                            // read vm.domainData.cardLimit.amount
                            vmDomainDataCardLimitAmount = vmDomainDataCardLimit.getAmount();
                            // read vm.domainData.cardLimit.currency
                            vmDomainDataCardLimitCurrency = vmDomainDataCardLimit.getCurrency();
                        }


                        // Same pattern as the card limit: a missing business income gives amount 0
                        // and currency null.
                        if (vmDomainDataBusinessIncome != null) {
                            // read vm.domainData.businessIncome.amount
                            vmDomainDataBusinessIncomeAmount = vmDomainDataBusinessIncome.getAmount();
                            // read vm.domainData.businessIncome.currency
                            vmDomainDataBusinessIncomeCurrency = vmDomainDataBusinessIncome.getCurrency();
                        }


                        // The work country row shows only the country name; the rest of that
                        // object is not read here.
                        if (vmDomainDataWorkCountry != null) {
                            // read vm.domainData.workCountry.countryName
                            vmDomainDataWorkCountryCountryName = vmDomainDataWorkCountry.getCountryName();
                        }


                        // The job profession, job position and job sector objects each contribute
                        // only their name, which is written to the occupation, job and employment
                        // rows.
                        if (vmDomainDataJobProfession != null) {
                            // read vm.domainData.jobProfession.name
                            vmDomainDataJobProfessionName = vmDomainDataJobProfession.getName();
                        }


                        if (vmDomainDataJobPosition != null) {
                            // read vm.domainData.jobPosition.name
                            vmDomainDataJobPositionName = vmDomainDataJobPosition.getName();
                        }


                        // Both names are read only when the customer information exists. The
                        // holder line is built from them just after this block, even when they
                        // stayed null.
                        if (vmDomainDataCustomerInformation != null) {
                            // read vm.domainData.customerInformation.lastName
                            vmDomainDataCustomerInformationLastName = vmDomainDataCustomerInformation.getLastName();
                            // read vm.domainData.customerInformation.firstName
                            vmDomainDataCustomerInformationFirstName = vmDomainDataCustomerInformation.getFirstName();
                        }


                        // read vm.domainData.customerInformation.firstName + "\u0020" + vm.domainData.customerInformation.lastName
                        vmDomainDataCustomerInformationFirstNameVmDomainDataCustomerInformationLastName = (vmDomainDataCustomerInformationFirstName) + "\u0020"
                            + (vmDomainDataCustomerInformationLastName);


                        // The rent income row follows the same pattern as business income: no
                        // object gives amount 0 and currency null.
                        if (vmDomainDataRentIncome != null) {
                            // read vm.domainData.rentIncome.amount
                            vmDomainDataRentIncomeAmount = vmDomainDataRentIncome.getAmount();
                            // read vm.domainData.rentIncome.currency
                            vmDomainDataRentIncomeCurrency = vmDomainDataRentIncome.getCurrency();
                        }


                        // The job sector name is later written to the employment row.
                        if (vmDomainDataJobSector != null) {
                            // read vm.domainData.jobSector.name
                            vmDomainDataJobSectorName = vmDomainDataJobSector.getName();
                        }


                        // The account icon, name and balance text all come from one account
                        // object; if it is missing, all three reach setSelectedAccount as null.
                        if (vmDomainDataAccount != null) {
                            // read vm.domainData.account.iconUrl
                            vmDomainDataAccountIconUrl = vmDomainDataAccount.getIconUrl();
                            // read vm.domainData.account.availableBalanceWithCurrency
                            vmDomainDataAccountAvailableBalanceWithCurrency = vmDomainDataAccount.getAvailableBalanceWithCurrency();
                            // read vm.domainData.account.name
                            vmDomainDataAccountName = vmDomainDataAccount.getName();
                        }


                        // The Integer is converted to text only when present; null stays null
                        // instead of becoming the text "null". For example, 18 becomes "18".
                        if (vmDomainDataCurrentJobDuration != null) {
                            // read vm.domainData.currentJobDuration.toString()
                            vmDomainDataCurrentJobDurationJavaLangObjectNullStringVmDomainDataCurrentJobDuration = vmDomainDataCurrentJobDuration.toString();
                        }


                        // The minimum payment row shows the payment limit's description text, not
                        // a number.
                        if (vmDomainDataPaymentLimit != null) {
                            // read vm.domainData.paymentLimit.description
                            vmDomainDataPaymentLimitDescription = vmDomainDataPaymentLimit.getDescription();
                        }


                        // The education level, civil status and resident type objects each
                        // contribute only their name to one row.
                        if (vmDomainDataEducationLevel != null) {
                            // read vm.domainData.educationLevel.name
                            vmDomainDataEducationLevelName = vmDomainDataEducationLevel.getName();
                        }


                        if (vmDomainDataCivilStatus != null) {
                            // read vm.domainData.civilStatus.name
                            vmDomainDataCivilStatusName = vmDomainDataCivilStatus.getName();
                        }


                        // Here the currency is read before the amount, but the result is the same
                        // as for the other incomes: no salary income object gives 0 and null.
                        if (vmDomainDataSalaryIncome != null) {
                            // read vm.domainData.salaryIncome.currency
                            vmDomainDataSalaryCurrency = vmDomainDataSalaryIncome.getCurrency();
                            // read vm.domainData.salaryIncome.amount
                            vmDomainDataSalaryIncomeAmount = vmDomainDataSalaryIncome.getAmount();
                        }


                        if (vmDomainDataResidentType != null) {
                            // read vm.domainData.residentType.name
                            vmDomainDataResidentTypeName = vmDomainDataResidentType.getName();
                        }


                        // The card image path and the card title both come from the selected card
                        // type; a missing type leaves both null.
                        if (vmDomainDataSelectedCardType != null) {
                            // read vm.domainData.selectedCardType.bigImagePath
                            vmDomainDataSelectedCardTypeBigImagePath = vmDomainDataSelectedCardType.getBigImagePath();
                            // read vm.domainData.selectedCardType.description
                            vmDomainDataSelectedCardTypeDescription = vmDomainDataSelectedCardType.getDescription();
                        }


                        // The statement name is later written to the row labelled with the
                        // statement_cycle key.
                        if (vmDomainDataStatement != null) {
                            // read vm.domainData.statement.name
                            vmDomainDataStatementName = vmDomainDataStatement.getName();
                        }


                        // The payment mode name is written to the payment mode row.
                        if (vmDomainDataPaymentMode != null) {
                            // read vm.domainData.paymentMode.name
                            vmDomainDataPaymentModeName = vmDomainDataPaymentMode.getName();
                        }


                        // Same conversion as the job duration: 3 becomes "3", and null stays null.
                        if (vmDomainDataNumberOfFamilyMember != null) {
                            // read vm.domainData.numberOfFamilyMember.toString()
                            vmDomainDataNumberOfFamilyMemberJavaLangObjectNullStringVmDomainDataNumberOfFamilyMember = vmDomainDataNumberOfFamilyMember.toString();
                        }


                        // read vm.domainData.effectiveInterestRate + "%"
                        vmDomainDataEffectiveInterestRateJavaLangObjectNullStringVmDomainDataEffectiveInterestRate = (vmDomainDataEffectiveInterestRate) + "%";
                }
                    // This read sits outside the 0x6 block, so a change of the button flag alone
                    // (0x1) still gets the current observable from the model.
                    if (Vm != null) {
                        // read vm.isButtonEnabled
                        VmButtonEnabled = Vm.isButtonEnabled();
                    }
                    // Moves slot 0's listener to the observable now returned by the model and
                    // stops listening to the one watched before. With null, nothing is watched. It
                    // runs before the value is read, so a change made after this pass still
                    // reaches onFieldChange.
                    updateRegistration(0, VmButtonEnabled);


                    // A null observable leaves vmButtonEnabledGet false, so the confirm button is
                    // disabled until the model supplies a flag that is true.
                    if (VmButtonEnabled != null) {
                        // read vm.isButtonEnabled.get()
                        vmButtonEnabledGet = VmButtonEnabled.get();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= 0x8L;
        }
        if (((dirtyFlags & 0x10L) != 0)) {

                    if (vmDomainData != null) {
                        // read vm.domainData.salaryCustomer
                        vmDomainDataSalaryCustomer = vmDomainData.getSalaryCustomer();
                    }


                    if (vmDomainDataSalaryCustomer != null) {
                        // read vm.domainData.salaryCustomer.isSalaryCustomer()
                        vmDomainDataSalaryCustomer.isSalaryCustomer();
                    }
        }
        // The label keys are constants, so they are written only on a full refresh (0x4). A new
        // model (0x2) or a button change (0x1) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            // The confirm button and the text views at the end of this block take their text from
            // localization keys, through a different helper than the one used for the key-value
            // rows.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            // Each key-value row gets its label from a localization key here; its value is written
            // separately in the 0x6 block below.
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlBusinessIncome, "business_income");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlCivilStatus, "civil_status");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlCreditLimit, "credit_limit");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlCurrentJobDuration, "current_job_duration_in_month");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlDeliveryAddress, "delivery_address");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlEducationLevel, "education_level");
            // The interest rate row is made visible with a constant true, so it is shown whatever
            // the data holds.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvlEffectiveInterestRate, true);
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlEffectiveInterestRate, "interest_effective_rate");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlEmail, "email");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlEmployment, "employment");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlJob, "job");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlMinimumPaymentAmount, "minimum_payment_amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlNumberOfFamilyMember, "number_of_family_member");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlOccupation, "occupation");
            // The payment date row gets the statement_cycle key as its label, and its value is the
            // statement name written below.
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlPaymentDate, "statement_cycle");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlPaymentMode, "payment_mode");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlRentIncome, "rent_income");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlResidentStatus, "residential_status");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlSalaryIncome, "salary_income");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlWorkAddress, "work_address");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlWorkCity, "work_city");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlWorkCountry, "work_country");
            // The terms checkbox visibility is also a constant true, set again on each full
            // refresh.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvCrkTerms,
                    true);
            // tvCrkTerms and tvTermsConditions are cast to AppCheckboxWithoutClick in the
            // constructor, so their text goes through that component's own setLocalizedText.
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.tvCrkTerms, "accept_crk_history");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDebitAccountTitle, "debit_account");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.tvTermsConditions, "terms_conditions");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTermsConditionsDescription, "order_confirmation_terms_conditions_description");
        }
        // The button state is written for any of the three bits. A full refresh therefore writes
        // it too, so the first bind after construction sets the enabled state.
        if ((dirtyFlags & 0x7L) != 0) {

                // Disabled unless the model exposes a flag and that flag is currently true.
                this.btnConfirm.setEnabled(vmButtonEnabledGet);
        }
        // The data rows are written for a new model or a full refresh, using the values read
        // above, including the null and 0 defaults when data is missing.
        if ((dirtyFlags & 0x6L) != 0) {

            // The income group is hidden with a constant false on each pass through this block.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.groupIncome, false);
            // The card image is loaded from the selected card type's large image path; a null path
            // is passed through as is.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCardImage, vmDomainDataSelectedCardTypeBigImagePath);
            // The income and credit limit rows receive the amount and the currency separately, so
            // the adapter formats them together. A missing income object arrives as 0 with a null
            // currency.
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvlBusinessIncome, vmDomainDataBusinessIncomeAmount, vmDomainDataBusinessIncomeCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlCivilStatus, vmDomainDataCivilStatusName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvlCreditLimit, vmDomainDataCardLimitAmount, vmDomainDataCardLimitCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlCurrentJobDuration, vmDomainDataCurrentJobDurationJavaLangObjectNullStringVmDomainDataCurrentJobDuration);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlEducationLevel, vmDomainDataEducationLevelName);
            // The rate text is the rate string followed by "%", so "12.5" shows as "12.5%"; with
            // no rate, Java string concatenation gives "null%".
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlEffectiveInterestRate, vmDomainDataEffectiveInterestRateJavaLangObjectNullStringVmDomainDataEffectiveInterestRate);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlEmail, vmDomainDataEmail);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlEmployment, vmDomainDataJobSectorName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlJob, vmDomainDataJobPositionName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlMinimumPaymentAmount, vmDomainDataPaymentLimitDescription);
            // A null family count stays null here, unlike the rate text, because toString was
            // called only on a value that was present.
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlNumberOfFamilyMember, vmDomainDataNumberOfFamilyMemberJavaLangObjectNullStringVmDomainDataNumberOfFamilyMember);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlOccupation, vmDomainDataJobProfessionName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlPaymentDate, vmDomainDataStatementName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlPaymentMode, vmDomainDataPaymentModeName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvlRentIncome, vmDomainDataRentIncomeAmount, vmDomainDataRentIncomeCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlResidentStatus, vmDomainDataResidentTypeName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvlSalaryIncome, vmDomainDataSalaryIncomeAmount, vmDomainDataSalaryCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlWorkAddress, vmDomainDataCworkAddress);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlWorkCity, vmDomainDataCworkCity);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlWorkCountry, vmDomainDataWorkCountryCountryName);
            // The account row gets icon, name and balance text; the two trailing arguments are
            // passed as null on each bind.
            al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountViewKt.setSelectedAccount(this.selectedAccountView, vmDomainDataAccountIconUrl, vmDomainDataAccountName, vmDomainDataAccountAvailableBalanceWithCurrency, null, null);
            // The holder line is the first name, a space and the last name, so "A" and "B" give "A
            // B". If the customer information or either name is missing, Java string concatenation
            // writes "null" in that place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardHolder, vmDomainDataCustomerInformationFirstNameVmDomainDataCustomerInformationLastName);
            // The card title shows the selected card type's description; null when the type is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTypeTitle, vmDomainDataSelectedCardTypeDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
