/*
 * Binds the QR fiscalization transactions screen to its view model by watching a loading flag, an
 * error LiveData and a transaction-list LiveData, and from them deciding which of the progress
 * animation, search bar, list, empty-state text and included error layout are visible. Each change
 * source only sets a bit in mDirtyFlags and asks for a rebind; executeBindings later takes and
 * clears those bits and recomputes only the values whose masks match. The bits are 0x1 loading,
 * 0x2 included error layout, 0x4 error LiveData, 0x8 list LiveData, 0x10 new view model and 0x20
 * full invalidation. Higher bits mark which branch of a condition was taken during one pass.
 * LiveData values are only delivered once a lifecycle owner is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction;
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.transactions.QrFiscalizationTransactionsViewModel;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import java.util.List;

@SuppressWarnings("unchecked")
public class FragmentQrFiscalizationTransactionsBindingImpl extends FragmentQrFiscalizationTransactionsBinding  {

    
    
    /**
     * Table of included layouts for a binding with six view slots: the root in slot 0 includes
     * layout_error_large, whose binding lands in slot 5 and becomes layoutErrorTransactions.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
                sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {5},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = null;
    }
    
    
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20, the
     * bit that every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout from slot 0; it is kept here only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;


    public FragmentQrFiscalizationTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated view tree and fills a six-entry array, using sIncludes to
        // create the included error binding in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQrFiscalizationTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observed-object slots, matching cases 0 to 3 in onFieldChange;
        // array slots 1 to 4 hold the search bar, list, progress animation and empty text.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Registers the included binding as a child of this one so changes inside it are reported
        // here as local field 1.
        setContainedBinding(this.layoutErrorTransactions);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvTransactions.setTag(null);
        this.searchBar.setTag(null);
        this.tvNoTransaction.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 alone is enough because it is part of every mask
                // and is also the only bit that sets the localized empty text.
                mDirtyFlags = 0x20L;
        }
        // The included error layout is invalidated too, so it also rebinds fully.
        layoutErrorTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout counts as pending here as well.
        if (layoutErrorTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the binding id of the "vm" variable
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.transactions.QrFiscalizationTransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.transactions.QrFiscalizationTransactionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in the masks 0x3d, 0x35 and 0x34, so a new view model recomputes every
            // visibility and re-registers all three observables.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the vm property changed.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to the included error layout so its LiveData bindings follow the same
        // lifecycle.
        this.layoutErrorTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, updateLiveDataRegistration or
        // setContainedBinding: 0 loading flag, 1 error layout, 2 error LiveData, 3 list LiveData;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLayoutErrorChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 2 :
                return onTransactionErrorChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 3 :
                return onTransactionListChanged((androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingStateChanged(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks a dirty bit; returning true makes
        // the base class schedule a rebind, and the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransactionErrorChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> TransactionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransactionListChanged(androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction>> TransactionList, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change arriving while this pass
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean loadingStateValue = null;
        List<MyFinanceTransaction> transactionListGetValue = null;
        boolean loadingStateGetBoolean = false;
        boolean transactionListGetValueIsEmpty = false;
        boolean loadingStateGetBoolean1 = false;
        LiveData<ErrorViewState> transactionErrorLiveData = null;
        boolean transactionErrorLiveDataGetValue2 = false;
        LiveData<List<MyFinanceTransaction>> transactionListLiveData = null;
        ErrorViewState transactionErrorLiveDataGetValue = null;
        QrFiscalizationTransactionsViewModel vm = mVm;
        boolean isError = false;
        boolean showContent = false;
        boolean progressVisible = false;
        boolean transactionListNotEmpty = false;
        boolean transactionListVisible = false;
        boolean noTransactionVisible = false;

        // 0x3d covers loading, error LiveData, list LiveData, new vm and full invalidation, but
        // not the included layout bit 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {


                if (vm != null) {
                    // read vm.loadingState
                    loadingStateValue = vm.getLoadingState();
                }
                // Re-registering on each pass moves the observer to the current vm's flag; a null
                // value drops the registration.
                updateRegistration(0, loadingStateValue);


                if (loadingStateValue != null) {
                    // read vm.loadingState.get()
                    loadingStateGetBoolean = loadingStateValue.get();
                }
            // Records which branch the loading flag took, 0x2000 when loading and 0x1000 when not;
            // these bits live only for this pass.
            if ((dirtyFlags & 0x35L) != 0) {
                if(loadingStateGetBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !vm.loadingState.get()
                loadingStateGetBoolean1 = !loadingStateGetBoolean;
            // 0x80 marks not loading and 0x40 loading; if only the list changed while loading,
            // neither 0x80 nor 0x2000 is set, so the error is not read below and showContent ends
            // up false anyway.
            if ((dirtyFlags & 0x3dL) != 0) {
                if(loadingStateGetBoolean1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Reads the error value for setErrorViewState when the error LiveData, vm or full
            // invalidation is dirty.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.transactionErrorLiveData
                        transactionErrorLiveData = vm.getTransactionErrorLiveData();
                    }
                    updateLiveDataRegistration(2, transactionErrorLiveData);


                    if (transactionErrorLiveData != null) {
                        // read vm.transactionErrorLiveData.value
                        transactionErrorLiveDataGetValue = transactionErrorLiveData.getValue();
                    }
            }
        }
            // Reads the error again to derive isError; a null error value counts as no error.
            if ((dirtyFlags & 0x2080L) != 0) {
                if (vm != null) {
                    // read vm.transactionErrorLiveData
                    transactionErrorLiveData = vm.getTransactionErrorLiveData();
                }
                updateLiveDataRegistration(2, transactionErrorLiveData);


                if (transactionErrorLiveData != null) {
                    // read vm.transactionErrorLiveData.value
                    transactionErrorLiveDataGetValue = transactionErrorLiveData.getValue();
                }


                    // read vm.transactionErrorLiveData.value.isError
                    isError = ((transactionErrorLiveDataGetValue != null) ? (transactionErrorLiveDataGetValue.isError()) : (false));


                    // read !vm.transactionErrorLiveData.value.isError
                    transactionErrorLiveDataGetValue2 = !isError;
            }
        if ((dirtyFlags & 0x3dL) != 0) {

                // read !vm.loadingState.get() ? !vm.transactionErrorLiveData.value.isError : false
                showContent = ((loadingStateGetBoolean1) ? (transactionErrorLiveDataGetValue2) : (false));
            if ((dirtyFlags & 0x3dL) != 0) {
                if(showContent) {
                        // 0xa00 enables reading the list below; 0x500 skips it, leaving both list
                        // flags false.
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }
        }
        if ((dirtyFlags & 0x35L) != 0) {

                // read vm.loadingState.get() ? !vm.transactionErrorLiveData.value.isError : false
                progressVisible = ((loadingStateGetBoolean) ? (transactionErrorLiveDataGetValue2) : (false));
        }
            // The list is read only when showContent is true; otherwise its LiveData is not
            // re-registered in this pass.
            if ((dirtyFlags & 0xa00L) != 0) {
                if (vm != null) {
                    // read vm.transactionListLiveData
                    transactionListLiveData = vm.getTransactionListLiveData();
                }
                updateLiveDataRegistration(3, transactionListLiveData);


                if (transactionListLiveData != null) {
                    // read vm.transactionListLiveData.value
                    transactionListGetValue = transactionListLiveData.getValue();
                }


                // A null list leaves the empty flag false, so the list view is shown rather than
                // the empty text.
                if (transactionListGetValue != null) {
                    // read vm.transactionListLiveData.value.isEmpty()
                    transactionListGetValueIsEmpty = transactionListGetValue.isEmpty();
                }
            if ((dirtyFlags & 0x200L) != 0) {

                    // read !vm.transactionListLiveData.value.isEmpty()
                    transactionListNotEmpty = !transactionListGetValueIsEmpty;
            }
        }
        if ((dirtyFlags & 0x3dL) != 0) {

                // read showContent ? !vm.transactionListLiveData.value.isEmpty() : false
                transactionListVisible = ((showContent) ? (transactionListNotEmpty) : (false));
                // read showContent ? vm.transactionListLiveData.value.isEmpty() : false
                noTransactionVisible = ((showContent) ? (transactionListGetValueIsEmpty) : (false));
        }

        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the current error value, possibly null, to the included layout.
            this.layoutErrorTransactions.setErrorViewState(transactionErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            ViewKt.isVisible(this.nonBlockingProgress, progressVisible);
            // The search bar shares showContent with the list area, so it is hidden while loading
            // or on error.
            ViewKt.isVisible(this.searchBar, showContent);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            ViewKt.isVisible(this.rvTransactions, transactionListVisible);
            ViewKt.isVisible(this.tvNoTransaction, noTransactionVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // The empty-state text is set only on full invalidation, because it does not
                // depend on the view model.
                ExtensionKt.setLocalizedText(this.tvNoTransaction, "transaction_not_found");
        }
        // Runs the included error layout's pending bindings after this binding has pushed its
        // values to it.
        executeBindingsOn(layoutErrorTransactions);
    }
}
