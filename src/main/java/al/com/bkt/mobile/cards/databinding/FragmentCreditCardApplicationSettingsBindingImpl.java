/*
 * Binds a credit card application settings screen to a CardApplicationSettingsViewModel, turning
 * its LiveData values into view visibility, texts, the Next button's enabled state and the states
 * of six error layouts. Each observed source owns a local field id n and the dirty bit 1L << n in
 * mDirtyFlags; bit 0x1000000 marks a new view model and 0x2000000 a full invalidation. The change
 * handlers only set bits and request a rebind, while executeBindings later takes and clears the
 * bits, re-reads just the affected values, re-registers the LiveData it reads and writes the
 * views. The six included error layouts run as child bindings, so invalidation, lifecycle owner
 * and binding passes are passed on to them. A lifecycle owner must be set for LiveData changes to
 * reach the binding.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData;
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationSalaryCustomer;
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardStatementOption;
import al.com.bkt.mobile.cards.credit.data.model.application.SelectedCardType;
import al.com.bkt.mobile.cards.credit.ui.application.settings.CardApplicationSettingsViewModel;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Pair;

/**
 * Concrete binding for the settings layout: the superclass holds the view fields and mVm, and this
 * class adds the dirty-bit bookkeeping and the logic that turns view-model state into view state.
 */
public class FragmentCreditCardApplicationSettingsBindingImpl extends FragmentCreditCardApplicationSettingsBinding {

