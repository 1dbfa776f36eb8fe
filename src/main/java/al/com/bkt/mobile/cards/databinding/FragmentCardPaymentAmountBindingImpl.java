/*
 * Binds the card payment amount screen to a CardPaymentAmountViewModel, to an ErrorViewState for
 * the account picker and to a nested error-layout binding. Setters and observable-field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose masks match. The view model's amountEnabled and
 * nextEnabled observables drive the amount input and the Next button, while the error state
 * toggles the account picker and feeds the nested error binding. Invalidation, pending checks and
 * the lifecycle owner are all forwarded to the nested binding.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCardPaymentAmountBindingImpl extends FragmentCardPaymentAmountBinding {

    /**
     * Describes the 14 binding slots: the view in slot 1 includes layout_error_small, and that
     * layout's binding lands in slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to slots 10 to 13 so mapBindings can
     * find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {9},
            new int[] {R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.ll_card_information, 10);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.selectedCard, 11);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.rbg_amount_type, 12);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.groupAmountType, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree and fills a 14-element array by slot, which the private
     * constructor then casts into the typed fields.
     */
    public FragmentCardPaymentAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCardPaymentAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, matching ids 0 to 2 in onFieldChange; each cast
        // depends on the slot numbering in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[5]
            , (al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.CardKeyValueInfoView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the lookup tags that mapBindings used to locate each bound view.
        this.accountPicker.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.clDebtInformation.setTag(null);
        // Links the included error layout's binding to this one as a contained binding.
        setContainedBinding(this.layoutAccountPickerErrors);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmountType.setTag(null);
        this.tvCardInformation.setTag(null);
        this.tvFrom.setTag(null);
        // Stores this binding on the root view so a later bind on the same root returns it.
        setRootTag(root);
        // Schedules the first full pass; until this call, mDirtyFlags holds all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x20, which every mask in executeBindings includes, so the next
                // pass recomputes every view: 0x20 ANDed with 0x2d, 0x29, 0x2c or 0x30 is nonzero.
                mDirtyFlags = 0x20L;
        }
        layoutAccountPickerErrors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work queued in the nested error binding, which executeBindings flushes at
        // its end.
        if (layoutAccountPickerErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; any other id returns false, so callers learn that this layout has
        // no such variable.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.cards.credit.ui.payment.amount.CardPaymentAmountViewModel) variable);
        }
        else if (BR.accountPickerErrorViewState == variableId) {
            setAccountPickerErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.cards.credit.ui.payment.amount.CardPaymentAmountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x8 is part of masks 0x2d, 0x29 and 0x2c, so a new view model re-reads both
            // observables but leaves the account picker untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAccountPickerErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountPickerErrorViewState) {
        this.mAccountPickerErrorViewState = AccountPickerErrorViewState;
        synchronized(this) {
            // Flag 0x10 matches only mask 0x30, so a new error state refreshes only the picker's
            // visibility and the nested error layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.accountPickerErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested error binding observes with the same lifecycle owner as this
        // one.
        layoutAccountPickerErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateRegistration, 0 for amountEnabled and 2
        // for nextEnabled; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAmountEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutErrors((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onChangeNextEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmountEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AmountEnabled, int fieldId) {
        // Only whole-value notifications mark flag 0x1; these use BR._all, as ObservableField.set
        // sends. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrors(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextEnabled(androidx.databinding.ObservableField<java.lang.Boolean> NextEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works on one view model and one
        // error state.
        al.com.bkt.mobile.cards.credit.ui.payment.amount.CardPaymentAmountViewModel vm = mVm;
        boolean nextEnabledGet = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountPickerErrorViewState = mAccountPickerErrorViewState;
        boolean amountEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> amountEnabled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> nextEnabled = null;
        boolean accountPickerErrorViewStateIsError = false;
        int accountPickerVisibility = 0;

        // 0x2d combines flags 0x1, 0x4, 0x8 and 0x20, every reason to read either view model
        // observable.
        if ((dirtyFlags & 0x2dL) != 0) {

                // 0x29 is 0x20, 0x8 and 0x1 together: the amount flag, a new view model, or full
                // invalidation. safeUnbox turns a null field or value into false.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (vm != null) {
                            // read vm.amountEnabled
                            amountEnabled = vm.getAmountEnabled();
                        }
                        // Moves listener slot 0 to the current observable so later set calls reach
                        // onFieldChange; with a null view model it is given null.
                        updateRegistration(0, amountEnabled);

                        // read vm.amountEnabled.get()
                        amountEnabledGet = safeUnbox(amountEnabled != null ? amountEnabled.get() : null);
                }
                // 0x2c is 0x20, 0x8 and 0x4 together, for the Next button's observable, which is
                // read the same way as amountEnabled.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (vm != null) {
                            // read vm.nextEnabled
                            nextEnabled = vm.getNextEnabled();
                        }
                        updateRegistration(2, nextEnabled);

                        // read vm.nextEnabled.get()
                        nextEnabledGet = safeUnbox(nextEnabled != null ? nextEnabled.get() : null);
                }
        }
        // 0x30 is 0x20 and 0x10 together: a new error state or full invalidation. A null state
        // counts as no error.
        if ((dirtyFlags & 0x30L) != 0) {



                if (accountPickerErrorViewState != null) {
                    // read accountPickerErrorViewState.isError()
                    accountPickerErrorViewStateIsError = accountPickerErrorViewState.isError();
                }

                dirtyFlags |= accountPickerErrorViewStateIsError ? 0x80L : 0x40L;

                // the account picker is hidden while an error is shown
                if (accountPickerErrorViewStateIsError) {
                    accountPickerVisibility = View.INVISIBLE;
                }
        }
        // accountPickerVisibility stays 0, which is View.VISIBLE, unless isError() is true, which
        // gives INVISIBLE; the same state, even null, is handed to the nested error binding.
        if ((dirtyFlags & 0x30L) != 0) {

            this.accountPicker.setVisibility(accountPickerVisibility);
            this.layoutAccountPickerErrors.setErrorViewState(accountPickerErrorViewState);
        }
        // Applies the unboxed amountEnabled value, which is false when the view model or its field
        // is null.
        if ((dirtyFlags & 0x29L) != 0) {

            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountInputEnable(this.balanceInputComponent, amountEnabledGet);
        }
        // Fixed localization keys are applied only when 0x20 is set, so only after invalidateAll
        // and not on ordinary observable changes.
        if ((dirtyFlags & 0x20L) != 0) {

            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.clDebtInformation, "debt_information");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountType, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCardInformation, "card_information");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
        }
        // The Next button's enabled state follows vm.nextEnabled and is false when that is absent.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.btnNext.setEnabled(nextEnabledGet);
        }
        // Runs the nested error binding's pending work last, so the state set on it above shows up
        // in this same pass.
        executeBindingsOn(layoutAccountPickerErrors);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.amountEnabled
        flag 1 (0x2L): layoutAccountPickerErrors
        flag 2 (0x4L): vm.nextEnabled
        flag 3 (0x8L): vm
        flag 4 (0x10L): accountPickerErrorViewState
        flag 5 (0x20L): null
    flag mapping end*/
}
