/*
 * Binds the add-funds screen. It maps the inflated view tree into typed view fields, holds the
 * error view state, view model and loading flag as bound variables, and pushes their values into
 * the views. Each setter and each observed change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes those bits and reruns only the blocks whose masks they hit. An
 * included small error layout receives the error state, is run at the end of each pass, and shares
 * this binding's lifecycle owner and pending-bindings check.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddFundsBindingImpl extends FragmentAddFundsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the slot array that mapBindings fills, and it must match the count
        // passed in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The error layout is included under the view in slot 1 (the inner ConstraintLayout), and
        // its binding is stored in slot 12, which the constructor casts to
        // LayoutErrorSmallBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {12},
            new int[] {R.layout.layout_error_small});
        // These views carry an id but no bound expression. Each id is mapped to the slot the
        // constructor reads it from; for example, separator goes to slot 11 and tv_min_amount_info
        // to slot 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cl_fund_owner, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_profile, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kv_owner_detail_list, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_info, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_min_amount_info, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root once and returns every view and the included binding by slot,
     * then this constructor hands that array to the private one.
     */
    public FragmentAddFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAddFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding tracks: loadingState (0),
        // the included error layout (1) and vm.nextEnabled (2), matching the cases in
        // onFieldChange. Each cast follows the slot numbers from the static block and the layout.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[7]
            , (al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[14]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[15]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (android.view.View) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears each bound view's tag, which mapBindings has already used to find it. The id-only
        // views in slots 11 and 13 to 17 are left untouched.
        this.accountPicker.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.edtDescription.setTag(null);
        this.imgCompany.setTag(null);
        // Links the included error binding to this binding as a contained binding.
        setContainedBinding(this.layoutErrorAccounts);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtFrom.setTag(null);
        this.txtFundOwner.setTag(null);
        this.txtSelectedCompany.setTag(null);
        this.txtSelectedCompanyName.setTag(null);
        // Ties this binding to the root view, then marks everything dirty so the first pass sets
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them. 0x20 is part of every mask tested
        // in executeBindings, so one pass after this rewrites all views, including the fixed
        // localized labels.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included error binding is invalidated as well, because its views are not covered by
        // this binding's flags.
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
        // Pending work in the included error layout counts as pending here, because
        // executeBindings runs it at the end.
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (98 == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsViewModel) variable);
        }
        else if (146 == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // Flag 0x8 hits the 0x28 blocks, which recompute the account picker's visibility and
            // pass the state on to the error layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x10 reruns both vm blocks: the nextEnabled lookup (mask 0x34) and the fund
            // item image and title (mask 0x30). It does not rerun the loading or error blocks.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Registering the ObservableBoolean as local field 0 means that a later
        // loadingState.set(...) reaches onChangeLoadingState without a new call to
        // setLoadingState.
        updateRegistration(0, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included error binding so both bindings share it.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration or taken by the contained
        // binding. Any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onChangeNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // Field id 0 is the whole-value change that ObservableBoolean.set reports. Other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextEnabled(androidx.databinding.ObservableBoolean NextEnabled, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being set raises fresh flags for the next pass. Example: loadingState.set(true) leaves
        // only 0x1, which hits only the 0x21 masks, so just showLoading on the account picker
        // runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAddFundItemCompanyImage = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        boolean loadingStateGetValue = false;
        boolean vmNextEnabledGetValue = false;
        boolean accountPickerVisible = false;
        androidx.databinding.ObservableBoolean vmNextEnabled = null;
        java.lang.String vmAddFundItemPensionNameTitle = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsViewModel vm = mVm;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem vmAddFundItem = null;

        // Mask 0x28 means errorViewState changed or a full pass is running. A null state counts as
        // no error, so the picker is shown; isError() returning true hides it.
        if ((dirtyFlags & 0x28L) != 0) {
                // read errorViewState.isError()
                accountPickerVisible = ((errorViewState) != (null)) ? errorViewState.isError() : false;
                // the account picker is shown only when there is no error
                accountPickerVisible = !accountPickerVisible;
        }
        if ((dirtyFlags & 0x21L) != 0) {
                if (loadingState != null) {
                    // read loadingState.get()
                    loadingStateGetValue = loadingState.get();
                }
        }
        // Mask 0x34 runs on a new vm, a change in vm.nextEnabled or a full pass. A null vm or null
        // nextEnabled leaves the value false, so the Next button is disabled.
        if ((dirtyFlags & 0x34L) != 0) {



                if (vm != null) {
                    // read vm.getNextEnabled()
                    vmNextEnabled = vm.getNextEnabled();
                }
            // Points local field 2 at the current vm's nextEnabled, so a later set on it flags 0x4
            // and updates the Next button without a new vm.
            updateRegistration(2, vmNextEnabled);


                if (vmNextEnabled != null) {
                    // read vm.nextEnabled.get()
                    vmNextEnabledGetValue = vmNextEnabled.get();
                }
        }
        // Mask 0x30 reads the fund item from the vm. The image URL and title stay null when vm or
        // item is null, and those nulls are still passed to the views below.
        if ((dirtyFlags & 0x30L) != 0) {



                if (vm != null) {
                    // read vm.addFundItem
                    vmAddFundItem = vm.getAddFundItem();
                }


                if (vmAddFundItem != null) {
                    // read vm.addFundItem.companyImage
                    vmAddFundItemCompanyImage = vmAddFundItem.getCompanyImage();
                    // read vm.addFundItem.pensionNameTitle
                    vmAddFundItemPensionNameTitle = vmAddFundItem.getPensionNameTitle();
                }
        }
        // All reads above finish before any view is written, so every block below uses values from
        // the same snapshot of flags.
        if ((dirtyFlags & 0x28L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountPickerVisible);
            this.layoutErrorAccounts.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            al.com.bkt.mobile.uicomponents.accountpicker.AccountPickerKt.showLoading(this.accountPicker, loadingStateGetValue);
        }
        // This runs only when 0x20 is set, that is, after invalidateAll. These labels use fixed
        // localization keys and are not rewritten by any other change.
        if ((dirtyFlags & 0x20L) != 0) {
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.edtDescription, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtDescription, "description");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtFrom, "from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtFundOwner, "pension_fund_owner");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtSelectedCompany, "selected_company_plan");
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.btnNext.setEnabled(vmNextEnabledGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgCompany, vmAddFundItemCompanyImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSelectedCompanyName, vmAddFundItemPensionNameTitle);
        }
        // Runs the included error layout's own pending bindings after it has received the new
        // errorViewState, keeping both in one pass.
        executeBindingsOn(layoutErrorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): layoutErrorAccounts
        flag 2 (0x4L): vm.nextEnabled
        flag 3 (0x8L): errorViewState
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
