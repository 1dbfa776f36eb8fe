/*
 * Implements the loan details entry binding. Its own work is setting localized labels and driving
 * four included error layouts. The layout declares no data variables, so the only triggers for a
 * pass are invalidateAll and changes reported by the four included bindings. Each of those changes
 * sets its own bit in mDirtyFlags, while the labels are written only when the full-rebind bit 0x10
 * is set. Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the
 * four includes.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDigitalLoanEnterInfoBindingImpl extends FragmentDigitalLoanEnterInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots in total. All four layout_error_small includes live in the view at slot 1
        // (clRoot), and their bindings go into slots 8 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.layout_error_small, R.layout.layout_error_small, R.layout.layout_error_small, R.layout.layout_error_small});
        // These views have ids but no expressions; mapBindings places them into slots 12 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_loan_type, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.currency_picker, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_info_loan_amount, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_loan_periods, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_info_loan_period, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.hcv_date, 18);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDigitalLoanEnterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 19-slot array once from the inflated tree, and the private
        // constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalLoanEnterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 gives one observable slot per include, matching cases 0 to 3 in onFieldChange.
        // Slot order differs from field order: slot 8 is layoutErrorLoanType, 9 is
        // layoutErrorCurrencies, 10 is layoutErrorPeriod and 11 is layoutErrorHorizontalDate.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker) bindings[14]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[16]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[13]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[18]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[8]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // The layout tags that let mapBindings find these views are reset to null, since the views
        // are now held in fields.
        this.btnNext.setTag(null);
        this.clRoot.setTag(null);
        // Each include becomes a child binding of this one.
        setContainedBinding(this.layoutErrorCurrencies);
        setContainedBinding(this.layoutErrorHorizontalDate);
        setContainedBinding(this.layoutErrorLoanType);
        setContainedBinding(this.layoutErrorPeriod);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvLoanType.setTag(null);
        this.tvPeriodTitle.setTag(null);
        this.tvStartDateTitle.setTag(null);
        setRootTag(root);
        // Queues the first full bind and replaces the all-ones initial value of mDirtyFlags with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and it is the one bit executeBindings tests, so the labels
                // are rewritten on the next pass.
                mDirtyFlags = 0x10L;
        }
        // Each include tracks its own dirty state, so all four are invalidated as well.
        layoutErrorLoanType.invalidateAll();
        layoutErrorCurrencies.invalidateAll();
        layoutErrorPeriod.invalidateAll();
        layoutErrorHorizontalDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or any include has unapplied changes; the checks stop at
        // the first one found.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorLoanType.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorCurrencies.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorPeriod.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorHorizontalDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the id and value are ignored and true is returned
        // for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives all four includes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorLoanType.setLifecycleOwner(lifecycleOwner);
        layoutErrorCurrencies.setLifecycleOwner(lifecycleOwner);
        layoutErrorPeriod.setLifecycleOwner(lifecycleOwner);
        layoutErrorHorizontalDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map to horizontal date, loan type, currencies and period, an order unlike
        // the constructor's. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorHorizontalDate((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeLayoutErrorLoanType((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onChangeLayoutErrorCurrencies((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onChangeLayoutErrorPeriod((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorHorizontalDate(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorHorizontalDate, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only marks this binding dirty so that a pass is scheduled; the
                    // include applies its own change through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorLoanType(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorLoanType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern, with bit 0x2 for the loan type include; bits 0x4 and 0x8 below
                    // do the same for currencies and period.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorCurrencies(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorCurrencies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorPeriod(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorPeriod, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change reported during this
            // pass sets new bits and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit selects work here. Bits 0x1 to 0x8 from the includes need
        // nothing beyond the executeBindingsOn calls below.
        if ((dirtyFlags & 0x10L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmount, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCurrency, "currency");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvLoanType, "loan_type");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPeriodTitle, "digital_loan_period_in_months");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvStartDateTitle, "start_date");
        }
        // Each include applies its pending bindings after the labels, on every pass, whichever
        // bits were set.
        executeBindingsOn(layoutErrorLoanType);
        executeBindingsOn(layoutErrorCurrencies);
        executeBindingsOn(layoutErrorPeriod);
        executeBindingsOn(layoutErrorHorizontalDate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorHorizontalDate
        flag 1 (0x2L): layoutErrorLoanType
        flag 2 (0x4L): layoutErrorCurrencies
        flag 3 (0x8L): layoutErrorPeriod
        flag 4 (0x10L): null
    flag mapping end*/
}
