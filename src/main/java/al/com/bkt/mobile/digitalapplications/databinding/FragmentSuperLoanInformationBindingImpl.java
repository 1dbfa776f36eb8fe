/*
 * Runs the binding for the loan information form. Four loading observables and four error view
 * states feed four progress animations and four included small-error layouts. Each setter stores
 * its variable, sets its dirty bit under the lock and requests a rebind, and changes inside a
 * loading observable reach onFieldChange through the registration made in its setter.
 * executeBindings snapshots and clears the flags, pushes only the values whose bit or the
 * full-rebind bit is set, then runs the included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach all four includes, keeping them in step with this binding.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.digitalapplications.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dirty bits: 0x1 is the included errorLoanPurpose, 0x2 is the included errorInterestType, 0x4 is
 * the included errorInstallmentDate, 0x8 is the included errorSaleChannel, 0x10 is
 * installmentDateErrorViewState, 0x20 is installmentDateLoadingState, 0x40 is
 * interestTypeErrorViewState, 0x80 is interestTypeLoadingState, 0x100 is loanPurposeErrorViewState,
 * 0x200 is loanPurposeLoadingState, 0x400 is saleChannelErrorViewState, 0x800 is
 * saleChannelLoadingState, 0x1000 is a full rebind.
 */
public class FragmentSuperLoanInformationBindingImpl extends FragmentSuperLoanInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 is the total slot count also passed to mapBindings. setIncludes(5, ...) hangs the
        // four layout_error_small includes under the LinearLayout in slot 5 and places their
        // bindings in slots 14, 18, 22 and 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(5
            , new String[] {"layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small"}
            , new int[] {14, 18, 22, 26}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // These are views with ids but no expressions. The numbering skips the include slots, so
        // each picker (13, 17, 21, 25) is followed by an error include and then a barrier (15, 19,
        // 23, 27). Slots 1 to 4 carry expressions and are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stage_step_view, 6);
        sViewsWithIds.put(R.id.tv_loan_amount, 7);
        sViewsWithIds.put(R.id.et_loan_amount, 8);
        sViewsWithIds.put(R.id.tv_loan_amount_currency, 9);
        sViewsWithIds.put(R.id.tv_loan_amount_information, 10);
        sViewsWithIds.put(R.id.barrier_loan_amount, 11);
        sViewsWithIds.put(R.id.tv_loan_purpose, 12);
        sViewsWithIds.put(R.id.drop_down_loan_purpose, 13);
        sViewsWithIds.put(R.id.barrier_loan_purpose, 15);
        sViewsWithIds.put(R.id.tv_interest_type, 16);
        sViewsWithIds.put(R.id.drop_down_interest_type, 17);
        sViewsWithIds.put(R.id.barrier_interest_type, 19);
        sViewsWithIds.put(R.id.tv_installment_date, 20);
        sViewsWithIds.put(R.id.hcv_installment_date, 21);
        sViewsWithIds.put(R.id.barrier_installment_date, 23);
        sViewsWithIds.put(R.id.tv_sale_channel, 24);
        sViewsWithIds.put(R.id.drop_down_sale_channel, 25);
        sViewsWithIds.put(R.id.barrier_sale_channel, 27);
        sViewsWithIds.put(R.id.btn_next, 28);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 5 is held only so its tag can be cleared. It is the parent that the four includes are
     * attached to.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FragmentSuperLoanInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentSuperLoanInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 sizes the listener table for ids 0 to 7, matching the cases in
        // onFieldChange. Every cast depends on the slot numbers in the static tables, and a view
        // of another type in a slot throws ClassCastException here.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[28]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[17]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[13]
            , (al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView) bindings[25]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[22]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[18]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[14]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[26]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.stepview.StageStepView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            );
        // Linking each include to this binding routes its rebind requests to this binding, so
        // includes are refreshed within this binding's pass rather than on their own.
        setContainedBinding(this.errorLoanPurpose);
        setContainedBinding(this.errorInterestType);
        setContainedBinding(this.errorInstallmentDate);
        setContainedBinding(this.errorSaleChannel);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags on the root, slot 5 and the four progress views were only markers for
        // mapBindings, so they are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.nonBlockingProgressInstallmentDate.setTag(null);
        this.nonBlockingProgressInterestType.setTag(null);
        this.nonBlockingProgressLoanPurpose.setTag(null);
        this.nonBlockingProgressSaleChannel.setTag(null);
        setRootTag(root);
        // The first invalidateAll replaces the all-ones start value with 0x1000 and schedules a
        // pass, so each view is set once even if no variable is ever supplied. In that case the
        // progress views get false and the includes get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 alone makes a full pass, because every mask in executeBindings contains
                // it.
                mDirtyFlags = 0x1000L;
        }
        // Each include keeps its own flags, so each is invalidated separately. Their rebind
        // requests come back to this binding through setContainedBinding.
        errorLoanPurpose.invalidateAll();
        errorInterestType.invalidateAll();
        errorInstallmentDate.invalidateAll();
        errorSaleChannel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when this binding's own flags are set or any of the four includes has
            // pending work. The includes are only asked once the own flags are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLoanPurpose.hasPendingBindings()) {
            return true;
        }
        if (errorInterestType.hasPendingBindings()) {
            return true;
        }
        if (errorInstallmentDate.hasPendingBindings()) {
            return true;
        }
        if (errorSaleChannel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setters. An id this layout does not declare leaves
        // variableSet false so the caller can tell it was ignored. A value of the wrong type for a
        // known id throws ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.installmentDateErrorViewState == variableId) {
            setInstallmentDateErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.installmentDateLoadingState == variableId) {
            setInstallmentDateLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.interestTypeErrorViewState == variableId) {
            setInterestTypeErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.interestTypeLoadingState == variableId) {
            setInterestTypeLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.loanPurposeErrorViewState == variableId) {
            setLoanPurposeErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.loanPurposeLoadingState == variableId) {
            setLoanPurposeLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.saleChannelErrorViewState == variableId) {
            setSaleChannelErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.saleChannelLoadingState == variableId) {
            setSaleChannelLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstallmentDateErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState InstallmentDateErrorViewState) {
        // The error view state is stored without updateRegistration. This binding therefore marks
        // 0x10 only when the setter runs again, not when something inside the object changes.
        this.mInstallmentDateErrorViewState = InstallmentDateErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs listeners of this binding itself, which is a
        // BaseObservable. requestRebind then schedules the pass that reads the stored value.
        notifyPropertyChanged(BR.installmentDateErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setInstallmentDateLoadingState(@Nullable androidx.databinding.ObservableBoolean InstallmentDateLoadingState) {
        // updateRegistration moves listener id 4 from the previous observable to this one. Later
        // set calls on the new ObservableBoolean reach onFieldChange case 4, while the old one is
        // no longer heard. Passing null only unregisters.
        updateRegistration(4, InstallmentDateLoadingState);
        this.mInstallmentDateLoadingState = InstallmentDateLoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.installmentDateLoadingState);
        super.requestRebind();
    }

    @Override
    public void setInterestTypeErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState InterestTypeErrorViewState) {
        this.mInterestTypeErrorViewState = InterestTypeErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.interestTypeErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setInterestTypeLoadingState(@Nullable androidx.databinding.ObservableBoolean InterestTypeLoadingState) {
        // Same pattern with listener id 5 and bit 0x80. onChangeInterestTypeLoadingState sets the
        // same 0x80, so replacing the observable and changing its value cause the same update.
        updateRegistration(5, InterestTypeLoadingState);
        this.mInterestTypeLoadingState = InterestTypeLoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.interestTypeLoadingState);
        super.requestRebind();
    }

    @Override
    public void setLoanPurposeErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState LoanPurposeErrorViewState) {
        this.mLoanPurposeErrorViewState = LoanPurposeErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loanPurposeErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLoanPurposeLoadingState(@Nullable androidx.databinding.ObservableBoolean LoanPurposeLoadingState) {
        // Listener id 6 and bit 0x200 tie this observable to the loan purpose progress view in
        // executeBindings.
        updateRegistration(6, LoanPurposeLoadingState);
        this.mLoanPurposeLoadingState = LoanPurposeLoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.loanPurposeLoadingState);
        super.requestRebind();
    }

    @Override
    public void setSaleChannelErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState SaleChannelErrorViewState) {
        this.mSaleChannelErrorViewState = SaleChannelErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.saleChannelErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setSaleChannelLoadingState(@Nullable androidx.databinding.ObservableBoolean SaleChannelLoadingState) {
        // Listener id 7 and bit 0x800. The sale channel progress view is updated when either this
        // setter runs or the registered observable changes.
        updateRegistration(7, SaleChannelLoadingState);
        this.mSaleChannelLoadingState = SaleChannelLoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.saleChannelLoadingState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include keeps its own lifecycle owner, so the owner given here, null included, is
        // passed to all four.
        super.setLifecycleOwner(lifecycleOwner);
        errorLoanPurpose.setLifecycleOwner(lifecycleOwner);
        errorInterestType.setLifecycleOwner(lifecycleOwner);
        errorInstallmentDate.setLifecycleOwner(lifecycleOwner);
        errorSaleChannel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the included error bindings and 4 to 7 are the loading observables
        // registered in the setters. Any other id returns false and schedules nothing. A true
        // result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLoanPurpose((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeErrorInterestType((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onChangeErrorInstallmentDate((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onChangeErrorSaleChannel((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onChangeInstallmentDateLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeInterestTypeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeLoanPurposeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSaleChannelLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLoanPurpose(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorLoanPurpose, int fieldId) {
        // Only a whole-object change, BR._all, marks 0x1. A change reported for a single property
        // of the include returns false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorInterestType(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorInterestType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorInstallmentDate(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorInstallmentDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorSaleChannel(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorSaleChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstallmentDateLoadingState(androidx.databinding.ObservableBoolean InstallmentDateLoadingState, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so each value change lands here and marks
        // 0x20, the same bit the setter uses.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInterestTypeLoadingState(androidx.databinding.ObservableBoolean InterestTypeLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoanPurposeLoadingState(androidx.databinding.ObservableBoolean LoanPurposeLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaleChannelLoadingState(androidx.databinding.ObservableBoolean SaleChannelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter running during this pass sets
            // fresh bits that bring another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A value stored by a concurrent setter
        // may already be used in this pass, and its dirty bit still causes one more pass.
        al.com.bkt.mobile.framework.viewstate.ErrorViewState installmentDateErrorViewState = mInstallmentDateErrorViewState;
        androidx.databinding.ObservableBoolean installmentDateLoadingState = mInstallmentDateLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState interestTypeErrorViewState = mInterestTypeErrorViewState;
        androidx.databinding.ObservableBoolean interestTypeLoadingState = mInterestTypeLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState loanPurposeErrorViewState = mLoanPurposeErrorViewState;
        androidx.databinding.ObservableBoolean loanPurposeLoadingState = mLoanPurposeLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState saleChannelErrorViewState = mSaleChannelErrorViewState;
        androidx.databinding.ObservableBoolean saleChannelLoadingState = mSaleChannelLoadingState;
        // Each mask pairs one variable's bit with the full-rebind bit 0x1000. After
        // setLoanPurposeLoadingState the flags are 0x200: 0x200 & 0x1200 is non-zero, so the loan
        // purpose progress view is updated, while 0x200 & 0x1100 is zero, so the loan purpose
        // error include is left as it is. A null observable gives false.
        if ((dirtyFlags & 0x1200L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgressLoanPurpose, loanPurposeLoadingState!=null&&loanPurposeLoadingState.get());
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // Setting the include's variable marks that include dirty. It is then executed at the
            // end of this pass.
            this.errorLoanPurpose.setErrorViewState(loanPurposeErrorViewState);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgressInterestType, interestTypeLoadingState!=null&&interestTypeLoadingState.get());
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.errorInterestType.setErrorViewState(interestTypeErrorViewState);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgressInstallmentDate, installmentDateLoadingState!=null&&installmentDateLoadingState.get());
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.errorInstallmentDate.setErrorViewState(installmentDateErrorViewState);
        }
        // Bits 0x1 to 0x8, set by the include callbacks, appear in no mask. They only keep this
        // binding pending until this pass clears them.
        if ((dirtyFlags & 0x1800L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgressSaleChannel, saleChannelLoadingState!=null&&saleChannelLoadingState.get());
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.errorSaleChannel.setErrorViewState(saleChannelErrorViewState);
        }
        // The includes run after this binding has pushed their error view states, so each include
        // binds the values set above in the same pass.
        executeBindingsOn(errorLoanPurpose);
        executeBindingsOn(errorInterestType);
        executeBindingsOn(errorInstallmentDate);
        executeBindingsOn(errorSaleChannel);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
