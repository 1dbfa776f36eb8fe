/*
 * Binds the add-deposit details layout to an AddDepositViewModel and two ErrorViewState values.
 * Each setter or observed change records what changed as bits in mDirtyFlags under a lock and asks
 * for a rebind. When the framework later runs executeBindings, it snapshots and clears the mask,
 * reads only the values whose bits are set, and pushes visibility, checked state and localized
 * text to the views. The included small-error layout is a child binding: invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it. Every view field is taken
 * from the array that mapBindings fills before the private constructor runs.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.common.smartviews.balancelabel.AppBalanceLabelComponent;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceLabelViewKt;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

public class FragmentAddDepositDetailsBindingImpl extends FragmentAddDepositDetailsBinding {

    /**
     * sIncludes says that the ConstraintLayout at binding index 1 holds one "layout_error_small"
     * include, whose binding sits at index 14. The 17 is the total number of binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {14},
            new int[] {R.layout.layout_error_small});
        // Views with ids but no binding expressions still need slots in the bindings array. The
        // renewal-types radio group goes to index 15 and the confirmation barrier to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rbg_renewal_types, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_confirmation, 16);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final Group renewalEndDateSelectedGroup;
    @NonNull
    private final Group renewalTypeSelectedGroup;

    /**
     * mapBindings walks the inflated root and fills a 17-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type, so the indices
     * here must match the layout.
     */
    public FragmentAddDepositDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAddDepositDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register. Slot 0 is
        // vm.isAutomaticRenewalSelected and slot 1 is the included error layout, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AccountPicker) bindings[4]
            , (AppBalanceLabelComponent) bindings[5]
            , (Barrier) bindings[16]
            , (AppButton) bindings[11]
            , (AppCheckboxWithoutClick) bindings[10]
            , (AppTextField) bindings[6]
            , (LayoutErrorSmallBinding) bindings[14]
            , (RadioButtonsGroupView) bindings[15]
            , (AppSwitch) bindings[8]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[9]
            );
        // Views found through binding tags during mapBindings get their tag cleared once they are
        // captured.
        this.accountPicker.setTag(null);
        this.balanceLabelComponent.setTag(null);
        this.btnNext.setTag(null);
        this.cbConfirmation.setTag(null);
        this.edtInterest.setTag(null);
        // Registering the included binding as a child lets this binding's rebind cycle drive it.
        setContainedBinding(this.layoutErrorAccounts);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.renewalEndDateSelectedGroup = (Group) bindings[12];
        this.renewalEndDateSelectedGroup.setTag(null);
        this.renewalTypeSelectedGroup = (Group) bindings[13];
        this.renewalTypeSelectedGroup.setTag(null);
        this.swAutomaticRenewal.setTag(null);
        this.tvAutomaticRenewalTitle.setTag(null);
        this.tvDepositDetailsDescription.setTag(null);
        this.tvFrom.setTag(null);
        this.tvRenewalTypeTitle.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // full pass, which writes the static localized texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x20 (flag 5) is set, yet every mask in executeBindings (0x24, 0x29, 0x30, 0x28)
        // contains 0x20. A full invalidation therefore runs every block. The included layout is
        // invalidated as well.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this mask is nonzero or the included error layout still has
        // unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps the numeric BR ids 123, 263 and 11 to their typed setters. Any other id returns false,
     * which tells the caller this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setInterestRateErrorViewState((ErrorViewState) variable);
        }
        else if (263 == variableId) {
            setVm((AddDepositViewModel) variable);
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
    public void setInterestRateErrorViewState(@Nullable ErrorViewState InterestRateErrorViewState) {
        this.mInterestRateErrorViewState = InterestRateErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable AddDepositViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setAccountsErrorViewState(@Nullable ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAutomaticRenewalSelected((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutErrorAccounts((LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the ObservableField's whole value changed, sets 0x1.
     * Any other field id is ignored and returns false.
     */
    private boolean onChangeVmIsAutomaticRenewalSelected(ObservableField<Boolean> VmIsAutomaticRenewalSelected, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-binding change in the included layout sets 0x2. No block in executeBindings tests
     * 0x2; the child is refreshed by executeBindingsOn at the end.
     */
    private boolean onChangeLayoutErrorAccounts(LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. Setter calls that arrive during this pass
        // then set fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewState interestRateErrorViewState = mInterestRateErrorViewState;
        AddDepositViewModel vm = mVm;
        Boolean vmIsAutomaticRenewalSelectedGet = null;
        ObservableField<Boolean> vmIsAutomaticRenewalSelected = null;
        ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        boolean vmIsAutomaticRenewalSelectedGetViewDataBindingSafeUnboxVmIsAutomaticRenewalSelectedGet = false;
        boolean accountsErrorViewStateIsError = false;
        boolean interestRateErrorViewStateIsVisible = false;
        boolean accountsErrorViewStateIsErrorInverse = false;
        boolean vmRenewalActive = false;

        // The interest-rate field is shown only when there is no error. A null state counts as no
        // error, so edtInterest stays visible.
        if ((dirtyFlags & 0x24L) != 0) {
            // read !interestRateErrorViewState.isError
            interestRateErrorViewStateIsVisible = !(interestRateErrorViewState != null ? interestRateErrorViewState.isError() : false);
        }
        // 0x29 is vm (0x8), the renewal observable (0x1) and the initial flag (0x20).
        // updateRegistration(0, ...) points slot 0 at the current ObservableField, or unregisters
        // it when vm or the field is null. safeUnbox turns a null Boolean into false, which
        // unchecks the switch and hides the end-date group.
        if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.isAutomaticRenewalSelected
                    vmIsAutomaticRenewalSelected = vm.isAutomaticRenewalSelected();
                }
                updateRegistration(0, vmIsAutomaticRenewalSelected);


                if (vmIsAutomaticRenewalSelected != null) {
                    // read vm.isAutomaticRenewalSelected.get()
                    vmIsAutomaticRenewalSelectedGet = vmIsAutomaticRenewalSelected.get();
                }
                // read ViewDataBinding.safeUnbox(vm.isAutomaticRenewalSelected.get())
                vmIsAutomaticRenewalSelectedGetViewDataBindingSafeUnboxVmIsAutomaticRenewalSelectedGet = ViewDataBinding.safeUnbox(vmIsAutomaticRenewalSelectedGet);
            // isRenewalActive is a plain call, read only when vm itself changed (0x28). A lone 0x1
            // change from the observable does not pass this mask, so this group is not updated
            // then.
            if((dirtyFlags & 0x28L) != 0) {
                if (vm != null) {
                    // read vm.isRenewalActive
                    vmRenewalActive = vm.isRenewalActive();
                }
            }
        }
        // A null accounts error state reads as no error, so the account picker stays visible. The
        // same state, null included, is handed to the included error layout.
        if ((dirtyFlags & 0x30L) != 0) {
            // read accountsErrorViewState.isError
            accountsErrorViewStateIsError = (accountsErrorViewState != null) ? accountsErrorViewState.isError() : false;

            // read !accountsErrorViewState.isError
            accountsErrorViewStateIsErrorInverse = !accountsErrorViewStateIsError;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewKt.isVisible(this.accountPicker, accountsErrorViewStateIsErrorInverse);
            this.layoutErrorAccounts.setErrorViewState(accountsErrorViewState);
        }
        // These keyed texts depend on no variable, so they are set only on a full invalidation
        // (0x20).
        if ((dirtyFlags & 0x20L) != 0) {
            BalanceLabelViewKt.setAmountTitleKey(this.balanceLabelComponent, "amount");
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            AppCheckboxWithoutClickKt.setLocalizedText(this.cbConfirmation, "open_deposit_terms_conditions");
            AppTextFieldKt.setLocalizedTitleText(this.edtInterest, "interest_rate");
            ExtensionKt.setLocalizedText(this.tvAutomaticRenewalTitle, "automatic_renewal");
            ExtensionKt.setLocalizedText(this.tvDepositDetailsDescription, "deposit_details");
            ExtensionKt.setLocalizedText(this.tvFrom, "select_account");
            ExtensionKt.setLocalizedText(this.tvRenewalTypeTitle, "renewal_type");
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewKt.isVisible(this.edtInterest, interestRateErrorViewStateIsVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewKt.isVisible(this.renewalEndDateSelectedGroup, vmIsAutomaticRenewalSelectedGetViewDataBindingSafeUnboxVmIsAutomaticRenewalSelectedGet);
            CompoundButtonBindingAdapter.setChecked(this.swAutomaticRenewal, vmIsAutomaticRenewalSelectedGetViewDataBindingSafeUnboxVmIsAutomaticRenewalSelectedGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewKt.isVisible(this.renewalTypeSelectedGroup, vmRenewalActive);
        }
        // Runs the included binding's pending updates after this binding's own, so the error state
        // handed to it above is applied in the same pass.
        executeBindingsOn(layoutErrorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAutomaticRenewalSelected
        flag 1 (0x2L): layoutErrorAccounts
        flag 2 (0x4L): interestRateErrorViewState
        flag 3 (0x8L): vm
        flag 4 (0x10L): accountsErrorViewState
        flag 5 (0x20L): null
    flag mapping end*/
}
