/*
 * Binds the payment information screen: it maps the inflated views to fields, tracks which inputs
 * changed in a bit mask, and applies only the affected view updates in executeBindings. Setters
 * and observable callbacks set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings snapshots and clears the mask, then pushes the view model's nextEnabled flag and
 * the accounts error state to the button, the account picker and the included error layout. The
 * bits are 0x1 error layout, 0x2 nextEnabled, 0x4 vm, 0x8 error state and 0x10 full refresh, and
 * only 0x10 sets the localized titles. The included error binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.payment.PaymentInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.InformationViewKt;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt;
import al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

public class FragmentPaymentInformationBindingImpl extends FragmentPaymentInformationBinding  {

    /**
     * Index 1, the ConstraintLayout, holds one include, layout_error_medium, whose binding lands
     * at slot 12 of the 17-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {12},
            new int[] {R.layout.layout_error_medium});
        // Views that have ids but no binding expressions are mapped to slots 11 and 13 to 16, so
        // mapBindings can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.siv_service, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_accounts, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_amount, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.guideline, 16);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10 before
     * the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPaymentInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-entry array of views and included bindings,
        // indexed as laid out in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which onFieldChange uses for
        // the error layout and the nextEnabled observable.
        super(bindingComponent, root, 2
            , (AccountPicker) bindings[6]
            , (AppBalanceInputComponent) bindings[7]
            , (Barrier) bindings[14]
            , (Barrier) bindings[15]
            , (AppButton) bindings[10]
            , (AppDatePicker) bindings[9]
            , (LayoutErrorMediumBinding) bindings[12]
            , (AppTextField) bindings[8]
            , (AppTextField) bindings[3]
            , (AppTextField) bindings[4]
            , (Guideline) bindings[16]
            , (InformationView) bindings[2]
            , (View) bindings[11]
            , (SelectedInformationView) bindings[13]
            , (MaterialTextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views; the
        // id-only views at slots 11 and 13 to 16 are found by id and left alone.
        this.accountPicker.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.datePicker.setTag(null);
        // Registers the included binding as a child so it rebinds along with this one.
        setContainedBinding(this.errorAccounts);
        this.etDetails.setTag(null);
        this.etPersonalId.setTag(null);
        this.etStudentName.setTag(null);
        this.informationViewTo.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFrom.setTag(null);
        // Ties root back to this binding so a later bind on the same view can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and both masks in executeBindings include it, so a full
                // refresh rewrites the titles, the button state and the error visibility.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        errorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; otherwise pending work in the included error layout also
        // counts.
        if (errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is not handled here and returns false, so the caller knows the variable did
        // not apply.
        if (263 == variableId) {
            setVm((PaymentInformationViewModel) variable);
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
    public void setVm(@Nullable PaymentInformationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls in mask 0x16, so the next pass rereads nextEnabled from the new model; it
            // is outside 0x18 and leaves the error views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setAccountsErrorViewState(@Nullable ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            // 0x8 falls only in mask 0x18, so only the picker and error layout visibility and the
            // error state are recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle.
        errorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations, 0 for the included error binding and 1 for the
        // nextEnabled registration in executeBindings; returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorAccounts((LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onChangeNextEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorAccounts(LayoutErrorMediumBinding ErrorAccounts, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextEnabled(ObservableBoolean NextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x2 reaches mask 0x16, so only the button's enabled state is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        PaymentInformationViewModel vm = mVm;
        ObservableBoolean vmNextEnabled = null;
        boolean vmNextEnabled_get = false;
        boolean AccountsErrorViewStateIsError = false;
        boolean AccountsErrorViewStateIsNotError = false;

        // Example: after setVm the flags are 0x4, and 0x4 & 0x16 is 0x4, so this block runs; after
        // only setAccountsErrorViewState the flags are 0x8, 0x8 & 0x16 is 0, and it is skipped.
        if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.nextEnabled
                    vmNextEnabled = vm.getNextEnabled();
                }
                // Registers an observer on the current observable, replacing any earlier one in
                // slot 1; with a null vm this passes null, vmNextEnabled_get stays false and the
                // button is disabled.
                updateRegistration(1, vmNextEnabled);

                if (vmNextEnabled != null) {
                    // read vm.nextEnabled.get()
                    vmNextEnabled_get = vmNextEnabled.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // A null state counts as not an error, so the picker is shown and the error layout
                // hidden.
                if (accountsErrorViewState != null) {
                    // read AccountsErrorViewState.isError()
                    AccountsErrorViewStateIsError = accountsErrorViewState.isError();
                }

                // read !AccountsErrorViewState.isError()
                AccountsErrorViewStateIsNotError = !AccountsErrorViewStateIsError;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // The picker and the error layout are always shown as exact opposites.
            ViewKt.isVisible(this.accountPicker, AccountsErrorViewStateIsNotError);
            ViewKt.isVisible(this.errorAccounts.getRoot(), AccountsErrorViewStateIsError);
            // The state, even when null, is handed to the included binding, which applies it in
            // its own pass.
            this.errorAccounts.setErrorViewState(accountsErrorViewState);
        }
        // The localized keys are applied only on a full refresh, at construction or after
        // invalidateAll, because they are fixed strings.
        if ((dirtyFlags & 0x10L) != 0) {
            BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            AppDatePickerKt.setLocalizedTitleText(this.datePicker, "transfer_date");
            AppTextFieldKt.setLocalizedTitleText(this.etDetails, "details");
            AppTextFieldKt.setLocalizedTitleText(this.etPersonalId, "personal_id");
            AppTextFieldKt.setLocalizedTitleText(this.etStudentName, "student_name");
            InformationViewKt.setLocalizedTitleText(this.informationViewTo, "to");
            ExtensionKt.setLocalizedText(this.tvFrom, "from");
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.btnNext.setEnabled(vmNextEnabled_get);
        }
        // Runs the included binding's pending work last, after its error state has been set above.
        executeBindingsOn(errorAccounts);
    }
}
