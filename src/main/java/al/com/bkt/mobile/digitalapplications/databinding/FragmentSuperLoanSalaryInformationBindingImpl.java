/*
 * Binds the super-loan salary form layout to three ObservableBoolean inputs. One switches the
 * salary section between its input views and a progress animation, and two show or hide the
 * business-income and rent-income groups. Each setter registers a listener, sets its dirty bit and
 * requests a rebind, and listener callbacks set the same bit through onFieldChange.
 * executeBindings takes and clears the bits under the object lock, then updates only the view
 * groups whose bit, or the full-refresh bit 0x8, is set. Static label text is applied only on a
 * full refresh.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.digitalapplications.BR;
import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.uicomponents.stepview.StageStepView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class FragmentSuperLoanSalaryInformationBindingImpl extends FragmentSuperLoanSalaryInformationBinding {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and given slots 25 to 33.
        // Slots 0 to 24 are filled from the layout's binding tags, so the array size passed to
        // mapBindings must be 34.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_salary, 25);
        sViewsWithIds.put(R.id.divider_rent_income, 26);
        sViewsWithIds.put(R.id.stage_step_view, 27);
        sViewsWithIds.put(R.id.barrier_salary_customer, 28);
        sViewsWithIds.put(R.id.drop_down_rent_income, 29);
        sViewsWithIds.put(R.id.drop_down_business_income, 30);
        sViewsWithIds.put(R.id.barrier_business_income, 31);
        sViewsWithIds.put(R.id.et_total_expense, 32);
        sViewsWithIds.put(R.id.tv_total_expense_currency, 33);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * Walks the inflated hierarchy once and collects each bound view into a 34-slot array indexed
     * by the slot numbers above, then hands it to the private constructor.
     */
    public FragmentSuperLoanSalaryInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentSuperLoanSalaryInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields and must match the ids 0, 1 and 2 used in
        // updateRegistration and in the onFieldChange switch.
        super(bindingComponent, root, 3
            , (Barrier) bindings[31]
            , (Barrier) bindings[28]
            , (AppButton) bindings[24]
            , (CurrencyPicker) bindings[6]
            , (CurrencyPicker) bindings[20]
            , (CurrencyPicker) bindings[13]
            , (View) bindings[26]
            , (View) bindings[25]
            , (DropDownPickerView) bindings[30]
            , (DropDownPickerView) bindings[29]
            , (AppAmountInputView) bindings[5]
            , (AppAmountInputView) bindings[19]
            , (AppAmountInputView) bindings[12]
            , (AppAmountInputView) bindings[32]
            , (LottieAnimationView) bindings[2]
            , (RadioButtonsGroupView) bindings[22]
            , (RadioButtonsGroupView) bindings[15]
            , (RadioButtonsGroupView) bindings[8]
            , (StageStepView) bindings[27]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[18]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[21]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[23]
            , (MaterialTextView) bindings[33]
            );
        // Views mapped through binding tags have those tags cleared once mapped; the id-mapped
        // views in slots 25 to 33 are not touched.
        this.btnNext.setTag(null);
        this.currencyPicker.setTag(null);
        this.currencyPickerBusinessIncome.setTag(null);
        this.currencyPickerRentIncome.setTag(null);
        this.edtAmount.setTag(null);
        this.edtBusinessIncome.setTag(null);
        this.edtRentIncome.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rbgBusinessIncome.setTag(null);
        this.rbgRentIncome.setTag(null);
        this.rbgSalaryCustomer.setTag(null);
        this.tvAmount.setTag(null);
        this.tvBusinessIncome.setTag(null);
        this.tvBusinessIncomeTitle.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvCurrencyBusinessIncome.setTag(null);
        this.tvCurrencyRentIncome.setTag(null);
        this.tvIsBusinessIncomeViaBkt.setTag(null);
        this.tvIsRentIncomeViaBkt.setTag(null);
        this.tvIsSalaryCustomer.setTag(null);
        this.tvRentIncome.setTag(null);
        this.tvRentIncomeTitle.setTag(null);
        this.tvTotalExpense.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with just the full-refresh bit and schedules
        // the first executeBindings. That pass applies labels and visibility for every group even
        // before any variable is set.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x8 instead of OR-ing it in. Every group test in executeBindings
     * includes 0x8, so one pass after this redraws every label and visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains, which includes the time from construction until the
     * first executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters. An id not listed leaves the binding
     * unchanged and returns false, and a listed id with a value that is not an ObservableBoolean
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.salaryCustomerLoadingState == variableId) {
            setSalaryCustomerLoadingState((ObservableBoolean) variable);
        }
        else if (BR.isBusinessIncomeVisible == variableId) {
            setIsBusinessIncomeVisible((ObservableBoolean) variable);
        }
        else if (BR.isRentIncomeVisible == variableId) {
            setIsRentIncomeVisible((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the listener from the old ObservableBoolean to the new one,
     * or drops it for null, and bit 0x1 marks the salary group for redraw. The business and rent
     * setters follow the same steps with ids 1 and 2 and bits 0x2 and 0x4.
     */
    @Override
    public void setSalaryCustomerLoadingState(@Nullable ObservableBoolean SalaryCustomerLoadingState) {
        updateRegistration(0, SalaryCustomerLoadingState);
        this.mSalaryCustomerLoadingState = SalaryCustomerLoadingState;
        // Every read and write of mDirtyFlags in this class happens under the object lock, so a
        // bit set here cannot be lost while executeBindings takes and clears the mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.salaryCustomerLoadingState);
        super.requestRebind();
    }
    @Override
    public void setIsBusinessIncomeVisible(@Nullable ObservableBoolean IsBusinessIncomeVisible) {
        updateRegistration(1, IsBusinessIncomeVisible);
        this.mIsBusinessIncomeVisible = IsBusinessIncomeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBusinessIncomeVisible);
        super.requestRebind();
    }
    @Override
    public void setIsRentIncomeVisible(@Nullable ObservableBoolean IsRentIncomeVisible) {
        updateRegistration(2, IsRentIncomeVisible);
        this.mIsRentIncomeVisible = IsRentIncomeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isRentIncomeVisible);
        super.requestRebind();
    }

    /**
     * The local field id chooses the handler that maps a change to its dirty bit; an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSalaryCustomerLoadingStateChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onIsBusinessIncomeVisibleChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onIsRentIncomeVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
     * returns false and leaves the mask alone. The business and rent handlers below do the same
     * for bits 0x2 and 0x4.
     */
    private boolean onSalaryCustomerLoadingStateChanged(ObservableBoolean ViewModelSalaryCustomerLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsBusinessIncomeVisibleChanged(ObservableBoolean ViewModelIsBusinessIncomeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsRentIncomeVisibleChanged(ObservableBoolean ViewModelIsRentIncomeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setIsRentIncomeVisible the mask is 0x4. Here 0x4 & 0x9 and 0x4 & 0xa are both
     * 0, while 0x4 & 0xc is 4, so only the rent views are updated. After invalidateAll the mask is
     * 0x8, which passes every test.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A bit set while the views are being
        // updated stays in mDirtyFlags and causes a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean salaryCustomerLoadingState = mSalaryCustomerLoadingState;
        ObservableBoolean isBusinessIncomeVisible = mIsBusinessIncomeVisible;
        ObservableBoolean isRentIncomeVisible = mIsRentIncomeVisible;
        // These defaults apply when an observable is null. Loading reads as false, so the salary
        // inputs are shown and the progress view is hidden, and both extra income groups are
        // hidden.
        boolean viewModelSalaryCustomerLoadingStateViewGONEBooleanFalse = false;
        boolean isRentIncomeVisibleGetBoolean = false;
        boolean viewModelSalaryCustomerLoadingStateGet = false;
        boolean isBusinessIncomeVisibleGetBoolean = false;

        if ((dirtyFlags & 0x9L) != 0) {
            if (salaryCustomerLoadingState != null) {
                viewModelSalaryCustomerLoadingStateGet = salaryCustomerLoadingState.get();
            }
            // the salary inputs are shown only while nothing is loading
            viewModelSalaryCustomerLoadingStateViewGONEBooleanFalse = !viewModelSalaryCustomerLoadingStateGet;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (isBusinessIncomeVisible != null) {
                isBusinessIncomeVisibleGetBoolean = isBusinessIncomeVisible.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (isRentIncomeVisible != null) {
                isRentIncomeVisibleGetBoolean = isRentIncomeVisible.get();
            }
        }
        // Only invalidateAll sets bit 0x8, so the localized labels are written once per full
        // refresh and not on observable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            ExtensionKt.setLocalizedText(this.tvAmount, "salary_income");
            ExtensionKt.setLocalizedText(this.tvBusinessIncome, "do_you_have_business_income");
            ExtensionKt.setLocalizedText(this.tvBusinessIncomeTitle, "business_income");
            ExtensionKt.setLocalizedText(this.tvCurrency, "currency");
            ExtensionKt.setLocalizedText(this.tvCurrencyBusinessIncome, "currency");
            ExtensionKt.setLocalizedText(this.tvCurrencyRentIncome, "currency");
            ExtensionKt.setLocalizedText(this.tvIsBusinessIncomeViaBkt, "is_business_income_via_bkt");
            ExtensionKt.setLocalizedText(this.tvIsRentIncomeViaBkt, "is_rent_via_bkt");
            ExtensionKt.setLocalizedText(this.tvIsSalaryCustomer, "is_salary_via_bkt");
            ExtensionKt.setLocalizedText(this.tvRentIncome, "do_you_have_rent_income");
            ExtensionKt.setLocalizedText(this.tvRentIncomeTitle, "rent_income");
            ExtensionKt.setLocalizedText(this.tvTotalExpense, "total_expenses");
        }
        // The progress animation gets the raw loading flag, while the other six salary views get
        // its negation. For example, loading true shows only the progress view.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewKt.isVisible(this.currencyPicker, viewModelSalaryCustomerLoadingStateViewGONEBooleanFalse);
            ViewKt.isVisible(this.edtAmount, viewModelSalaryCustomerLoadingStateViewGONEBooleanFalse);
            ViewKt.isVisible(this.nonBlockingProgress, viewModelSalaryCustomerLoadingStateGet);
            ViewKt.isVisible(this.rbgSalaryCustomer, viewModelSalaryCustomerLoadingStateViewGONEBooleanFalse);
            ViewKt.isVisible(this.tvAmount, viewModelSalaryCustomerLoadingStateViewGONEBooleanFalse);
            ViewKt.isVisible(this.tvCurrency, viewModelSalaryCustomerLoadingStateViewGONEBooleanFalse);
            ViewKt.isVisible(this.tvIsSalaryCustomer, viewModelSalaryCustomerLoadingStateViewGONEBooleanFalse);
        }
        // All six business-income views take the same flag, so the group shows or hides as one.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewKt.isVisible(this.currencyPickerBusinessIncome, isBusinessIncomeVisibleGetBoolean);
            ViewKt.isVisible(this.edtBusinessIncome, isBusinessIncomeVisibleGetBoolean);
            ViewKt.isVisible(this.rbgBusinessIncome, isBusinessIncomeVisibleGetBoolean);
            ViewKt.isVisible(this.tvBusinessIncomeTitle, isBusinessIncomeVisibleGetBoolean);
            ViewKt.isVisible(this.tvCurrencyBusinessIncome, isBusinessIncomeVisibleGetBoolean);
            ViewKt.isVisible(this.tvIsBusinessIncomeViaBkt, isBusinessIncomeVisibleGetBoolean);
        }
        // The rent-income group follows its own flag in the same way, independent of the business
        // group.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewKt.isVisible(this.currencyPickerRentIncome, isRentIncomeVisibleGetBoolean);
            ViewKt.isVisible(this.edtRentIncome, isRentIncomeVisibleGetBoolean);
            ViewKt.isVisible(this.rbgRentIncome, isRentIncomeVisibleGetBoolean);
            ViewKt.isVisible(this.tvCurrencyRentIncome, isRentIncomeVisibleGetBoolean);
            ViewKt.isVisible(this.tvIsRentIncomeViaBkt, isRentIncomeVisibleGetBoolean);
            ViewKt.isVisible(this.tvRentIncomeTitle, isRentIncomeVisibleGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): salaryCustomerLoadingState
        flag 1 (0x2L): isBusinessIncomeVisible
        flag 2 (0x4L): isRentIncomeVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
