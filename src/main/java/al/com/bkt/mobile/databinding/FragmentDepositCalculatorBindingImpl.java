/*
 * Binds the deposit-calculator layout. It maps eleven view slots and wires an included small-error
 * layout as a child binding. On a rebind it pushes the currency ErrorViewState into that child,
 * and on a full pass it also sets the localized texts and passes false to the isVisible helper for
 * the interest info text. Three dirty bits drive this: 0x1 when the child reports a change, 0x2
 * when the error state is set, and 0x4 for a full invalidate. The child is invalidated, checked
 * for pending work and given the same lifecycle owner along with this binding, and it is executed
 * last in each pass.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDepositCalculatorBindingImpl extends FragmentDepositCalculatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are used, and the include under container slot 1 places the
        // layout_error_small binding in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views with ids but no expressions take slots 8 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.currencyPicker, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.guide_middle, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentDepositCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDepositCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed: the included error binding is observed as field 0, matching
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker) bindings[9]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.btnCalculate.setTag(null);
        this.datepicker.setTag(null);
        // Slot 0 is the root NestedScrollView, and slot 1 is the ConstraintLayout that holds the
        // include.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child of this one, so its rebinding is coordinated
        // through this binding.
        setContainedBinding(this.layoutErrorCurrencies);
        this.tvAmount.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvInterestRateInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1 or 0x2, which is harmless
                // because 0x4 passes every test in executeBindings; for example, 0x4 & 0x6 is
                // nonzero, so the error state is still pushed.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own views rebind in the same cycle.
        layoutErrorCurrencies.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are clear.
        if (layoutErrorCurrencies.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the property id of currencyErrorViewState; any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (64 == variableId) {
            setCurrencyErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrencyErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CurrencyErrorViewState) {
        // The value is stored first and then bit 0x2 is marked, observers are notified and a
        // rebind is requested; setting the same value again still triggers a rebind.
        this.mCurrencyErrorViewState = CurrencyErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included error layout registered in the constructor.
                return onChangeMboundView7((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView7(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding MboundView7, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware data it observes follows this
        // screen.
        layoutErrorCurrencies.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set during this pass
            // trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState currencyErrorViewState = mCurrencyErrorViewState;
        // 0x6 is 0x2 | 0x4. After only setCurrencyErrorViewState, the flags are 0x2: 0x2 & 0x6
        // pushes the state, while 0x2 & 0x4 is 0, so the texts below are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                    layoutErrorCurrencies.setErrorViewState(currencyErrorViewState);
        }
        // The static localized texts and the visibility call run only on a full invalidate,
        // including the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnCalculate, "calculate");
                    al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedHintText(this.datepicker, "select_a_date");
                    al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datepicker, "maturity_date");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmount, "deposit_amount");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCurrency, "currency");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInterestRateInfo, "deposit_interest_rate_info");
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvInterestRateInfo, false);
        }
        // The child runs after its error state is set above, so it renders the new value in the
        // same pass.
        executeBindingsOn(layoutErrorCurrencies);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
