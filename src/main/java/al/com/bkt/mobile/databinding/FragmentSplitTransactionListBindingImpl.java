/*
 * Connects the split-transactions layout to its data. A view-model's hasTransaction and
 * emptyAnimationProgress observables, plus an ErrorViewState, drive three things: whether the
 * account/card block shows, whether the empty illustration shows and how far its animation has
 * run, and the state of the included error layout. Setters and observable callbacks OR a bit into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. The two included layout bindings are
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSplitTransactionListBindingImpl extends FragmentSplitTransactionListBinding {

    /**
     * Nine binding slots in all. The view in slot 1 hosts the two included layouts, whose bindings
     * land in slots 4 and 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by id (account/card number text, balance, progress animation) map to
     * slots 6 to 8, so the constructor can cast them from the same array as the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_base_transactions"},
            new int[] {4, 5},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.R.layout.layout_base_transactions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_account_card_no, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_balance, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.non_blocking_progress, 8);
    }
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSplitTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills a 9-element array using
        // sIncludes and sViewsWithIds. The private constructor then picks each view or included
        // binding out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSplitTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.AppMenuButtons) bindings[2]
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // The layout marks bound views with tags so mapBindings can find them; once the views are
        // mapped, those tags are cleared.
        this.accountsAndCards.setTag(null);
        this.illEmpty.setTag(null);
        // Registers the included error binding as a child of this binding; the transactions
        // binding gets the same treatment below.
        setContainedBinding(this.layoutErrorCreditCards);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.transactionsView);
        setRootTag(root);
        // Forces a first full pass, so every view gets a value even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x50, 0x64, 0x68, 0x6c),
                // so the next pass recomputes all views. Assigning rather than OR-ing also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        layoutErrorCreditCards.invalidateAll();
        // The included bindings are invalidated too, so their own next pass is also a full one.
        transactionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding or either included binding still has dirty bits.
        // The checks run in that order and return at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorCreditCards.hasPendingBindings()) {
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
        // 61 and 263 are the only variable ids handled here. Any other id returns false, so the
        // caller knows the value was not taken.
        if (61 == variableId) {
            setCreditCardsOrAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditCardsOrAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CreditCardsOrAccountsErrorViewState) {
        // The value is stored before the bit is set, so the pass the bit triggers sees it. 0x10
        // alone reruns only the error branch (mask 0x50).
        this.mCreditCardsOrAccountsErrorViewState = CreditCardsOrAccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillViewModel Vm) {
        // 0x20 is in masks 0x64 and 0x68, so a new view-model rebinds both the illustration's
        // visibility and its progress, and re-registers both observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings, so they use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCreditCards.setLifecycleOwner(lifecycleOwner);
        transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; executeBindings registers slots 2
        // and 3 for the view-model's observables. An unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onErrorLayoutChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onTransactionsLayoutChanged((al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) object, fieldId);
            case 2 :
                return onHasTransactionChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onEmptyAnimationProgressChanged((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onErrorLayoutChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorLayoutChanged, int fieldId) {
        // Only a change reported with field id 0 sets the bit. Any other id returns false and
        // triggers no rebind; the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransactionsLayoutChanged(al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding LayoutTransactionsLayoutChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasTransactionChanged(androidx.databinding.ObservableBoolean VmHasTransaction, int fieldId) {
        // Once registered, a change to hasTransaction arrives here and sets 0x4, which reruns only
        // the visibility branch (mask 0x64).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyAnimationProgressChanged(androidx.databinding.ObservableFloat VmEmptyAnimationProgress, int fieldId) {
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
        // Flags are copied and cleared under the lock. A setter or observable change that arrives
        // during this pass therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState creditCardsOrAccountsErrorViewState = mCreditCardsOrAccountsErrorViewState;
        boolean CreditCardsOrAccountsErrorViewStateIsError = false;
        androidx.databinding.ObservableBoolean vmHasTransaction = null;
        boolean vmHasTransactionGet = false;
        int vmHasTransactionViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableFloat vmEmptyAnimationProgress = null;
        float vmEmptyAnimationProgressGet = 0.0f;
        al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillViewModel vm = mVm;

        // 0x50 means the error view state changed or a full rebind was requested. A null state
        // leaves isError false, so the account/card block stays visible.
        if ((dirtyFlags & 0x50L) != 0) {
            if (creditCardsOrAccountsErrorViewState != null) {
                // read CreditCardsOrAccountsErrorViewState.isError
                CreditCardsOrAccountsErrorViewStateIsError = creditCardsOrAccountsErrorViewState.isError();
            }
        }
        if ((dirtyFlags & 0x6cL) != 0) {


            if ((dirtyFlags & 0x64L) != 0) {
                    if (vm != null) {
                        // read vm.hasTransaction
                        vmHasTransaction = vm.getHasTransaction();
                    }
                    // Registering in slot 2 makes later changes to this observable come back
                    // through onFieldChange as bit 0x4.
                    updateRegistration(2, vmHasTransaction);

                    if (vmHasTransaction != null) {
                        // read vm.hasTransaction.get()
                        vmHasTransactionGet = vmHasTransaction.get();
                    }


                if((dirtyFlags & 0x64L) != 0) {
                    if(vmHasTransactionGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !vm.hasTransaction ? View.VISIBLE : View.GONE
                    vmHasTransactionViewGONEViewVISIBLE = ((vmHasTransactionGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (vm != null) {
                            // read vm.emptyAnimationProgress
                            vmEmptyAnimationProgress = vm.getEmptyAnimationProgress();
                        }
                        // Slot 3 watches the progress float. With no vm or no observable, the
                        // progress passed on stays 0.0f.
                        updateRegistration(3, vmEmptyAnimationProgress);

                        if (vmEmptyAnimationProgress != null) {
                            // read vm.emptyAnimationProgress.get()
                            vmEmptyAnimationProgressGet = vmEmptyAnimationProgress.get();
                        }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // isVisible receives the negation: an ErrorViewState whose isError() is true hides
            // accountsAndCards, while the included error layout gets the same state object.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountsAndCards, !CreditCardsOrAccountsErrorViewStateIsError);
            this.layoutErrorCreditCards.setErrorViewState(creditCardsOrAccountsErrorViewState);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.illEmpty.setVisibility(vmHasTransactionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setProgress(this.illEmpty, vmEmptyAnimationProgressGet, null);
        }
        // The included bindings run their own pending updates only after this binding's views are
        // set.
        executeBindingsOn(layoutErrorCreditCards);
        executeBindingsOn(transactionsView);
    }
    // Dirty bits: 0x1 error layout, 0x2 transactions layout, 0x4 vm.hasTransaction,
    // 0x8 vm.emptyAnimationProgress, 0x10 error view state, 0x20 vm, 0x40 rebind all,
    // 0x80 / 0x100 branches of the hasTransaction visibility.
    private long mDirtyFlags = 0xffffffffffffffffL;
}
