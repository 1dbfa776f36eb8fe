/*
 * Keeps the bill detail layout in step with a BillDetailViewModel. setVm and four observables of
 * the view model (overdue text, its visibility, the next-button state and amount editability) each
 * set one bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * re-reads and re-registers only the affected observables, and updates the matching views. The
 * bill detail itself is read without a listener, so the biller name and logo refresh only when a
 * view model is set or everything is invalidated. Localized texts use constant keys and are
 * written only on a full invalidation.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBillDetailBindingImpl extends FragmentBillDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The account picker is the only view with no binding expression, so its id is mapped to
        // slot 9 for mapBindings. It is also the one view field whose tag is not cleared below.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.account_picker, 9);
    }
    private final android.widget.ScrollView mboundView0;
    /**
     * Bits guarded by this: 0x1 is the overdue text, 0x2 the overdue visibility, 0x4 next enabled,
     * 0x8 amount editable, 0x10 a new view model and 0x20 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields match the observables registered under ids 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[9]
            , (al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent) bindings[5]
            , (al.com.bkt.mobile.common.smartviews.balancelabel.AppBalanceLabelComponent) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.balanceInputComponent.setTag(null);
        this.balanceLabelComponent.setTag(null);
        this.btnNext.setTag(null);
        this.datePayment.setTag(null);
        this.edtDetails.setTag(null);
        this.infoView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFrom.setTag(null);
        this.txtOverdue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough because every mask below includes it, so one pass
                // refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 263, the same id that setVm announces. Other ids return false
        // without changing anything.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of every group mask. A new view model therefore re-reads all values
            // and moves every listener to its own observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings, and an unknown id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOverdueText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOverdueTextVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsAmountEditable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOverdueText(androidx.databinding.ObservableField<java.lang.String> VmOverdueText, int fieldId) {
        // Only field id 0 marks the overdue text dirty; any other id returns false without
        // requesting a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOverdueTextVisibility(androidx.databinding.ObservableBoolean VmOverdueTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextEnabled(androidx.databinding.ObservableBoolean VmNextEnabled, int fieldId) {
        // Bit 0x4 affects only the enabled state of the next button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAmountEditable(androidx.databinding.ObservableBoolean VmIsAmountEditable, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshots and clears the bits under the lock, so changes that arrive during the pass
        // trigger another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmOverdueText = null;
        androidx.databinding.ObservableBoolean vmOverdueTextVisibility = null;
        java.lang.String vmOverdueTextGet = null;
        int vmBillDetailAvailableBalanceVmOverdueTextVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmIsAmountEditable = null;
        java.lang.String vmBillDetailBillerName = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail vmBillDetail = null;
        boolean vmIsAmountEditableGet = false;
        androidx.databinding.ObservableBoolean vmNextEnabled = null;
        boolean vmNextEnabledGet = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetailViewModel vm = mVm;
        boolean vmIsAmountEditableGetNot = false;
        java.lang.String vmBillDetailBillerLogo = null;
        boolean vmOverdueTextVisibilityGet = false;

        // Each nested mask pairs 0x30 (a new view model or a full pass) with one observable's bit.
        // The mask 0x30 alone guards the unobserved bill detail.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.overdueText
                    vmOverdueText = vm.getOverdueText();
                }
                // Passing a null observable drops the listener held under id 0.
                updateRegistration(0, vmOverdueText);


                if (vmOverdueText != null) {
                    // read vm.overdueText.get()
                    vmOverdueTextGet = vmOverdueText.get();
                }
            }
            // There is no updateRegistration here, so later changes to the bill detail inside the
            // same view model do not cause a rebind.
            if ((dirtyFlags & 0x30L) != 0) {
                if (vm != null) {
                    // read vm.billDetail
                    vmBillDetail = vm.getBillDetail();
                }


                if (vmBillDetail != null) {
                    // read vm.billDetail.billerLogo
                    vmBillDetailBillerLogo = vmBillDetail.getBillerLogo();
                    // read vm.billDetail.billerName
                    vmBillDetailBillerName = vmBillDetail.getBillerName();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.overdueTextVisibility
                    vmOverdueTextVisibility = vm.getOverdueTextVisibility();
                }
                updateRegistration(1, vmOverdueTextVisibility);


                if (vmOverdueTextVisibility != null) {
                    // read vm.overdueTextVisibility.get()
                    vmOverdueTextVisibilityGet = vmOverdueTextVisibility.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmOverdueTextVisibilityGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read vm.overdueTextVisibility.get() ? View.VISIBLE : View.GONE
                vmBillDetailAvailableBalanceVmOverdueTextVisibilityViewVISIBLEViewGONE = ((vmOverdueTextVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.nextEnabled
                    vmNextEnabled = vm.getNextEnabled();
                }
                updateRegistration(2, vmNextEnabled);


                if (vmNextEnabled != null) {
                    // read vm.nextEnabled.get()
                    vmNextEnabledGet = vmNextEnabled.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.isAmountEditable
                    vmIsAmountEditable = vm.isAmountEditable();
                }
                updateRegistration(3, vmIsAmountEditable);


                if (vmIsAmountEditable != null) {
                    // read vm.isAmountEditable.get()
                    vmIsAmountEditableGet = vmIsAmountEditable.get();
                }


                // read !vm.isAmountEditable.get()
                vmIsAmountEditableGetNot = !vmIsAmountEditableGet;
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The two components always receive opposite values, so the editable input and the
            // read-only label are driven as alternatives.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.balanceInputComponent, vmIsAmountEditableGet);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.balanceLabelComponent, vmIsAmountEditableGetNot);
        }
        // The localized texts use constant keys and are written only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceLabelViewKt.setAmountTitleKey(this.balanceLabelComponent, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePayment, "title_transfer_date");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.edtDetails, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtDetails, "details");
            al.com.bkt.mobile.uicomponents.InformationViewKt.setLocalizedTitleText(this.infoView, "bill_info");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtFrom, "text_from");
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The button is disabled when the view model or nextEnabled is null, since the flag's
            // default is false.
            this.btnNext.setEnabled(vmNextEnabledGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            al.com.bkt.mobile.uicomponents.InformationViewKt.bindInfoTitle(this.infoView, vmBillDetailBillerName);
            al.com.bkt.mobile.uicomponents.InformationViewKt.bindImageWithName(this.infoView, vmBillDetailBillerLogo, vmBillDetailBillerName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The overdue text and its visibility are separate observables with separate bits, so
            // either can change without rewriting the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOverdue, vmOverdueTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.txtOverdue.setVisibility(vmBillDetailAvailableBalanceVmOverdueTextVisibilityViewVISIBLEViewGONE);
        }
    }
}
