/*
 * Binds a FineDetailsViewModel and an ErrorViewState to the traffic fine details views, using one
 * long of dirty bits to decide which view groups to refresh. Setters and observable callbacks set
 * bits under the object's lock and request a rebind. executeBindings later takes and clears the
 * bits, reads the model and error state, and sets the amount text, the next button's enabled
 * state, the account picker's visibility and the localized labels. The included small error layout
 * is linked in the constructor and invalidated, checked, lifecycle-scoped and executed together
 * with this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentTrafficFineDetailsKosovoBindingImpl extends FragmentTrafficFineDetailsKosovoBinding {

    /**
     * Describes the one include: the view in slot 1 hosts layout_error_small, whose binding is
     * placed in slot 11 of the 17-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {11},
            new int[] {R.layout.layout_error_small});
        // Views that have ids but no bound expressions get fixed slots 12 to 16, which the private
        // constructor casts into the parent class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_tax, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kvl_details, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_overdraft_info, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_amount, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The ConstraintLayout from slot 1, the parent of the included error layout. It is kept here
     * because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTrafficFineDetailsKosovoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 17-entry array indexed by the
        // slot numbers used below and in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTrafficFineDetailsKosovoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, which matches cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[13]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Tags on bound views are only needed to find them during mapping, so they are cleared
        // once the views are in place.
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        this.datePicker.setTag(null);
        this.etDescription.setTag(null);
        // Registers the included binding as a child so it is tied to this binding's rebinding.
        setContainedBinding(this.layoutErrorAccounts);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvFrom.setTag(null);
        this.tvFundError.setTag(null);
        this.tvPaymentsDetails.setTag(null);
        // Attaches this binding to the root view, so the data binding lookups can later return it
        // from that view.
        setRootTag(root);
        // Schedules the first full pass. Without it the localized labels, which are only written
        // under flag 0x10, would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 refreshes every section, because each mask tested in
                // executeBindings (0x14, 0x15, 0x18, 0x10) contains that bit.
                mDirtyFlags = 0x10L;
        }
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout counts as pending for this binding too.
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 263 and 11 leave the binding unchanged and return false.
        boolean variableSet = true;
        // 263: vm
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finedetails.FineDetailsViewModel) variable);
        }
        // 11: accountsErrorViewState
        else if (11 == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finedetails.FineDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x4 matches the masks 0x14 and 0x15, so only the amount and the next button are
            // refreshed. The error section under 0x18 is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            // Flag 0x8 matches only mask 0x18, which covers the account picker visibility and the
            // included error layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout's bindings follow the same lifecycle.
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 0 is the next button's
        // ObservableBoolean.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNextButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAccountsErrorViewState((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNextButtonEnabled(androidx.databinding.ObservableBoolean VmIsNextButtonEnabled, int fieldId) {
        // Only fieldId 0 sets flag 0x1. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountsErrorViewState(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding AccountsErrorViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags while holding the lock means bits set by another thread
        // during this pass trigger a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finedetails.FineDetailsViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        androidx.databinding.ObservableBoolean vmIsNextButtonEnabled = null;
        java.lang.String vmFineDetailsCurrency = null;
        java.lang.Double vmFineDetailsAmount = null;
        boolean accountsErrorViewStateIsError = false;
        boolean booleanAccountsErrorViewStateIs = false;
        boolean vmIsNextButtonEnabledGet = false;
        double vmFineDetailsAmountToDouble = 0;
        al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails vmFineDetails = null;

        // Example: after setVm the flags are 0x4. 0x4 & 0x14 is not 0, so the fine details are
        // read again. 0x4 & 0x18 is 0, so the error state is not touched.
        if ((dirtyFlags & 0x14L) != 0) {

                if (vm != null) {
                    // read vm.fineDetails
                    vmFineDetails = vm.getFineDetails();
                }

                // With a null view model or null details the amount stays null, and safeUnbox
                // turns it into 0.0. tvAmountValue then gets 0.0 and a null currency.
                if (vmFineDetails != null) {
                    // read vm.fineDetails.amount
                    vmFineDetailsAmount = vmFineDetails.getAmount();
                    // read vm.fineDetails.currency
                    vmFineDetailsCurrency = vmFineDetails.getCurrency();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.fineDetails.amount)
                vmFineDetailsAmountToDouble = androidx.databinding.ViewDataBinding.safeUnbox(vmFineDetailsAmount);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.isNextButtonEnabled
                    vmIsNextButtonEnabled = vm.isNextButtonEnabled();
                }
                // Registering in slot 0 means later changes to this ObservableBoolean come back
                // through onFieldChange case 0. That sets flag 0x1, which matches mask 0x15 only.
                updateRegistration(0, vmIsNextButtonEnabled);

                if (vmIsNextButtonEnabled != null) {
                    // read vm.isNextButtonEnabled.get()
                    vmIsNextButtonEnabledGet = vmIsNextButtonEnabled.get();
                }
        }
        // A null error state leaves isError false. Its negation is true, so the account picker
        // stays visible.
        if ((dirtyFlags & 0x18L) != 0) {

                if (accountsErrorViewState != null) {
                    // read accountsErrorViewState.isError
                    accountsErrorViewStateIsError = accountsErrorViewState.isError();
                }

                // read !accountsErrorViewState.isError
                booleanAccountsErrorViewStateIs = !accountsErrorViewStateIsError;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The picker is shown exactly when the error state is not in error, while the included
            // layout gets the same state object.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, booleanAccountsErrorViewStateIs);
            this.layoutErrorAccounts.setErrorViewState(accountsErrorViewState);
        }
        // These fixed localization keys are applied only on a full invalidation, never after a
        // single setter call.
        if ((dirtyFlags & 0x10L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePicker, "payment_date");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.etDescription, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etDescription, "description");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFundError, "error_not_enough_amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPaymentsDetails, "bill_payment_details");
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null ObservableBoolean leaves vmIsNextButtonEnabledGet false, which disables the
            // button.
            this.btnNext.setEnabled(vmIsNextButtonEnabledGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvAmountValue, vmFineDetailsAmountToDouble, vmFineDetailsCurrency);
        }
        // The included binding is executed last, after this binding has passed it the new error
        // state.
        executeBindingsOn(layoutErrorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNextButtonEnabled
        flag 1 (0x2L): layoutErrorAccounts
        flag 2 (0x4L): vm
        flag 3 (0x8L): accountsErrorViewState
        flag 4 (0x10L): null
    flag mapping end*/
}
