/*
 * Binds a traffic-fine list screen's views to a TrafficFineListViewModel and two ErrorViewState
 * objects. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads only the view-model observables whose
 * bits are set, and re-registers listeners on them. From those values it sets visibility, text and
 * the fine amount. Two included error layouts share the lifecycle owner, invalidation and
 * pending-binding checks, and are rebound after the parent. Bit 0x1000 (full invalidation) is part
 * of every mask that gates a view update, so it refreshes everything, including the one-time
 * static text and styling.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.TrafficFineListViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Keeps two bound views that the base class does not expose: slot 1, which hosts the includes, and
 * slot 13. Every other view is handed to the super constructor.
 */
public class FragmentTrafficFineListBindingImpl extends FragmentTrafficFineListBinding {

    /**
     * Both included error layouts sit under bound view 1, at slots 16 and 17 of the 23-slot
     * bindings array, and both use the same layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, with their slots 18–22, so mapBindings can
     * place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1 container that holds both included error layouts. It gets no expressions, only its
     * tag cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Slot 13 text view. It only receives a static localized key when a full invalidation runs.
     */
    @NonNull
    private final MaterialTextView mboundView13;

    /**
     * Bits 0x1–0x100 follow the nine registered slots in onFieldChange order. 0x200 is vm, 0x400
     * and 0x800 are the two error states, and 0x1000 is full invalidation. Always read and written
     * under synchronized(this). The constructor's invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    static {
        // 23 slots in all: indexes 0–17 are bound or included views, and 18–22 are the id-only
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1,
            new String[]{"layout_error_large", "layout_error_large"},
            new int[]{16, 17},
            new int[]{R.layout.layout_error_large, R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.fine_list_barrier, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.payment_button_barrier, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.fine_list_divider, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_car, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.register_button_barrier, 22);
    }

    public FragmentTrafficFineListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 23-element array, using the include table
        // and the id table to place each view by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentTrafficFineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots (0–8) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 9
            , (AppButton) bindings[9]
            , (MaterialButton) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (Barrier) bindings[18]
            , (View) bindings[20]
            , (LottieAnimationView) bindings[8]
            , (ImageView) bindings[21]
            , (LayoutErrorLargeBinding) bindings[16]
            , (LayoutErrorLargeBinding) bindings[17]
            , (NestedScrollView) bindings[0]
            , (LottieAnimationView) bindings[2]
            , (LottieAnimationView) bindings[14]
            , (Barrier) bindings[19]
            , (Barrier) bindings[22]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[11]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[5]
            );
        // The tags were only needed by mapBindings to find these views; clearing them leaves the
        // view tag unused after binding.
        this.btnNewPayment.setTag(null);
        this.btnRegisterCar.setTag(null);
        this.clNoCar.setTag(null);
        this.imgNoRegisteredPlate.setTag(null);
        // Registers each include as a child of this binding, so its rebinds are driven from here
        // and run through executeBindingsOn.
        setContainedBinding(this.layoutErrorFines);
        setContainedBinding(this.layoutErrorMyCars);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (MaterialTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.nestedScrollView.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.nonBlockingProgressRegisteredCars.setTag(null);
        this.rvFines.setTag(null);
        this.rvMyCars.setTag(null);
        this.tvEmptyPlaceholder.setTag(null);
        this.tvFineAmount.setTag(null);
        this.tvFineCount.setTag(null);
        this.tvMyCars.setTag(null);
        this.tvToggleFineVisibility.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: any partial bits already set are covered, because
                // 0x1000 appears in every mask that gates a view update.
                mDirtyFlags = 0x1000L;
        }
        // The includes are invalidated too, so their own bindings refresh when executeBindingsOn
        // runs at the end of this binding's pass.
        layoutErrorFines.invalidateAll();
        layoutErrorMyCars.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set; otherwise the answer comes from the two includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorFines.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorMyCars.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to the typed setters and returns false for any other id. The same
        // numbers are used by notifyPropertyChanged below. A value of the wrong type fails the
        // cast with ClassCastException.
        if (263 == variableId) {
            setVm((TrafficFineListViewModel) variable);
        }
        else if (105 == variableId) {
            setFinesErrorViewState((ErrorViewState) variable);
        }
        else if (161 == variableId) {
            setMyCarsErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinesErrorViewState(@Nullable ErrorViewState finesErrorViewState) {
        // Each setter follows the same order: store the value, mark its bit under the lock, notify
        // observers, then request a rebind. Bit 0x400 feeds the masks for the fine summary, fine
        // list, empty placeholder and fines error.
        this.mFinesErrorViewState = finesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setMyCarsErrorViewState(@Nullable ErrorViewState myCarsErrorViewState) {
        // Bit 0x800 gates pushing this state into the my-cars include and, through mask 0x1a80,
        // that include's visibility.
        this.mMyCarsErrorViewState = myCarsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable TrafficFineListViewModel vm) {
        // Bit 0x200 is in nearly every view-model mask, so a new vm causes every observable to be
        // re-read and its listener moved to the new object's fields.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so both included layouts observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorFines.setLifecycleOwner(lifecycleOwner);
        layoutErrorMyCars.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets bit 1 <<
        // localFieldId. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotalAmountToPay((ObservableDouble) object, fieldId);
            case 1 :
                return onChangeVmUnpaidFinesCurrency((ObservableField) object, fieldId);
            case 2 :
                return onChangeVmTrafficFinesLoadingState((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmHasFineAvailable((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLayoutErrorFines((LayoutErrorLargeBinding) object, fieldId);
            case 5 :
                return onChangeLayoutErrorMyCars((LayoutErrorLargeBinding) object, fieldId);
            case 6 :
                return onChangeVmFineListVisibility((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmRegisteredCarsLoadingState((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmHasRegisteredVehicleAvailable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTotalAmountToPay(ObservableDouble VmTotalAmountToPay, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the bit. Returning true tells the base
        // class that a rebind is needed; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnpaidFinesCurrency(ObservableField VmUnpaidFinesCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTrafficFinesLoadingState(ObservableBoolean VmTrafficFinesLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasFineAvailable(ObservableBoolean VmHasFineAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorFines(LayoutErrorLargeBinding LayoutErrorFines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorMyCars(LayoutErrorLargeBinding LayoutErrorMyCars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFineListVisibility(ObservableBoolean VmFineListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRegisteredCarsLoadingState(ObservableBoolean VmRegisteredCarsLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasRegisteredVehicleAvailable(ObservableBoolean VmHasRegisteredVehicleAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the rest of this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrafficFineListViewModel vm = this.mVm;
        ErrorViewState finesErrorViewState = this.mFinesErrorViewState;
        ErrorViewState myCarsErrorViewState = this.mMyCarsErrorViewState;
        // Each branch below assigns only the values its mask covers; the others keep these
        // defaults. The view setters at the end use the same masks, so defaults are never written
        // to views.
        String emptyPlaceholderKey = null;
        ObservableBoolean vmHasFineAvailable = null;
        double vmTotalAmountToPay = 0.0;
        boolean vmHasFine;
        boolean vmFineListVisible;
        ObservableBoolean vmRegisteredCarsLoadingState;
        boolean vmRegisteredCarsLoading;
        boolean vmHasRegisteredVehicle;
        String toggleFineKey;
        ObservableBoolean vmTrafficFinesLoadingState;
        String toggleFineText;
        boolean vmTrafficFinesLoading;
        String unpaidCurrency;

        // 0x17cf covers every view-model observable bit, vm, the fines error state and full
        // invalidation. If none are set, no view-model getter is called and every derived value
        // takes its default.
        if ((dirtyFlags & 0x17cfL) != 0) {
                // Amount and currency change together on any of 0x1, 0x2, vm or full invalidation.
                // With a null vm, setAmount later receives 0.0 and a null currency.
                if ((dirtyFlags & 0x1203L) != 0) {
                        ObservableDouble vmTotalAmountToPayField;
                        ObservableField<String> vmUnpaidFinesCurrency;
                        if (vm != null) {
                            vmTotalAmountToPayField = vm.getTotalAmountToPay();
                            vmUnpaidFinesCurrency = vm.getUnpaidFinesCurrency();
                        }
                        else {
                            vmTotalAmountToPayField = null;
                            vmUnpaidFinesCurrency = null;
                        }
                        // Slot numbers here must match the onFieldChange cases. Registering null
                        // for a slot drops any previous listener there, so a cleared vm stops
                        // triggering rebinds.
                        updateRegistration(0, vmTotalAmountToPayField);
                        updateRegistration(1, vmUnpaidFinesCurrency);
                        if (vmTotalAmountToPayField != null) {
                            // read vm.totalAmountToPay
                            vmTotalAmountToPay = vmTotalAmountToPayField.get();
                        }
                        if (vmUnpaidFinesCurrency != null) {
                            // read vm.unpaidFinesCurrency
                            unpaidCurrency = vmUnpaidFinesCurrency.get();
                        }
                        else {
                            unpaidCurrency = null;
                        }
                }
                else {
                        unpaidCurrency = null;
                }
                if ((dirtyFlags & 0x1204L) != 0) {
                        if (vm != null) {
                            vmTrafficFinesLoadingState = vm.getTrafficFinesLoadingState();
                        }
                        else {
                            vmTrafficFinesLoadingState = null;
                        }
                        updateRegistration(2, vmTrafficFinesLoadingState);
                        if (vmTrafficFinesLoadingState != null) {
                            // read vm.trafficFinesLoadingState
                            vmTrafficFinesLoading = vmTrafficFinesLoadingState.get();
                        }
                        else {
                            vmTrafficFinesLoading = false;
                        }
                }
                else {
                        vmTrafficFinesLoadingState = null;
                        vmTrafficFinesLoading = false;
                }
                // Mask 0x160c includes the traffic-loading and fines-error bits because hasFine
                // also drives the empty placeholder, which depends on both.
                if ((dirtyFlags & 0x160cL) != 0) {
                        if (vm != null) {
                            vmHasFineAvailable = vm.getHasFineAvailable();
                        }
                        else {
                            vmHasFineAvailable = null;
                        }
                        updateRegistration(3, vmHasFineAvailable);
                        if (vmHasFineAvailable != null) {
                            // read vm.hasFineAvailable
                            vmHasFine = vmHasFineAvailable.get();
                        }
                        else {
                            vmHasFine = false;
                        }
                    // Branch bits record which way hasFine went: 0x40000 (true) or 0x20000 (false)
                    // for the fine summary, and 2^42 or 2^41 for hasFine-or-loading. Later
                    // catch-up reads test these; for example, 2^41 triggers reading the loading
                    // state at the block further down.
                    if((dirtyFlags & 0x1608L) != 0) {
                        if(vmHasFine) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x160cL) != 0) {
                        if(vmHasFine) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                }
                else {
                        vmHasFineAvailable = null;
                        vmHasFine = false;
                }
                long fineListFlags = dirtyFlags & 0x1648L;
                if (fineListFlags != 0) {
                        ObservableBoolean vmFineListVisibility;
                        if (vm != null) {
                            vmFineListVisibility = vm.getFineListVisibility();
                        }
                        else {
                            vmFineListVisibility = null;
                        }
                        updateRegistration(6, vmFineListVisibility);
                        if (vmFineListVisibility != null) {
                            // read vm.fineListVisibility
                            vmFineListVisible = vmFineListVisibility.get();
                        }
                        else {
                            vmFineListVisible = false;
                        }
                    if(fineListFlags != 0) {
                        // 65536 (0x10000) marks the list as visible. The catch-up block further
                        // down tests it to fetch hasFine, which the list-and-fine check needs.
                        dirtyFlags |= vmFineListVisible ? 65536L : 32768L;
                    }
                    if((dirtyFlags & 0x1240L) != 0) {
                        dirtyFlags |= vmFineListVisible ? 71468255805440L : 35734127902720L;
                    }
                    if((dirtyFlags & 0x1240L) != 0) {
                        // Example: with the list visible, the key is "hide_fine" and the text
                        // comes from the hide_fine resource; with it hidden, both switch to
                        // show_fine.
                        toggleFineKey = vmFineListVisible ? "hide_fine" : "show_fine";
                        toggleFineText = tvToggleFineVisibility.getResources().getString(vmFineListVisible
                                ? al.com.bkt.localization.R.string.hide_fine
                                : al.com.bkt.localization.R.string.show_fine);
                    }
                    else {
                        toggleFineKey = null;
                        toggleFineText = null;
                    }
                }
                else {
                        toggleFineKey = null;
                        toggleFineText = null;
                        vmFineListVisible = false;
                }
                if ((dirtyFlags & 0x1280L) != 0) {
                        if (vm != null) {
                            vmRegisteredCarsLoadingState = vm.getRegisteredCarsLoadingState();
                        }
                        else {
                            vmRegisteredCarsLoadingState = null;
                        }
                        updateRegistration(7, vmRegisteredCarsLoadingState);
                        if (vmRegisteredCarsLoadingState != null) {
                            // read vm.registeredCarsLoadingState
                            vmRegisteredCarsLoading = vmRegisteredCarsLoadingState.get();
                        }
                        else {
                            vmRegisteredCarsLoading = false;
                        }
                }
                else {
                        vmRegisteredCarsLoadingState = null;
                        vmRegisteredCarsLoading = false;
                }
                // Mask 0x1380 covers the has-vehicle bit plus the loading bit, because the my-cars
                // visibility below combines both values.
                long registeredVehicleFlags = dirtyFlags & 0x1380L;
                if (registeredVehicleFlags != 0) {
                        ObservableBoolean vmHasRegisteredVehicleAvailable;
                        if (vm != null) {
                            vmHasRegisteredVehicleAvailable = vm.getHasRegisteredVehicleAvailable();
                        }
                        else {
                            vmHasRegisteredVehicleAvailable = null;
                        }
                        updateRegistration(8, vmHasRegisteredVehicleAvailable);
                        if (vmHasRegisteredVehicleAvailable != null) {
                            // read vm.hasRegisteredVehicleAvailable
                            vmHasRegisteredVehicle = vmHasRegisteredVehicleAvailable.get();
                        }
                        else {
                            vmHasRegisteredVehicle = false;
                        }
                    if(registeredVehicleFlags != 0) {
                        // true sets 2^38|2^30 and false sets 2^37|2^29. Both 2^38 and 2^29 fall in
                        // the mask of the later loading-state catch-up, so that state is read in
                        // either case. Only 2^38 (or a my-cars error) lets it become the
                        // not-loading flag.
                        dirtyFlags |= vmHasRegisteredVehicle ? 275951648768L : 137975824384L;
                    }
                    long placeholderFlags = dirtyFlags & 0x1300L;
                    if(placeholderFlags != 0) {
                        if(placeholderFlags != 0) {
                            dirtyFlags |= !vmHasRegisteredVehicle ? 16384L : 8192L;
                        }
                        // Example: with no registered vehicle the placeholder key is
                        // "register_car_to_see_fine"; with at least one it is "no_fine_to_pay".
                        emptyPlaceholderKey = !vmHasRegisteredVehicle ? "register_car_to_see_fine" : "no_fine_to_pay";
                    }
                }
                else {
                        vmHasRegisteredVehicle = false;
                }
        }
        else {
                emptyPlaceholderKey = null;
                vmTrafficFinesLoadingState = null;
                unpaidCurrency = null;
                toggleFineKey = null;
                toggleFineText = null;
                vmRegisteredCarsLoadingState = null;
                vmTotalAmountToPay = 0.0;
                vmHasRegisteredVehicle = false;
                vmRegisteredCarsLoading = false;
                vmFineListVisible = false;
                vmTrafficFinesLoading = false;
                vmHasFine = false;
        }

        // Mask 0x1604 covers the fines error state, traffic loading, vm and full invalidation. A
        // null error state counts as no error.
        long finesErrorFlags = dirtyFlags & 0x1604L;
        boolean finesError;
        if (finesErrorFlags != 0) {
                if (finesErrorViewState != null) {
                    // read finesErrorViewState.isError
                    finesError = finesErrorViewState.isError();
                }
                else {
                    finesError = false;
                }
            if(finesErrorFlags != 0) {
                // 0x100000 (error true) makes the later block compute not-loading for the fines
                // error layout. 0x80000 records the false branch.
                if(finesError) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        else {
                finesError = false;
        }
        long myCarsErrorFlags = dirtyFlags & 0x1a80L;
        boolean myCarsError;
        if (myCarsErrorFlags != 0) {
                if (myCarsErrorViewState != null) {
                    // read myCarsErrorViewState.isError
                    myCarsError = myCarsErrorViewState.isError();
                }
                else {
                    myCarsError = false;
                }
            if(myCarsErrorFlags != 0) {
                // 2^44 (error true) enters the masks of the catch-up block further down, so the
                // registered-cars loading state is read there. 2^43 records false.
                dirtyFlags |= myCarsError ? 17592186044416L : 8796093022208L;
            }
        }
        else {
                myCarsError = false;
        }
        boolean showMyCarsError;
        // Catch-up reads for values skipped above because their own bit was clean. The mask covers
        // 0x10000 (list visible), 2^44 (my-cars error), and 2^38 and 2^29 (has registered vehicle
        // true or false).
        if ((dirtyFlags & 0x104020010000L) != 0) {
            if((dirtyFlags & 0x10000L) != 0) {
                    // Example: if only fineListVisibility changed (0x40), the 0x160c block was
                    // skipped and vmHasFine still holds false. The real value is read here before
                    // the list-and-fine check.
                    ObservableBoolean hasFineAvailable = vm != null ? vm.getHasFineAvailable() : vmHasFineAvailable;
                    updateRegistration(3, hasFineAvailable);
                    if (hasFineAvailable != null) {
                        vmHasFine = hasFineAvailable.get();
                    }
                // The branch bits are recomputed because vmHasFine may differ from the default
                // used above.
                if((dirtyFlags & 0x1608L) != 0) {
                    if(vmHasFine) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x160cL) != 0) {
                    if(vmHasFine) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            if((dirtyFlags & 0x104020000000L) != 0) {
                    if (vm != null) {
                        vmRegisteredCarsLoadingState = vm.getRegisteredCarsLoadingState();
                    }
                    updateRegistration(7, vmRegisteredCarsLoadingState);
                    if (vmRegisteredCarsLoadingState != null) {
                        vmRegisteredCarsLoading = vmRegisteredCarsLoadingState.get();
                    }
                    // showMyCarsError holds not-loading for now. The rvMyCars check reads it in
                    // that form, and only later is it narrowed to need an error as well.
                    if ((dirtyFlags & 0x104000000000L) != 0) {
                        // read !vm.registeredCarsLoadingState
                        showMyCarsError = !vmRegisteredCarsLoading;
                    }
                    else {
                        showMyCarsError = false;
                    }
            }
            else {
                    showMyCarsError = false;
            }
        }
        else {
                showMyCarsError = false;
        }

        long fineListVisibleFlags = dirtyFlags & 0x1648L;
        boolean fineListVisibleWithFine;
        if (fineListVisibleFlags != 0) {
                // read (vm.fineListVisibility) && (vm.hasFineAvailable)
                fineListVisibleWithFine = vmFineListVisible ? vmHasFine : false;
            if(fineListVisibleFlags != 0) {
                // 0x400000 (true) makes the fines error state re-read further down, before the
                // no-error check.
                dirtyFlags |= fineListVisibleWithFine ? 4194304L : 2097152L;
            }
        }
        else {
                fineListVisibleWithFine = false;
        }
        long myCarsFlags = dirtyFlags & 0x1380L;
        int clNoCarVisibility;
        int rvMyCarsVisibility;
        if (myCarsFlags != 0) {
                // Example: no registered vehicle while loading gives hideNoCar true, so clNoCar is
                // GONE. With no vehicle and not loading, clNoCar is VISIBLE.
                boolean hideNoCar = vmHasRegisteredVehicle ? true : vmRegisteredCarsLoading;
                // rvMyCars is shown only when a vehicle is registered and, through
                // showMyCarsError, the registered cars are not loading.
                boolean showMyCars = vmHasRegisteredVehicle ? showMyCarsError : false;
            if(myCarsFlags != 0) {
                dirtyFlags |= hideNoCar ? 68719476736L : 34359738368L;
            }
            if((dirtyFlags & 0x1380L) != 0) {
                dirtyFlags |= showMyCars ? 16777216L : 8388608L;
            }
                clNoCarVisibility = hideNoCar ? View.GONE : View.VISIBLE;
                rvMyCarsVisibility = showMyCars ? View.VISIBLE : View.GONE;
        }
        else {
                rvMyCarsVisibility = 0;
                clNoCarVisibility = 0;
        }
        // the my cars error is shown only when not loading and in error
        if ((dirtyFlags & 0x1a80L) == 0 || !myCarsError) {
                showMyCarsError = false;
        }
        // 2^41 means hasFine is false, so loading decides hasFineOrLoading. Example: if only 0x8
        // changed, the 0x1204 block did not run and loading still holds its false default, so it
        // is read here.
        if ((dirtyFlags & 0x20000000000L) != 0) {
                if (vm != null) {
                    vmTrafficFinesLoadingState = vm.getTrafficFinesLoadingState();
                }
                updateRegistration(2, vmTrafficFinesLoadingState);
                if (vmTrafficFinesLoadingState != null) {
                    vmTrafficFinesLoading = vmTrafficFinesLoadingState.get();
                }
        }
        boolean noFinesError;
        // 0x40000 (hasFine) or 0x400000 (list with fine) requires the error flag. The earlier read
        // ran only under 0x1604, so the state is read again here.
        if ((dirtyFlags & 0x440000L) != 0) {
                if (finesErrorViewState != null) {
                    finesError = finesErrorViewState.isError();
                }
            if((dirtyFlags & 0x1604L) != 0) {
                if(finesError) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read !finesErrorViewState.isError
                noFinesError = !finesError;
        }
        else {
                noFinesError = false;
        }
        long fineSummaryFlags = dirtyFlags & 0x1608L;
        int fineSummaryVisibility;
        if (fineSummaryFlags != 0) {
                // Example: hasFine true with no fines error shows the amount, count and toggle. A
                // fines error, or no fine, sets all three to GONE.
                boolean showFineSummary = vmHasFine ? noFinesError : false;
            if(fineSummaryFlags != 0) {
                dirtyFlags |= showFineSummary ? 67108864L : 33554432L;
            }
                fineSummaryVisibility = showFineSummary ? View.VISIBLE : View.GONE;
        }
        else {
                fineSummaryVisibility = 0;
        }
        long rvFinesFlags = dirtyFlags & 0x1648L;
        int rvFinesVisibility;
        if (rvFinesFlags != 0) {
                // Narrows noFinesError, so rvFines is visible only when the list is on, a fine
                // exists and there is no fines error.
                if (!fineListVisibleWithFine) {
                    noFinesError = false;
                }
            if(rvFinesFlags != 0) {
                dirtyFlags |= noFinesError ? 17179869184L : 8589934592L;
            }
                if (!noFinesError) {
                    rvFinesVisibility = View.GONE;
                }
                else {
                    rvFinesVisibility = View.VISIBLE;
                }
        }
        else {
                rvFinesVisibility = 0;
        }
        long hasFineOrLoadingFlags = dirtyFlags & 0x160cL;
        boolean hasFineOrLoading;
        if (hasFineOrLoadingFlags != 0) {
                // read (vm.hasFineAvailable) || (vm.trafficFinesLoadingState)
                hasFineOrLoading = vmHasFine ? true : vmTrafficFinesLoading;
            if(hasFineOrLoadingFlags != 0) {
                dirtyFlags |= hasFineOrLoading ? 4294967296L : 2147483648L;
            }
        }
        else {
                hasFineOrLoading = false;
        }
        // 0x80000000 means there is no fine and nothing is loading, so the empty placeholder now
        // depends on the error flag, which is read here.
        if ((dirtyFlags & 0x80000000L) != 0) {
                if (finesErrorViewState != null) {
                    finesError = finesErrorViewState.isError();
                }
            if((dirtyFlags & 0x1604L) != 0) {
                if(finesError) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        long emptyPlaceholderFlags = dirtyFlags & 0x160cL;
        int emptyPlaceholderVisibility;
        if (emptyPlaceholderFlags != 0) {
                // Example: no fine, not loading and no fines error shows the placeholder image and
                // text. Any one of the three hides both.
                boolean hideEmptyPlaceholder = hasFineOrLoading ? true : finesError;
            if(emptyPlaceholderFlags != 0) {
                dirtyFlags |= hideEmptyPlaceholder ? 268435456L : 134217728L;
            }
                emptyPlaceholderVisibility = hideEmptyPlaceholder ? View.GONE : View.VISIBLE;
        }
        else {
                emptyPlaceholderVisibility = 0;
        }
        boolean showFinesError;
        // Reached only for a fines error (0x100000). The traffic loading state is read so the
        // error layout can stay hidden while loading.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (vm != null) {
                    vmTrafficFinesLoadingState = vm.getTrafficFinesLoadingState();
                }
                updateRegistration(2, vmTrafficFinesLoadingState);
                if (vmTrafficFinesLoadingState != null) {
                    vmTrafficFinesLoading = vmTrafficFinesLoadingState.get();
                }
                // read !vm.trafficFinesLoadingState
                showFinesError = !vmTrafficFinesLoading;
        }
        else {
                showFinesError = false;
        }
        long finesErrorVisibleFlags = dirtyFlags & 0x1604L;
        // Final rule: the fines error layout is shown only when an error is set and the fines are
        // not loading.
        if (finesErrorVisibleFlags == 0 || !finesError) {
                showFinesError = false;
        }

        // Only full invalidation sets 0x1000, so static keys and the clNoCar styling are applied
        // once per invalidateAll, not on each change.
        if ((dirtyFlags & 0x1000L) != 0) {
                ExtensionKt.setLocalizedText(this.btnNewPayment, "new_payment");
                ExtensionKt.setLocalizedText(this.btnRegisterCar, "register_a_new_car");
                // Dimensions and colors are resolved through clNoCar's resources and passed in
                // this order to ViewKt.setShadowAndCornerRadius.
                float commonComponentsSpaceXlarge = clNoCar.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge);
                float commonComponentsSpaceSmall = clNoCar.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small);
                int colorWhiteTransparentShadowColor = getColorFromResource(clNoCar, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color);
                int colorSilverTransparentShadowColor = getColorFromResource(clNoCar, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color);
                float commonComponentsSpaceMedium = clNoCar.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium);
                int colorDustyWhite = getColorFromResource(clNoCar, R.color.dusty_white);
                int colorWhite = getColorFromResource(clNoCar, al.com.bkt.mobile.uicomponents.R.color.white);
            ViewKt.setShadowAndCornerRadius(this.clNoCar, commonComponentsSpaceXlarge, commonComponentsSpaceSmall, colorWhiteTransparentShadowColor, colorSilverTransparentShadowColor, commonComponentsSpaceMedium, colorDustyWhite, colorWhite);
                ExtensionKt.setLocalizedText(this.mboundView13, "no_registered_car");
                ExtensionKt.setLocalizedText(this.tvMyCars, "my_cars");
        }
        if ((dirtyFlags & 0x1380L) != 0) {
            this.clNoCar.setVisibility(clNoCarVisibility);
            this.rvMyCars.setVisibility(rvMyCarsVisibility);
        }
        // The image and the placeholder text always share one visibility value.
        if ((dirtyFlags & 0x160cL) != 0) {
            this.imgNoRegisteredPlate.setVisibility(emptyPlaceholderVisibility);
            this.tvEmptyPlaceholder.setVisibility(emptyPlaceholderVisibility);
        }
        // The include receives the state object here; its visibility is set separately just below.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.layoutErrorFines.setErrorViewState(finesErrorViewState);
        }
        if (finesErrorVisibleFlags != 0) {
            ViewKt.isVisible(this.layoutErrorFines.getRoot(), showFinesError);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.layoutErrorMyCars.setErrorViewState(myCarsErrorViewState);
        }
        if ((dirtyFlags & 0x1a80L) != 0) {
            ViewKt.isVisible(this.layoutErrorMyCars.getRoot(), showMyCarsError);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            ViewKt.isVisible(this.nonBlockingProgress, vmTrafficFinesLoading);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
            ViewKt.isVisible(this.nonBlockingProgressRegisteredCars, vmRegisteredCarsLoading);
        }
        if ((dirtyFlags & 0x1648L) != 0) {
            this.rvFines.setVisibility(rvFinesVisibility);
        }
        // The placeholder key uses mask 0x1300, not the visibility mask 0x160c, so the key follows
        // vehicle changes even while the placeholder is hidden.
        if ((dirtyFlags & 0x1300L) != 0) {
            ExtensionKt.setLocalizedText(this.tvEmptyPlaceholder, emptyPlaceholderKey);
        }
        if ((dirtyFlags & 0x1608L) != 0) {
            this.tvFineAmount.setVisibility(fineSummaryVisibility);
            this.tvFineCount.setVisibility(fineSummaryVisibility);
            this.tvToggleFineVisibility.setVisibility(fineSummaryVisibility);
        }
        if ((dirtyFlags & 0x1203L) != 0) {
            // Redrawn when the total, the currency, vm or full invalidation is dirty; a null vm
            // passes 0.0 with a null currency.
            TextViewKt.setAmount(this.tvFineAmount, vmTotalAmountToPay, unpaidCurrency);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            // The resource string is set first, and then the same choice is passed as a key to
            // ExtensionKt.setLocalizedText.
            this.tvToggleFineVisibility.setText(toggleFineText);
            ExtensionKt.setLocalizedText(this.tvToggleFineVisibility, toggleFineKey);
        }
        // The includes are bound last, so the error states and visibility set above are applied to
        // them in this same pass.
        executeBindingsOn(layoutErrorFines);
        executeBindingsOn(layoutErrorMyCars);
    }
}
