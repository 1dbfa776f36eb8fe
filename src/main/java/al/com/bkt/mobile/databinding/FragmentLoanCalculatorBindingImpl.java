/*
 * Binds the loan calculator screen. It holds the two small error layouts included at binding slots
 * 10 and 11, sets localized labels on a full refresh, and shows or hides the loan type picker and
 * the maturity collection from an ErrorViewState. Setters and child-change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and runs only the branches they select. Bit 0x8 means full refresh, 0x4 a new error
 * state, and 0x1 or 0x2 a change in one of the included layouts, which are invalidated, given the
 * lifecycle owner and executed along with this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoanCalculatorBindingImpl extends FragmentLoanCalculatorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots in total; slot 1, the ConstraintLayout, contains two
        // layout_error_small includes whose bindings land in slots 10 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {10, 11},
            new int[] {R.layout.layout_error_small, R.layout.layout_error_small});
        // These views have ids but no bound expressions; they still get slots 12 and 13 so they
        // can be passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_currency_name, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentLoanCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 14-slot array, using these include
        // and id tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLoanCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which matches localFieldId 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[8]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.btnCalculate.setTag(null);
        this.ddpLoanType.setTag(null);
        this.hcvLoanMaturity.setTag(null);
        setContainedBinding(this.layoutErrorLoanMaturity);
        setContainedBinding(this.layoutErrorLoanType);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountDesc.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvLoanMaturity.setTag(null);
        this.tvLoanType.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes the labels and the
        // visibility even before any error state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: 0x8 alone is enough, because both branches in
            // executeBindings test it (0x8 & 0xc = 0x8).
            mDirtyFlags = 0x8L;
        }
        layoutErrorLoanType.invalidateAll();
        layoutErrorLoanMaturity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or either included layout still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorLoanType.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorLoanMaturity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 148 is the variable id for the loan error view state; any other id leaves state
        // unchanged and returns false, so the caller can tell it was not handled.
        if (148 == variableId) {
            setLoanErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoanErrorViewState(@Nullable ErrorViewState LoanErrorViewState) {
        this.mLoanErrorViewState = LoanErrorViewState;
        synchronized(this) {
            // 0x4 selects the visibility and error-state branch in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorLoanType.setLifecycleOwner(lifecycleOwner);
        layoutErrorLoanMaturity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoanTypeError((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeLoanMaturityError((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoanTypeError(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LoanTypeError, int fieldId) {
        // fieldId 0 signals a change of the whole included binding; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // No branch of executeBindings tests 0x1; the include is refreshed anyway by
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoanMaturityError(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LoanMaturityError, int fieldId) {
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
            // Takes a snapshot and clears the flags under the lock, so flags set during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState loanErrorViewState = mLoanErrorViewState;
        boolean loanErrorViewStateErrorVisibility = false;

        if ((dirtyFlags & 0xcL) != 0) {

                // A null state counts as no error, so after the negation the inputs are shown.
                // Example: isError() returning true gives false, which hides both the picker and
                // the collection.
                if (loanErrorViewState != null) {
                    loanErrorViewStateErrorVisibility = loanErrorViewState.isError();
                }


                // inputs are shown only while there is no error
                loanErrorViewStateErrorVisibility = !loanErrorViewStateErrorVisibility;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Labels come from localization keys and are set only on a full refresh, not on each
            // change of the error state.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnCalculate, "calculate");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmount, "loan_amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountDesc, "amount_condition");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCurrency, "currency");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvLoanMaturity, "loan_months");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvLoanType, "loan_type");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.ddpLoanType, loanErrorViewStateErrorVisibility);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.hcvLoanMaturity, loanErrorViewStateErrorVisibility);
            // Both error layouts get the same state object, null included.
            this.layoutErrorLoanMaturity.setErrorViewState(loanErrorViewState);
            this.layoutErrorLoanType.setErrorViewState(loanErrorViewState);
        }
        // Runs the pending bindings of both includes on every pass, whatever flags were set.
        executeBindingsOn(layoutErrorLoanType);
        executeBindingsOn(layoutErrorLoanMaturity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
