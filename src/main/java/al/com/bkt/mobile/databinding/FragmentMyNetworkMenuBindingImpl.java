/*
 * Binds the my-network menu layout to four inputs: three directly set view states for the mobile
 * beneficiaries (empty, error, loading) and a view model whose loading and error LiveData drive
 * the most-frequent-beneficiaries section. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. LiveData changes arrive through onFieldChange and set their
 * own bits. executeBindings takes and clears the flags under a lock, derives visibility booleans
 * only for dirty branches, writes the affected views, then runs the two included error layouts'
 * bindings. invalidateAll, called from the constructor, forces the localized texts and every
 * dependent view to be applied.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.mynetwork.menu.MyNetworkMenuViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class FragmentMyNetworkMenuBindingImpl extends FragmentMyNetworkMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 16 binding slots, the same count passed to mapBindings; view index 1 contains
        // two layout_error_medium includes, whose bindings go into slots 13 and 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"layout_error_medium", "layout_error_medium"}, new int[]{13, 14},
                new int[]{R.layout.layout_error_medium, R.layout.layout_error_medium});
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no binding expression are found by id and stored at slots 12
        // and 15, which the constructor casts to the separator View and the mobile-beneficiaries
        // RecyclerView.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_mobile_beneficiaries, 15);
    }

    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100. Bits
     * 0x1 to 0x80 mark single inputs and 0x100 means a full rebind; 0x200 to 0x4000 are only ever
     * set on the local copy in executeBindings, to record which branch a derived boolean took.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyNetworkMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 16-slot array, which the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentMyNetworkMenuBindingImpl(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching cases 0 to 3 in onFieldChange; the
        // casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 4,
                (MaterialButton) bindings[7],
                (AppButton) bindings[5],
                (AppButton) bindings[4],
                (LayoutErrorMediumBinding) bindings[14],
                (LayoutErrorMediumBinding) bindings[13],
                (LottieAnimationView) bindings[11],
                (LottieAnimationView) bindings[3],
                (LottieAnimationView) bindings[10],
                (Group) bindings[8],
                (RecyclerView) bindings[15],
                (RecyclerView) bindings[2],
                (SearchBarWithButtons) bindings[6],
                (View) bindings[12],
                (MaterialTextView) bindings[9]);
        // Tags left on the bound views by mapBindings are cleared, and each included error binding
        // is registered as a child of this binding.
        this.btnAddFromContactList.setTag(null);
        this.btnRequestMoney.setTag(null);
        this.btnSendMoney.setTag(null);
        setContainedBinding(this.layoutErrorMobileBeneficiaries);
        setContainedBinding(this.layoutErrorMostFrequentBeneficiaries);
        this.loadingMobileBeneficiaries.setTag(null);
        this.loadingMostFrequentBeneficiaries.setTag(null);
        this.lvEmptyMobileBeneficiaries.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mobileBeneficiaryGroup.setTag(null);
        this.rvMostFrequentBeneficiaries.setTag(null);
        this.searchBar.setTag(null);
        this.tvEmptyMobileBeneficiaries.setTag(null);
        // invalidateAll comes last so that the first executeBindings pass applies every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask tested in executeBindings includes 0x100, so
            // this single bit makes all derived values recompute.
            mDirtyFlags = 0x100L;
        }
        // The included layouts are invalidated as well, so they also rebind fully on the next
        // pass.
        layoutErrorMostFrequentBeneficiaries.invalidateAll();
        layoutErrorMobileBeneficiaries.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit or either included error layout reports
            // pending work; the lock matches the one held when flags are written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorMostFrequentBeneficiaries.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorMobileBeneficiaries.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by numeric variable id to the typed setter. An unknown id returns false, so
        // the caller knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (154 == variableId) {
            setMobileBeneficiariesEmptyViewState((Boolean) variable);
        } else if (263 == variableId) {
            setVm((MyNetworkMenuViewModel) variable);
        } else if (155 == variableId) {
            setMobileBeneficiariesErrorViewState((ErrorViewState) variable);
        } else if (156 == variableId) {
            setMobileBeneficiariesLoadingViewState((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMobileBeneficiariesEmptyViewState(@Nullable Boolean MobileBeneficiariesEmptyViewState) {
        // Each setter follows the same order: store the field, set its dirty bit (0x10 here) under
        // the lock, notify listeners of the property id, then schedule a rebind. Views change only
        // when executeBindings later runs.
        this.mMobileBeneficiariesEmptyViewState = MobileBeneficiariesEmptyViewState;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable MyNetworkMenuViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x20 makes executeBindings re-read both LiveData of the new view model and move
            // the observers onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setMobileBeneficiariesErrorViewState(@Nullable ErrorViewState MobileBeneficiariesErrorViewState) {
        this.mMobileBeneficiariesErrorViewState = MobileBeneficiariesErrorViewState;
        synchronized (this) {
            // Bit 0x40 feeds the mobile error layout (mask 0x140) and the group visibility (mask
            // 0x1d0).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setMobileBeneficiariesLoadingViewState(@Nullable Boolean MobileBeneficiariesLoadingViewState) {
        this.mMobileBeneficiariesLoadingViewState = MobileBeneficiariesLoadingViewState;
        synchronized (this) {
            // Bit 0x80 feeds the loading animation (mask 0x180) and the group visibility (mask
            // 0x1d0).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings, so their LiveData observation follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorMostFrequentBeneficiaries.setLifecycleOwner(lifecycleOwner);
        layoutErrorMobileBeneficiaries.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeVmLoadingMostFrequentBeneficiariesLiveData(LiveData<Boolean> VmLoadingMostFrequentBeneficiariesLiveData, int fieldId) {
        // Only fieldId 0 sets the loading-LiveData bit 0x1; any other field id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmErrorMostFrequentBeneficiariesLiveData(LiveData<ErrorViewState> VmErrorMostFrequentBeneficiariesLiveData, int fieldId) {
        // Bit 0x4 lies within masks 0x124 and 0x125, so the most-frequent error layout and the
        // recycler visibility are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLayoutErrorMostFrequentBeneficiaries(LayoutErrorMediumBinding VmLayoutErrorMostFrequentBeneficiaries, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMboundView131(LayoutErrorMediumBinding mboundView131, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the loading LiveData and 2 the error LiveData. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmLoadingMostFrequentBeneficiariesLiveData((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeMboundView131((LayoutErrorMediumBinding) object, fieldId);
            case 2:
                return onChangeVmErrorMostFrequentBeneficiariesLiveData((LiveData<ErrorViewState>) object, fieldId);
            case 3:
                return onChangeVmLayoutErrorMostFrequentBeneficiaries((LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean mobileBeneficiariesEmptyViewState = mMobileBeneficiariesEmptyViewState;
        MyNetworkMenuViewModel vm = mVm;
        ErrorViewState mobileBeneficiariesErrorViewState = mMobileBeneficiariesErrorViewState;
        Boolean mobileBeneficiariesLoadingViewState = mMobileBeneficiariesLoadingViewState;
        boolean mobileBeneficiariesEmptyViewStateGet = false;
        // Mask 0x110 is invalidateAll or the empty-state setter; safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x110L) != 0) {
            mobileBeneficiariesEmptyViewStateGet = ViewDataBinding.safeUnbox(mobileBeneficiariesEmptyViewState);
        }

        ErrorViewState vmErrorMostFrequentBeneficiariesLiveDataGetValue = null;
        LiveData<ErrorViewState> vmErrorMostFrequentBeneficiariesLiveData = null;
        boolean vmLoadingMostFrequentBeneficiariesLiveDataGet = false;
        boolean notVmLoadingMostFrequentBeneficiariesLiveDataGet = false;
        // Mask 0x125 covers invalidateAll, a new view model and changes to either LiveData. With a
        // null vm the LiveData stays null, the registration in slot 0 is replaced by null, and
        // loading is read as false.
        if ((dirtyFlags & 0x125L) != 0) {
            LiveData<Boolean> vmLoadingMostFrequentBeneficiariesLiveData = null;
            if (vm != null) {
                // read vm.loadingMostFrequentBeneficiariesLiveData
                vmLoadingMostFrequentBeneficiariesLiveData = vm.getLoadingMostFrequentBeneficiariesLiveData();
            }
            updateLiveDataRegistration(0, vmLoadingMostFrequentBeneficiariesLiveData);
            vmLoadingMostFrequentBeneficiariesLiveDataGet = ViewDataBinding.safeUnbox(
                    vmLoadingMostFrequentBeneficiariesLiveData != null
                            ? vmLoadingMostFrequentBeneficiariesLiveData.getValue() : null);
            notVmLoadingMostFrequentBeneficiariesLiveDataGet = !vmLoadingMostFrequentBeneficiariesLiveDataGet;
            // The branch is recorded in local bit 0x1000 (not loading) or 0x800 (loading), so
            // later steps know whether to read the error value.
            if (notVmLoadingMostFrequentBeneficiariesLiveDataGet) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            // This narrower mask leaves out the loading bit. If only the loading LiveData changed,
            // the error value is fetched later, under 0x1000.
            if ((dirtyFlags & 0x124L) != 0) {
                if (vm != null) {
                    // read vm.errorMostFrequentBeneficiariesLiveData
                    vmErrorMostFrequentBeneficiariesLiveData = vm.getErrorMostFrequentBeneficiariesLiveData();
                }
                updateLiveDataRegistration(2, vmErrorMostFrequentBeneficiariesLiveData);
                if (vmErrorMostFrequentBeneficiariesLiveData != null) {
                    vmErrorMostFrequentBeneficiariesLiveDataGetValue = vmErrorMostFrequentBeneficiariesLiveData.getValue();
                }
            }
        }

        boolean mobileBeneficiariesLoadingViewStateGet = false;
        boolean notMobileBeneficiariesLoadingViewStateGet = false;
        // Mask 0x1d0 is invalidateAll plus the empty, error and loading setters, because all three
        // feed the group visibility.
        if ((dirtyFlags & 0x1d0L) != 0) {
            mobileBeneficiariesLoadingViewStateGet = ViewDataBinding.safeUnbox(mobileBeneficiariesLoadingViewState);
            notMobileBeneficiariesLoadingViewStateGet = !mobileBeneficiariesLoadingViewStateGet;
            // 0x400 means not loading, and only in that case is the error state consulted below.
            if (notMobileBeneficiariesLoadingViewStateGet) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }

        boolean notMobileBeneficiariesErrorViewStateIsError = false;
        // Runs only when not loading, and a null ErrorViewState counts as no error. While loading,
        // notMobileBeneficiariesErrorViewStateIsError stays false.
        if ((dirtyFlags & 0x400L) != 0) {
            boolean mobileBeneficiariesErrorViewStateIsError = false;
            if (mobileBeneficiariesErrorViewState != null) {
                mobileBeneficiariesErrorViewStateIsError = mobileBeneficiariesErrorViewState.isError();
            }
            notMobileBeneficiariesErrorViewStateIsError = !mobileBeneficiariesErrorViewStateIsError;
        }

        boolean notVmErrorMostFrequentBeneficiariesLiveDataGetValueIsError = false;
        // Runs whenever the loading LiveData read false, even if the 0x124 block was skipped.
        // Example: dirty is 0x1 and loading turned false, so 0x1000 is set, the 0x124 test fails,
        // and the error LiveData is read and registered here in slot 2. A null value counts as no
        // error.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (vm != null) {
                vmErrorMostFrequentBeneficiariesLiveData = vm.getErrorMostFrequentBeneficiariesLiveData();
            }
            updateLiveDataRegistration(2, vmErrorMostFrequentBeneficiariesLiveData);
            if (vmErrorMostFrequentBeneficiariesLiveData != null) {
                vmErrorMostFrequentBeneficiariesLiveDataGetValue = vmErrorMostFrequentBeneficiariesLiveData.getValue();
            }
            boolean vmErrorMostFrequentBeneficiariesLiveDataGetValueIsError = false;
            if (vmErrorMostFrequentBeneficiariesLiveDataGetValue != null) {
                vmErrorMostFrequentBeneficiariesLiveDataGetValueIsError = vmErrorMostFrequentBeneficiariesLiveDataGetValue.isError();
            }
            notVmErrorMostFrequentBeneficiariesLiveDataGetValueIsError = !vmErrorMostFrequentBeneficiariesLiveDataGetValueIsError;
        }

        // the mobile beneficiaries are neither loading nor in error
        boolean mobileBeneficiariesLoadedWithoutError = false;
        // Example: loading false with a null error state gives true and bit 0x4000. Loading true
        // gives false and bit 0x2000, and the error state is never read.
        if ((dirtyFlags & 0x1d0L) != 0) {
            mobileBeneficiariesLoadedWithoutError = notMobileBeneficiariesLoadingViewStateGet
                    && notMobileBeneficiariesErrorViewStateIsError;
            if (mobileBeneficiariesLoadedWithoutError) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        }

        // True only when this section was recomputed, loading is false and the error value is not
        // an error. Example: loading false with a null error value gives true. A null loading
        // value unboxes to false, so it also counts as not loading.
        boolean rvMostFrequentBeneficiariesVisible = (dirtyFlags & 0x125L) != 0
                && notVmLoadingMostFrequentBeneficiariesLiveDataGet
                && notVmErrorMostFrequentBeneficiariesLiveDataGetValueIsError;

        boolean notMobileBeneficiariesEmptyViewStateGet = false;
        // The empty flag is read again here because the read under 0x110 is skipped when only the
        // loading or error state changed.
        if ((dirtyFlags & 0x4000L) != 0) {
            mobileBeneficiariesEmptyViewStateGet = ViewDataBinding.safeUnbox(mobileBeneficiariesEmptyViewState);
            notMobileBeneficiariesEmptyViewStateGet = !mobileBeneficiariesEmptyViewStateGet;
        }
        // The group shows only when not loading, with no error and not empty. Example: loading
        // false, error null and empty true give false; empty null unboxes to false and gives true.
        boolean mobileBeneficiaryGroupVisible = (dirtyFlags & 0x1d0L) != 0 && mobileBeneficiariesLoadedWithoutError
                ? notMobileBeneficiariesEmptyViewStateGet : false;

        // Text keys are applied only on a full rebind (bit 0x100), never on later variable or
        // LiveData changes.
        if ((dirtyFlags & 0x100L) != 0) {
            ExtensionKt.setLocalizedText(this.btnAddFromContactList, "add_from_contact_list");
            ExtensionKt.setLocalizedText(this.btnRequestMoney, "request_money");
            ExtensionKt.setLocalizedText(this.btnSendMoney, "send_money");
            SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "search");
            ExtensionKt.setLocalizedText(this.tvEmptyMobileBeneficiaries, "no_contact");
        }
        // Each block below writes its view only when an input in its mask changed, so views
        // unaffected by the current changes keep their state.
        if ((dirtyFlags & 0x140L) != 0) {
            this.layoutErrorMobileBeneficiaries.setErrorViewState(mobileBeneficiariesErrorViewState);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.layoutErrorMostFrequentBeneficiaries.setErrorViewState(vmErrorMostFrequentBeneficiariesLiveDataGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ViewKt.isVisible(this.loadingMobileBeneficiaries, mobileBeneficiariesLoadingViewStateGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            ViewKt.isVisible(this.loadingMostFrequentBeneficiaries, vmLoadingMostFrequentBeneficiariesLiveDataGet);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            ViewKt.isVisible(this.lvEmptyMobileBeneficiaries, mobileBeneficiariesEmptyViewStateGet);
            ViewKt.isVisible(this.tvEmptyMobileBeneficiaries, mobileBeneficiariesEmptyViewStateGet);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            ViewKt.isVisible(this.mobileBeneficiaryGroup, mobileBeneficiaryGroupVisible);
        }
        if ((dirtyFlags & 0x125L) != 0) {
            ViewKt.isVisible(this.rvMostFrequentBeneficiaries, rvMostFrequentBeneficiariesVisible);
        }
        // The included layouts run their own pending bindings after the error states were handed
        // to them above.
        executeBindingsOn(layoutErrorMostFrequentBeneficiaries);
        executeBindingsOn(layoutErrorMobileBeneficiaries);
    }
}