    /**
     * Describes the include tags inside the layout: view slot 1 hosts six layout_error_medium
     * includes, whose bindings land in slots 25 to 30 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots (24, 31 and 32), so
     * mapBindings still finds them and the superclass can receive them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root scroll view from slot 0; it has no superclass field and only its tag is cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * LinearLayout from slot 1 that contains the six included error layouts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * One bit per observed source plus bits for a new view model and for full invalidation; it
     * starts with every bit set, but the constructor's invalidateAll replaces that value before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // 33 is the total number of mapped slots, the same count passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // All six includes use one layout, so only the slot tells them apart; the slot order here
        // decides which superclass error field receives which include in the private constructor.
        sIncludes.setIncludes(1,
                new String[]{"layout_error_medium", "layout_error_medium", "layout_error_medium", "layout_error_medium", "layout_error_medium", "layout_error_medium"},
                new int[]{25, 26, 27, 28, 29, 30},
                new int[]{R.layout.layout_error_medium, R.layout.layout_error_medium, R.layout.layout_error_medium, R.layout.layout_error_medium, R.layout.layout_error_medium, R.layout.layout_error_medium});
        sViewsWithIds = new SparseIntArray();
        // These ids map to the salary separator, the limit title and the pre-approved description,
        // none of which needs a binding expression.
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.layout_salary_separator, 24);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.tv_limit_title, 31);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.tv_pre_approved_description, 32);
    }

    /**
     * mapBindings walks the inflated view tree once and fills a 33-slot array from the layout
     * tags, the include table and the id table; the private constructor then hands those views to
     * the superclass.
     */
    public FragmentCreditCardApplicationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * The 24 passed to super is the number of local field ids (0 to 23) that onFieldChange
     * dispatches, each with its own dirty bit.
     */
    private FragmentCreditCardApplicationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
                , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[9]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[23]
                , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[4]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[26]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[29]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[25]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[30]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[28]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[27]
                , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[21]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[24]
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (com.airbnb.lottie.LottieAnimationView) bindings[18]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (com.airbnb.lottie.LottieAnimationView) bindings[22]
                , (com.airbnb.lottie.LottieAnimationView) bindings[16]
                , (com.airbnb.lottie.LottieAnimationView) bindings[14]
                , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[15]
                , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[7]
                , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[31]
                , (com.google.android.material.textview.MaterialTextView) bindings[20]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[32]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        this.edtCardLimit.setTag(null);
        // Registers each included error layout binding as a child of this one; the six children
        // are then invalidated, checked and executed together with this binding further down.
        setContainedBinding(this.errorAccounts);
        setContainedBinding(this.errorInterestEffectiveRate);
        setContainedBinding(this.errorLimits);
        setContainedBinding(this.errorOnlineLimits);
        setContainedBinding(this.errorPaymentLimits);
        setContainedBinding(this.errorStatementOptions);
        this.hcvOnlineLimit.setTag(null);
        this.ivCard.setTag(null);
        this.loadingAccounts.setTag(null);
        this.loadingInterestEffectiveRate.setTag(null);
        this.loadingLimits.setTag(null);
        this.loadingOnlineLimits.setTag(null);
        this.loadingPaymentLimits.setTag(null);
        this.loadingStatementOptions.setTag(null);
        // Slots 0 and 1 have no superclass field, so they are taken straight from the array here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbgPaymentLimits.setTag(null);
        this.rbgPaymentMode.setTag(null);
        this.rbgStatementOptions.setTag(null);
        this.tvCardDescription.setTag(null);
        this.tvCardLimitDescription.setTag(null);
        this.tvDebitAccountTitle.setTag(null);
        this.tvInterestEffectiveRate.setTag(null);
        this.tvOnlineLimitTitle.setTag(null);
        this.tvPaymentLimitDescription.setTag(null);
        this.tvStatementDescription.setTag(null);
        this.tvStatementPaymentDate.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Without this first invalidation, the texts and shadow keyed only to bit 0x2000000 would
        // never be applied, since setVm sets a different bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000000L;
        }
        // Children are invalidated as well, so their own layouts are fully rebound in the next
        // pass.
        errorLimits.invalidateAll();
        errorAccounts.invalidateAll();
        errorStatementOptions.invalidateAll();
        errorPaymentLimits.invalidateAll();
        errorInterestEffectiveRate.invalidateAll();
        errorOnlineLimits.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLimits.hasPendingBindings()) {
            return true;
        }
        if (errorAccounts.hasPendingBindings()) {
            return true;
        }
        if (errorStatementOptions.hasPendingBindings()) {
            return true;
        }
        if (errorPaymentLimits.hasPendingBindings()) {
            return true;
        }
        if (errorInterestEffectiveRate.hasPendingBindings()) {
            return true;
        }
        if (errorOnlineLimits.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.cards.credit.ui.application.settings.CardApplicationSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.cards.credit.ui.application.settings.CardApplicationSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Notifies observers of this binding's vm property that it changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLimits.setLifecycleOwner(lifecycleOwner);
        this.errorAccounts.setLifecycleOwner(lifecycleOwner);
        this.errorStatementOptions.setLifecycleOwner(lifecycleOwner);
        this.errorPaymentLimits.setLifecycleOwner(lifecycleOwner);
        this.errorInterestEffectiveRate.setLifecycleOwner(lifecycleOwner);
        this.errorOnlineLimits.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onErrorLimitsBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1:
                return onLoadingPaymentLimitsChanged((LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onMinMaxCardLimitsChanged((LiveData<kotlin.Pair<java.lang.Double, java.lang.Double>>) object, fieldId);
            case 3:
                return onErrorAccountsBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 4:
                return onErrorStatementOptionsBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 5:
                return onErrorAccountsChanged((LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 6:
                return onErrorMinMaxCardLimitsChanged((LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 7:
                return onLoadingAccountsChanged((LiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onErrorStatementOptionsChanged((LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 9:
                return onLoadingMinMaxCardLimitsChanged((LiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onNextButtonActiveChanged((LiveData<java.lang.Boolean>) object, fieldId);
            case 11:
                return onErrorInterestRatesChanged((LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 12:
                return onSalaryCustomerChanged((LiveData<al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationSalaryCustomer>) object, fieldId);
            case 13:
                return onLoadingStatementOptionsChanged((LiveData<java.lang.Boolean>) object, fieldId);
            case 14:
                return onStatementOptionsChanged((LiveData<java.util.List<al.com.bkt.mobile.cards.credit.data.model.application.CreditCardStatementOption>>) object, fieldId);
            case 15:
                return onAccountListForPickerChanged((LiveData<java.util.List<al.com.bkt.mobile.uicomponents.accountpicker.AccountModel>>) object, fieldId);
            case 16:
                return onErrorPaymentLimitsBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 17:
                return onErrorOnlineLimitsBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 18:
                return onErrorInterestRatesBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 19:
                return onLoadingInterestRatesChanged((LiveData<java.lang.Boolean>) object, fieldId);
            case 20:
                return onLoadingOnlineLimitsChanged((LiveData<java.lang.Boolean>) object, fieldId);
            case 21:
                return onOnlineLimitsChanged((LiveData<java.util.List<java.lang.Double>>) object, fieldId);
            case 22:
                return onErrorPaymentLimitsChanged((LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 23:
                return onErrorOnlineLimitsChanged((LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below works the same way: only BR._all, the whole-object id under which
     * LiveData changes arrive, sets the bit and returns true, which makes the base class schedule
     * a rebind; any other field id returns false. Here the bit is 0x1, for the included limits
     * error layout.
     */
    private boolean onErrorLimitsBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorLimitsBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2; only the payment limits spinner depends on it.
     */
    private boolean onLoadingPaymentLimitsChanged(LiveData<java.lang.Boolean> LoadingPaymentLimits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4; it reruns the non-null check that shows the card limit input and its description.
     */
    private boolean onMinMaxCardLimitsChanged(LiveData<kotlin.Pair<java.lang.Double, java.lang.Double>> MinMaxCardLimits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8; like the other included-layout bits (0x1, 0x10, 0x10000, 0x20000, 0x40000), it is
     * in no mask of executeBindings, so its only effect is a pass whose last step re-executes the
     * child bindings.
     */
    private boolean onErrorAccountsBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorAccountsBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10, for the included statement options error layout.
     */
    private boolean onErrorStatementOptionsBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorStatementOptionsBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20; besides the accounts error layout, it is part of the salary mask 0x3009020, so it
     * also re-evaluates the debit account title.
     */
    private boolean onErrorAccountsChanged(LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorAccounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40; it sets the state of the card limits error layout.
     */
    private boolean onErrorMinMaxCardLimitsChanged(LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorMinMaxCardLimits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80; it drives the accounts spinner.
     */
    private boolean onLoadingAccountsChanged(LiveData<java.lang.Boolean> LoadingAccounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100; it sets the state of the statement options error layout.
     */
    private boolean onErrorStatementOptionsChanged(LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorStatementOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200; it drives the limits spinner.
     */
    private boolean onLoadingMinMaxCardLimitsChanged(LiveData<java.lang.Boolean> LoadingMinMaxCardLimits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400; it drives btnNext's enabled state.
     */
    private boolean onNextButtonActiveChanged(LiveData<java.lang.Boolean> NextButtonActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800; it feeds the interest-rate error layout, that layout's root visibility and,
     * through derived bits, the visibility of the effective rate text.
     */
    private boolean onErrorInterestRatesChanged(LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorInterestRates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000; the salary flag decides whether the account picker, its separator and the debit
     * account title can appear at all.
     */
    private boolean onSalaryCustomerChanged(LiveData<al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationSalaryCustomer> SalaryCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000; it drives the statement options spinner.
     */
    private boolean onLoadingStatementOptionsChanged(LiveData<java.lang.Boolean> LoadingStatementOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000; whether the list is empty toggles three statement views together.
     */
    private boolean onStatementOptionsChanged(LiveData<java.util.List<al.com.bkt.mobile.cards.credit.data.model.application.CreditCardStatementOption>> StatementOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000; the account list is read only on the not-salary side of the picker and title
     * expressions.
     */
    private boolean onAccountListForPickerChanged(LiveData<java.util.List<al.com.bkt.mobile.uicomponents.accountpicker.AccountModel>> AccountListForPicker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000, for the included payment limits error layout.
     */
    private boolean onErrorPaymentLimitsBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorPaymentLimitsBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000, for the included online limits error layout.
     */
    private boolean onErrorOnlineLimitsBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorOnlineLimitsBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000, for the included interest-rate error layout.
     */
    private boolean onErrorInterestRatesBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorInterestRatesBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000; it lies outside the first gate of executeBindings and is handled in the later
     * interest-rate section.
     */
    private boolean onLoadingInterestRatesChanged(LiveData<java.lang.Boolean> LoadingInterestRates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000; it drives the online limits spinner.
     */
    private boolean onLoadingOnlineLimitsChanged(LiveData<java.lang.Boolean> LoadingOnlineLimits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000; whether the list is empty toggles the online limit collection view.
     */
    private boolean onOnlineLimitsChanged(LiveData<java.util.List<java.lang.Double>> OnlineLimits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000; it sets the state of the payment limits error layout.
     */
    private boolean onErrorPaymentLimitsChanged(LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorPaymentLimits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800000; it sets the state of the online limits error layout.
     */
    private boolean onErrorOnlineLimitsChanged(LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorOnlineLimits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock: a change that arrives while views are
        // being written sets a new bit and causes another pass, instead of being wiped here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; with a null model, every getter below is skipped and the sources
        // become null.
        CardApplicationSettingsViewModel vm = this.mVm;
        ErrorViewState errorMinMaxCardLimitsValue;
        boolean hasMinMaxCardLimits;
        LiveData<ErrorViewState> vmErrorAccounts;
        boolean notSalaryCustomer;
        ErrorViewState errorPaymentLimitsValue;
        ErrorViewState errorOnlineLimitsValue;
        boolean loadingPaymentLimitsUnbox;
        boolean loadingOnlineLimitsUnbox;
        ErrorViewState errorStatementOptionsValue;
        boolean nextButtonActiveUnbox;
        boolean loadingStatementOptionsUnbox;
        boolean loadingMinMaxCardLimitsUnbox;
        boolean loadingAccountsUnbox;
        LiveData<ErrorViewState> vmErrorInterestRates;
        String cardDescription;
        boolean hasOnlineLimits;
        String bigImagePath;
        ErrorViewState errorInterestRatesValue;
        ErrorViewState errorAccountsValue;
        boolean hasStatementOptions;

        // This outer gate covers the model, full invalidation and most LiveData bits; the
        // included-layout bits and loadingInterestRates (0x80000) are left out.
        if ((dirtyFlags & 0x3f0ffe6L) != 0) {
            // Each source follows one pattern: fetch the LiveData if a model exists, register it
            // under its id (a null source clears that slot), then read its current value.
            if ((dirtyFlags & 0x3000002L) != 0) {
                LiveData<Boolean> vmLoadingPaymentLimits;
                if (vm != null) {
                    vmLoadingPaymentLimits = vm.getLoadingPaymentLimits();
                } else {
                    vmLoadingPaymentLimits = null;
                }
                updateLiveDataRegistration(1, vmLoadingPaymentLimits);
                // safeUnbox turns a null Boolean (no value yet, or no model) into false, so the
                // spinner gets false instead of an unboxing NullPointerException.
                loadingPaymentLimitsUnbox = ViewDataBinding.safeUnbox(vmLoadingPaymentLimits != null
                        ? vmLoadingPaymentLimits.getValue() : null);
            } else {
                loadingPaymentLimitsUnbox = false;
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                LiveData<Pair<Double, Double>> vmMinMaxCardLimits;
                if (vm != null) {
                    vmMinMaxCardLimits = vm.getMinMaxCardLimits();
                } else {
                    vmMinMaxCardLimits = null;
                }
                updateLiveDataRegistration(2, vmMinMaxCardLimits);
                // Only presence counts: any non-null pair, whatever its two numbers, shows the
                // limit input; a null value or a missing LiveData gives false.
                hasMinMaxCardLimits = (vmMinMaxCardLimits != null ? vmMinMaxCardLimits.getValue() : null) != null;
            } else {
                hasMinMaxCardLimits = false;
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                if (vm != null) {
                    vmErrorAccounts = vm.getErrorAccounts();
                } else {
                    vmErrorAccounts = null;
                }
                updateLiveDataRegistration(5, vmErrorAccounts);
                // The LiveData itself is kept in vmErrorAccounts along with its value, because the
                // debit-title branch further down falls back to it when vm is null.
                errorAccountsValue = vmErrorAccounts != null ? vmErrorAccounts.getValue() : null;
            } else {
                vmErrorAccounts = null;
                errorAccountsValue = null;
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                LiveData<ErrorViewState> vmErrorMinMaxCardLimits;
                if (vm != null) {
                    vmErrorMinMaxCardLimits = vm.getErrorMinMaxCardLimits();
                } else {
                    vmErrorMinMaxCardLimits = null;
                }
                updateLiveDataRegistration(6, vmErrorMinMaxCardLimits);
                if (vmErrorMinMaxCardLimits != null) {
                    errorMinMaxCardLimitsValue = vmErrorMinMaxCardLimits.getValue();
                } else {
                    errorMinMaxCardLimitsValue = null;
                }
            } else {
                errorMinMaxCardLimitsValue = null;
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                LiveData<Boolean> vmLoadingAccounts;
                if (vm != null) {
                    vmLoadingAccounts = vm.getLoadingAccounts();
                } else {
                    vmLoadingAccounts = null;
                }
                updateLiveDataRegistration(7, vmLoadingAccounts);
                loadingAccountsUnbox = ViewDataBinding.safeUnbox(vmLoadingAccounts != null
                        ? vmLoadingAccounts.getValue() : null);
            } else {
                loadingAccountsUnbox = false;
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                LiveData<ErrorViewState> vmErrorStatementOptions;
                if (vm != null) {
                    vmErrorStatementOptions = vm.getErrorStatementOptions();
                } else {
                    vmErrorStatementOptions = null;
                }
                updateLiveDataRegistration(8, vmErrorStatementOptions);
                if (vmErrorStatementOptions != null) {
                    errorStatementOptionsValue = vmErrorStatementOptions.getValue();
                } else {
                    errorStatementOptionsValue = null;
                }
            } else {
                errorStatementOptionsValue = null;
            }
            // Domain data comes from a plain getter, not from LiveData, so the card image and
            // description refresh only on a new model or a full invalidation, not when the
            // selected card type changes later.
            if ((dirtyFlags & 0x3000000L) != 0) {
                CreditCardApplicationDomainData domainData;
                if (vm != null) {
                    domainData = vm.getDomainData();
                } else {
                    domainData = null;
                }
                SelectedCardType selectedCardType;
                // A null at any link of vm, domain data or selected card type leaves both the
                // image path and the description null.
                if (domainData != null) {
                    selectedCardType = domainData.getSelectedCardType();
                } else {
                    selectedCardType = null;
                }
                if (selectedCardType != null) {
                    bigImagePath = selectedCardType.getBigImagePath();
                    cardDescription = selectedCardType.getDescription();
                } else {
                    cardDescription = null;
                    bigImagePath = null;
                }
            } else {
                cardDescription = null;
                bigImagePath = null;
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                LiveData<Boolean> vmLoadingMinMaxCardLimits;
                if (vm != null) {
                    vmLoadingMinMaxCardLimits = vm.getLoadingMinMaxCardLimits();
                } else {
                    vmLoadingMinMaxCardLimits = null;
                }
                updateLiveDataRegistration(9, vmLoadingMinMaxCardLimits);
                loadingMinMaxCardLimitsUnbox = ViewDataBinding.safeUnbox(vmLoadingMinMaxCardLimits != null
                        ? vmLoadingMinMaxCardLimits.getValue() : null);
            } else {
                loadingMinMaxCardLimitsUnbox = false;
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                LiveData<Boolean> vmNextButtonActive;
                if (vm != null) {
                    vmNextButtonActive = vm.isNextButtonActive();
                } else {
                    vmNextButtonActive = null;
                }
                updateLiveDataRegistration(10, vmNextButtonActive);
                nextButtonActiveUnbox = ViewDataBinding.safeUnbox(vmNextButtonActive != null
                        ? vmNextButtonActive.getValue() : null);
            } else {
                nextButtonActiveUnbox = false;
            }
            // Also kept as a LiveData for the later interest-rate branches, like vmErrorAccounts.
            if ((dirtyFlags & 0x3000800L) != 0) {
                if (vm != null) {
                    vmErrorInterestRates = vm.getErrorInterestRates();
                } else {
                    vmErrorInterestRates = null;
                }
                updateLiveDataRegistration(11, vmErrorInterestRates);
                if (vmErrorInterestRates != null) {
                    errorInterestRatesValue = vmErrorInterestRates.getValue();
                } else {
                    errorInterestRatesValue = null;
                }
            } else {
                vmErrorInterestRates = null;
                errorInterestRatesValue = null;
            }
            // The salary flag is re-read when salaryCustomer, accountListForPicker (0x8000) or
            // errorAccounts (0x20) changes, because the picker and debit-title expressions combine
            // all three.
            long salaryCustomerFlags = dirtyFlags & 0x3009020L;
            if (salaryCustomerFlags != 0) {
                LiveData<CreditCardApplicationSalaryCustomer> vmSalaryCustomer;
                if (vm != null) {
                    vmSalaryCustomer = vm.getSalaryCustomer();
                } else {
                    vmSalaryCustomer = null;
                }
                updateLiveDataRegistration(12, vmSalaryCustomer);
                CreditCardApplicationSalaryCustomer salaryCustomerValue;
                if (vmSalaryCustomer != null) {
                    salaryCustomerValue = vmSalaryCustomer.getValue();
                } else {
                    salaryCustomerValue = null;
                }
                boolean isSalaryCustomer;
                if (salaryCustomerValue != null) {
                    // A missing value counts as not a salary customer, so with no data the
                    // account-list side of each expression is taken.
                    isSalaryCustomer = salaryCustomerValue.getSalaryCustomer();
                } else {
                    isSalaryCustomer = false;
                }
                notSalaryCustomer = !isSalaryCustomer;
                // Records which side of the salary condition is live: 0x20000000 when the customer
                // is not a salary customer, 0x10000000 otherwise. Example: getSalaryCustomer()
                // returns false, so 0x20000000 is set, which later allows the account list to be
                // read.
                if (salaryCustomerFlags != 0) {
                    if (!isSalaryCustomer) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // Second branch bit for the picker expression: 0x2000000000 asks for the account
                // list, while 0x1000000000 means the result is simply false.
                if ((dirtyFlags & 0x3009000L) != 0) {
                    dirtyFlags |= !isSalaryCustomer ? 0x2000000000L : 0x1000000000L;
                }
            } else {
                notSalaryCustomer = false;
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                LiveData<Boolean> vmLoadingStatementOptions;
                if (vm != null) {
                    vmLoadingStatementOptions = vm.getLoadingStatementOptions();
                } else {
                    vmLoadingStatementOptions = null;
                }
                updateLiveDataRegistration(13, vmLoadingStatementOptions);
                loadingStatementOptionsUnbox = ViewDataBinding.safeUnbox(vmLoadingStatementOptions != null
                        ? vmLoadingStatementOptions.getValue() : null);
            } else {
                loadingStatementOptionsUnbox = false;
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                LiveData<List<CreditCardStatementOption>> vmStatementOptions;
                if (vm != null) {
                    vmStatementOptions = vm.getStatementOptions();
                } else {
                    vmStatementOptions = null;
                }
                updateLiveDataRegistration(14, vmStatementOptions);
                List<CreditCardStatementOption> statementOptionsValue;
                if (vmStatementOptions != null) {
                    statementOptionsValue = vmStatementOptions.getValue();
                } else {
                    statementOptionsValue = null;
                }
                // A null list counts as size 0, so null and empty both give false; a list of two
                // options gives true.
                hasStatementOptions = (statementOptionsValue != null ? statementOptionsValue.size() : 0) > 0;
            } else {
                hasStatementOptions = false;
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                LiveData<Boolean> vmLoadingOnlineLimits;
                if (vm != null) {
                    vmLoadingOnlineLimits = vm.getLoadingOnlineLimits();
                } else {
                    vmLoadingOnlineLimits = null;
                }
                updateLiveDataRegistration(20, vmLoadingOnlineLimits);
                loadingOnlineLimitsUnbox = ViewDataBinding.safeUnbox(vmLoadingOnlineLimits != null
                        ? vmLoadingOnlineLimits.getValue() : null);
            } else {
                loadingOnlineLimitsUnbox = false;
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                LiveData<List<Double>> vmOnlineLimits;
                if (vm != null) {
                    vmOnlineLimits = vm.getOnlineLimits();
                } else {
                    vmOnlineLimits = null;
                }
                updateLiveDataRegistration(21, vmOnlineLimits);
                List<Double> onlineLimitsValue;
                if (vmOnlineLimits != null) {
                    onlineLimitsValue = vmOnlineLimits.getValue();
                } else {
                    onlineLimitsValue = null;
                }
                // The same null-as-empty rule applies to the online limits list.
                hasOnlineLimits = (onlineLimitsValue != null ? onlineLimitsValue.size() : 0) > 0;
            } else {
                hasOnlineLimits = false;
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                LiveData<ErrorViewState> vmErrorPaymentLimits;
                if (vm != null) {
                    vmErrorPaymentLimits = vm.getErrorPaymentLimits();
                } else {
                    vmErrorPaymentLimits = null;
                }
                updateLiveDataRegistration(22, vmErrorPaymentLimits);
                if (vmErrorPaymentLimits != null) {
                    errorPaymentLimitsValue = vmErrorPaymentLimits.getValue();
                } else {
                    errorPaymentLimitsValue = null;
                }
            } else {
                errorPaymentLimitsValue = null;
            }
            if ((dirtyFlags & 0x3800000L) != 0) {
                LiveData<ErrorViewState> vmErrorOnlineLimits;
                if (vm != null) {
                    vmErrorOnlineLimits = vm.getErrorOnlineLimits();
                } else {
                    vmErrorOnlineLimits = null;
                }
                updateLiveDataRegistration(23, vmErrorOnlineLimits);
                if (vmErrorOnlineLimits != null) {
                    errorOnlineLimitsValue = vmErrorOnlineLimits.getValue();
                } else {
                    errorOnlineLimitsValue = null;
                }
            } else {
                errorOnlineLimitsValue = null;
            }
        } else {
            errorOnlineLimitsValue = null;
            errorPaymentLimitsValue = null;
            bigImagePath = null;
            errorStatementOptionsValue = null;
            cardDescription = null;
            errorMinMaxCardLimitsValue = null;
            vmErrorInterestRates = null;
            vmErrorAccounts = null;
            errorInterestRatesValue = null;
            errorAccountsValue = null;
            hasOnlineLimits = false;
            loadingMinMaxCardLimitsUnbox = false;
            loadingAccountsUnbox = false;
            notSalaryCustomer = false;
            nextButtonActiveUnbox = false;
            hasMinMaxCardLimits = false;
            hasStatementOptions = false;
            loadingStatementOptionsUnbox = false;
            loadingPaymentLimitsUnbox = false;
            loadingOnlineLimitsUnbox = false;
        }

        // derived flags for the interest-rate dependent expressions
        if ((dirtyFlags & 0x3080800L) != 0) {
            // 0x8000000 asks for the loading value on behalf of the interest-rate spinner.
            if ((dirtyFlags & 0x3080000L) != 0) {
                dirtyFlags |= 0x8000000L;
            }
            // 0x800000000 asks for the same value for the not-loading test that gates the
            // effective rate text, which also depends on the error source.
            if ((dirtyFlags & 0x3080800L) != 0) {
                dirtyFlags |= 0x800000000L;
            }
            // 0x8000000000 asks for the error value; a change of the loading flag alone does not
            // need it.
            if ((dirtyFlags & 0x3000800L) != 0) {
                dirtyFlags |= 0x8000000000L;
            }
        }

        boolean interestRatesError;
        boolean hasAccounts;
        boolean notLoadingInterestRates;
        boolean loadingInterestRatesUnbox;
        // Reads only the sources asked for by the branch bits set above, so the account list and
        // the interest-rate loading flag are not touched unless a dependent expression is dirty.
        if ((dirtyFlags & 0xa828000000L) != 0) {
            if ((dirtyFlags & 0x8000000000L) != 0) {
                // With a null vm, the LiveData from the first block is kept, which for a null
                // model is null, so slot 11 is cleared.
                if (vm != null) {
                    vmErrorInterestRates = vm.getErrorInterestRates();
                }
                updateLiveDataRegistration(11, vmErrorInterestRates);
                if (vmErrorInterestRates != null) {
                    errorInterestRatesValue = vmErrorInterestRates.getValue();
                }
                if (errorInterestRatesValue != null) {
                    interestRatesError = errorInterestRatesValue.isError();
                } else {
                    interestRatesError = false;
                }
            } else {
                interestRatesError = false;
            }
            // The account list is read only on the not-salary side (0x20000000 or 0x2000000000);
            // for a salary customer it is not read in this pass.
            if ((dirtyFlags & 0x2020000000L) != 0) {
                LiveData<List<AccountModel>> vmAccountListForPicker;
                if (vm != null) {
                    vmAccountListForPicker = vm.getAccountListForPicker();
                } else {
                    vmAccountListForPicker = null;
                }
                updateLiveDataRegistration(15, vmAccountListForPicker);
                List<AccountModel> accountListValue;
                if (vmAccountListForPicker != null) {
                    accountListValue = vmAccountListForPicker.getValue();
                } else {
                    accountListValue = null;
                }
                // Example: three accounts give hasAccounts true; a null or empty list gives false.
                hasAccounts = (accountListValue != null ? accountListValue.size() : 0) > 0;
                // Splits the not-salary case: 0x80000000 when accounts exist, 0x40000000 when
                // there are none; the second makes the debit title depend on the accounts error
                // state.
                if ((dirtyFlags & 0x20000000L) != 0) {
                    dirtyFlags |= hasAccounts ? 0x80000000L : 0x40000000L;
                }
            } else {
                hasAccounts = false;
            }
            if ((dirtyFlags & 0x808000000L) != 0) {
                LiveData<Boolean> vmLoadingInterestRates;
                if (vm != null) {
                    vmLoadingInterestRates = vm.getLoadingInterestRates();
                } else {
                    vmLoadingInterestRates = null;
                }
                updateLiveDataRegistration(19, vmLoadingInterestRates);
                loadingInterestRatesUnbox = ViewDataBinding.safeUnbox(vmLoadingInterestRates != null
                        ? vmLoadingInterestRates.getValue() : null);
                if ((dirtyFlags & 0x800000000L) != 0) {
                    // True once loading has finished or has never reported a value, since
                    // safeUnbox maps null to false.
                    notLoadingInterestRates = !loadingInterestRatesUnbox;
                } else {
                    notLoadingInterestRates = false;
                }
            } else {
                loadingInterestRatesUnbox = false;
                notLoadingInterestRates = false;
            }
        } else {
            loadingInterestRatesUnbox = false;
            notLoadingInterestRates = false;
            interestRatesError = false;
            hasAccounts = false;
        }
        // The spinner value only counts under 0x3080000, the same mask that gates its view write
        // below.
        if ((dirtyFlags & 0x3080000L) == 0) {
            loadingInterestRatesUnbox = false;
        }
        long interestRatesFlags = dirtyFlags & 0x3080800L;
        if (interestRatesFlags != 0) {
            if (interestRatesFlags != 0) {
                // Not loading sets 0x200000000, so the rate text then depends on the error value;
                // loading sets 0x100000000, and then the result is false whatever the error.
                dirtyFlags |= notLoadingInterestRates ? 0x200000000L : 0x100000000L;
            }
        } else {
            notLoadingInterestRates = false;
        }
        long accountPickerFlags = dirtyFlags & 0x3009000L;
        boolean showAccountPicker;
        if (accountPickerFlags != 0) {
            // Example: a non-salary customer with accounts gives true; a salary customer gives
            // false without the list being read; a non-salary customer with an empty list gives
            // false.
            showAccountPicker = notSalaryCustomer ? hasAccounts : false;
        } else {
            showAccountPicker = false;
        }
        long errorInterestRatesFlags = dirtyFlags & 0x3000800L;
        // The interest-rate error layout's root is shown exactly when its error state reports
        // isError().
        boolean showInterestRatesError = errorInterestRatesFlags != 0 ? interestRatesError : false;
        boolean showInterestEffectiveRate;
        boolean showDebitAccountTitle;
        // Evaluates the inner parts of two conditional expressions: the debit title when there are
        // no accounts (0x40000000) and the rate text when not loading (0x200000000).
        if ((dirtyFlags & 0x240000000L) != 0) {
            if ((dirtyFlags & 0x40000000L) != 0) {
                // With a model, the getter is called again; without one, the LiveData held from
                // the first block is used, so slot 5 stays on the accounts error source.
                LiveData<ErrorViewState> errorAccountsData = vm != null ? vm.getErrorAccounts() : vmErrorAccounts;
                updateLiveDataRegistration(5, errorAccountsData);
                if (errorAccountsData != null) {
                    errorAccountsValue = errorAccountsData.getValue();
                }
                if (errorAccountsValue != null) {
                    // With no accounts, the debit account title shows only while the accounts
                    // error state reports isError().
                    showDebitAccountTitle = errorAccountsValue.isError();
                } else {
                    showDebitAccountTitle = false;
                }
            } else {
                showDebitAccountTitle = false;
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                LiveData<ErrorViewState> errorInterestRatesData = vm != null ? vm.getErrorInterestRates() : vmErrorInterestRates;
                updateLiveDataRegistration(11, errorInterestRatesData);
                if (errorInterestRatesData != null) {
                    errorInterestRatesValue = errorInterestRatesData.getValue();
                }
                // Shown when the interest-rate error state is absent or not in error; a null value
                // falls back to interestRatesError, which is false in that case. Example:
                // isError() returns false, so the text is visible.
                showInterestEffectiveRate = !(errorInterestRatesValue != null ? errorInterestRatesValue.isError() : interestRatesError);
            } else {
                showInterestEffectiveRate = false;
            }
        } else {
            showInterestEffectiveRate = false;
            showDebitAccountTitle = false;
        }
        // A non-salary customer with accounts gets the title whatever the error state; without the
        // not-salary bit the value is false.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (hasAccounts) {
                showDebitAccountTitle = true;
            }
        } else {
            showDebitAccountTitle = false;
        }
        long interestEffectiveRateFlags = dirtyFlags & 0x3080800L;
        // Final guard for the rate text: it is hidden while loading, and it is false when no
        // interest-rate input is dirty, in which case its view write is skipped as well.
        if (interestEffectiveRateFlags == 0 || !notLoadingInterestRates) {
            showInterestEffectiveRate = false;
        }
        long debitAccountTitleFlags = dirtyFlags & 0x3009020L;
        // Final guard for the debit title, so a salary customer never gets it. Trace: a salary
        // customer gives false; a non-salary customer with 0 accounts and no error gives false;
        // with 0 accounts and isError() true it gives true.
        if (debitAccountTitleFlags == 0 || !notSalaryCustomer) {
            showDebitAccountTitle = false;
        }

        // The picker and the separator share one value, so they appear and disappear together.
        if (accountPickerFlags != 0) {
            ViewKt.isVisible(accountPicker, showAccountPicker);
            ViewKt.isVisible(layoutSalarySeparator, showAccountPicker);
        }
        // Static texts with localization keys and the drop shadow are keyed to the
        // full-invalidation bit only, so setVm alone does not apply them again.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ExtensionKt.setLocalizedText(btnNext, "next");
            RadioButtonsGroupViewKt.localizedTitleText(rbgPaymentLimits, "minimum_payment_amount");
            RadioButtonsGroupViewKt.localizedTitleText(rbgPaymentMode, "payment_mode");
            RadioButtonsGroupViewKt.localizedTitleText(rbgStatementOptions, "statement_cycle");
            // The shadow is built from dimensions and a color read from the view's resources at
            // the time of binding.
            ViewKt.addDropShadow(tvCardLimitDescription,
                    tvCardLimitDescription.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
                    tvCardLimitDescription.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    ViewDataBinding.getColorFromResource(tvCardLimitDescription, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10),
                    tvCardLimitDescription.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    false, true);
            ExtensionKt.setLocalizedText(tvDebitAccountTitle, "credit_card_application_debit_account_selection_title");
            ExtensionKt.setLocalizedText(tvOnlineLimitTitle, "online_limit_percent_title");
            ExtensionKt.setLocalizedText(tvPaymentLimitDescription, "credit_card_application_minimum_payment_amount_description");
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            // A null or missing value disables the button, through safeUnbox above.
            btnNext.setEnabled(nextButtonActiveUnbox);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            ViewKt.isVisible(edtCardLimit, hasMinMaxCardLimits);
            ViewKt.isVisible(tvCardLimitDescription, hasMinMaxCardLimits);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            // Of the six error layouts, only the interest-rate one also gets its root visibility
            // set here; the others just receive their state, null included.
            errorAccounts.setErrorViewState(errorAccountsValue);
        }
        if (errorInterestRatesFlags != 0) {
            // Visibility is set before the state is handed over; both use the same mask, so they
            // stay in step.
            ViewKt.isVisible(errorInterestEffectiveRate.getRoot(), showInterestRatesError);
            errorInterestEffectiveRate.setErrorViewState(errorInterestRatesValue);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            errorLimits.setErrorViewState(errorMinMaxCardLimitsValue);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            errorOnlineLimits.setErrorViewState(errorOnlineLimitsValue);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            errorPaymentLimits.setErrorViewState(errorPaymentLimitsValue);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            errorStatementOptions.setErrorViewState(errorStatementOptionsValue);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            // An empty or null online-limits list passes false to the collection view's visibility
            // setter.
            ViewKt.isVisible(hcvOnlineLimit, hasOnlineLimits);
        }
        if ((dirtyFlags & 0x3000000L) != 0) {
            // The image and the description are written together, only on a new model or a full
            // invalidation.
            BindingAdaptersKt.setImageUrl(ivCard, bigImagePath);
            TextViewBindingAdapter.setText(tvCardDescription, cardDescription);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            ViewKt.isVisible(loadingAccounts, loadingAccountsUnbox);
        }
        // This is the one loading flag handled outside the first gate; its mask 0x3080000 matches
        // the derived bit 0x8000000 set earlier.
        if ((dirtyFlags & 0x3080000L) != 0) {
            ViewKt.isVisible(loadingInterestEffectiveRate, loadingInterestRatesUnbox);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            ViewKt.isVisible(loadingLimits, loadingMinMaxCardLimitsUnbox);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            ViewKt.isVisible(loadingOnlineLimits, loadingOnlineLimitsUnbox);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            ViewKt.isVisible(loadingPaymentLimits, loadingPaymentLimitsUnbox);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            ViewKt.isVisible(loadingStatementOptions, loadingStatementOptionsUnbox);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            // All three statement views share one non-empty check, so they change visibility
            // together.
            ViewKt.isVisible(rbgStatementOptions, hasStatementOptions);
            ViewKt.isVisible(tvStatementDescription, hasStatementOptions);
            ViewKt.isVisible(tvStatementPaymentDate, hasStatementOptions);
        }
        // The debit title write uses the same salary mask under which its value was computed.
        if (debitAccountTitleFlags != 0) {
            ViewKt.isVisible(tvDebitAccountTitle, showDebitAccountTitle);
        }
        if (interestEffectiveRateFlags != 0) {
            ViewKt.isVisible(tvInterestEffectiveRate, showInterestEffectiveRate);
        }
        // Runs each child's pending pass now, after the error states above have been handed over,
        // so the children show them in this same pass.
        executeBindingsOn(errorLimits);
        executeBindingsOn(errorAccounts);
        executeBindingsOn(errorStatementOptions);
        executeBindingsOn(errorPaymentLimits);
        executeBindingsOn(errorInterestEffectiveRate);
        executeBindingsOn(errorOnlineLimits);
    }
}
