/*
 * Binds the transfer-between-own-accounts screen to its view model and state objects, tracks what
 * changed in a bitmask, and applies only the view updates that change affects. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears that mask, works out visibilities and the enabled state, and pushes them to the views
 * and to the two included error layouts. Bit 0x100 means a full refresh and is part of every
 * update mask, so invalidateAll, which the constructor calls, makes every block run once. The
 * included error bindings are invalidated, checked for pending work and rebound together with this
 * one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTransferBetweenMyAccountsBindingImpl extends FragmentTransferBetweenMyAccountsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves seventeen binding slots; slot 1, the inner ConstraintLayout, holds two included
        // error layouts placed in slots 12 and 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium", "layout_error_medium"},
            new int[] {12, 13},
            new int[] {R.layout.layout_error_medium, R.layout.layout_error_medium});
        // Views that have ids but no binding expressions are mapped to slots 14 to 16, so the
        // constructor can pass the two barriers and the guideline to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_from_account, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_to_account, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.guideline_vertical, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTransferBetweenMyAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-element array indexed by the
        // slot numbers above; the private constructor then casts those entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTransferBetweenMyAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[3]
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[12]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Mapped views have their tags cleared so the markers used to locate them do not stay on
        // the views.
        this.accountPickerFrom.setTag(null);
        this.accountPickerTo.setTag(null);
        this.animationNoSecondAccount.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.datePicker.setTag(null);
        this.edtDetails.setTag(null);
        // Registers the included error bindings as children of this one, so they are rebound and
        // invalidated along with it.
        setContainedBinding(this.layoutErrorFromAccount);
        setContainedBinding(this.layoutErrorToAccount);
        // The scroll root and the inner layout have no public field, so they are kept here
        // privately.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEmptyStateInfo.setTag(null);
        this.txtFrom.setTag(null);
        this.txtTo.setTag(null);
        setRootTag(root);
        // This runs after field initializers, so the -1 start value of mDirtyFlags is replaced by
        // the full-refresh bit 0x100 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x100 alone is enough: every update mask
                // in executeBindings contains it.
                mDirtyFlags = 0x100L;
        }
        layoutErrorFromAccount.invalidateAll();
        layoutErrorToAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any dirty bit is set here or in either included error binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorFromAccount.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorToAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not handle, so a caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (238 == variableId) {
            setToAccountErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (216 == variableId) {
            setSelectedCurrency((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsViewModel) variable);
        }
        else if (108 == variableId) {
            setFromAccountErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (237 == variableId) {
            setToAccountEmptyState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToAccountErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ToAccountErrorViewState) {
        // Each setter stores its value, sets its own dirty bit under the lock, announces the
        // change with the matching id and schedules a rebind. Bit 0x20 feeds both the to-account
        // visibility block (mask 0x128) and the error-state push (mask 0x120).
        this.mToAccountErrorViewState = ToAccountErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Override
    public void setSelectedCurrency(@Nullable androidx.databinding.ObservableField<java.lang.String> SelectedCurrency) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mSelectedCurrency = SelectedCurrency;
    }
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of mask 0x144, so a new view model causes its nextEnabled field to be
            // read again and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setFromAccountErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState FromAccountErrorViewState) {
        this.mFromAccountErrorViewState = FromAccountErrorViewState;
        synchronized(this) {
            // 0x80 drives the from-account picker and its error layout through mask 0x180.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setToAccountEmptyState(@Nullable androidx.databinding.ObservableBoolean ToAccountEmptyState) {
        // Subscribes to the new ObservableBoolean as local field 3 and drops the previous one, so
        // later value changes arrive through onFieldChange and set 0x8 again.
        updateRegistration(3, ToAccountEmptyState);
        this.mToAccountEmptyState = ToAccountEmptyState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings so their lifecycle-aware observers use
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorFromAccount.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorToAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registered observable's local id to the dirty bit it sets; returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onSelectedCurrencyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onToAccountErrorLayoutChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 2 :
                return onNextEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onToAccountEmptyStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onLayoutErrorMediumChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedCurrencyChanged(androidx.databinding.ObservableField<java.lang.String> SelectedCurrency, int fieldId) {
        // Field id 0 means the whole observable changed, as when set() is called on it. Any other
        // property id is ignored and no rebind follows. The other handlers below follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToAccountErrorLayoutChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ToAccountErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> NextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onToAccountEmptyStateChanged(androidx.databinding.ObservableBoolean ToAccountEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorMediumChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorMedium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> nextEnabled = null;
        boolean toAccountErrorViewStateIsError = false;
        boolean fromAccountErrorViewStateIsError = false;
        boolean AppEmptyViewToAccountEmptyState = false;
        boolean notToAccountEmptyState = false;
        boolean hideAccountPickerTo = true;
        boolean showToAccountError = false;
        int accountPickerFromVisibility = 0;
        int emptyStateVisibility = 0;
        int accountPickerToVisibility = 0;
        boolean nextEnabledGet = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState toAccountErrorViewState = mToAccountErrorViewState;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState fromAccountErrorViewState = mFromAccountErrorViewState;
        androidx.databinding.ObservableBoolean toAccountEmptyState = mToAccountEmptyState;

        // Mask 0x128 combines full refresh, the to-account error state and the empty flag. A null
        // error state counts as no error.
        if ((dirtyFlags & 0x128L) != 0) {
                if (toAccountErrorViewState != null) {
                    // read toAccountErrorViewState.isError
                    toAccountErrorViewStateIsError = toAccountErrorViewState.isError();
                }
            if((dirtyFlags & 0x128L) != 0) {
                // Bits from 0x200 upward exist only in this local copy and record which branch a
                // value took, so later blocks know which inputs they still need. 0x10000 and
                // 0x1000 mark a to-account error; 0x8000 and 0x800 mark none.
                if(toAccountErrorViewStateIsError) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x144L) != 0) {
                if (vm != null) {
                    // read vm.nextEnabled
                    nextEnabled = vm.getNextEnabled();
                }
                // This is called even when vm or its field is null, which just removes the old
                // subscription. safeUnbox turns a null Boolean into false, so the button stays
                // disabled until a value exists.
                updateRegistration(2, nextEnabled);

                // read vm.nextEnabled.get()
                nextEnabledGet = safeUnbox(nextEnabled != null ? nextEnabled.get() : null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                if (fromAccountErrorViewState != null) {
                    // read fromAccountErrorViewState.isError
                    fromAccountErrorViewStateIsError = fromAccountErrorViewState.isError();
                }
            if((dirtyFlags & 0x180L) != 0) {
                if(fromAccountErrorViewStateIsError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read fromAccountErrorViewState.isError ? View.GONE : View.VISIBLE
                accountPickerFromVisibility = ((fromAccountErrorViewStateIsError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x108L) != 0) {
                if (toAccountEmptyState != null) {
                    // read toAccountEmptyState.get()
                    AppEmptyViewToAccountEmptyState = toAccountEmptyState.get();
                }
            if((dirtyFlags & 0x108L) != 0) {
                if(AppEmptyViewToAccountEmptyState) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read toAccountEmptyState.get() ? View.VISIBLE : View.GONE
                emptyStateVisibility = ((AppEmptyViewToAccountEmptyState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs whenever the to-account error branch was taken either way, reading the empty flag
        // again so it is current even when only the error state changed.
        if ((dirtyFlags & 0x10800L) != 0) {
                if (toAccountEmptyState != null) {
                    // read toAccountEmptyState.get()
                    AppEmptyViewToAccountEmptyState = toAccountEmptyState.get();
                }
            if((dirtyFlags & 0x10000L) != 0) {
                // The negation is needed only when there is an error, since showToAccountError is
                // false otherwise whatever the empty flag holds.
                notToAccountEmptyState = !AppEmptyViewToAccountEmptyState;
            }
            if((dirtyFlags & 0x800L) != 0) {
                if((dirtyFlags & 0x108L) != 0) {
                    if(AppEmptyViewToAccountEmptyState) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x128L) != 0) {
                // the picker hides on an error or when there is no second account
                hideAccountPickerTo = toAccountErrorViewStateIsError || AppEmptyViewToAccountEmptyState;
                // the error shows only while a second account exists
                showToAccountError = toAccountErrorViewStateIsError && notToAccountEmptyState;
            if((dirtyFlags & 0x128L) != 0) {
                if(hideAccountPickerTo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // Example: no error and empty true gives GONE for the picker, a hidden error
                // layout and visible empty-state views. Error true and empty false gives GONE for
                // the picker with the error layout shown.
                accountPickerToVisibility = ((hideAccountPickerTo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x180L) != 0) {

            // The from-account error layout receives its state object and is shown exactly when
            // isError is true, the opposite of the picker.
            this.accountPickerFrom.setVisibility(accountPickerFromVisibility);
            this.layoutErrorFromAccount.setErrorViewState(fromAccountErrorViewState);
            ViewKt.isVisible(this.layoutErrorFromAccount.getRoot(), fromAccountErrorViewStateIsError);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.accountPickerTo.setVisibility(accountPickerToVisibility);
            ViewKt.isVisible(this.layoutErrorToAccount.getRoot(), showToAccountError);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.animationNoSecondAccount.setVisibility(emptyStateVisibility);
            this.tvEmptyStateInfo.setVisibility(emptyStateVisibility);
        }
        // Only the full-refresh bit reaches this block, so the localization keys are applied once
        // after construction or invalidateAll, not on every data change.
        if ((dirtyFlags & 0x100) != 0) {

            BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            AppDatePickerKt.setLocalizedTitleText(this.datePicker, "title_transfer_date");
            AppTextFieldKt.setLocalizedSecondaryTitleText(this.edtDetails, "optional");
            AppTextFieldKt.setLocalizedTitleText(this.edtDetails, "details");
            ExtensionKt.setLocalizedText(this.tvEmptyStateInfo, "no_account_found");
            ExtensionKt.setLocalizedText(this.txtFrom, "from");
            ExtensionKt.setLocalizedText(this.txtTo, "send_money_to");
        }
        if ((dirtyFlags & 0x144) != 0) {

            // Driven by the view model's observable, so a new vm or a new nextEnabled value both
            // land here.
            this.btnNext.setEnabled(nextEnabledGet);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The to-account error layout gets its state object whenever that object changes or a
            // full refresh runs. This is separate from its visibility, which also depends on the
            // empty flag.
            this.layoutErrorToAccount.setErrorViewState(toAccountErrorViewState);
        }
        // Included layouts are rebound last, so they see the error states set above in this same
        // pass.
        executeBindingsOn(layoutErrorFromAccount);
        executeBindingsOn(layoutErrorToAccount);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
