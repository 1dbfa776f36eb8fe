/*
 * Binds the smart POS list screen to a SmartPosListViewModel set through setVm. It watches the
 * view model's loading flag, its error LiveData and its has-POS LiveData, plus an included large
 * error layout. From these it sets the visibility of a progress animation, a has-POS group and a
 * no-POS group. Each watched source and the vm variable set their own bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, reads only the sources whose bits
 * call for it, re-registers them under their local field ids, and writes only the views they
 * affect.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.data.model.smartpos.PosAccount;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.smartpos.list.SmartPosListViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.Pair;

public class FragmentSmartPosListBindingImpl extends FragmentSmartPosListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all: slot 0, the root, includes layout_error_large, whose binding
        // lands at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {7},
            new int[] {R.layout.layout_error_large});
        // These views have ids but no expressions, so mapBindings matches them by id: rv_pos at
        // index 8 and animation_no_pos at index 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_pos, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.animation_no_pos, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSmartPosListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array using the two index tables above; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSmartPosListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields. Field 0 is the included error binding, 1 the loading flag, 2 the
        // has-POS LiveData and 3 the error LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (LottieAnimationView) bindings[9]
            , (AppButton) bindings[4]
            , (LayoutErrorLargeBinding) bindings[7]
            , (Group) bindings[6]
            , (Group) bindings[5]
            , (LottieAnimationView) bindings[1]
            , (RecyclerView) bindings[8]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.btnAddPos.setTag(null);
        // Makes this binding the container of the included error binding, so its rebind requests
        // go through this one.
        setContainedBinding(this.errorPosAccounts);
        this.groupHasPosState.setTag(null);
        this.groupNoPosState.setTag(null);
        this.imageNonBlockingProgress.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddPos.setTag(null);
        this.tvNoPosInfo.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass sets all texts and visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough for a full pass, because 0x20 lies inside every mask
                // executeBindings tests (0x3e, 0x3a, 0x38). The included binding keeps its own
                // flags, so it is invalidated separately.
                mDirtyFlags = 0x20L;
        }
        errorPosAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout counts as pending for this binding too.
        if (errorPosAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 263, the vm, is accepted; any other id returns false. A value for 263
        // that is not a SmartPosListViewModel throws ClassCastException.
        if (263 == variableId) {
            setVm((SmartPosListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SmartPosListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 lies in all three masks, so a new view model makes the next pass re-read
            // every source from it and move the registrations to its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout's LiveData follows the same lifecycle as
        // this binding's.
        errorPosAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to fieldId 0, a change of the whole object. It sets one dirty
        // bit and returns true to ask for a rebind; other field ids and unknown local ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorPosAccounts((LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeVmLoadingState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmHasPosAccountLiveData((LiveData<Pair<Boolean, List<PosAccount>>>) object, fieldId);
            case 3 :
                return onChangeVmPosAccountsErrorLiveData((LiveData<ErrorViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorPosAccounts(LayoutErrorLargeBinding ErrorPosAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings, so this change only
                    // leads to executeBindingsOn for the included layout.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingState(ObservableBoolean VmLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies in 0x3e and 0x3a but not 0x38, so a loading change redraws
                    // progress and groups without resetting the error view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPosAccountLiveData(LiveData<Pair<Boolean, List<PosAccount>>> VmHasPosAccountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies only in 0x3e, so a has-POS change redraws the two groups but
                    // not the progress animation or the error view.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPosAccountsErrorLiveData(LiveData<ErrorViewState> VmPosAccountsErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 lies in all three masks, so an error change touches the error view,
                    // progress and groups.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Masks used here: 0x3e means any source except the included layout, 0x3a drops the
        // has-POS LiveData, and 0x38 keeps only the error LiveData, the vm and a full invalidate.
        // Extra bits added on the local copy steer later steps. 0x80 or 0x200 ask for the error
        // check, and 0x2800 asks for the has-POS read.
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmartPosListViewModel vm = this.mVm;
        Boolean vmHasPosAccountLiveDataFirst = null;
        boolean noPosStateFallback = false;
        boolean vmLoadingStateGet;
        boolean vmLoadingStateGetNot;
        LiveData<ErrorViewState> vmPosAccountsErrorLiveData;
        ErrorViewState vmPosAccountsErrorLiveDataValue;

        if ((dirtyFlags & 0x3eL) != 0) {
            ObservableBoolean vmLoadingState;
            if (vm != null) {
                // read vm.loadingState
                vmLoadingState = vm.getLoadingState();
            }
            else {
                vmLoadingState = null;
            }
            // Registers the current flag as local field 1 so later changes call
            // onChangeVmLoadingState. With a null vm the flag is null, and loading reads as false.
            updateRegistration(1, vmLoadingState);

            if (vmLoadingState != null) {
                // read vm.loadingState.get()
                vmLoadingStateGet = vmLoadingState.get();
            }
            else {
                vmLoadingStateGet = false;
            }
            if((dirtyFlags & 0x3aL) != 0) {
                if(vmLoadingStateGet) {
                        // 0x80 marks loading for the progress path; 0x40 marks not loading.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            vmLoadingStateGetNot = !vmLoadingStateGet;
            if((dirtyFlags & 0x3eL) != 0) {
                if(!vmLoadingStateGet) {
                        // 0x200 marks not loading, so the error check below runs for the group
                        // visibilities.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.posAccountsErrorLiveData
                    vmPosAccountsErrorLiveData = vm.getPosAccountsErrorLiveData();
                }
                else {
                    vmPosAccountsErrorLiveData = null;
                }
                // Registers the error LiveData as local field 3 so that new values call
                // onChangeVmPosAccountsErrorLiveData.
                updateLiveDataRegistration(3, vmPosAccountsErrorLiveData);

                if (vmPosAccountsErrorLiveData != null) {
                    // read vm.posAccountsErrorLiveData.getValue()
                    vmPosAccountsErrorLiveDataValue = vmPosAccountsErrorLiveData.getValue();
                }
                else {
                    vmPosAccountsErrorLiveDataValue = null;
                }
            }
            else {
                vmPosAccountsErrorLiveData = null;
                vmPosAccountsErrorLiveDataValue = null;
            }
        }
        else {
            vmPosAccountsErrorLiveData = null;
            vmPosAccountsErrorLiveDataValue = null;
            vmLoadingStateGet = false;
            vmLoadingStateGetNot = false;
        }

        // true while the error live data holds no error
        boolean noErrorState;
        // Runs when loading (0x80) or not loading (0x200) was recorded. The error LiveData is read
        // again because, when only the loading flag changed, 0x38 is clear and the first block
        // left its value null. A null value counts as no error.
        if ((dirtyFlags & 0x280L) != 0) {
            if (vm != null) {
                vmPosAccountsErrorLiveData = vm.getPosAccountsErrorLiveData();
            }
            updateLiveDataRegistration(3, vmPosAccountsErrorLiveData);

            if (vmPosAccountsErrorLiveData != null) {
                vmPosAccountsErrorLiveDataValue = vmPosAccountsErrorLiveData.getValue();
            }

            noErrorState = !(vmPosAccountsErrorLiveDataValue != null ? vmPosAccountsErrorLiveDataValue.isError() : false);
        }
        else {
            noErrorState = false;
        }
        // && binds before ?:, so progress shows only when the bits allow it, loading is true and
        // there is no error. For example, loading with isError() true gives false.
        boolean progressVisible = (dirtyFlags & 0x3aL) != 0 && vmLoadingStateGet ? noErrorState : false;

        long loadingDirtyFlags = dirtyFlags & 0x3eL;
        if (loadingDirtyFlags != 0) {
            // from here on: not loading and no error
            if (!vmLoadingStateGetNot) {
                noErrorState = false;
            }
            if (loadingDirtyFlags != 0) {
                if (noErrorState) {
                        // 0x2800 requests the has-POS read below; 0x1400 skips it, leaving both
                        // groups hidden.
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }
        }
        else {
            noErrorState = false;
        }

        boolean vmHasPosAccount;
        boolean vmHasNoPosAccount;
        if ((dirtyFlags & 0x2800L) != 0) {
            LiveData<Pair<Boolean, List<PosAccount>>> vmHasPosAccountLiveData;
            if (vm != null) {
                // read vm.hasPosAccountLiveData
                vmHasPosAccountLiveData = vm.getHasPosAccountLiveData();
            }
            else {
                vmHasPosAccountLiveData = null;
            }
            updateLiveDataRegistration(2, vmHasPosAccountLiveData);

            Pair<Boolean, List<PosAccount>> vmHasPosAccountLiveDataGetValue;
            if (vmHasPosAccountLiveData != null) {
                // read vm.hasPosAccountLiveData.getValue()
                vmHasPosAccountLiveDataGetValue = vmHasPosAccountLiveData.getValue();
            }
            else {
                vmHasPosAccountLiveDataGetValue = null;
            }

            // safeUnbox turns a null pair or a null first element into false, so missing data
            // counts as having no POS accounts.
            vmHasPosAccount = safeUnbox(vmHasPosAccountLiveDataGetValue != null ? vmHasPosAccountLiveDataGetValue.getFirst() : vmHasPosAccountLiveDataFirst);
            if ((dirtyFlags & 0x2000L) != 0) {
                vmHasNoPosAccount = !vmHasPosAccount;
            }
            else {
                vmHasNoPosAccount = false;
            }
        }
        else {
            vmHasPosAccount = false;
            vmHasNoPosAccount = false;
        }

        long visibilityDirtyFlags = dirtyFlags & 0x3eL;
        boolean noPosVisible;
        // Examples: not loading, no error and pair (true, list) shows the has-POS group and hides
        // the no-POS group. A null pair hides has-POS and shows no-POS. While loading, or with an
        // error, both groups are hidden.
        if (visibilityDirtyFlags != 0) {
            if (!noErrorState) {
                vmHasPosAccount = false;
            }
            // noPosStateFallback stays false, so without the no-error state the no-POS group is
            // hidden.
            noPosVisible = noErrorState ? vmHasNoPosAccount : noPosStateFallback;
        }
        else {
            vmHasPosAccount = false;
            noPosVisible = false;
        }

        // The texts use fixed keys, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
            ExtensionKt.setLocalizedText(this.btnAddPos, "smartpos_add_pos");
            ExtensionKt.setLocalizedText(this.tvAddPos, "smartpos_add_pos");
            ExtensionKt.setLocalizedText(this.tvNoPosInfo, "smartpos_no_pos_information");
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Hands the error state, which may be null, to the included layout to draw in its own
            // pass.
            this.errorPosAccounts.setErrorViewState(vmPosAccountsErrorLiveDataValue);
        }
        if (visibilityDirtyFlags != 0) {
            ViewKt.isVisible(this.groupHasPosState, vmHasPosAccount);
            ViewKt.isVisible(this.groupNoPosState, noPosVisible);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            ViewKt.isVisible(this.imageNonBlockingProgress, progressVisible);
        }
        // Runs the included layout's pending bindings after this one's, so the error state set
        // above is applied in this pass.
        executeBindingsOn(errorPosAccounts);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
