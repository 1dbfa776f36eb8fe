/*
 * Keeps the bills listing screen's views in step with a BillsListingViewModel and two
 * ErrorViewState values. Setters and observable change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads only the view-model
 * values each bit depends on, and subscribes to them again. It then writes visibility, text and
 * localized keys to the views. Two included large-error layouts are bound as children: they share
 * the lifecycle owner, their pending state counts toward this binding's, and their bindings run at
 * the end of each pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillsListingViewModel;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

/**
 * Bits 0x1 to 0x400 of mDirtyFlags stand for local slots 0 to 10, 0x800 and 0x1000 for the two
 * error view states, 0x2000 for the view model and 0x4000 for a full invalidation. Higher bits are
 * set only inside executeBindings, to record derived conditions for the rest of that pass.
 */
public class FragmentBillsListingBindingImpl extends FragmentBillsListingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array of 23 slots for mapBindings; slot 1, the ConstraintLayout, hosts two includes of
        // layout_error_large that land in slots 18 and 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1,
                new String[] {"layout_error_large", "layout_error_large"},
                new int[] {18, 19},
                new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large,
                        al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // Views that have an id but no binding expression are located by id and put in slots 17,
        // 20, 21 and 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 17);
        sViewsWithIds.put(R.id.img_bills_empty, 20);
        sViewsWithIds.put(R.id.btn_scan, 21);
        sViewsWithIds.put(R.id.barrier_bills, 22);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentBillsListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 23-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBillsListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, matching cases 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[19]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[12]
            , (android.view.View) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.btnHideBills.setTag(null);
        this.btnNewPayment.setTag(null);
        this.btnRegisterBiller.setTag(null);
        this.btnShowMoreBills.setTag(null);
        this.groupEmpty.setTag(null);
        // Links the included bindings to this one, so their changes reach onFieldChange as slots 0
        // and 1.
        setContainedBinding(this.layoutErrorBillers);
        setContainedBinding(this.layoutErrorBills);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.nonBlockingProgressAuthorizations.setTag(null);
        this.rvBills.setTag(null);
        this.rvMyBillers.setTag(null);
        this.searchBar.setTag(null);
        this.tvNoAuthorization.setTag(null);
        this.txtBillsCount.setTag(null);
        this.txtBillsEmpty.setTag(null);
        this.txtMyBillers.setTag(null);
        this.txtTotalAmount.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, which is also the pass that sets the fixed
        // localized texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending bits are dropped. Their effects are still redone,
        // because every mask that guards a view write in executeBindings includes 0x4000.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        layoutErrorBills.invalidateAll();
        layoutErrorBillers.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either included layout still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorBills.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorBillers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes generic setVariable calls by binding id to the typed setters, which pass the same ids
     * to notifyPropertyChanged. Any other id returns false, so the caller learns the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setBillersErrorViewState((ErrorViewState) variable);
        }
        else if (21 == variableId) {
            setBillsErrorViewState((ErrorViewState) variable);
        }
        else if (262 == variableId) {
            setViewModel((BillsListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 only guards handing this value to layoutErrorBillers, so setting it changes
     * nothing else on screen.
     */
    @Override
    public void setBillersErrorViewState(@Nullable ErrorViewState BillersErrorViewState) {
        this.mBillersErrorViewState = BillersErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 only guards handing this value to layoutErrorBills.
     */
    @Override
    public void setBillsErrorViewState(@Nullable ErrorViewState BillsErrorViewState) {
        this.mBillsErrorViewState = BillsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is part of every view-model mask. A new or null view model therefore rereads
     * every observable and moves each registration to the new instances.
     */
    @Override
    public void setViewModel(@Nullable BillsListingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    /**
     * LiveData registrations observe only with a lifecycle owner, so the same owner is passed on
     * to both included layouts.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorBills.setLifecycleOwner(lifecycleOwner);
        layoutErrorBillers.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, or the
     * contained-binding slot for 0 and 1. Each handler turns a change into one dirty bit and
     * returns true to ask for a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorBills((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutErrorBillers((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 2 :
                return onChangeViewModelActiveAuthorizationsExists((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowBills((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAuthorizationExists((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTotalAmountOfBills((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBillsLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelErrorBillersLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 8 :
                return onChangeViewModelAuthorizationsLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelUnpaidBillsExist((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelErrorUnPaidBillsLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the bit and requests a rebind; any other id returns false and is
     * ignored.
     */
    private boolean onChangeLayoutErrorBills(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorBills, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2 for the billers error layout.
     */
    private boolean onChangeLayoutErrorBillers(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorBillers, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 belongs only to mask 0x6194, so it recomputes the no-authorization message and
     * nothing else.
     */
    private boolean onChangeViewModelActiveAuthorizationsExists(androidx.databinding.ObservableBoolean ViewModelActiveAuthorizationsExists, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is in mask 0x6008 only: the hide/show button text and the bills list visibility.
     */
    private boolean onChangeViewModelShowBills(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBills, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 drives rvMyBillers visibility (0x6010) and the no-authorization message (0x6194).
     */
    private boolean onChangeViewModelAuthorizationExists(androidx.databinding.ObservableBoolean ViewModelAuthorizationExists, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 only refreshes the total amount text (0x6020).
     */
    private boolean onChangeViewModelTotalAmountOfBills(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalAmountOfBills, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 drives the bills progress indicator (0x6040) and the empty-state group (0x6640).
     */
    private boolean onChangeViewModelBillsLoadingState(androidx.databinding.ObservableBoolean ViewModelBillsLoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 is in mask 0x6194, so a billers error change recomputes the no-authorization
     * message.
     */
    private boolean onChangeViewModelErrorBillersLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ViewModelErrorBillersLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 drives the authorizations progress indicator (0x6100) and the no-authorization
     * message (0x6194).
     */
    private boolean onChangeViewModelAuthorizationsLoadingState(androidx.databinding.ObservableBoolean ViewModelAuthorizationsLoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 drives the bill count, total and hide button (0x6200) and the empty state
     * (0x6640).
     */
    private boolean onChangeViewModelUnpaidBillsExist(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUnpaidBillsExist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 is in mask 0x6640 only, so an unpaid-bills error change affects just the empty
     * state.
     */
    private boolean onChangeViewModelErrorUnPaidBillsLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ViewModelErrorUnPaidBillsLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change that arrives mid-pass sets a
     * fresh bit and triggers another pass. It then derives condition bits that decide which later
     * values are read, and finally writes only the views whose masks matched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals hold one snapshot of the setters' fields for the whole pass.
        ErrorViewState billersErrorViewState = mBillersErrorViewState;
        ErrorViewState billsErrorViewState = mBillsErrorViewState;
        BillsListingViewModel viewModel = mViewModel;
        boolean unpaidBillsExistGet = false;
        ObservableBoolean billsLoadingState = null;
        int myBillersVisibility = 0;
        String hideBillsText = null;
        int billsVisibility = 0;
        boolean authorizationExistsGet = false;
        boolean noUnpaidBills = false;
        boolean billsLoadingStateGet = false;
        ObservableBoolean authorizationsLoadingState = null;
        boolean authorizationsLoadingStateGet = false;
        String totalAmountOfBillsGet = null;

        if ((dirtyFlags & 0x6200L) != 0) {
            dirtyFlags |= 0x20000000L;
        }

        // Skips every view-model read when only the error view states or included layouts changed,
        // since 0x67fc leaves out 0x1, 0x2, 0x800 and 0x1000.
        if ((dirtyFlags & 0x67fcL) != 0) {
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<Boolean> viewModelShowBills = null;
                if (viewModel != null) {
                    viewModelShowBills = viewModel.getShowBills();
                }
                // Moves slot 3's listener to the current field. A null argument drops the old
                // listener, so a cleared view model stops driving these views.
                updateRegistration(3, viewModelShowBills);
                // safeUnbox turns a null Boolean into false, so with no view model or an unset
                // field the list is GONE and the button gets show_bills.
                boolean showBillsGet = ViewDataBinding.safeUnbox(viewModelShowBills != null ? viewModelShowBills.get() : null);
                if (showBillsGet) {
                    dirtyFlags |= 0x110000000L;
                }
                else {
                    dirtyFlags |= 0x88000000L;
                }
                // These strings are handed to setLocalizedText in the btnHideBills update further
                // down.
                hideBillsText = showBillsGet ? "hide_bills" : "show_bills";
                billsVisibility = showBillsGet ? View.VISIBLE : View.GONE;
            }
            // Read when any input of the billers list or the no-authorization message changes:
            // active authorizations, authorizations, billers error, authorization loading, the
            // view model or a full invalidation.
            if ((dirtyFlags & 0x6194L) != 0) {
                ObservableBoolean viewModelAuthorizationExists = null;
                if (viewModel != null) {
                    viewModelAuthorizationExists = viewModel.getAuthorizationExists();
                }
                updateRegistration(4, viewModelAuthorizationExists);
                if (viewModelAuthorizationExists != null) {
                    authorizationExistsGet = viewModelAuthorizationExists.get();
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    dirtyFlags |= authorizationExistsGet ? 0x40000L : 0x20000L;
                }
                // 0x100000 (authorizations exist) later enables the read of active authorizations.
                if (authorizationExistsGet) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
                // Without authorizations the billers list is GONE; otherwise myBillersVisibility
                // keeps its initial 0, which is View.VISIBLE.
                if ((dirtyFlags & 0x6010L) != 0 && !authorizationExistsGet) {
                    myBillersVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> viewModelTotalAmountOfBills = null;
                if (viewModel != null) {
                    viewModelTotalAmountOfBills = viewModel.getTotalAmountOfBills();
                }
                updateRegistration(5, viewModelTotalAmountOfBills);
                if (viewModelTotalAmountOfBills != null) {
                    totalAmountOfBillsGet = viewModelTotalAmountOfBills.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                if (viewModel != null) {
                    billsLoadingState = viewModel.getBillsLoadingState();
                }
                updateRegistration(6, billsLoadingState);
                if (billsLoadingState != null) {
                    billsLoadingStateGet = billsLoadingState.get();
                }
                // Bit 0x400000 (no unpaid bills) is set further down, so on the first pass through
                // here it is normally clear. The decision is repeated below.
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (billsLoadingStateGet) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModel != null) {
                    authorizationsLoadingState = viewModel.getAuthorizationsLoadingState();
                }
                updateRegistration(8, authorizationsLoadingState);
                if (authorizationsLoadingState != null) {
                    authorizationsLoadingStateGet = authorizationsLoadingState.get();
                }
            }
            // Read whenever unpaid bills, bills loading or the unpaid-bills error change, because
            // all three feed the empty state.
            if ((dirtyFlags & 0x6640L) != 0) {
                ObservableField<Boolean> viewModelUnpaidBillsExist = null;
                if (viewModel != null) {
                    viewModelUnpaidBillsExist = viewModel.getUnpaidBillsExist();
                }
                updateRegistration(9, viewModelUnpaidBillsExist);
                // This sets 0x400000 for no unpaid bills and 0x200000 otherwise. Later code then
                // reads the loading and error state only when the list is empty.
                unpaidBillsExistGet = ViewDataBinding.safeUnbox(viewModelUnpaidBillsExist != null ? viewModelUnpaidBillsExist.get() : null);
                noUnpaidBills = !unpaidBillsExistGet;
                if (noUnpaidBills) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }

        // authorizations exist, but none of them is active
        boolean onlyInactiveAuthorizations = false;
        // Second stage, run only when authorizations exist (0x100000) or no unpaid bills exist
        // (0x400000).
        if ((dirtyFlags & 0x500000L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0) {
                ObservableBoolean viewModelActiveAuthorizationsExists = null;
                if (viewModel != null) {
                    viewModelActiveAuthorizationsExists = viewModel.getActiveAuthorizationsExists();
                }
                // Slot 2 is registered only here, after authorizations were seen to exist.
                updateRegistration(2, viewModelActiveAuthorizationsExists);
                // A missing holder counts as no active authorization. Example: authorizations
                // exist and active is false, which gives true.
                onlyInactiveAuthorizations = !(viewModelActiveAuthorizationsExists != null ? viewModelActiveAuthorizationsExists.get() : false);
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (viewModel != null) {
                    billsLoadingState = viewModel.getBillsLoadingState();
                }
                updateRegistration(6, billsLoadingState);
                if (billsLoadingState != null) {
                    billsLoadingStateGet = billsLoadingState.get();
                }
                // 0x2000000 (empty and not loading) enables the unpaid-bills error read below;
                // 0x4000000 marks loading.
                if (billsLoadingStateGet) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        // Forces the flag false when no authorization exists, then records the result: 0x1000000
        // if only inactive ones exist, 0x800000 otherwise.
        if ((dirtyFlags & 0x6194L) != 0) {
            if (!authorizationExistsGet) {
                onlyInactiveAuthorizations = false;
            }
            if (onlyInactiveAuthorizations) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
        }
        else {
            onlyInactiveAuthorizations = false;
        }

        boolean noAuthorizations = false;
        // Under 0x800000, checks whether any authorization exists at all; 0x10000 marks none.
        if ((dirtyFlags & 0x800000L) != 0) {
            noAuthorizations = !authorizationExistsGet;
            if (noAuthorizations) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }

        boolean unpaidBillsError = false;
        // The unpaid-bills error is read only when the list is empty and not loading. A null
        // LiveData or value counts as no error.
        if ((dirtyFlags & 0x2000000L) != 0) {
            LiveData<ErrorViewState> viewModelErrorUnPaidBillsLiveData = null;
            if (viewModel != null) {
                viewModelErrorUnPaidBillsLiveData = viewModel.getErrorUnPaidBillsLiveData();
            }
            updateLiveDataRegistration(10, viewModelErrorUnPaidBillsLiveData);
            ErrorViewState unpaidBillsErrorState = null;
            if (viewModelErrorUnPaidBillsLiveData != null) {
                unpaidBillsErrorState = viewModelErrorUnPaidBillsLiveData.getValue();
            }
            if (unpaidBillsErrorState != null) {
                unpaidBillsError = unpaidBillsErrorState.isError();
            }
        }

        // empty state: no unpaid bills, not loading and no error
        boolean showEmptyBills = (dirtyFlags & 0x400000L) != 0 ? !(billsLoadingStateGet || unpaidBillsError) : false;
        // Reset unless the unpaid-bills inputs were dirty and no unpaid bills exist. Example: no
        // bills, not loading and no error gives true; loading or an error gives false.
        if ((dirtyFlags & 0x6640L) == 0 || !noUnpaidBills) {
            showEmptyBills = false;
        }

        boolean authorizationsIdle = false;
        // The authorization loading state is read again only when no authorizations exist, for the
        // idle check.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                authorizationsLoadingState = viewModel.getAuthorizationsLoadingState();
            }
            updateRegistration(8, authorizationsLoadingState);
            if (authorizationsLoadingState != null) {
                authorizationsLoadingStateGet = authorizationsLoadingState.get();
            }
            authorizationsIdle = !authorizationsLoadingStateGet;
        }
        // Idle is kept only when no authorizations exist; 0x400000000 then enables the billers
        // error read.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (!noAuthorizations) {
                authorizationsIdle = false;
            }
            if (authorizationsIdle) {
                dirtyFlags |= 0x400000000L;
            }
            else {
                dirtyFlags |= 0x200000000L;
            }
        }
        else {
            authorizationsIdle = false;
        }

        boolean noBillersError = false;
        // A null LiveData or value counts as no billers error.
        if ((dirtyFlags & 0x400000000L) != 0) {
            LiveData<ErrorViewState> viewModelErrorBillersLiveData = null;
            if (viewModel != null) {
                viewModelErrorBillersLiveData = viewModel.getErrorBillersLiveData();
            }
            updateLiveDataRegistration(7, viewModelErrorBillersLiveData);
            ErrorViewState billersErrorState = null;
            if (viewModelErrorBillersLiveData != null) {
                billersErrorState = viewModelErrorBillersLiveData.getValue();
            }
            noBillersError = !(billersErrorState != null ? billersErrorState.isError() : false);
        }

        // Example: authorizations exist but none is active gives true. None exist, not loading and
        // no billers error also gives true. None exist while loading gives false.
        long noAuthorizationFlags = dirtyFlags & 0x6194L;
        boolean showNoAuthorization = noAuthorizationFlags != 0
                && (onlyInactiveAuthorizations || ((dirtyFlags & 0x800000L) != 0 && authorizationsIdle && noBillersError));

        // Each view write runs only when its own mask matched, leaving other views as they are.
        if ((dirtyFlags & 0x6008L) != 0) {
            ExtensionKt.setLocalizedText(this.btnHideBills, hideBillsText);
            this.btnShowMoreBills.setVisibility(billsVisibility);
            this.rvBills.setVisibility(billsVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            ViewKt.isVisible(this.btnHideBills, unpaidBillsExistGet);
            // The count and total are shown only while unpaid bills exist.
            ViewKt.isVisible(this.txtBillsCount, unpaidBillsExistGet);
            ViewKt.isVisible(this.txtTotalAmount, unpaidBillsExistGet);
        }
        // Fixed localized texts are applied only on a full invalidation, which the constructor
        // triggers once.
        if ((dirtyFlags & 0x4000L) != 0) {
            ExtensionKt.setLocalizedText(this.btnNewPayment, "new_payment");
            ExtensionKt.setLocalizedText(this.btnRegisterBiller, "register_new_authorization");
            ExtensionKt.setLocalizedText(this.btnShowMoreBills, "show_more_bills");
            SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "search_authorization");
            ExtensionKt.setLocalizedText(this.tvNoAuthorization, "no_authorization_found");
            ExtensionKt.setLocalizedText(this.txtBillsEmpty, "no_unpaid_bills_to_pay");
            ExtensionKt.setLocalizedText(this.txtMyBillers, "my_active_authorizations");
        }
        if ((dirtyFlags & 0x6640L) != 0) {
            ViewKt.isVisible(this.groupEmpty, showEmptyBills);
        }
        // The fragment's own ErrorViewState variables feed the included layouts, apart from the
        // view model's error LiveData used above.
        if ((dirtyFlags & 0x4800L) != 0) {
            this.layoutErrorBillers.setErrorViewState(billersErrorViewState);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.layoutErrorBills.setErrorViewState(billsErrorViewState);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            ViewKt.isVisible(this.nonBlockingProgress, billsLoadingStateGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            ViewKt.isVisible(this.nonBlockingProgressAuthorizations, authorizationsLoadingStateGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.rvMyBillers.setVisibility(myBillersVisibility);
        }
        if (noAuthorizationFlags != 0) {
            ViewKt.isVisible(this.tvNoAuthorization, showNoAuthorization);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.txtTotalAmount, totalAmountOfBillsGet);
        }
        // Included layouts run their pending bindings after this binding's own views are written.
        executeBindingsOn(layoutErrorBills);
        executeBindingsOn(layoutErrorBillers);
    }
    // every binding starts out dirty
    private  long mDirtyFlags = -1L;

}
