/*
 * Drives the institutions screen from a view model, two error view states and two nested error
 * layouts. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the flags and reads only the inputs whose bits are set. It
 * re-registers observers on three ObservableBoolean fields of the view model and sets visibility
 * on the search bar, the most-frequent list, the progress view, the section group and the labels.
 * After that it runs both nested bindings. Invalidation, the pending check and the lifecycle owner
 * are forwarded to both nested bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTreasuryInstitutionsBindingImpl extends FragmentTreasuryInstitutionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots. The two included error layouts sit inside the view in slot 1 and
        // take slots 10 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
            new String[] {"layout_error_large", "layout_error_large"},
            new int[] {10, 11},
            new int[] {R.layout.layout_error_large, R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids that are not bound get slots 9, 12 and 13, after the included layouts.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_institutions, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_all_institutions, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.non_blocking_progress_all_institutions, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTreasuryInstitutionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTreasuryInstitutionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches the five cases in onFieldChange. Slot 11 becomes
        // allInstitutionsLayoutError and slot 10 becomes mostFrequentLayoutError.
        super(bindingComponent, root, 5
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[5]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Marks the nested binding as contained in this one, so its rebinding runs as part of this
        // binding.
        setContainedBinding(this.allInstitutionsLayoutError);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.mostFrequentLayoutError);
        // Only views that carry an expression get their tags reset. The id-only views in slots 9,
        // 12 and 13 are left alone.
        this.mostFrequentSection.setTag(null);
        this.nonBlockingProgressMostFrequent.setTag(null);
        this.rvMostFrequentInstitutions.setTag(null);
        this.searchBar.setTag(null);
        this.tvNoInstitutions.setTag(null);
        this.txtAllInstitutions.setTag(null);
        this.txtMostFrequent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is a full pass. Every mask in executeBindings includes it (0x139, 0x121,
                // 0x128, 0x130, 0x161, 0x180, 0x140, 0x100). The 0x400 block is reached through
                // the 0x161 branch, so a full pass writes every view.
                mDirtyFlags = 0x100L;
        }
        // The nested bindings are invalidated as well, so a full refresh also redraws the error
        // layouts.
        mostFrequentLayoutError.invalidateAll();
        allInstitutionsLayoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either nested binding counts as pending for this binding.
        if (mostFrequentLayoutError.hasPendingBindings()) {
            return true;
        }
        if (allInstitutionsLayoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids outside 263, 160 and 13 are not applied and return false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentInstitutionsViewModel) variable);
        }
        else if (160 == variableId) {
            setMostFrequentErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (13 == variableId) {
            setAllInstitutionsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentInstitutionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting the view model sets 0x20. Every view-model-dependent mask contains 0x20, so
            // all three observables are fetched again and re-registered from the new vm.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setMostFrequentErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState MostFrequentErrorViewState) {
        this.mMostFrequentErrorViewState = MostFrequentErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setAllInstitutionsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AllInstitutionsErrorViewState) {
        this.mAllInstitutionsErrorViewState = AllInstitutionsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so both nested bindings observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mostFrequentLayoutError.setLifecycleOwner(lifecycleOwner);
        allInstitutionsLayoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 3 and 4 match the ids given to updateRegistration in executeBindings. Any other
        // id returns false, so no rebind is requested.
        switch (localFieldId) {
        case 0 :
            return onChangeVmMostFrequentIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeMostFrequentLayoutError((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        case 2 :
            return onChangeAllInstitutionsLayoutError((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        case 3 :
            return onChangeVmMostFrequentProgressLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeVmMostFrequentSectionIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMostFrequentIsEmpty(androidx.databinding.ObservableBoolean VmMostFrequentIsEmpty, int fieldId) {
        // An ObservableBoolean notifies with field id 0 when its value changes. Returning true
        // makes the parent schedule a rebind for bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMostFrequentLayoutError(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding MostFrequentLayoutError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllInstitutionsLayoutError(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding AllInstitutionsLayoutError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMostFrequentProgressLoading(androidx.databinding.ObservableBoolean VmMostFrequentProgressLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMostFrequentSectionIsVisible(androidx.databinding.ObservableBoolean VmMostFrequentSectionIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so changes that arrive during the pass
        // set bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmMostFrequentIsEmpty = null;
        boolean vmMostFrequentIsEmptyGet = false;
        boolean vmMostFrequentIsEmptyNot = false;
        androidx.databinding.ObservableBoolean vmMostFrequentProgressLoading = null;
        boolean vmMostFrequentProgressLoadingGet = false;
        androidx.databinding.ObservableBoolean vmMostFrequentSectionIsVisible = null;
        boolean vmMostFrequentSectionIsVisibleGet = false;
        boolean mostFrequentErrorViewStateIsError = false;
        boolean mostFrequentErrorViewStateIsErrorNot = false;
        boolean allInstitutionsErrorViewStateIsError = false;
        boolean allInstitutionsErrorViewStateIsErrorNot = false;
        boolean rvMostFrequentInstitutionsVisible = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentInstitutionsViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mostFrequentErrorViewState = mMostFrequentErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState allInstitutionsErrorViewState = mAllInstitutionsErrorViewState;

        // Mask 0x139 is any of the three observables (0x1, 0x8, 0x10), the vm (0x20) or a full
        // pass (0x100).
        if ((dirtyFlags & 0x139L) != 0) {

                if ((dirtyFlags & 0x121L) != 0) {

                        if (vm != null) {
                            // read vm.mostFrequentIsEmpty
                            vmMostFrequentIsEmpty = vm.getMostFrequentIsEmpty();
                        }
                        // Registers slot 0 on the current observable. Passing null, when vm or the
                        // field is missing, drops any earlier registration, so a replaced view
                        // model no longer triggers rebinds.
                        updateRegistration(0, vmMostFrequentIsEmpty);

                        if (vmMostFrequentIsEmpty != null) {
                            // read vm.mostFrequentIsEmpty.get()
                            vmMostFrequentIsEmptyGet = vmMostFrequentIsEmpty.get();
                        }

                        // read !vm.mostFrequentIsEmpty.get()
                        vmMostFrequentIsEmptyNot = !vmMostFrequentIsEmptyGet;
                }
                if ((dirtyFlags & 0x128L) != 0) {

                        if (vm != null) {
                            // read vm.mostFrequentProgressLoading
                            vmMostFrequentProgressLoading = vm.getMostFrequentProgressLoading();
                        }
                        updateRegistration(3, vmMostFrequentProgressLoading);

                        if (vmMostFrequentProgressLoading != null) {
                            // read vm.mostFrequentProgressLoading.get()
                            vmMostFrequentProgressLoadingGet = vmMostFrequentProgressLoading.get();
                        }
                }
                if ((dirtyFlags & 0x130L) != 0) {

                        if (vm != null) {
                            // read vm.mostFrequentSectionIsVisible
                            vmMostFrequentSectionIsVisible = vm.getMostFrequentSectionIsVisible();
                        }
                        updateRegistration(4, vmMostFrequentSectionIsVisible);

                        if (vmMostFrequentSectionIsVisible != null) {
                            // read vm.mostFrequentSectionIsVisible.get()
                            vmMostFrequentSectionIsVisibleGet = vmMostFrequentSectionIsVisible.get();
                        }
                }
        }
        // Mask 0x161 is mostFrequentIsEmpty, vm, mostFrequentErrorViewState or a full pass. The
        // branch bit, 0x400 when there is no error and 0x200 when there is one, is set only on the
        // local copy and is never written back to mDirtyFlags.
        if ((dirtyFlags & 0x161L) != 0) {

                if (mostFrequentErrorViewState != null) {
                    // read mostFrequentErrorViewState.isError
                    mostFrequentErrorViewStateIsError = mostFrequentErrorViewState.isError();
                }

                // read !safe(mostFrequentErrorViewState.isError)
                mostFrequentErrorViewStateIsErrorNot = !mostFrequentErrorViewStateIsError;
                if (mostFrequentErrorViewStateIsErrorNot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // Mask 0x180 is allInstitutionsErrorViewState or a full pass. A null state reads as no
        // error, so the search bar gets true.
        if ((dirtyFlags & 0x180L) != 0) {

                if (allInstitutionsErrorViewState != null) {
                    // read allInstitutionsErrorViewState.isError
                    allInstitutionsErrorViewStateIsError = allInstitutionsErrorViewState.isError();
                }

                // read !safe(allInstitutionsErrorViewState.isError)
                allInstitutionsErrorViewStateIsErrorNot = !allInstitutionsErrorViewStateIsError;
        }
        // without a most frequent error, the list visibility also needs !vm.mostFrequentIsEmpty.get()
        if ((dirtyFlags & 0x400L) != 0) {

                if (vm != null) {
                    // read vm.mostFrequentIsEmpty
                    vmMostFrequentIsEmpty = vm.getMostFrequentIsEmpty();
                }
                updateRegistration(0, vmMostFrequentIsEmpty);

                if (vmMostFrequentIsEmpty != null) {
                    // read vm.mostFrequentIsEmpty.get()
                    vmMostFrequentIsEmptyGet = vmMostFrequentIsEmpty.get();
                }

                // read !vm.mostFrequentIsEmpty.get()
                vmMostFrequentIsEmptyNot = !vmMostFrequentIsEmptyGet;
        }
        if ((dirtyFlags & 0x161L) != 0) {

                // read !safe(mostFrequentErrorViewState.isError) ? !vm.mostFrequentIsEmpty.get() : false
                rvMostFrequentInstitutionsVisible = mostFrequentErrorViewStateIsErrorNot ? vmMostFrequentIsEmptyNot : false;
        }

        if ((dirtyFlags & 0x180L) != 0) {

            // The nested layout gets the state even when it is null, along with the negated error
            // flag that the search bar receives.
            this.allInstitutionsLayoutError.setErrorViewState(allInstitutionsErrorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.searchBar, allInstitutionsErrorViewStateIsErrorNot);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Mask 0x140 is mostFrequentErrorViewState or a full pass.
            this.mostFrequentLayoutError.setErrorViewState(mostFrequentErrorViewState);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mostFrequentSection, vmMostFrequentSectionIsVisibleGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgressMostFrequent, vmMostFrequentProgressLoadingGet);
        }
        if ((dirtyFlags & 0x161L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvMostFrequentInstitutions, rvMostFrequentInstitutionsVisible);
        }
        // Only a full pass sets 0x100, so these localized texts are written once and not on later
        // state changes.
        if ((dirtyFlags & 0x100L) != 0) {

            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "search_institution_by_name_or_code");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvNoInstitutions, "no_institutions_found");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtAllInstitutions, "all_institutions");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtMostFrequent, "most_frequent");
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The separator and the most-frequent label both follow the negated empty flag.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.separatorInstitutions, vmMostFrequentIsEmptyNot);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.txtMostFrequent, vmMostFrequentIsEmptyNot);
        }
        // Both nested bindings run on every pass after this binding's own views, whatever the
        // dirty bits were.
        executeBindingsOn(mostFrequentLayoutError);
        executeBindingsOn(allInstitutionsLayoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mostFrequentIsEmpty
        flag 1 (0x2L): mostFrequentLayoutError
        flag 2 (0x4L): allInstitutionsLayoutError
        flag 3 (0x8L): vm.mostFrequentProgressLoading
        flag 4 (0x10L): vm.mostFrequentSectionIsVisible
        flag 5 (0x20L): vm
        flag 6 (0x40L): mostFrequentErrorViewState
        flag 7 (0x80L): allInstitutionsErrorViewState
        flag 8 (0x100L): null
        flag 9 (0x200L): safe(mostFrequentErrorViewState.isError) is true
        flag 10 (0x400L): safe(mostFrequentErrorViewState.isError) is false
    flag mapping end*/
}
