/*
 * Implements the account summary binding: it resolves the layout's views and two included layouts,
 * records changed inputs in mDirtyFlags, and in executeBindings sets the account card's
 * visibility, shadow and titles before running the included bindings. setVm sets bit 0x4,
 * setAccountDetailErrorViewState sets 0x8, and invalidateAll sets 0x10 and also invalidates both
 * included bindings. The titles are written only when 0x10 is set. Lifecycle owner,
 * pending-binding checks and invalidation are passed down to the included bindings, so callers can
 * treat the whole tree as one binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAccountSummaryBindingImpl extends FragmentAccountSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the array size given to mapBindings; setIncludes places the two
        // included layouts inside the view at slot 1, the ConstraintLayout, and puts their
        // bindings in slots 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"layout_error_medium", "layout_base_transactions"},
            new int[] {8, 9},
            new int[] {R.layout.layout_error_medium, al.com.bkt.mobile.R.layout.layout_base_transactions});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only separator and barrier are found by id; slots 2 to 6 hold views with binding
        // expressions, found through their layout tags, and slot 0 holds the root.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentAccountSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots are localFieldIds 0 and 1, which onFieldChange maps to the two
        // included bindings.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.CreditInfoView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[4]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[6]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[8]
            , (android.view.View) bindings[7]
            , (al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) bindings[9]
            );
        this.accountInfoContainer.setTag(null);
        this.btnDetails.setTag(null);
        this.btnSettings.setTag(null);
        this.btnStatement.setTag(null);
        this.btnStatistics.setTag(null);
        // A contained binding sends its rebind requests through this binding; transactionsView is
        // registered the same way below.
        setContainedBinding(this.layoutErrorAccountDetail);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.transactionsView);
        setRootTag(root);
        // Sets 0x10 so the first executeBindings writes visibility, shadow and every title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that selects the title calls, so they run once per full
                // invalidation and not when vm or the error state changes.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well, so a full refresh also rewrites every view inside the
        // included layouts.
        layoutErrorAccountDetail.invalidateAll();
        transactionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, and a child with pending work also counts, because
        // executeBindings runs the children at its end.
        if (layoutErrorAccountDetail.hasPendingBindings()) {
            return true;
        }
        if (transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 selects vm and 4 selects the error view state; any other id returns false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.account.summary.details.AccountDetailsViewModel) variable);
        }
        else if (4 == variableId) {
            setAccountDetailErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.account.summary.details.AccountDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 appears only in mask 0x14, so a new view model recomputes just the card shadow.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setAccountDetailErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountDetailErrorViewState) {
        this.mAccountDetailErrorViewState = AccountDetailErrorViewState;
        synchronized(this) {
            // 0x8 appears only in mask 0x18, so a new error state updates the card visibility and
            // the error layout but not the shadow.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings receive the same owner, so any lifecycle-aware data they observe
        // follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorAccountDetail.setLifecycleOwner(lifecycleOwner);
        this.transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is transactionsView with bit 0x1 and slot 1 is layoutErrorAccountDetail with bit
        // 0x2; only field id 0 counts as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeTransactionsView((al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutErrorAccountDetail((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransactionsView(al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding TransactionsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccountDetail(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorAccountDetail, int fieldId) {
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
            // Taking a snapshot and resetting under the lock means a setter called during the pass
            // sets flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.account.summary.details.AccountDetailsViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountDetailErrorViewState = mAccountDetailErrorViewState;
        boolean accountInfoContainerViewVisibleAccountDetailErrorViewStateIsError = false;
        boolean accountInfoContainerViewVisibleAccountDetailErrorViewStateIsErrorVmAccountItemCardImagePathNull = false;
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem vmAccountItem = null;
        java.lang.String vmAccountItemCardImagePath = null;

        // Example: after only setVm, dirtyFlags is 0x4, so 0x14 matches and 0x18 does not, and
        // only the shadow is recomputed while visibility keeps its last value.
        if ((dirtyFlags & 0x14L) != 0) {


                if (vm != null) {
                    // read vm.accountItem
                    vmAccountItem = vm.getAccountItem();
                }


                // A null vm or accountItem leaves the path null, which makes the shadow flag
                // false.
                if (vmAccountItem != null) {
                    // read vm.accountItem.cardImagePath
                    vmAccountItemCardImagePath = vmAccountItem.getCardImagePath();
                }


                // read vm.accountItem.cardImagePath != null
                accountInfoContainerViewVisibleAccountDetailErrorViewStateIsErrorVmAccountItemCardImagePathNull = (vmAccountItemCardImagePath) != (null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null error state keeps the default false, which the negation turns into true,
                // so the card is shown unless the state reports an error.
                if (accountDetailErrorViewState != null) {
                    // read accountDetailErrorViewState.isError()
                    accountInfoContainerViewVisibleAccountDetailErrorViewStateIsError = accountDetailErrorViewState.isError();
                }

                // read !accountDetailErrorViewState.isError()
                accountInfoContainerViewVisibleAccountDetailErrorViewStateIsError = !accountInfoContainerViewVisibleAccountDetailErrorViewStateIsError;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountInfoContainer, accountInfoContainerViewVisibleAccountDetailErrorViewStateIsError);
            // The same state object, null included, goes to the included error layout, which
            // applies it when executeBindingsOn runs below.
            this.layoutErrorAccountDetail.setErrorViewState(accountDetailErrorViewState);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The string arguments are passed unchanged to the adapters, and these calls run only
            // on a full invalidation.
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedFirstTitleText(this.accountInfoContainer, "my_balance");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedSecondTitleText(this.accountInfoContainer, "available_overdraft");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnDetails, "details");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnSettings, "settings");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnStatement, "statement");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnStatistics, "statistics");
        }
        if ((dirtyFlags & 0x14L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.shadow(this.accountInfoContainer, accountInfoContainerViewVisibleAccountDetailErrorViewStateIsErrorVmAccountItemCardImagePathNull);
        }
        // The children run after this binding has pushed the error state into
        // layoutErrorAccountDetail, so they apply the new value in the same pass; moving these
        // calls earlier would leave it for a later pass.
        executeBindingsOn(layoutErrorAccountDetail);
        executeBindingsOn(transactionsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
