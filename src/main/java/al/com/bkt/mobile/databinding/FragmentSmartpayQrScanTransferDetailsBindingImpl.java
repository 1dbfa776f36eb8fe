/*
 * Binds a scrollable transfer-details form to a QrScanTransferViewModel and an ErrorViewState, and
 * updates only the views whose inputs changed. The two setters and the observable callbacks each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, reads only the values whose bits are set, and pushes them to the views. The view
 * model's three ObservableBoolean fields are registered as local fields 0, 1 and 3, and the
 * included error layout as field 2, so a change in any of them comes back in through
 * onFieldChange. The included error binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSmartpayQrScanTransferDetailsBindingImpl extends FragmentSmartpayQrScanTransferDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 14 slots that mapBindings fills; slot 1, the ConstraintLayout, includes
        // layout_error_small, and that include's binding is placed in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {9},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views found by id rather than by tag take slots 10 to 13; the constructor casts these
        // slots to the barrier, the icon, the name text and the info list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_to_icon, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_to_name, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kvl_to_info, 13);
    }
    /**
     * The root ScrollView and the inner ConstraintLayout have no public field in the base class,
     * so they are held here only to clear their tags.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated view tree into a 14-element array indexed by the slot numbers
     * above, and the private constructor then casts each slot.
     */
    public FragmentSmartpayQrScanTransferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSmartpayQrScanTransferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching registration ids 0 to 3; the
        // slot order must follow the base constructor's parameter order, or the casts fail.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent) bindings[6]
            , (al.com.bkt.mobile.common.smartviews.balancelabel.AppBalanceLabelComponent) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[11]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[13]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Tagged views have their tag reset to null once they have been located, so the tag is
        // free for other use.
        this.accountPicker.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.balanceLabelComponent.setTag(null);
        this.btnNext.setTag(null);
        this.edtDescription.setTag(null);
        // Registers the included error layout as a child binding so it takes part in this
        // binding's rebind cycle.
        setContainedBinding(this.layoutErrorAccounts);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvToTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the constant texts and reads every input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x40 still refreshes everything, because each mask tested in
                // executeBindings (0x51, 0x52, 0x58, 0x60) contains 0x40.
                mDirtyFlags = 0x40L;
        }
        // The child binding is invalidated as well, so it redraws too on a full refresh.
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any bit is set here, or when the included error layout has pending work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 263 goes to setVm and 90 to setErrorAccounts; any other id leaves
        // the binding unchanged and returns false, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferViewModel) variable);
        }
        else if (90 == variableId) {
            setErrorAccounts((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferViewModel Vm) {
        // Bit 0x10 is part of 0x51, 0x52 and 0x58, so a new model makes the next pass re-fetch and
        // re-register all three ObservableBoolean fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setErrorAccounts(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorAccounts) {
        // Bit 0x20 falls only in mask 0x60, which drives the account picker's visibility and the
        // error layout's state.
        this.mErrorAccounts = ErrorAccounts;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateRegistration: 0 amountEditable, 1
        // isMerchantQRTransfer, 2 the error layout, 3 nextEnabled; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onAmountEditableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onMerchantQrTransferChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLayoutErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onNextEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onAmountEditableChanged(androidx.databinding.ObservableBoolean ViewModelAmountEditable, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; returning true makes the base class
        // schedule a rebind, while other field ids are ignored.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMerchantQrTransferChanged(androidx.databinding.ObservableBoolean ViewModelIsMerchantQRTransfer, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by no mask in executeBindings; it only keeps this binding pending, and the
     * child itself is rebound by executeBindingsOn on every pass.
     */
    private boolean onLayoutErrorAccountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextEnabledChanged(androidx.databinding.ObservableBoolean ViewModelNextEnabled, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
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
        // Snapshots and clears the bits under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorAccounts = mErrorAccounts;
        androidx.databinding.ObservableBoolean vmAmountEditable = null;
        boolean vmAmountEditable_get_ = false;
        boolean notVmAmountEditable = false;
        androidx.databinding.ObservableBoolean vmIsMerchantQRTransfer = null;
        boolean vmIsMerchantQRTransferGet = false;
        androidx.databinding.ObservableBoolean vmNextEnabled2 = null;
        boolean vmNextEnabled = false;
        boolean errorAccountsIsError2 = false;
        boolean booleanIsError = false;

        // 0x5b is the union of 0x51, 0x52 and 0x58, so the view model is skipped entirely when
        // none of its bits are set.
        if ((dirtyFlags & 0x5bL) != 0) {
            // 0x51 is amountEditable (0x1), vm (0x10) and constants (0x40); if only amountEditable
            // toggled, dirtyFlags is 0x1 and just this block and the balance visibility update
            // run.
            if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.amountEditable
                    vmAmountEditable = vm.getAmountEditable();
                }
                // Called even with null, so the listener on a previous model's observable is
                // dropped when the model or the field goes away.
                updateRegistration(0, vmAmountEditable);

                // With a null model or field the value stays false, so notVmAmountEditable is
                // true: the label is shown and the input is hidden.
                if (vmAmountEditable != null) {
                    // read vm.amountEditable.get()
                    vmAmountEditable_get_ = vmAmountEditable.get();
                }

                // read !(vm.amountEditable.get())
                notVmAmountEditable = !(vmAmountEditable_get_);
            }
            // 0x52 is isMerchantQRTransfer (0x2), vm and constants; a null model or field leaves
            // the flag false.
            if ((dirtyFlags & 0x52L) != 0) {

                if (vm != null) {
                    // read vm.isMerchantQRTransfer
                    vmIsMerchantQRTransfer = vm.isMerchantQRTransfer();
                }
                updateRegistration(1, vmIsMerchantQRTransfer);

                if (vmIsMerchantQRTransfer != null) {
                    // read vm.isMerchantQRTransfer.get()
                    vmIsMerchantQRTransferGet = vmIsMerchantQRTransfer.get();
                }
            }
            // 0x58 is nextEnabled (0x8), vm and constants; a null model or field leaves the button
            // disabled.
            if ((dirtyFlags & 0x58L) != 0) {

                if (vm != null) {
                    // read vm.nextEnabled
                    vmNextEnabled2 = vm.getNextEnabled();
                }
                updateRegistration(3, vmNextEnabled2);

                if (vmNextEnabled2 != null) {
                    // read vm.nextEnabled.get()
                    vmNextEnabled = vmNextEnabled2.get();
                }
            }
        }
        // 0x60 is errorAccounts (0x20) and constants; a null state reads as no error, so
        // booleanIsError becomes true and the picker stays visible.
        if ((dirtyFlags & 0x60L) != 0) {

                if (errorAccounts != null) {
                    // read errorAccounts.isError()
                    errorAccountsIsError2 = errorAccounts.isError();
                }

                // read !(errorAccounts.isError())
                booleanIsError = !(errorAccountsIsError2);
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // The picker is shown only while there is no error; the error layout receives the
            // whole state, including null.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, booleanIsError);
            this.layoutErrorAccounts.setErrorViewState(errorAccounts);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The two values are complements, so exactly one of the balance input and the balance
            // label is visible.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.balanceInputComponent, vmAmountEditable_get_);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.balanceLabelComponent, notVmAmountEditable);
        }
        // Runs only on the first pass or after invalidateAll, and sets the static localization
        // keys for titles and the button.
        if ((dirtyFlags & 0x40L) != 0) {
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceLabelViewKt.setAmountTitleKey(this.balanceLabelComponent, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtDescription, "description");
            this.edtDescription.setSecondaryTitleText("optional");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFromTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvToTitle, "text_to");
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.btnNext.setEnabled(vmNextEnabled);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Shows or hides the description field's secondary title according to the
            // merchant-transfer flag.
            this.edtDescription.setSecondaryTitleVisibility(vmIsMerchantQRTransferGet);
        }
        // Executes the child binding last, on every pass, whether or not any bit was set.
        executeBindingsOn(layoutErrorAccounts);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that value with
     * 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.amountEditable
        flag 1 (0x2L): vm.isMerchantQRTransfer
        flag 2 (0x4L): layoutErrorAccounts
        flag 3 (0x8L): vm.nextEnabled
        flag 4 (0x10L): vm
        flag 5 (0x20L): errorAccounts
        flag 6 (0x40L): constant bindings
    flag mapping end*/
}
