/*
 * Binds the digital loan confirmation screen's views to a confirmation view model and an error
 * view state through the androidx data binding library. Setters and observable callbacks set bits
 * in mDirtyFlags and schedule a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose inputs changed. Bit 0x10 stands for a full rebind: invalidateAll
 * sets it, and every update block in executeBindings tests a mask that includes it. The included
 * error layout is a child binding, and this binding forwards invalidation, pending checks, the
 * lifecycle owner and execution to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDigitalLoanConfirmationBindingImpl extends FragmentDigitalLoanConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 27 binding slots. The one include, layout_error_small, sits inside the view at
        // slot 1 (clRoot), and its binding is stored at slot 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {17},
            new int[] {R.layout.layout_error_small});
        // These views carry an id but no binding expression, so mapBindings places them by id into
        // slots 15 to 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider2, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_user, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_name, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_loan_type, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_loan_type_desc, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_value_amount, 22);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_period, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_first_installment_date, 24);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_start_date, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.detail_barrier, 26);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDigitalLoanConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 27-slot Object array, which the
        // private constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalLoanConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 for the included error binding and
        // slot 1 for vm.buttonEnabled, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[14]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[18]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            );
        // The layout tags that marked these views for mapBindings are not needed once the views
        // sit in fields, so they are reset to null.
        this.btnConfirm.setTag(null);
        this.cbCrkTerms.setTag(null);
        this.cbTermsConditions.setTag(null);
        this.clRoot.setTag(null);
        this.kvPersonalNumber.setTag(null);
        this.kvTelephone.setTag(null);
        this.kvlDetails.setTag(null);
        // Registers the include as a child binding, which ties it to this binding's rebind cycle.
        setContainedBinding(this.layoutErrorDetails);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvApplicantTitle.setTag(null);
        this.tvLoanTypeTitle.setTag(null);
        this.tvPaymentPlan.setTag(null);
        this.tvTitleAmount.setTag(null);
        this.tvTitleFirstInstallmentDate.setTag(null);
        this.tvTitlePeriod.setTag(null);
        this.tvTitleStartDate.setTag(null);
        // setRootTag stores this binding on the root view so lookups on that view return it;
        // invalidateAll then queues the first full bind and replaces the all-ones initial flags
        // with 0x10.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone is enough: every mask tested in
                // executeBindings (0x10, 0x16, 0x18) includes it, so the next pass refreshes all
                // views.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        layoutErrorDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this binding or the included error binding still has changes that
            // have not been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding unchanged and makes the method return false.
        boolean variableSet = true;
        // 263: vm, 176: paymentPlan
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.digitalloan.confirmation.DigitalLoanConfirmationViewModel) variable);
        }
        else if (176 == variableId) {
            setPaymentPlan((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.digitalloan.confirmation.DigitalLoanConfirmationViewModel Vm) {
        // Bit 0x4 matches only mask 0x16 in executeBindings, so only the confirm button's enabled
        // state is recomputed. notifyPropertyChanged lets observers of this binding see that the
        // vm id changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setPaymentPlan(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState PaymentPlan) {
        // Bit 0x8 matches only mask 0x18. The next pass therefore recomputes the visibility of the
        // details list and the error layout and hands the state to the include. The texts and the
        // button are left alone.
        this.mPaymentPlan = PaymentPlan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class that a rebind is needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorDetails((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeVmButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorDetails(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorDetails, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonEnabled(androidx.databinding.ObservableBoolean VmButtonEnabled, int fieldId) {
        // Only a whole-value change (fieldId 0) of the ObservableBoolean counts. It sets bit 0x2,
        // which mask 0x16 picks up to refresh the button.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock before any view work. A setter that
            // runs during this pass then sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works on one consistent pair of
        // inputs.
        al.com.bkt.mobile.ui.digitalloan.confirmation.DigitalLoanConfirmationViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState paymentPlan = mPaymentPlan;
        androidx.databinding.ObservableBoolean vmButtonEnabled = null;
        boolean vmButtonEnabledGet = false;
        boolean paymentPlanError = false;
        boolean paymentPlanErrorNot = false;

        // Mask 0x16 covers vm.buttonEnabled (0x2), vm (0x4) and a full rebind (0x10).
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.buttonEnabled
                    vmButtonEnabled = vm.isButtonEnabled();
                }
                // Moves the slot 1 listener onto the current observable. When vm is null it passes
                // null, which unregisters the old listener, and the button falls back to disabled
                // because vmButtonEnabledGet stays false.
                updateRegistration(1, vmButtonEnabled);

                if (vmButtonEnabled != null) {
                    // read vm.buttonEnabled.get()
                    vmButtonEnabledGet = vmButtonEnabled.get();
                }
        }
        // Mask 0x18 covers paymentPlan (0x8) and a full rebind. A null paymentPlan counts as no
        // error, so the details list shows and the error layout hides.
        if ((dirtyFlags & 0x18L) != 0) {

                if (paymentPlan != null) {
                    // read paymentPlan.error
                    paymentPlanError = paymentPlan.isError();
                }
                // read !paymentPlan.error
                paymentPlanErrorNot = !paymentPlanError;
        }
        // The localized texts depend on no variable, so they are set only on a full rebind. For
        // example, a lone setVm call (bit 0x4) skips this block.
        if ((dirtyFlags & 0x10L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.cbCrkTerms, "accept_crk_history");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.cbTermsConditions, "terms_conditions");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvPersonalNumber, "id_personal_number");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTelephone, "telephone");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvApplicantTitle, "applicant");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvLoanTypeTitle, "loan_type");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPaymentPlan, "digital_loan_payment_plan");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTitleAmount, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTitleFirstInstallmentDate, "first_installment_date");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTitlePeriod, "digital_loan_period_in_months");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTitleStartDate, "start_date");
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.btnConfirm.setEnabled(vmButtonEnabledGet);
        }
        // The two visibility values are complements, so exactly one of the details list and the
        // error layout is shown. For example, isError() true hides kvlDetails and shows the error
        // root.
        if ((dirtyFlags & 0x18L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvlDetails, paymentPlanErrorNot);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.layoutErrorDetails.getRoot(), paymentPlanError);
            // Setting the include's variable marks it dirty, and executeBindingsOn below applies
            // it in this same pass.
            this.layoutErrorDetails.setErrorViewState(paymentPlan);
        }
        // Runs the included binding's pending work after this binding's own updates, including the
        // state just handed to it.
        executeBindingsOn(layoutErrorDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorDetails
        flag 1 (0x2L): vm.buttonEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): paymentPlan
        flag 4 (0x10L): null
    flag mapping end*/
}
