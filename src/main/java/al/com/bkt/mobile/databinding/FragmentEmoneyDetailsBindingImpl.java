/*
 * Binds the e-money details screen. The view model supplies the balance and decides which action
 * buttons show, while three separately set values control the transaction list's empty, loading
 * and error display. Each setter stores its value, sets its bit in mDirtyFlags and requests a
 * rebind; executeBindings copies and clears the bits, derives intermediate flags and updates only
 * the affected views. Only the included medium error layout is observed as a field, and it is kept
 * in step by forwarding invalidation, the lifecycle owner and executeBindingsOn. The constructor
 * ends in invalidateAll so the first pass fills every view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.extensions.ViewKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEmoneyDetailsBindingImpl extends FragmentEmoneyDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Of the fourteen slots, index 1 includes the medium error layout, and that layout's
        // binding goes to slot 11.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {11},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        // These three views have ids but no binding expressions, so mapBindings finds them by id
        // at slots 10, 12 and 13, and the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_transactions, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cl_emoney_details, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kv_emoney_detail_list, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private long mDirtyFlags = -1L;

    public FragmentEmoneyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentEmoneyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is a single observable slot, used only for the included error layout in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.seldalia.uicomponents.list.KeyValueList) bindings[13]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[11]
                , (com.airbnb.lottie.LottieAnimationView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.view.View) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
        this.btnAddFund.setTag(null);
        this.btnWithdraw.setTag(null);
        setContainedBinding(this.layoutErrorTransactions);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvTransactions.setTag(null);
        this.swipeContainer.setTag(null);
        this.tvNoTransaction.setTag(null);
        this.txtBalance.setTag(null);
        this.txtMyBalance.setTag(null);
        this.txtMyTransactions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x20, so this single bit makes the next pass
            // recompute everything, including the fixed localized texts.
            mDirtyFlags = 0x20L;
        }
        layoutErrorTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id equals the one the matching setter reports through
        // notifyPropertyChanged: 263 for the view model, 244 for empty, 246 for loading and 245
        // for error. Any other id returns false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.EMoneyDetailsViewModel) variable);
        }
        else if (244 == variableId) {
            setTransactionsEmptyViewState((java.lang.Boolean) variable);
        }
        else if (246 == variableId) {
            setTransactionsLoadingViewState((java.lang.Boolean) variable);
        }
        else if (245 == variableId) {
            setTransactionsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.EMoneyDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x2 only feeds the 0x22 block, so a new view model refreshes the buttons and balance
            // without touching the list state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setTransactionsEmptyViewState(@Nullable java.lang.Boolean TransactionsEmptyViewState) {
        this.mTransactionsEmptyViewState = TransactionsEmptyViewState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setTransactionsLoadingViewState(@Nullable java.lang.Boolean TransactionsLoadingViewState) {
        this.mTransactionsLoadingViewState = TransactionsLoadingViewState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    @Override
    public void setTransactionsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState TransactionsErrorViewState) {
        this.mTransactionsErrorViewState = TransactionsErrorViewState;
        synchronized (this) {
            // 0x10 is part of mask 0x34, so a new error state also reruns the empty check. When
            // the list is not empty, that check sets 0x80, which makes the pass re-read the error.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorTransactions((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. The 0x1 bit it sets is in no mask of executeBindings, so
     * the included layout is refreshed only through executeBindingsOn.
     */
    private boolean onChangeLayoutErrorTransactions(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorTransactions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock in one step means bits set by a setter while
            // this pass runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.EMoneyDetailsViewModel vm = mVm;
        java.lang.Boolean transactionsEmptyViewState = mTransactionsEmptyViewState;
        java.lang.Boolean transactionsLoadingViewState = mTransactionsLoadingViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState transactionsErrorViewState = mTransactionsErrorViewState;
        boolean rvTransactionsVisible = false;
        double vmEMoneyItemTotalAvailableBalance = 0;
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyItem vmEMoneyItem = null;
        boolean vmWithdrawScope = false;
        boolean vmAddFundsScope = false;
        boolean transactionsEmptyViewStateBoolean = false;
        boolean transactionsEmptyViewStateNot = false;
        boolean transactionsLoadingViewStateBoolean = false;
        boolean transactionsErrorViewStateIsError = false;
        boolean transactionsErrorViewStateIsErrorNot = false;

        if ((dirtyFlags & 0x22L) != 0) {
            // With a null view model both scopes stay false and the balance stays 0, so both
            // buttons are hidden and 0 is shown as the amount.
            if (vm != null) {
                // read vm.withdrawScope
                vmWithdrawScope = vm.getWithdrawScope();
                // read vm.eMoneyItem
                vmEMoneyItem = vm.getEMoneyItem();
                // read vm.addFundsScope
                vmAddFundsScope = vm.getAddFundsScope();
            }
            if (vmEMoneyItem != null) {
                // read vm.eMoneyItem.totalAvailableBalance
                vmEMoneyItemTotalAvailableBalance = vmEMoneyItem.getTotalAvailableBalance();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // safeUnbox turns a null Boolean into false, so an empty state that was never set
            // counts as not empty.
            transactionsEmptyViewStateBoolean = ViewDataBinding.safeUnbox(transactionsEmptyViewState);
            transactionsEmptyViewStateNot = !transactionsEmptyViewStateBoolean;
            // the error state is only read while the list is not empty
            if (!transactionsEmptyViewStateBoolean) {
                // 0x80 and 0x40 are derived only in this local copy during the pass; no setter
                // puts them into mDirtyFlags.
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            transactionsLoadingViewStateBoolean = ViewDataBinding.safeUnbox(transactionsLoadingViewState);
        }
        // Example: empty false and an error state whose isError is true give isErrorNot false, so
        // the list is hidden below. A null error state counts as no error, and the list shows.
        if ((dirtyFlags & 0x80L) != 0) {
            if (transactionsErrorViewState != null) {
                transactionsErrorViewStateIsError = transactionsErrorViewState.isError();
            }
            transactionsErrorViewStateIsErrorNot = !transactionsErrorViewStateIsError;
        }
        // The list is visible only when it is not empty and there is no error; with empty true the
        // value stays false.
        if ((dirtyFlags & 0x34L) != 0 && transactionsEmptyViewStateNot) {
            rvTransactionsVisible = transactionsErrorViewStateIsErrorNot;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewKt.isVisible(this.btnAddFund, vmAddFundsScope);
            ViewKt.isVisible(this.btnWithdraw, vmWithdrawScope);
            // The balance is always formatted with the fixed currency code "EUR".
            TextViewKt.setAmount(this.txtBalance, vmEMoneyItemTotalAvailableBalance, "EUR");
        }
        if ((dirtyFlags & 0x20L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnAddFund, "e_money_add_funds_button_title");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnWithdraw, "e_money_btn_withdraw");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvNoTransaction, "e_money_transactions_not_found");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtMyBalance, "my_balance");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtMyTransactions, "e_money_transactions_list");
        }
        // 0x30 covers the error setter and full invalidation; either one passes the state,
        // possibly null, to the included layout.
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutErrorTransactions.setErrorViewState(transactionsErrorViewState);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewKt.isVisible(this.nonBlockingProgress, transactionsLoadingViewStateBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewKt.isVisible(this.rvTransactions, rvTransactionsVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The no-transactions text shows exactly when the empty state unboxes to true, so a
            // null empty state hides it.
            ViewKt.isVisible(this.tvNoTransaction, transactionsEmptyViewStateBoolean);
        }
        // Runs the included layout's own pending bindings after this pass has given it the error
        // state.
        executeBindingsOn(layoutErrorTransactions);
    }
    /* flag mapping
        flag 0 (0x1L): layoutErrorTransactions
        flag 1 (0x2L): vm
        flag 2 (0x4L): transactionsEmptyViewState
        flag 3 (0x8L): transactionsLoadingViewState
        flag 4 (0x10L): transactionsErrorViewState
        flag 5 (0x20L): null
        flag 6 (0x40L): transactionsEmptyViewState is true
        flag 7 (0x80L): transactionsEmptyViewState is false
    flag mapping end*/
}
