/*
 * Binds a NewSmsWithdrawalViewModel to the cardless withdrawal form: it maps the inflated views
 * and four included small error layouts, observes the view model's ObservableFields and LiveData,
 * and writes their values into visibility, enabled state, text and error views. A change to an
 * observed source only sets a bit in mDirtyFlags and asks for a rebind; executeBindings later
 * takes a snapshot of those bits, clears them, and touches just the views whose inputs are marked.
 * The low sixteen bits stand for observed slots by local id, 0x10000 for a new view model and
 * 0x20000 for a full refresh, while higher bits record which way a boolean resolved within one
 * pass. Several visibilities combine more than one input, so a later input is read only when an
 * earlier one allows it. Included error bindings get the same lifecycle owner and are executed
 * after this binding's own view writes.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.cardless.sms.NewSmsWithdrawalViewModel;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

/**
 * Keeps two root views of its own and passes every other mapped view to the superclass
 * constructor; the bits in mDirtyFlags decide which of them are rewritten on each pass.
 */
public class FragmentNewCardlessWithdrawalBindingImpl extends FragmentNewCardlessWithdrawalBinding  {

    /**
     * Describes the four layouts included inside the view at binding index 1, so that mapBindings
     * can create their bindings in slots 18 to 21.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots (17 and 22 to 27), so the
     * superclass still receives references to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the size of the bindings array; slots 0 to 27 cover the root, the bound views, the
        // included layouts and the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // All four includes use the same small error layout and sit in the ConstraintLayout at
        // index 1; the three parallel arrays pair each include tag with its slot and its layout
        // resource.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small"},
            new int[] {18, 19, 20, 21},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rbg_amount_type, 22);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_selected_amount, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_arrow, 24);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.amount_barrier, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 26);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_atm, 27);
    }
    /**
     * Root view at index 0; this class reads it only to clear its tag during construction.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * ConstraintLayout at index 1 that hosts the four included error layouts; like the root, it is
     * only read to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root view tree once and fills a 28-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentNewCardlessWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers used here must agree with the static tables above, so a layout change that
     * shifts indices has to update both together.
     */
    private FragmentNewCardlessWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable slots, matching cases 0 to 15 in onFieldChange. The
        // casts follow the superclass parameter order, not index order.
        super(bindingComponent, root, 16
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[26]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[19]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[20]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[18]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[22]
            , (android.view.View) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Views mapped by index have their tags reset to null once mapped; the id-only views in
        // slots 17 and 22 to 27 are left untouched.
        this.accountPicker.setTag(null);
        this.btnContinue.setTag(null);
        this.cvAtms.setTag(null);
        this.cvSelectAmount.setTag(null);
        this.edtValidityTime.setTag(null);
        // Registers each included error binding as contained in this one, so a rebind requested by
        // the child is routed through this binding.
        setContainedBinding(this.layoutAmountSelectionError);
        setContainedBinding(this.layoutAtmsPickerErrors);
        setContainedBinding(this.layoutErrorAccounts);
        setContainedBinding(this.layoutValidityTimeError);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgressAmountSelection.setTag(null);
        this.nonBlockingProgressValidity.setTag(null);
        this.otherAmountGroup.setTag(null);
        this.tvAmountInfo.setTag(null);
        this.tvAtmsHeader.setTag(null);
        this.tvBalanceInfo.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvSecondaryTitle.setTag(null);
        this.tvValidityTimeInfo.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every bound view,
        // including the static texts guarded by 0x20000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x20000 alone stands for a full
                // refresh. Every mask in executeBindings that gates a view-model read includes
                // this bit, so any bits pending before the assignment are covered.
                mDirtyFlags = 0x20000L;
        }
        // The included bindings are invalidated too, so a full refresh also reaches the error
        // layouts they contain.
        layoutErrorAccounts.invalidateAll();
        layoutAmountSelectionError.invalidateAll();
        layoutAtmsPickerErrors.invalidateAll();
        layoutValidityTimeError.invalidateAll();
        // requestRebind schedules executeBindings; it does not run the bindings on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own bits are checked under the same lock that writers use. The children
        // are checked afterwards, outside that lock, so a pending change in any included layout
        // also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        if (layoutAmountSelectionError.hasPendingBindings()) {
            return true;
        }
        if (layoutAtmsPickerErrors.hasPendingBindings()) {
            return true;
        }
        if (layoutValidityTimeError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 262 is the id of the viewModel variable
        if (262 == variableId) {
            setViewModel((al.com.bkt.mobile.ui.dashboard.cardless.sms.NewSmsWithdrawalViewModel) variable);
        }
        else  {
            // Any id other than 262 is ignored and reported as false, which tells the caller that
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable al.com.bkt.mobile.ui.dashboard.cardless.sms.NewSmsWithdrawalViewModel ViewModel) {
        // The field is written before the flag, so the pass requested below reads the new view
        // model. A null view model leaves every source null: booleans unbox to false, strings stay
        // null and error states read as absent.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10000 is part of every view-model mask in executeBindings, so swapping the view
            // model re-reads and re-registers every observed source.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that the viewModel variable changed; this is separate
        // from the rebind request that follows.
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to each included binding so that their own LiveData observations follow the
        // same lifecycle as this one.
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
        layoutAmountSelectionError.setLifecycleOwner(lifecycleOwner);
        layoutAtmsPickerErrors.setLifecycleOwner(lifecycleOwner);
        layoutValidityTimeError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each handler turns it into dirty bit 1 << localFieldId; for example,
        // slot 13 gives 0x2000.
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 9 both register the view model's isOtherAmountSelectionVisible
                // field, so one change to it sets both 0x1 and 0x200. Slot 0 feeds the amount card
                // and slot 9 feeds the other-amount group.
                return onOtherAmountSelectionVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onAtmsErrorViewStateChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 2 :
                return onAccountPickerErrorChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 3 :
                return onAccountsErrorChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onAtmsPickerErrorsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 5 :
                return onValidityTimesErrorChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 6 :
                return onAllowedAmountsLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onNextEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onSelectedCurrencyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onOtherAmountGroupChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onAmountSelectionErrorChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 11 :
                return onAllowedAmountsErrorChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 12 :
                return onValidityTimeErrorChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 13 :
                return onValidateAmountErrorChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onValidityLoadingStateChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onCheckBalanceErrorChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unrecognised slot reports no change, telling the caller that nothing needs rebinding
        // for it.
        return false;
    }
    private boolean onOtherAmountSelectionVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOtherAmountSelectionVisible, int fieldId) {
        // fieldId 0 means the whole observable changed; a notification for any other property id
        // is ignored and returns false. Every handler below follows this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 gates both the ATM card's visibility and the state handed to the ATMs error layout.
     */
    private boolean onAtmsErrorViewStateChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ViewModelAtmsErrorViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 gates both the account picker's visibility and the state handed to the accounts
     * error layout.
     */
    private boolean onAccountPickerErrorChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ViewModelAccountPickerErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included-layout slots (0x8, 0x10, 0x400, 0x1000) fall outside the 0x3ebe7 mask, so a
     * pass marked only by them skips every view-model read.
     */
    private boolean onAccountsErrorChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAtmsPickerErrorsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutAtmsPickerErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the validity time field's visibility and the validity error layout.
     */
    private boolean onValidityTimesErrorChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ViewModelValidityTimesErrorViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the amount-selection progress and, through the hidden-selection step, the
     * amount card.
     */
    private boolean onAllowedAmountsLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAllowedAmountsLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 only affects whether the continue button is enabled.
     */
    private boolean onNextEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 only rewrites the currency text.
     */
    private boolean onSelectedCurrencyChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 only drives the other-amount group's visibility.
     */
    private boolean onOtherAmountGroupChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOtherAmountSelectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountSelectionErrorChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutAmountSelectionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds both the amount error layout and the amount card's visibility.
     */
    private boolean onAllowedAmountsErrorChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ViewModelAllowedAmountsErrorViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onValidityTimeErrorChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutValidityTimeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives both the text and the visibility of the amount info view.
     */
    private boolean onValidateAmountErrorChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelValidateAmountErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the validity progress and the visibility of the validity time field.
     */
    private boolean onValidityLoadingStateChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelValidityLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives both the text and the visibility of the balance info view.
     */
    private boolean onCheckBalanceErrorChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelCheckBalanceErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under one lock means a change that arrives during
        // this pass sets fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass; every source below is fetched through this local.
        NewSmsWithdrawalViewModel viewModel = this.mViewModel;
        String checkBalanceError = null;
        ObservableField<Boolean> viewModelAllowedAmountsLoadingState = null;
        boolean otherAmountSelectionHidden;
        ErrorViewState accountPickerErrorViewState;
        boolean accountPickerVisible;
        boolean validityTimesNoError;
        boolean nextEnabled;
        LiveData<ErrorViewState> viewModelAllowedAmountsErrorViewState;
        String selectedCurrency;
        Boolean allowedAmountsLoadingValue;
        boolean atmsVisible;
        Boolean validityLoadingValue;
        ErrorViewState atmsErrorViewState;
        ErrorViewState validityTimesErrorViewState;
        boolean balanceInfoVisible;
        String validateAmountError;
        boolean allowedAmountsLoading;
        boolean amountInfoVisible;
        ObservableField<Boolean> viewModelValidityLoadingState;
        boolean validityLoading;
        ErrorViewState allowedAmountsErrorViewState;
        int otherAmountGroupVisibility;
        // 0x3ebe7 is the union of the twelve view-model slot bits, 0x10000 and 0x20000. If none of
        // them is set, every derived value takes its default in the final else branch.
        if ((dirtyFlags & 0x3ebe7L) != 0) {
            // 0x30841 collects every input of the amount card: slot 0, allowed-amounts loading
            // 0x40, allowed-amounts error 0x800, the view model and a full refresh.
            long otherAmountDirtyFlags = dirtyFlags & 0x30841L;
            if (otherAmountDirtyFlags != 0) {
                ObservableField<Boolean> viewModelIsOtherAmountSelectionVisible;
                if (viewModel != null) {
                    viewModelIsOtherAmountSelectionVisible = viewModel.isOtherAmountSelectionVisible();
                } else {
                    viewModelIsOtherAmountSelectionVisible = null;
                }
                // Registering under slot 0 on each pass replaces any earlier source, so a new view
                // model's field is observed and the old one is released.
                updateRegistration(0, viewModelIsOtherAmountSelectionVisible);
                // safeUnbox turns a null field or a null value into false, so an unset field
                // counts as not visible.
                boolean otherAmountSelectionVisible = ViewDataBinding.safeUnbox(viewModelIsOtherAmountSelectionVisible != null
                        ? viewModelIsOtherAmountSelectionVisible.get() : null);
                otherAmountSelectionHidden = !otherAmountSelectionVisible;
                // Records which branch was taken: 0x8000000 when the other amount selection is
                // hidden, which later triggers the loading read, and 0x4000000 otherwise.
                if (otherAmountDirtyFlags != 0) {
                    if (!otherAmountSelectionVisible) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                otherAmountSelectionHidden = false;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                LiveData<ErrorViewState> viewModelAtmsErrorViewState;
                if (viewModel != null) {
                    viewModelAtmsErrorViewState = viewModel.getAtmsErrorViewState();
                } else {
                    viewModelAtmsErrorViewState = null;
                }
                updateLiveDataRegistration(1, viewModelAtmsErrorViewState);
                if (viewModelAtmsErrorViewState != null) {
                    atmsErrorViewState = viewModelAtmsErrorViewState.getValue();
                } else {
                    atmsErrorViewState = null;
                }
                // A missing LiveData, a null value, or an ErrorViewState whose isError() is false
                // all keep the ATM card visible; only a real error hides it. For example, a null
                // value gives !(false), which is true.
                atmsVisible = !(atmsErrorViewState != null ? atmsErrorViewState.isError() : false);
            } else {
                // These defaults are never written to views, because the matching write below
                // checks the same mask.
                atmsErrorViewState = null;
                atmsVisible = false;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                LiveData<ErrorViewState> viewModelAccountPickerErrorLiveData;
                if (viewModel != null) {
                    viewModelAccountPickerErrorLiveData = viewModel.getAccountPickerErrorLiveData();
                } else {
                    viewModelAccountPickerErrorLiveData = null;
                }
                updateLiveDataRegistration(2, viewModelAccountPickerErrorLiveData);
                if (viewModelAccountPickerErrorLiveData != null) {
                    accountPickerErrorViewState = viewModelAccountPickerErrorLiveData.getValue();
                } else {
                    accountPickerErrorViewState = null;
                }
                // Same rule as for the ATMs: the picker is hidden only when the error state
                // reports isError() true.
                accountPickerVisible = !(accountPickerErrorViewState != null ? accountPickerErrorViewState.isError() : false);
            } else {
                accountPickerErrorViewState = null;
                accountPickerVisible = false;
            }
            // 0x34020 covers the view model, a full refresh, the validity error in slot 5 and
            // validity loading in slot 14, which together decide whether the validity field is
            // shown.
            long validityTimesDirtyFlags = dirtyFlags & 0x34020L;
            if (validityTimesDirtyFlags != 0) {
                LiveData<ErrorViewState> viewModelValidityTimesErrorViewState;
                if (viewModel != null) {
                    viewModelValidityTimesErrorViewState = viewModel.getValidityTimesErrorViewState();
                } else {
                    viewModelValidityTimesErrorViewState = null;
                }
                updateLiveDataRegistration(5, viewModelValidityTimesErrorViewState);
                if (viewModelValidityTimesErrorViewState != null) {
                    validityTimesErrorViewState = viewModelValidityTimesErrorViewState.getValue();
                } else {
                    validityTimesErrorViewState = null;
                }
                boolean validityTimesError;
                if (validityTimesErrorViewState != null) {
                    validityTimesError = validityTimesErrorViewState.isError();
                } else {
                    validityTimesError = false;
                }
                validityTimesNoError = !validityTimesError;
                if (validityTimesDirtyFlags != 0) {
                    // 0x200000 marks the no-error case, the only case in which the validity
                    // loading state is read further down; 0x100000 marks an error.
                    if (!validityTimesError) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                validityTimesErrorViewState = null;
                validityTimesNoError = false;
            }
            // The loading field and its value are kept in outer variables so the hidden-selection
            // step below can fall back to them when the view model is null.
            if ((dirtyFlags & 0x30040L) != 0) {
                if (viewModel != null) {
                    viewModelAllowedAmountsLoadingState = viewModel.getAllowedAmountsLoadingState();
                } else {
                    viewModelAllowedAmountsLoadingState = null;
                }
                updateRegistration(6, viewModelAllowedAmountsLoadingState);
                if (viewModelAllowedAmountsLoadingState != null) {
                    allowedAmountsLoadingValue = viewModelAllowedAmountsLoadingState.get();
                } else {
                    allowedAmountsLoadingValue = null;
                }
                // A null field value unboxes to false, so the amount progress stays hidden until
                // loading is set to true.
                allowedAmountsLoading = ViewDataBinding.safeUnbox(allowedAmountsLoadingValue);
            } else {
                viewModelAllowedAmountsLoadingState = null;
                allowedAmountsLoadingValue = null;
                allowedAmountsLoading = false;
            }
            long nextEnabledDirtyFlags = dirtyFlags & 0x30080L;
            if (nextEnabledDirtyFlags != 0) {
                ObservableField<Boolean> viewModelNextEnabled;
                if (viewModel != null) {
                    viewModelNextEnabled = viewModel.isNextEnabled();
                } else {
                    viewModelNextEnabled = null;
                }
                updateRegistration(7, viewModelNextEnabled);
                nextEnabled = ViewDataBinding.safeUnbox(viewModelNextEnabled != null ? viewModelNextEnabled.get() : null);
                if (nextEnabledDirtyFlags != 0) {
                    // Records which way nextEnabled resolved, in bit 0x2000000 or 0x1000000.
                    dirtyFlags |= nextEnabled ? 0x2000000L : 0x1000000L;
                }
            } else {
                nextEnabled = false;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableField<String> viewModelSelectedCurrency;
                if (viewModel != null) {
                    viewModelSelectedCurrency = viewModel.getSelectedCurrency();
                } else {
                    viewModelSelectedCurrency = null;
                }
                // The currency string is passed to the view as is, so a null value is written as
                // null.
                updateRegistration(8, viewModelSelectedCurrency);
                if (viewModelSelectedCurrency != null) {
                    selectedCurrency = viewModelSelectedCurrency.get();
                } else {
                    selectedCurrency = null;
                }
            } else {
                selectedCurrency = null;
            }
            long otherAmountGroupDirtyFlags = dirtyFlags & 0x30200L;
            // Only the group's visibility depends on this mask: a null or false value gives
            // View.GONE and true gives View.VISIBLE.
            if (otherAmountGroupDirtyFlags != 0) {
                ObservableField<Boolean> viewModelIsOtherAmountSelectionVisible;
                if (viewModel != null) {
                    viewModelIsOtherAmountSelectionVisible = viewModel.isOtherAmountSelectionVisible();
                } else {
                    viewModelIsOtherAmountSelectionVisible = null;
                }
                updateRegistration(9, viewModelIsOtherAmountSelectionVisible);
                boolean otherAmountSelectionVisible = ViewDataBinding.safeUnbox(viewModelIsOtherAmountSelectionVisible != null
                        ? viewModelIsOtherAmountSelectionVisible.get() : null);
                if (otherAmountGroupDirtyFlags != 0) {
                    dirtyFlags |= otherAmountSelectionVisible ? 0x800000L : 0x400000L;
                }
                if (!otherAmountSelectionVisible) {
                    otherAmountGroupVisibility = View.GONE;
                } else {
                    otherAmountGroupVisibility = View.VISIBLE;
                }
            } else {
                // The VISIBLE default is never applied, because the group is written only under
                // the same 0x30200 mask.
                otherAmountGroupVisibility = View.VISIBLE;
            }
            // Read here under 0x30800 for the amount error layout; the card's visibility reads the
            // same LiveData again below, only when selection is available.
            if ((dirtyFlags & 0x30800L) != 0) {
                if (viewModel != null) {
                    viewModelAllowedAmountsErrorViewState = viewModel.getAllowedAmountsErrorViewState();
                } else {
                    viewModelAllowedAmountsErrorViewState = null;
                }
                updateLiveDataRegistration(11, viewModelAllowedAmountsErrorViewState);
                if (viewModelAllowedAmountsErrorViewState != null) {
                    allowedAmountsErrorViewState = viewModelAllowedAmountsErrorViewState.getValue();
                } else {
                    allowedAmountsErrorViewState = null;
                }
            } else {
                viewModelAllowedAmountsErrorViewState = null;
                allowedAmountsErrorViewState = null;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData<String> viewModelValidateAmountErrorLiveData;
                if (viewModel != null) {
                    viewModelValidateAmountErrorLiveData = viewModel.getValidateAmountErrorLiveData();
                } else {
                    viewModelValidateAmountErrorLiveData = null;
                }
                updateLiveDataRegistration(13, viewModelValidateAmountErrorLiveData);
                if (viewModelValidateAmountErrorLiveData != null) {
                    validateAmountError = viewModelValidateAmountErrorLiveData.getValue();
                } else {
                    validateAmountError = null;
                }
                // TextUtils.isEmpty treats null as empty, so the info view is shown only for a
                // non-empty message.
                amountInfoVisible = !TextUtils.isEmpty(validateAmountError);
            } else {
                validateAmountError = null;
                amountInfoVisible = false;
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                if (viewModel != null) {
                    viewModelValidityLoadingState = viewModel.getValidityLoadingState();
                } else {
                    viewModelValidityLoadingState = null;
                }
                updateRegistration(14, viewModelValidityLoadingState);
                if (viewModelValidityLoadingState != null) {
                    validityLoadingValue = viewModelValidityLoadingState.get();
                } else {
                    validityLoadingValue = null;
                }
                validityLoading = ViewDataBinding.safeUnbox(validityLoadingValue);
            } else {
                viewModelValidityLoadingState = null;
                validityLoadingValue = null;
                validityLoading = false;
            }
            // checkBalanceError keeps its initial null when the LiveData is absent, which hides
            // the balance info.
            if ((dirtyFlags & 0x38000L) != 0) {
                LiveData<String> viewModelCheckBalanceErrorLiveData;
                if (viewModel != null) {
                    viewModelCheckBalanceErrorLiveData = viewModel.getCheckBalanceErrorLiveData();
                } else {
                    viewModelCheckBalanceErrorLiveData = null;
                }
                updateLiveDataRegistration(15, viewModelCheckBalanceErrorLiveData);
                if (viewModelCheckBalanceErrorLiveData != null) {
                    checkBalanceError = viewModelCheckBalanceErrorLiveData.getValue();
                }
                balanceInfoVisible = !TextUtils.isEmpty(checkBalanceError);
            } else {
                balanceInfoVisible = false;
            }
        } else {
            // Nothing from the view model is dirty, so every derived value takes its default and
            // each of this binding's own view writes is skipped by its mask; only the included
            // bindings still run at the end.
            validityTimesErrorViewState = null;
            validateAmountError = null;
            accountPickerErrorViewState = null;
            atmsErrorViewState = null;
            viewModelValidityLoadingState = null;
            validityLoadingValue = null;
            viewModelAllowedAmountsErrorViewState = null;
            allowedAmountsLoadingValue = null;
            allowedAmountsErrorViewState = null;
            checkBalanceError = null;
            selectedCurrency = null;
            balanceInfoVisible = false;
            amountInfoVisible = false;
            otherAmountSelectionHidden = false;
            nextEnabled = false;
            accountPickerVisible = false;
            atmsVisible = false;
            validityTimesNoError = false;
            otherAmountGroupVisibility = View.VISIBLE;
            allowedAmountsLoading = false;
            validityLoading = false;
        }
        // only read when the other amount selection is hidden
        boolean amountSelectionAvailable;
        // 0x8000000 is set only when the other amount selection is hidden. The loading field is
        // fetched again from the view model, or taken from the earlier read when there is no view
        // model, and registered under the same slot 6.
        if ((dirtyFlags & 0x8000000L) != 0) {
            ObservableField<Boolean> allowedAmountsLoadingState = viewModel != null ? viewModel.getAllowedAmountsLoadingState() : viewModelAllowedAmountsLoadingState;
            updateRegistration(6, allowedAmountsLoadingState);
            allowedAmountsLoading = ViewDataBinding.safeUnbox(allowedAmountsLoadingState != null ? allowedAmountsLoadingState.get() : allowedAmountsLoadingValue);
            // For example, with the selection hidden and loading false, amountSelectionAvailable
            // is true; with loading true it is false.
            amountSelectionAvailable = !allowedAmountsLoading;
        } else {
            amountSelectionAvailable = false;
        }
        // only read when the validity times have no error
        boolean validityTimeVisible;
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                viewModelValidityLoadingState = viewModel.getValidityLoadingState();
            }
            updateRegistration(14, viewModelValidityLoadingState);
            // Falls back to the value read earlier when the field itself is null, so a null field
            // still unboxes to false.
            validityLoading = ViewDataBinding.safeUnbox(viewModelValidityLoadingState != null ? viewModelValidityLoadingState.get() : validityLoadingValue);
            validityTimeVisible = !validityLoading;
        } else {
            validityTimeVisible = false;
        }
        // Both conditions combine: the validity field and its info are shown only when the
        // validity inputs are dirty, there is no error, and loading is false. For example, a null
        // error with loading true gives false while the validity progress is shown.
        if ((dirtyFlags & 0x34020L) == 0 || !validityTimesNoError) {
            validityTimeVisible = false;
        }
        long amountSelectionDirtyFlags = dirtyFlags & 0x30841L;
        if (amountSelectionDirtyFlags != 0) {
            // Forces false unless the selection is hidden, so the value equals hidden && !loading.
            if (!otherAmountSelectionHidden) {
                amountSelectionAvailable = false;
            }
            if (amountSelectionDirtyFlags != 0) {
                // 0x80000 means the amount card may be shown and enables the error read below;
                // 0x40000 means it may not.
                dirtyFlags |= amountSelectionAvailable ? 0x80000L : 0x40000L;
            }
        } else {
            amountSelectionAvailable = false;
        }
        // the allowed amounts error is only read when the amount selection is available
        boolean selectAmountVisible;
        if ((dirtyFlags & 0x80000L) != 0) {
            // Uses the LiveData read earlier under 0x30800 when there is no view model;
            // registering it again under slot 11 keeps a single observation.
            LiveData<ErrorViewState> allowedAmountsErrorLiveData = viewModel != null ? viewModel.getAllowedAmountsErrorViewState()
                    : viewModelAllowedAmountsErrorViewState;
            updateLiveDataRegistration(11, allowedAmountsErrorLiveData);
            if (allowedAmountsErrorLiveData != null) {
                // When the LiveData is null, the value read earlier under 0x30800 is kept.
                allowedAmountsErrorViewState = allowedAmountsErrorLiveData.getValue();
            }
            // For example, a hidden selection, loading false and a null error value give true; an
            // ErrorViewState whose isError() is true hides the card.
            selectAmountVisible = !(allowedAmountsErrorViewState != null ? allowedAmountsErrorViewState.isError() : false);
        } else {
            selectAmountVisible = false;
        }
        long selectAmountDirtyFlags = dirtyFlags & 0x30841L;
        // The card is visible only when selection is available, so selectAmountVisible ends up
        // equal to hidden && !loading && !error.
        if (selectAmountDirtyFlags == 0 || !amountSelectionAvailable) {
            selectAmountVisible = false;
        }
        // Visibility and error layout share one mask, so they always update together: an error
        // hides the picker, and the same state is handed to the error layout.
        if ((dirtyFlags & 0x30004L) != 0) {
            ViewKt.isVisible(this.accountPicker, accountPickerVisible);
            this.layoutErrorAccounts.setErrorViewState(accountPickerErrorViewState);
        }
        // Runs only on a full refresh, because these texts and shadows do not depend on the view
        // model. The localized texts are looked up by key, and each shadow call takes two spacing
        // dimensions and a color resource from the view's own resources.
        if ((dirtyFlags & 0x20000L) != 0) {
            ExtensionKt.setLocalizedText(this.btnContinue, "continue_text");
            AppTextFieldKt.setLocalizedTitleText(this.edtValidityTime, "validity_time");
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvAmountInfo, this.tvAmountInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvAmountInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.tvAmountInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvAmountInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            ExtensionKt.setLocalizedText(this.tvAtmsHeader, "atms");
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvBalanceInfo, this.tvBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.tvBalanceInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            ExtensionKt.setLocalizedText(this.tvFromTitle, "cardless_withdrawal_account_selection_title");
            ExtensionKt.setLocalizedText(this.tvSecondaryTitle, "optional");
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvValidityTimeInfo, this.tvValidityTimeInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvValidityTimeInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.tvValidityTimeInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvValidityTimeInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // A null or false enabled field disables the continue button.
            this.btnContinue.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            ViewKt.isVisible(this.cvAtms, atmsVisible);
            this.layoutAtmsPickerErrors.setErrorViewState(atmsErrorViewState);
        }
        // Uses the 0x30841 result, so the card updates whenever any of its three inputs or the
        // view model changes.
        if (selectAmountDirtyFlags != 0) {
            ViewKt.isVisible(this.cvSelectAmount, selectAmountVisible);
        }
        // The field and its info text always share one visibility value.
        if ((dirtyFlags & 0x34020L) != 0) {
            ViewKt.isVisible(this.edtValidityTime, validityTimeVisible);
            ViewKt.isVisible(this.tvValidityTimeInfo, validityTimeVisible);
        }
        // The amount error layout receives the error state whenever it changes, whether or not the
        // card itself is shown.
        if ((dirtyFlags & 0x30800L) != 0) {
            this.layoutAmountSelectionError.setErrorViewState(allowedAmountsErrorViewState);
        }
        // Only 0x30020 applies here, so a change to the validity loading bit alone does not touch
        // the error layout.
        if ((dirtyFlags & 0x30020L) != 0) {
            this.layoutValidityTimeError.setErrorViewState(validityTimesErrorViewState);
        }
        // The amount progress follows the unboxed loading flag directly, recomputed in the
        // hidden-selection step when that step ran.
        if ((dirtyFlags & 0x30040L) != 0) {
            ViewKt.isVisible(this.nonBlockingProgressAmountSelection, allowedAmountsLoading);
        }
        // The validity progress shows exactly when loading is true, the opposite of the validity
        // field when there is no error.
        if ((dirtyFlags & 0x34000L) != 0) {
            ViewKt.isVisible(this.nonBlockingProgressValidity, validityLoading);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // Uses the Android visibility constant computed from slot 9, not the visible/hidden
            // helper used for the other views.
            this.otherAmountGroup.setVisibility(otherAmountGroupVisibility);
        }
        // Text and visibility come from one value, so a null message hides the view in the same
        // pass.
        if ((dirtyFlags & 0x32000L) != 0) {
            ViewKt.isVisible(this.tvAmountInfo, amountInfoVisible);
            TextViewBindingAdapter.setText(this.tvAmountInfo, validateAmountError);
        }
        // Same pattern for the balance check message.
        if ((dirtyFlags & 0x38000L) != 0) {
            ViewKt.isVisible(this.tvBalanceInfo, balanceInfoVisible);
            TextViewBindingAdapter.setText(this.tvBalanceInfo, checkBalanceError);
        }
        // The currency text follows the view model field on every change of slot 8.
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.tvCurrency, selectedCurrency);
        }
        // The included bindings run last, after the setErrorViewState calls above, so each applies
        // the state it was given in this same pass.
        executeBindingsOn(layoutErrorAccounts);
        executeBindingsOn(layoutAmountSelectionError);
        executeBindingsOn(layoutAtmsPickerErrors);
        executeBindingsOn(layoutValidityTimeError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
