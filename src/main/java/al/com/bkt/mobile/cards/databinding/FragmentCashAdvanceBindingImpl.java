/*
 * Binds the cash advance screen to one input, an error state. That state decides whether the
 * account picker is shown and is also handed to the included small error layout. setErrorViewState
 * stores the value, sets bit 0x2 and requests a rebind. executeBindings takes and clears the flags
 * under a lock, hides the picker on error, passes the state on, applies the fixed localized texts
 * only on a full refresh, and finally runs the included binding. The constructor calls
 * invalidateAll so that the first pass does all of this.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCashAdvanceBindingImpl extends FragmentCashAdvanceBinding  {

    /**
     * 22 slots in all; the view in slot 1 hosts the included layout_error_small, whose binding is
     * placed in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions fill slots 11 to 21, so the base class still gets
     * references to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {10},
            new int[] {R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.selectedCardView, 11);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.limit_view, 12);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.img_available_balance, 13);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.tv_cash_advance_limit, 14);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.pr_cash_advance_limit, 15);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.pr_cash_advance_available_balance, 16);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.img_available_limit, 17);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.tv_available_limit, 18);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.rbg_amount_type, 19);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.edt_amount_value, 20);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.tv_currency_value, 21);
    }
    /**
     * Slot 1 is the container of the included error layout, kept here only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCashAdvanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 22-slot array by the indexes above;
        // scrollView comes from slot 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCashAdvanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included error binding, which onFieldChange knows as id 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[16]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[15]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[19]
            , (android.widget.ScrollView) bindings[0]
            , (al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        // Makes the included binding a child, so its changes arrive through onFieldChange.
        setContainedBinding(this.layoutErrorAccounts);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountType.setTag(null);
        this.tvCashAdvanceLimitTitle.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvFrom.setTag(null);
        this.tvTo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks tested in executeBindings (0x6 and 0x4), so a full
                // refresh recomputes picker visibility, resends the error state and reapplies the
                // texts; the child is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.errorViewState is accepted; other ids return false, and a value of another type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (al.com.bkt.mobile.cards.BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        // The value is stored before bit 0x2 is set, so a pass that sees the bit also sees the
        // value.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.cards.BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding receives the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included error binding; no other ids are observed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a single-property change of the
        // child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean accountPickerVisible = false;
        boolean errorViewStateIsError = false;

        // Snapshot and reset under the lock; a setter that runs after this sets its bit again and
        // gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;

        // Mask 0x6 covers bit 0x2 (state set) and 0x4 (full refresh). A null state counts as no
        // error, so the picker stays visible. For example, a state whose isError() returns true
        // gives accountPickerVisible false, and the picker is hidden.
        if ((dirtyFlags & 0x6L) != 0) {




                if (errorViewState != null) {
                    // read errorViewState.isError()
                    errorViewStateIsError = errorViewState.isError();
                }


                // read !errorViewState.isError()
                accountPickerVisible = !errorViewStateIsError;
        }
        // Uses the same mask, so picker visibility and the error layout's state are always updated
        // in the same pass.
        if ((dirtyFlags & 0x6L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountPickerVisible);
            this.layoutErrorAccounts.setErrorViewState(errorViewState);
        }
        // Fixed localization keys, applied only on a full refresh. After setErrorViewState alone
        // the flags are 0x2, and since 0x2 & 0x4 is 0 these calls are skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountType, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCashAdvanceLimitTitle, "cash_advance_limit");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCurrencyTitle, "currency");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "from_card");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTo, "text_to");
        }
        // Runs the included binding after it has received the state above, so that state is
        // applied in this same pass.
        executeBindingsOn(layoutErrorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorAccounts
        flag 1 (0x2L): errorViewState
        flag 2 (0x4L): null
    flag mapping end*/
}
