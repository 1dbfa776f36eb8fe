/*
 * Concrete binding for the address-info layout: it maps the inflated view tree into an array of
 * eleven slots, then hands the typed views to the parent constructor. A bitmask in mDirtyFlags
 * records what is stale. setVm, changes to the view model's accounts-error LiveData, changes to
 * the included error layout and invalidateAll each set a bit, then request a rebind.
 * executeBindings takes and clears the mask under a lock, re-reads and re-observes the LiveData
 * when needed, and passes its ErrorViewState to the nested error binding. On the first pass it
 * also sets the localized button, title and label texts. The nested errorAccounts binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.feature.transfers.BR;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentInstantPaymentAddressInfoBindingImpl extends FragmentInstantPaymentAddressInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: index 0 is the root ConstraintLayout, 1 to 3 are views with expressions, 5
        // is the included error layout, and 4 and 6 to 10 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits under the root (index 0), and its binding lands in slot 5 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_small"},
            new int[] {5},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // These views have ids but no expressions. They are mapped so the parent can expose them
        // as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.divider, 4);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.rbg_info_type, 6);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.edt_info, 7);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.account_picker, 8);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.selected_account_view, 9);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.barrier, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentInstantPaymentAddressInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInstantPaymentAddressInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two observable slots handled in onFieldChange: 0 for
        // errorAccounts and 1 for the LiveData.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (android.view.View) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[5]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Tags that marked these bound views in the layout are cleared once the views are mapped.
        this.btnNext.setTag(null);
        this.edtCountryCode.setTag(null);
        // This registers the nested binding in local slot 0, so its changes reach onFieldChange
        // and its rebinds follow this one.
        setContainedBinding(this.errorAccounts);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSelectAccount.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // The first bind starts from flag 3, which applies the static texts and also reads the
        // view model (0x8 & 0xe is nonzero).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by flag 3 alone.
                // That is enough, because both checks in executeBindings include 0x8.
                mDirtyFlags = 0x8L;
        }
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
        // A pending update in the nested error binding also counts, even when this binding's own
        // flags are zero.
        if (errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.feature.transfers.ips.ui.address.info.InstantPaymentAddressInfoViewModel) variable);
        }
        else {
            // Any variable id other than vm is rejected with false, so the caller can tell the
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.feature.transfers.ips.ui.address.info.InstantPaymentAddressInfoViewModel Vm) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 (0x4) falls inside the 0xe mask, so the LiveData is fetched again from the
            // new model and observed in place of the old one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so LiveData observed there follows the same
        // lifecycle.
        errorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slot numbers used in setContainedBinding (0) and
        // updateLiveDataRegistration (1). Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeVmAccountsErrorLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorAccounts, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0. Returning true triggers a rebind, but
        // flag 0x1 alone matches neither 0xe nor 0x8, so that pass only runs the nested binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountsErrorLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> VmAccountsErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 (0x2) is in the 0xe mask, so a new LiveData value is read and pushed
                    // to the error layout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared together under the lock, so a flag set during this pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.feature.transfers.ips.ui.address.info.InstantPaymentAddressInfoViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmAccountsErrorLiveDataGetValue = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmAccountsErrorLiveData = null;

        // 0xe covers flags 1, 2 and 3. For example, after only setVm the mask is 0x4, and 0x4 &
        // 0xe = 0x4, so this block runs.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.accountsErrorLiveData
                    vmAccountsErrorLiveData = vm.getAccountsErrorLiveData();
                }
                // This also runs when vm or its LiveData is null; a null registration replaces
                // whatever slot 1 observed before.
                updateLiveDataRegistration(1, vmAccountsErrorLiveData);

                // If the LiveData has no value yet, or there is no model, null is passed on to the
                // error layout below.
                if (vmAccountsErrorLiveData != null) {
                    // read vm.accountsErrorLiveData.getValue()
                    vmAccountsErrorLiveDataGetValue = vmAccountsErrorLiveData.getValue();
                }
        }
        // Only invalidateAll sets flag 3, so these texts are applied on the first bind and after a
        // full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            // The strings are lookup keys for localized text, not the text that is shown.
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            AppTextFieldKt.setLocalizedTitleText(this.edtCountryCode, "phone_country_code");
            ExtensionKt.setLocalizedText(this.tvSelectAccount, "select_account");
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This uses the same mask as the read above, so the error layout always gets the value
            // read in this pass, including null.
            this.errorAccounts.setErrorViewState(vmAccountsErrorLiveDataGetValue);
        }
        // The nested binding runs after the error state is set above, so it shows that state in
        // the same pass.
        executeBindingsOn(errorAccounts);
    }
    /**
     * The initial all-ones value is replaced with 0x8 by invalidateAll in the constructor before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorAccounts
        flag 1 (0x2L): vm.accountsErrorLiveData
        flag 2 (0x4L): vm
        flag 3 (0x8L): static texts (set on invalidateAll)
    flag mapping end*/
}
