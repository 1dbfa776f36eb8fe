/*
 * Binds a beneficiary list screen's views to a BeneficiaryListViewModel and two ErrorViewState
 * values through androidx data binding. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, reads only the
 * view-model values whose bits are set, and updates the loading indicators, list and title
 * visibility, the expired-ID warning and the error layouts. Three included layouts, one message
 * item and two medium error layouts, are child bindings. This binding forwards invalidation,
 * pending checks, the lifecycle owner and execution to them.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist.BeneficiaryListViewModel;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import java.util.List;

public class FragmentPaymentTransferToBankAccountBindingImpl extends FragmentPaymentTransferToBankAccountBinding  {

    /**
     * Describes which layouts are included and where their bindings land in the bindings array
     * that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings still finds them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 here must match the array size passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The included layouts sit inside the view at slot 1 and are stored at slots 12, 13 and
        // 14, in the order of the names given. The two error layouts share one layout resource but
        // get separate slots.
        sIncludes.setIncludes(1, 
            new String[] {"item_overview_message", "layout_error_medium", "layout_error_medium"},
            new int[] {12, 13, 14},
            new int[] {R.layout.item_overview_message,
                al.com.bkt.mobile.framework.R.layout.layout_error_medium,
                al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator has no expressions, so it is found by id and only passed to the superclass
        // at slot 11.
        sViewsWithIds.put(R.id.separator, 11);
    }
    /**
     * This is the LinearLayout at slot 1 that hosts the included layouts, not the root view. The
     * root is the SwipeRefreshLayout at slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentTransferToBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 15 views and included bindings,
        // indexed as sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentTransferToBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching the ids 0 to 6 that
        // onFieldChange dispatches. Each cast below must agree with the view type found at that
        // slot.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[14]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[13]
            , (ItemOverviewMessageBinding) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the bound views, once they are held in
        // fields.
        this.btnAddBeneficiary.setTag(null);
        this.btnNewTransfer.setTag(null);
        // Attaches each included binding to this one, so their rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.layoutErrorAllBeneficiaries);
        setContainedBinding(this.layoutErrorMostFrequentBeneficiaries);
        setContainedBinding(this.llWarningMessage);
        this.loadingAllBeneficiaries.setTag(null);
        this.loadingMostFrequentBeneficiaries.setTag(null);
        // Assigned after super because the superclass constructor takes no parameter for this
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.rvAllBeneficiaries.setTag(null);
        this.rvMostFrequentBeneficiaries.setTag(null);
        this.searchBarWithButtons.setTag(null);
        this.swipeContainer.setTag(null);
        this.tvAllBeneficiariesTitle.setTag(null);
        this.tvMostFrequentBeneficiariesTitle.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Forces a first full binding pass, so every expression and localized text is applied
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x400 is part of every mask in
                // executeBindings, so this single bit makes every expression re-run. It also
                // overwrites the all-ones value set by the field initializer.
                mDirtyFlags = 0x400L;
        }
        // Included bindings hold their own flags, so they must be invalidated separately.
        llWarningMessage.invalidateAll();
        layoutErrorMostFrequentBeneficiaries.invalidateAll();
        layoutErrorAllBeneficiaries.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock because setters and observer callbacks may set bits from
            // other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (llWarningMessage.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorMostFrequentBeneficiaries.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorAllBeneficiaries.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. Only 263, 12 and 159 are recognised here.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist.BeneficiaryListViewModel) variable);
        }
        else if (12 == variableId) {
            setAllBeneficiariesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (159 == variableId) {
            setMostFrequentBeneficiariesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            // Unknown ids return false without changing state, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist.BeneficiaryListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is included in every view-model mask (0x681, 0x582, 0x6a0, 0x4c0, 0x482,
            // 0x4a0). A new vm therefore re-reads all its properties and moves every observer
            // registration to the new objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setAllBeneficiariesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AllBeneficiariesErrorViewState) {
        this.mAllBeneficiariesErrorViewState = AllBeneficiariesErrorViewState;
        synchronized(this) {
            // Bit 0x100 falls in masks 0x582 and 0x500, so the all-beneficiaries list visibility
            // is recomputed and the state is passed to its error layout.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setMostFrequentBeneficiariesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState MostFrequentBeneficiariesErrorViewState) {
        this.mMostFrequentBeneficiariesErrorViewState = MostFrequentBeneficiariesErrorViewState;
        synchronized(this) {
            // Bit 0x200 falls in masks 0x681, 0x6a0 and 0x600, so it refreshes the most-frequent
            // title, the most-frequent list and its error layout.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each included binding so they observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        llWarningMessage.setLifecycleOwner(lifecycleOwner);
        layoutErrorMostFrequentBeneficiaries.setLifecycleOwner(lifecycleOwner);
        layoutErrorAllBeneficiaries.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration. Ids
        // 0, 1, 5 and 6 are the view-model observables registered in executeBindings, and 2 to 4
        // are the included bindings. A true result tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onFrequentBeneficiariesChanged((androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary>>) object, fieldId);
            case 1 :
                return onLoadingStateAllBeneficiariesChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLayoutErrorAllBeneficiariesChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 3 :
                return onLayoutErrorMostFrequentBeneficiariesChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 4 :
                return onItemOverviewMessageChanged((ItemOverviewMessageBinding) object, fieldId);
            case 5 :
                return onLoadingStateMostFrequentBeneficiariesChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onShowExpiredIdMessageChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onFrequentBeneficiariesChanged(androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary>> FrequentBeneficiaries, int fieldId) {
        // Only fieldId 0 marks the whole value as dirty. Any other field id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStateAllBeneficiariesChanged(androidx.databinding.ObservableBoolean LoadingStateAllBeneficiaries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorAllBeneficiariesChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorAllBeneficiaries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x4, 0x8 and 0x10 appear in no mask in executeBindings. A change in an
                    // included binding therefore re-runs only the executeBindingsOn calls at the
                    // end.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorMostFrequentBeneficiariesChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorMostFrequentBeneficiaries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemOverviewMessageChanged(ItemOverviewMessageBinding ItemOverviewMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStateMostFrequentBeneficiariesChanged(androidx.databinding.ObservableBoolean LoadingStateMostFrequentBeneficiaries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowExpiredIdMessageChanged(androidx.databinding.ObservableBoolean ShowExpiredIdMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A change arriving during the pass then
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeneficiaryListViewModel vm = mVm;
        ErrorViewState allBeneficiariesErrorViewState = mAllBeneficiariesErrorViewState;
        ErrorViewState mostFrequentBeneficiariesErrorViewState = mMostFrequentBeneficiariesErrorViewState;
        LiveData<List<Beneficiary>> vmFrequentBeneficiaries = null;
        List<Beneficiary> vmFrequentBeneficiariesGetValue = null;
        boolean vmFrequentBeneficiariesInt0 = false;
        ObservableBoolean vmLoadingStateAllBeneficiaries = null;
        boolean vmLoadingStateAllBeneficiariesGet = false;
        ObservableBoolean vmLoadingStateMostFrequentBeneficiaries = null;
        boolean vmLoadingStateMostFrequentBeneficiariesGet = false;
        ObservableBoolean vmShowExpiredIdMessage = null;
        boolean vmShowExpiredIdMessageGet = false;
        int vmShowExpiredIdMessageViewVISIBLEViewGONE = 0;
        boolean allBeneficiariesErrorViewStateIsError = false;
        boolean mostFrequentBeneficiariesErrorViewStateIsError = false;
        boolean rvAllBeneficiariesVisible = false;
        boolean mostFrequentBeneficiariesNoError = false;
        boolean rvMostFrequentBeneficiariesVisible = false;
        boolean tvMostFrequentBeneficiariesTitleVisible = false;

        // 0x7e3 is the union of every bit that affects a view-model value. If none is set, no
        // view-model property is read and no registration changes.
        if ((dirtyFlags & 0x7e3L) != 0) {


            // 0x681 covers the frequent-beneficiaries LiveData (0x1), vm (0x80), the most-frequent
            // error state (0x200) and invalidateAll (0x400). The error bit is included because the
            // title visibility below depends on the list size as well.
            if ((dirtyFlags & 0x681L) != 0) {

                    if (vm != null) {
                        // read vm.frequentBeneficiariesLiveData
                        vmFrequentBeneficiaries = vm.getFrequentBeneficiariesLiveData();
                    }
                    // Registering under id 0 sends later LiveData changes back through
                    // onFieldChange case 0, which sets bit 0x1.
                    updateLiveDataRegistration(0, vmFrequentBeneficiaries);


                    if (vmFrequentBeneficiaries != null) {
                        // read vm.frequentBeneficiariesLiveData.getValue()
                        vmFrequentBeneficiariesGetValue = vmFrequentBeneficiaries.getValue();
                    }


                    // read vm.frequentBeneficiariesLiveData.getValue().size() > 0
                    vmFrequentBeneficiariesInt0 = (vmFrequentBeneficiariesGetValue != null ? vmFrequentBeneficiariesGetValue.size() : 0) > 0;
                    // Bits 0x10000 and 0x8000 lie above the eleven stored flags and live only in
                    // this local copy. They steer which later values are read. An empty or null
                    // list sets 0x8000, so the most-frequent error flag is then read for the
                    // title.
                    if(vmFrequentBeneficiariesInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
            }

            if ((dirtyFlags & 0x582L) != 0) {

                    if (vm != null) {
                        // read vm.loadingStateAllBeneficiaries
                        vmLoadingStateAllBeneficiaries = vm.getLoadingStateAllBeneficiaries();
                    }
                    updateRegistration(1, vmLoadingStateAllBeneficiaries);


                    if (vmLoadingStateAllBeneficiaries != null) {
                        // read vm.loadingStateAllBeneficiaries.get()
                        vmLoadingStateAllBeneficiariesGet = vmLoadingStateAllBeneficiaries.get();
                    }


                    // When not loading, bit 0x4000 makes the block at 376 read the
                    // all-beneficiaries error flag. While loading, that read is skipped because
                    // the list is hidden anyway.
                    if (!vmLoadingStateAllBeneficiariesGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }

            if ((dirtyFlags & 0x6a0L) != 0) {

                    if (vm != null) {
                        // read vm.loadingStateMostFrequentBeneficiaries
                        vmLoadingStateMostFrequentBeneficiaries = vm.getLoadingStateMostFrequentBeneficiaries();
                    }
                    updateRegistration(5, vmLoadingStateMostFrequentBeneficiaries);


                    if (vmLoadingStateMostFrequentBeneficiaries != null) {
                        // read vm.loadingStateMostFrequentBeneficiaries.get()
                        vmLoadingStateMostFrequentBeneficiariesGet = vmLoadingStateMostFrequentBeneficiaries.get();
                    }


                    // Not loading sets 0x40000, which later enables the no-error computation for
                    // the most-frequent list. Loading sets 0x20000, which leaves
                    // mostFrequentBeneficiariesNoError false.
                    if (!vmLoadingStateMostFrequentBeneficiariesGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }

            if ((dirtyFlags & 0x4c0L) != 0) {

                    if (vm != null) {
                        // read vm.showExpiredIdMessage
                        vmShowExpiredIdMessage = vm.getShowExpiredIdMessage();
                    }
                    updateRegistration(6, vmShowExpiredIdMessage);


                    if (vmShowExpiredIdMessage != null) {
                        // read vm.showExpiredIdMessage.get()
                        vmShowExpiredIdMessageGet = vmShowExpiredIdMessage.get();
                    }


                    if (vmShowExpiredIdMessageGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }


                    // read vm.showExpiredIdMessage.get() ? View.VISIBLE : View.GONE
                    vmShowExpiredIdMessageViewVISIBLEViewGONE = ((vmShowExpiredIdMessageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A null error state counts as no error. For example, with loading false and a null state,
        // isError stays false and rvAllBeneficiariesVisible becomes true.
        if ((dirtyFlags & 0x4000L) != 0) {

            if (allBeneficiariesErrorViewState != null) {
                // read allBeneficiariesErrorViewState.isError
                allBeneficiariesErrorViewStateIsError = allBeneficiariesErrorViewState.isError();
            }
            rvAllBeneficiariesVisible = !allBeneficiariesErrorViewStateIsError;
        }
        // 0x48000 means the frequent list is empty (0x8000) or the most-frequent list is not
        // loading (0x40000). Only those cases need the error flag: the title in the first, the
        // list in the second.
        if ((dirtyFlags & 0x48000L) != 0) {

            if (mostFrequentBeneficiariesErrorViewState != null) {
                // read mostFrequentBeneficiariesErrorViewState.isError
                mostFrequentBeneficiariesErrorViewStateIsError = mostFrequentBeneficiariesErrorViewState.isError();
            }
            // The inverted flag is needed only for the list, so it is computed only when not
            // loading.
            if ((dirtyFlags & 0x40000L) != 0) {
                mostFrequentBeneficiariesNoError = !mostFrequentBeneficiariesErrorViewStateIsError;
            }
        }

        // all beneficiaries list: shown when not loading and without error
        if ((dirtyFlags & 0x582L) == 0 || vmLoadingStateAllBeneficiariesGet) {
            // Overrides the value from 376 while loading. For example, loading true with no error
            // still gives false, so the spinner and list never show together.
            rvAllBeneficiariesVisible = false;
        }
        // most frequent title: shown when there are frequent beneficiaries or an error to display
        if ((dirtyFlags & 0x681L) != 0) {
            // Example: an empty list with isError true shows the title, so the error layout below
            // it has a heading. An empty list with no error hides it.
            tvMostFrequentBeneficiariesTitleVisible = vmFrequentBeneficiariesInt0 ? true : mostFrequentBeneficiariesErrorViewStateIsError;
        }
        // most frequent list: shown when not loading and without error
        if ((dirtyFlags & 0x6a0L) != 0) {
            // Example: loading false with isError false gives true. Loading true gives false
            // whatever the error state is.
            rvMostFrequentBeneficiariesVisible = !vmLoadingStateMostFrequentBeneficiariesGet ? mostFrequentBeneficiariesNoError : false;
        }
        // Only invalidateAll sets 0x400, so these localized texts are applied once per full
        // invalidation, not on every data change. The string keys are passed to the localization
        // helpers unchanged.
        if ((dirtyFlags & 0x400L) != 0) {

            ExtensionKt.setLocalizedText(this.btnAddBeneficiary, "add_new_beneficiary");
            ExtensionKt.setLocalizedText(this.btnNewTransfer, "new_transfer");
            SearchBarWithButtonsKt.setLocalizedHintText(this.searchBarWithButtons, "search");
            ExtensionKt.setLocalizedText(this.tvAllBeneficiariesTitle, "all_beneficiaries");
            ExtensionKt.setLocalizedText(this.tvMostFrequentBeneficiariesTitle, "most_frequent");
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Each error layout receives its own state, including null, and renders it in its own
            // binding pass.
            this.layoutErrorAllBeneficiaries.setErrorViewState(allBeneficiariesErrorViewState);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.layoutErrorMostFrequentBeneficiaries.setErrorViewState(mostFrequentBeneficiariesErrorViewState);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

            // The visibility is set on the included layout's root, so the whole message item shows
            // or hides as one.
            this.llWarningMessage.getRoot().setVisibility(vmShowExpiredIdMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            // Each guard repeats the mask that computed its value. A view is touched only when one
            // of its inputs, vm or invalidateAll changed.
            ViewKt.isVisible(this.loadingAllBeneficiaries, vmLoadingStateAllBeneficiariesGet);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            ViewKt.isVisible(this.loadingMostFrequentBeneficiaries, vmLoadingStateMostFrequentBeneficiariesGet);
        }
        if ((dirtyFlags & 0x582L) != 0) {

            // This mask includes 0x100, so a new all-beneficiaries error state alone re-applies
            // list visibility using freshly read loading and error values.
            ViewKt.isVisible(this.rvAllBeneficiaries, rvAllBeneficiariesVisible);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {

            ViewKt.isVisible(this.rvMostFrequentBeneficiaries, rvMostFrequentBeneficiariesVisible);
        }
        // Title visibility depends on the frequent list size and the most-frequent error state,
        // matching mask 0x681.
        if ((dirtyFlags & 0x681L) != 0) {

            ViewKt.isVisible(this.tvMostFrequentBeneficiariesTitle, tvMostFrequentBeneficiariesTitleVisible);
        }
        // Included bindings run last, after the error states and visibility above are set on them,
        // so they apply their pending changes in this same pass.
        executeBindingsOn(llWarningMessage);
        executeBindingsOn(layoutErrorMostFrequentBeneficiaries);
        executeBindingsOn(layoutErrorAllBeneficiaries);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.frequentBeneficiariesLiveData
        flag 1 (0x2L): vm.loadingStateAllBeneficiaries
        flag 2 (0x4L): layoutErrorAllBeneficiaries
        flag 3 (0x8L): layoutErrorMostFrequentBeneficiaries
        flag 4 (0x10L): llWarningMessage
        flag 5 (0x20L): vm.loadingStateMostFrequentBeneficiaries
        flag 6 (0x40L): vm.showExpiredIdMessage
        flag 7 (0x80L): vm
        flag 8 (0x100L): allBeneficiariesErrorViewState
        flag 9 (0x200L): mostFrequentBeneficiariesErrorViewState
        flag 10 (0x400L): invalidateAll
     flag mapping end*/
}
