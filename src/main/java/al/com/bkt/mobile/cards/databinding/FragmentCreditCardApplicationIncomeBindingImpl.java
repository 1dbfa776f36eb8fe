/*
 * Binds the credit card application income screen's views to a CardApplicationIncomeViewModel,
 * turning view model state into view properties. A long bit field, mDirtyFlags, records which
 * sources changed: setVm, the two LiveData observers and the included error layout each set their
 * own bit, and requestRebind leads to executeBindings, which takes and clears the bits under a
 * lock and recomputes only the views that depend on them. Bit 0x10 stands for everything, so
 * invalidateAll recomputes every view and reapplies the static localized texts. The included error
 * layout binding is kept in step: invalidation, pending checks, lifecycle owner and execution all
 * pass through to it.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCreditCardApplicationIncomeBindingImpl extends FragmentCreditCardApplicationIncomeBinding  {

    /**
     * Describes the one included layout: the view at binding index 1 holds layout_error_large,
     * whose binding object lands at index 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array that mapBindings fills, indices 0 to 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {18},
            new int[] {R.layout.layout_error_large});
        // Views with ids but no bound expression get fixed slots 16 to 24 (18 is taken by the
        // include), so the constructor can pick them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.separator_salary, 16);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.separator_rent, 17);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.edt_salary, 19);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.cp_salary, 20);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.edt_rent, 21);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.cp_rent, 22);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.edt_business, 23);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.cp_business, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the root view and fills a 25-slot array, indexed as in the static tables,
     * which the private constructor then unpacks into fields.
     */
    public FragmentCreditCardApplicationIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardApplicationIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[15]
            , (al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker) bindings[24]
            , (al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker) bindings[22]
            , (al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker) bindings[20]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[23]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[21]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[18]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[14]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // The tags used to locate bound views are cleared once each view is held in a field.
        this.btnNext.setTag(null);
        this.groupSalaryIncome.setTag(null);
        this.ivCard.setTag(null);
        // Registers the included error layout as a child binding so it follows this binding.
        setContainedBinding(this.layoutErrorIncomeCurrencies);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rbgBusinessPaymentChannel.setTag(null);
        this.rbgRentPaymentChannel.setTag(null);
        this.rbgSalaryPaymentChannel.setTag(null);
        this.tvBusinessCurrencyTitle.setTag(null);
        this.tvBusinessIncomeTitle.setTag(null);
        this.tvCardDescription.setTag(null);
        this.tvRentCurrencyTitle.setTag(null);
        this.tvRentIncomeTitle.setTag(null);
        this.tvSalaryCurrencyTitle.setTag(null);
        this.tvSalaryIncomeTitle.setTag(null);
        // Links the root to this binding, then schedules the first full bind; all fields must be
        // assigned before this because executeBindings reads them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10, but every mask tested in executeBindings includes 0x10, so all views are
     * recomputed; the child layout is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutErrorIncomeCurrencies.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set or the included layout still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorIncomeCurrencies.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.vm; any other id returns false and changes nothing. A value of the wrong
     * type for vm fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.cards.credit.ui.application.income.CardApplicationIncomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every view-model mask, so the next pass rereads both LiveData values and
     * domainData from the new view model. With null, every derived value falls back to its
     * default: button disabled, content shown, salary group passed true, image path and
     * description null.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.cards.credit.ui.application.income.CardApplicationIncomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included binding too, so LiveData there is observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorIncomeCurrencies.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change notices by local field id: 0 is the included error binding, 1 the
     * isNextButtonActive LiveData, 2 the errorIncomeCurrencies LiveData; any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onNextButtonActiveChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onErrorIncomeCurrenciesChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers reacts only to BR._all, sets its own bit and returns true to
     * report the change; other field ids are ignored and return false.
     */
    private boolean onLayoutErrorBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextButtonActiveChanged(androidx.lifecycle.LiveData<java.lang.Boolean> NextButtonActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorIncomeCurrenciesChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorIncomeCurrencies, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change arriving while views
        // update sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false and keep those values whenever vm or any link in a chain
        // is null.
        boolean isErrorIncomeCurrenciesIsError = false;
        al.com.bkt.mobile.cards.credit.ui.application.income.CardApplicationIncomeViewModel vm = mVm;
        java.lang.String vmDomainDataSelectedCardTypeDescription = null;
        java.lang.Boolean vmIsNextButtonActiveGetValue = null;
        boolean vmDomainDataSalaryCustomerIsSalaryCustomer = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsNextButtonActive = null;
        java.lang.String vmDomainDataSelectedCardTypeBigImagePath = null;
        al.com.bkt.mobile.cards.credit.data.model.application.SelectedCardType vmDomainDataSelectedCardType = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorIncomeCurrencies = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorIncomeCurrenciesGetValue = null;
        al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData vmDomainData = null;
        boolean vmDomainDataSalaryCustomerIsSalaryCustomer1 = false;
        boolean vmIsNextButtonActiveGetValueJavaLangObjectNull1 = false;
        al.com.bkt.mobile.cards.credit.data.model.application.SalaryCustomerModel vmDomainDataSalaryCustomer = null;

        // 0x1e covers every source except the included layout bit 0x1, which needs only the
        // child's own pass at the end.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x1a is 0x10, 0x8 and 0x2. Example: the LiveData emits, onNextButtonActiveChanged
            // sets 0x2, and only this block and the btnNext update run.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.isNextButtonActive
                    vmIsNextButtonActive = vm.isNextButtonActive();
                }
                // Moves observation to whatever LiveData vm now returns, dropping the previous
                // one; with null nothing is observed.
                updateLiveDataRegistration(1, vmIsNextButtonActive);


                // A null LiveData or null value leaves the Boolean null, which safeUnbox turns
                // into false, so the button is disabled.
                if (vmIsNextButtonActive != null) {
                    // read vm.isNextButtonActive.getValue()
                    vmIsNextButtonActiveGetValue = vmIsNextButtonActive.getValue();
                }


                // read vm.isNextButtonActive.getValue() == null ? false : vm.isNextButtonActive.getValue()
                vmIsNextButtonActiveGetValueJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNextButtonActiveGetValue);
            }
            // 0x1c is 0x10, 0x8 and 0x4: the error LiveData emitted, vm changed or everything was
            // invalidated.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.errorIncomeCurrencies
                    vmErrorIncomeCurrencies = vm.getErrorIncomeCurrencies();
                }
                updateLiveDataRegistration(2, vmErrorIncomeCurrencies);


                if (vmErrorIncomeCurrencies != null) {
                    // read vm.errorIncomeCurrencies.getValue()
                    vmErrorIncomeCurrenciesGetValue = vmErrorIncomeCurrencies.getValue();
                }

                // With no ErrorViewState the flag stays false, so after the negation the content
                // stays visible; a value whose isError is true hides it.
                if (vmErrorIncomeCurrenciesGetValue != null) {

                        // read vm.errorIncomeCurrencies.getValue().isError()
                        isErrorIncomeCurrenciesIsError = vmErrorIncomeCurrenciesGetValue.isError();
                }

                // read !vm.errorIncomeCurrencies.getValue().isError()
                isErrorIncomeCurrenciesIsError = !isErrorIncomeCurrenciesIsError;
            }
            // 0x18 is 0x10 and 0x8: domainData is not observed, so it is reread only when vm is
            // set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (vm != null) {
                    // read vm.domainData
                    vmDomainData = vm.getDomainData();
                }


                if (vmDomainData != null) {
                    // read vm.domainData.salaryCustomer
                    vmDomainDataSalaryCustomer = vmDomainData.getSalaryCustomer();
                    // read vm.domainData.selectedCardType
                    vmDomainDataSelectedCardType = vmDomainData.getSelectedCardType();
                }

                // A missing salary customer model counts as false; after the negation below,
                // isVisible receives true for the salary income group unless the customer is a
                // salary customer.
                if (vmDomainDataSalaryCustomer != null) {
                    // read vm.domainData.salaryCustomer.salaryCustomer
                    vmDomainDataSalaryCustomerIsSalaryCustomer = vmDomainDataSalaryCustomer.isSalaryCustomer();
                }

                if (vmDomainDataSelectedCardType != null) {
                    // read vm.domainData.selectedCardType.description
                    vmDomainDataSelectedCardTypeDescription = vmDomainDataSelectedCardType.getDescription();
                    // read vm.domainData.selectedCardType.bigImagePath
                    vmDomainDataSelectedCardTypeBigImagePath = vmDomainDataSelectedCardType.getBigImagePath();
                }

                // read !vm.domainData.salaryCustomer.salaryCustomer
                vmDomainDataSalaryCustomerIsSalaryCustomer1 = !vmDomainDataSalaryCustomerIsSalaryCustomer;
            }
        }

        // Static localized texts, applied only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            ExtensionKt.setLocalizedText(this.btnNext, "next");

            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgBusinessPaymentChannel, "business_payment_channel");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgRentPaymentChannel, "rent_payment_channel");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgSalaryPaymentChannel, "salary_payment_channel");
            ExtensionKt.setLocalizedText(this.tvBusinessCurrencyTitle, "currency");
            ExtensionKt.setLocalizedText(this.tvBusinessIncomeTitle, "business_income");
            ExtensionKt.setLocalizedText(this.tvRentCurrencyTitle, "currency");
            ExtensionKt.setLocalizedText(this.tvRentIncomeTitle, "rent_income");
            ExtensionKt.setLocalizedText(this.tvSalaryCurrencyTitle, "currency");
            ExtensionKt.setLocalizedText(this.tvSalaryIncomeTitle, "salary_income");
        }
        // Example: a value of true enables the button; false or null disables it.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnNext.setEnabled(vmIsNextButtonActiveGetValueJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.groupSalaryIncome, vmDomainDataSalaryCustomerIsSalaryCustomer1);
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCard, vmDomainDataSelectedCardTypeBigImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardDescription, vmDomainDataSelectedCardTypeDescription);
        }
        // The error layout gets the current state, and the ConstraintLayout at index 2 is passed
        // true only while no error is reported.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.layoutErrorIncomeCurrencies.setErrorViewState(vmErrorIncomeCurrenciesGetValue);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView2, isErrorIncomeCurrenciesIsError);
        }
        // Runs whatever the bits, so the error layout applies its own pending changes, including
        // those flagged by 0x1.
        executeBindingsOn(layoutErrorIncomeCurrencies);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorIncomeCurrencies
        flag 1 (0x2L): vm.isNextButtonActive
        flag 2 (0x4L): vm.errorIncomeCurrencies
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
