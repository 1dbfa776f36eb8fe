/*
 * Binds the register-biller setup screen's views to a RegisterBillerSetupViewModel passed in
 * through setVm or setVariable. Setting the model, or a change in one of its four observed
 * ObservableFields (first payment date, last-payment-date visibility, biller, max-amount
 * visibility), ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose mask overlaps them. The full-rebind bit, set
 * by invalidateAll from the constructor, also applies the fixed localized labels. Each pass
 * re-registers the field listeners through updateRegistration, whose slot numbers 0 to 3 are the
 * local ids that onFieldChange switches on.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerSetupViewModel;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The unchecked warning comes from the casts of a plain Object to typed ObservableField in
 * onFieldChange.
 */
@SuppressWarnings("unchecked")
public class FragmentRegisterBillerSetupBindingImpl extends FragmentRegisterBillerSetupBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that mapBindings finds by resource id go into slots 23 to 31 of the bindings
        // array, which the constructor casts into the superclass fields; for example,
        // account_picker lands in slot 27 and becomes the AccountPicker argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator_account, 23);
        sViewsWithIds.put(R.id.separator_date, 24);
        sViewsWithIds.put(R.id.input_max_amount, 25);
        sViewsWithIds.put(R.id.txt_default_currency, 26);
        sViewsWithIds.put(R.id.account_picker, 27);
        sViewsWithIds.put(R.id.hcv_payment_day, 28);
        sViewsWithIds.put(R.id.sw_notify_mail, 29);
        sViewsWithIds.put(R.id.sw_notify_receive_mail, 30);
        sViewsWithIds.put(R.id.sw_notify_sms, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * A ConstraintLayout Group, so setting its visibility in executeBindings shows or hides every
     * view it references together.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    // bits 0-3: observed fields, bit 4: vm, bit 5: full rebind
    private long mDirtyFlags = -1L;

    public FragmentRegisterBillerSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 32-slot array, indices 0 to 31, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBillerSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; it must cover ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[27]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[22]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[21]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[20]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[16]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[28]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[25]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[13]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[6]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[29]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[30]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, so the
        // view's tag is free afterwards.
        this.btnCancel.setTag(null);
        this.btnNext.setTag(null);
        this.cbTermsConditions.setTag(null);
        this.datePickerLastPayment.setTag(null);
        this.ivLogo.setTag(null);
        this.kvFirstPayment.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.rbgPaymentMode.setTag(null);
        this.swLastPayment.setTag(null);
        this.tvNotifyPayMail.setTag(null);
        this.tvNotifyReceiveMail.setTag(null);
        this.tvNotifySms.setTag(null);
        this.txtBillerIdentifier.setTag(null);
        this.txtDebitAccount.setTag(null);
        this.txtInfo.setTag(null);
        this.txtLastPayment.setTag(null);
        this.txtMaxAmount.setTag(null);
        this.txtMaxAmountInfo.setTag(null);
        this.txtName.setTag(null);
        this.txtOptional.setTag(null);
        this.txtPaymentDate.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which fills every view
        // and label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit 0x20 is part of every mask
                // tested in executeBindings, so any other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, whether it came from setVm, a field change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; this is the same id setVm passes to
        // notifyPropertyChanged, and any other id returns false to tell the caller this layout has
        // no such variable.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerSetupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 4 (0x10) is in every vm-dependent mask (0x31, 0x32, 0x34, 0x38, 0x30), so a new
            // model re-reads all of its values but does not reapply the localized labels.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        // Schedules executeBindings instead of binding at once, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; an
        // unknown id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onFirstPaymentDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLastPaymentDateVisibilityChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onBillerChanged((androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem>) object, fieldId);
            case 3 :
                return onMaxAmountVisibilityChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstPaymentDateChanged(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Only fieldId 0, the id ObservableField reports when its whole value is set, marks bit 0
        // (0x1); returning true makes the base class schedule a rebind, while other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLastPaymentDateVisibilityChanged(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        // Same rule; bit 1 (0x2) selects the 0x32 visibility block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBillerChanged(androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem> Vm, int fieldId) {
        // Same rule; bit 2 (0x4) selects the 0x34 biller block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaxAmountVisibilityChanged(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        // Same rule; bit 3 (0x8) selects the 0x38 max-amount block.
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBillerGetBillerName = null;
        java.lang.String vmFirstPaymentDateGet = null;
        int vmLastPaymentDateVisibilityBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLastPaymentDateVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMaxAmountVisibility = null;
        boolean vmLastPaymentDateVisibilityGetVmLastPaymentDateVisibilityGetBoolean = false;
        java.lang.String vmBillerGetBillerIcon = null;
        java.lang.String vmBillerGetBillerIdentifier = null;
        java.lang.String vmBillerGetBillerCustomerNumber = null;
        androidx.databinding.ObservableField<BillerItem> vmBiller = null;
        BillerItem vmBillerGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFirstPaymentDate = null;
        int vmMaxAmountVisibilityBooleanViewVISIBLEViewGONE = 0;
        boolean vmMaxAmountVisibilityGetVmMaxAmountVisibilityGetBoolean = false;
        boolean vmHasTermsAndConditions = false;
        // The model is read once into a local, so every block in this pass uses the same instance
        // even if setVm runs meanwhile.
        RegisterBillerSetupViewModel vm = mVm;

        // 0x3f covers all six tracked bits. For example, a setVm while the biller field is dirty
        // gives 0x14, which enters every vm block, but 0x14 & 0x20 is 0, so the labels are
        // skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        if (vm != null) {
                            // read vm.firstPaymentDate
                            vmFirstPaymentDate = vm.getFirstPaymentDate();
                        }
                        // Registering null when vm or its field is null drops the old listener,
                        // and the key-value text is then set to null.
                        updateRegistration(0, vmFirstPaymentDate);
                        if (vmFirstPaymentDate != null) {
                            // read vm.firstPaymentDate.get()
                            vmFirstPaymentDateGet = vmFirstPaymentDate.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (vm != null) {
                            // read vm.lastPaymentDateVisibility
                            vmLastPaymentDateVisibility = vm.getLastPaymentDateVisibility();
                        }
                        updateRegistration(1, vmLastPaymentDateVisibility);
                        if (vmLastPaymentDateVisibility != null) {
                            // read vm.lastPaymentDateVisibility.get()
                            vmLastPaymentDateVisibilityGetVmLastPaymentDateVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLastPaymentDateVisibility.get());
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(vmLastPaymentDateVisibilityGetVmLastPaymentDateVisibilityGetBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read vm.lastPaymentDateVisibility.get() ? View.VISIBLE : View.GONE
                        vmLastPaymentDateVisibilityBooleanViewVISIBLEViewGONE = ((vmLastPaymentDateVisibilityGetVmLastPaymentDateVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.biller
                            vmBiller = vm.getBiller();
                        }
                        updateRegistration(2, vmBiller);
                        if (vmBiller != null) {
                            // read vm.biller.get()
                            vmBillerGet = vmBiller.get();
                        }

                    // With no biller item, all four strings stay null: the text views are blanked
                    // and setUser receives null icon and name.
                    if (vmBillerGet != null) {
                        // read vm.biller.get().getBillerIcon()
                        vmBillerGetBillerIcon = vmBillerGet.getBillerIcon();
                        // read vm.biller.get().getBillerCustomerNumber()
                        vmBillerGetBillerCustomerNumber = vmBillerGet.getBillerCustomerNumber();
                        // read vm.biller.get().billerName
                        vmBillerGetBillerName = vmBillerGet.getBillerName();
                        // read vm.biller.get().getBillerIdentifier()
                        vmBillerGetBillerIdentifier = vmBillerGet.getBillerIdentifier();
                    }
                }

                // hasTermsAndConditions is a plain call, not an observed field, so its result is
                // refreshed only when the vm changes or on a full rebind (mask 0x30).
                if (((dirtyFlags & 0x30L) != 0) && (vm != null)) {
                        // read vm.hasTermsAndConditions()
                        vmHasTermsAndConditions = vm.hasTermsAndConditions();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (vm != null) {
                            // read vm.maxAmountVisibility
                            vmMaxAmountVisibility = vm.getMaxAmountVisibility();
                        }
                        // Slot 3 ties later max-amount changes to onMaxAmountVisibilityChanged.
                        updateRegistration(3, vmMaxAmountVisibility);
                        if (vmMaxAmountVisibility != null) {
                            // read vm.maxAmountVisibility.get()
                            vmMaxAmountVisibilityGetVmMaxAmountVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmMaxAmountVisibility.get());
                        }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(vmMaxAmountVisibilityGetVmMaxAmountVisibilityGetBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read vm.maxAmountVisibility.get() ? View.VISIBLE : View.GONE
                        vmMaxAmountVisibilityBooleanViewVISIBLEViewGONE = ((vmMaxAmountVisibilityGetVmMaxAmountVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The localized label keys are applied only on a full rebind (0x20), meaning at
        // construction and after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            ButtonsWithTitleKt.setLocalizedTitleText(this.btnCancel, "cancel_biller");
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            AppCheckboxWithoutClickKt.setLocalizedText(this.cbTermsConditions, "terms_conditions");
            AppDatePickerKt.setLocalizedHintText(this.datePickerLastPayment, "select_a_date");
            BindingAdaptersKt.setLocalizedKeyText(this.kvFirstPayment, "first_payment");
            RadioButtonsGroupViewKt.localizedTitleText(this.rbgPaymentMode, "payment_mode");
            ExtensionKt.setLocalizedText(this.tvNotifyPayMail, "notify_by_email_when_paid");
            ExtensionKt.setLocalizedText(this.tvNotifyReceiveMail, "notify_by_email_when_received");
            ExtensionKt.setLocalizedText(this.tvNotifySms, "notify_by_sms");
            ExtensionKt.setLocalizedText(this.txtDebitAccount, "debit_account");
            ExtensionKt.setLocalizedText(this.txtLastPayment, "last_payment");
            ExtensionKt.setLocalizedText(this.txtMaxAmount, "maximum_amount");
            ExtensionKt.setLocalizedText(this.txtMaxAmountInfo, "info_payment_max_amount");
            ExtensionKt.setLocalizedText(this.txtOptional, "optional");
            ExtensionKt.setLocalizedText(this.txtPaymentDate, "payment_date");
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The checkbox follows the vm's terms-and-conditions flag, which is false when vm is
            // null.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.cbTermsConditions, vmHasTermsAndConditions);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The same boolean drives both views: when the date picker is VISIBLE the switch is
            // checked, and when it is GONE the switch is unchecked.
            this.datePickerLastPayment.setVisibility(vmLastPaymentDateVisibilityBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swLastPayment, vmLastPaymentDateVisibilityGetVmLastPaymentDateVisibilityGetBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The biller icon and name feed the profile image; the third argument is always 0.
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivLogo, vmBillerGetBillerIcon, vmBillerGetBillerName, java.lang.Integer.valueOf(0));
            // The customer number goes into txtBillerIdentifier and the identifier into txtInfo,
            // as read from the biller item above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBillerIdentifier, vmBillerGetBillerCustomerNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInfo, vmBillerGetBillerIdentifier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, vmBillerGetBillerName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for mask 0x31, so the first-payment value updates on a date change, a new vm or
            // a full rebind.
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvFirstPayment, vmFirstPaymentDateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Hides or shows the whole max-amount group through the Group's visibility.
            this.mboundView10.setVisibility(vmMaxAmountVisibilityBooleanViewVISIBLEViewGONE);
        }
    }
}
