/*
 * Binds a transactions screen's views to a TransactionsViewModel and an ErrorViewState, and
 * forwards binding passes to two included layouts. Setters and observable callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then updates only the views whose inputs changed. updateRegistration ties each
 * observable read from the view model to a local field id, so its later changes come back through
 * onFieldChange as new dirty bits. invalidateAll sets the one bit that every update mask includes,
 * which forces a full pass, including the fixed localized text.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionsViewModel;
import al.com.bkt.mobile.uicomponents.AppMenuButtons;
import al.com.bkt.mobile.uicomponents.IllustrationView;
import al.com.bkt.mobile.uicomponents.IllustrationViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class FragmentTransactionsBindingImpl extends FragmentTransactionsBinding {

    /**
     * Describes the two included layouts: the view in slot 1 hosts the small error layout, bound
     * into slot 6, and the view in slot 4 hosts the transactions list layout, bound into slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 8 to 10, so mapBindings can place
     * them in the array passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes: 0x1 and 0x2 for the included bindings, 0x4, 0x8 and 0x10 for the
     * view model's three observables, 0x20 for the view model, 0x40 for the error state and 0x80
     * for a full refresh. It starts as all ones, so a pass is pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    private final NestedScrollView mboundView0;
    private final ConstraintLayout mboundView1;

    static {
        // The size 11 matches the slot count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"layout_error_small"}, new int[]{6}, new int[]{R.layout.layout_error_small});
        sIncludes.setIncludes(4, new String[]{"layout_base_transactions"}, new int[]{7}, new int[]{al.com.bkt.mobile.R.layout.layout_base_transactions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_account_card_no, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_balance, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.non_blocking_progress, 10);
    }

    public FragmentTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array using sIncludes and
        // sViewsWithIds, and the private constructor then reads views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field ids, 0 to 4, that onFieldChange handles.
        super(bindingComponent, root, 5, (IllustrationView) bindings[5], (LayoutErrorSmallBinding) bindings[6],
                (LottieAnimationView) bindings[10], (SwipeRefreshLayout) bindings[4], (AppMenuButtons) bindings[2],
                (LayoutBaseTransactionsBinding) bindings[7], (MaterialTextView) bindings[8], (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[3]);
        this.illEmpty.setTag(null);
        // Links the included error layout to this binding as its parent binding.
        setContainedBinding(this.layoutErrorTransactionTypes);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.transactionTypes.setTag(null);
        setContainedBinding(this.transactionsView);
        this.tvTransactionInfo.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls invalidateAll on both
        // included bindings and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, because 0x80 alone is enough: every mask
            // in executeBindings includes it.
            mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty flags, so each is refreshed separately.
        layoutErrorTransactionTypes.invalidateAll();
        transactionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts here, including 0x1 and 0x2, which only record that an included
            // binding changed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorTransactionTypes.hasPendingBindings()) {
            return true;
        }
        if (transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only two variable ids are accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((TransactionsViewModel) variable);
        } else if (247 == variableId) {
            setTransactionsTypesErrorViewState((ErrorViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable TransactionsViewModel Vm) {
        // The model is stored before it is flagged, so executeBindings reads the new one. That
        // pass re-registers its observables in slots 2 to 4, replacing the listeners on the old
        // model.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id as setVariable, so listeners on this binding see which variable
        // changed.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setTransactionsTypesErrorViewState(@Nullable ErrorViewState TransactionsTypesErrorViewState) {
        // Bit 0x40 feeds only the error layout's state and the visibility of the transaction
        // types.
        this.mTransactionsTypesErrorViewState = TransactionsTypesErrorViewState;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps both included layouts observing with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorTransactionTypes.setLifecycleOwner(lifecycleOwner);
        transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of updateRegistration: 0 and 1 are the included
        // bindings, and 2 to 4 are the observables registered in executeBindings. Returning true
        // means a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeTransactionsView(((LayoutBaseTransactionsBinding) object), fieldId);
            case 1:
                return onChangeLayoutErrorTransactionTypes(((LayoutErrorSmallBinding) object), fieldId);
            case 2:
                return onChangeVmShowTransactionInformation((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmHasTransaction((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmEmptyAnimationProgress((ObservableFloat) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTransactionsView(LayoutBaseTransactionsBinding TransactionsView, int fieldId) {
        // Only notifications with field id 0 set the bit. Any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorTransactionTypes(LayoutErrorSmallBinding LayoutErrorTransactionTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTransactionInformation(ObservableBoolean VmShowTransactionInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasTransaction(ObservableBoolean VmHasTransaction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyAnimationProgress(ObservableFloat VmEmptyAnimationProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen in one locked step, so a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionsViewModel vm = mVm;
        ErrorViewState transactionsTypesErrorViewState = mTransactionsTypesErrorViewState;
        boolean vmShowTransactionInformationGet = false;
        int vmHasTransactionViewGONEViewVISIBLE = 0;
        float vmEmptyAnimationProgressGet = 0.0F;
        boolean transactionTypesVisible = false;

        // 0xbc is 0x80, 0x20 and the three observable bits, which covers everything that must be
        // read from the view model.
        if ((dirtyFlags & 0xbcL) != 0) {

            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableBoolean vmShowTransactionInformation = null;
                if (vm != null) {
                    // read vm.showTransactionInformation
                    vmShowTransactionInformation = vm.getShowTransactionInformation();
                }
                // When vm is null this registers null, which drops any earlier listener in slot 2,
                // and the value stays false.
                updateRegistration(2, vmShowTransactionInformation);

                if (vmShowTransactionInformation != null) {
                    // read vm.showTransactionInformation.get()
                    vmShowTransactionInformationGet = vmShowTransactionInformation.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableBoolean vmHasTransaction = null;
                boolean vmHasTransactionGet = false;
                if (vm != null) {
                    // read vm.hasTransaction
                    vmHasTransaction = vm.getHasTransaction();
                }
                updateRegistration(3, vmHasTransaction);

                if (vmHasTransaction != null) {
                    // read vm.hasTransaction.get()
                    vmHasTransactionGet = vmHasTransaction.get();
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    // Example: hasTransaction true sets 0x200 and gives View.GONE, which hides the
                    // empty illustration. False, or a null model or observable, gives
                    // View.VISIBLE.
                    dirtyFlags |= vmHasTransactionGet ? 0x200L : 0x100L;
                }

                // read vm.hasTransaction.get() ? View.GONE : View.VISIBLE
                vmHasTransactionViewGONEViewVISIBLE = ((vmHasTransactionGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                ObservableFloat vmEmptyAnimationProgress = null;
                if (vm != null) {
                    // read vm.emptyAnimationProgress
                    vmEmptyAnimationProgress = vm.getEmptyAnimationProgress();
                }
                updateRegistration(4, vmEmptyAnimationProgress);

                if (vmEmptyAnimationProgress != null) {
                    // read vm.emptyAnimationProgress.get()
                    vmEmptyAnimationProgressGet = vmEmptyAnimationProgress.get();
                }
            }
        }
        // 0xc0 covers a full refresh or a new error state. A null state counts as no error, so the
        // transaction types stay visible.
        if ((dirtyFlags & 0xc0L) != 0) {
            // the transaction types are shown unless the error state reports an error
            transactionTypesVisible = !(transactionsTypesErrorViewState != null ? transactionsTypesErrorViewState.isError() : false);
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {
            // From here on, each view is written only when one of its input bits is in the
            // snapshot.
            this.illEmpty.setVisibility(vmHasTransactionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // Progress falls back to 0.0 when the model or its observable is null.
            IllustrationViewKt.setProgress(this.illEmpty, vmEmptyAnimationProgressGet, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutErrorTransactionTypes.setErrorViewState(transactionsTypesErrorViewState);
            ViewKt.isVisible(this.transactionTypes, transactionTypesVisible);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ViewKt.isVisible(this.tvTransactionInfo, vmShowTransactionInformationGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Depends only on 0x80, so the fixed key is applied on the first pass and after each
            // invalidateAll, never on model changes.
            ExtensionKt.setLocalizedText(this.tvTransactionInfo, "credit_card_transaction_update_info");
        }
        // Runs the included bindings' own pending passes after this binding's views are updated.
        executeBindingsOn(layoutErrorTransactionTypes);
        executeBindingsOn(transactionsView);
    }
}
