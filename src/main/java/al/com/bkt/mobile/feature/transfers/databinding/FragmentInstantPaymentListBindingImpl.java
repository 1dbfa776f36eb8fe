/*
 * Binds the instant-payment list screen to its view model and decides which of four elements is
 * visible: the progress animation, the error layout, the account list, and a group shown when no
 * account exists. Changes from the view model and from four observable sources set bits in
 * mDirtyFlags. Then executeBindings reads only the sources that the dirty bits and earlier results
 * need. It adds further derived bits for loading, not-loading, no-account and list-visible
 * outcomes, and those bits decide which later values are fetched. The nested error binding is
 * refreshed together with this one.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.feature.transfers.BR;
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount;
import al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentListViewModel;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public class FragmentInstantPaymentListBindingImpl extends FragmentInstantPaymentListBinding {

    /**
     * Container index 1 holds one include, layout_error_large, which maps to binding slot 9 out of
     * 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {9},
            new int[] {R.layout.layout_error_large});
        // Slots 10 to 12 are found by view id; these views are exposed as fields but never written
        // by any binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.animation_no_account, 10);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.barrier, 11);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.iv_add, 12);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Slot 8 is a ConstraintLayout Group, so a visibility change on it reaches every view it
     * references.
     */
    @NonNull
    private final Group mboundView8;

    /**
     * Source bits: 0x1 loading state, 0x2 no-account data, 0x4 account list, 0x8 the error
     * include, 0x10 error data, 0x20 the view model, 0x40 full refresh. The bits from 0x80 up are
     * derived only inside executeBindings. The initial -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    public FragmentInstantPaymentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array, one slot for each tagged
        // view, include and id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInstantPaymentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 loading state, 1 no-account data, 2 account list, 3 the error
        // include, 4 error data. onFieldChange dispatches on these same indices.
        super(bindingComponent, root, 5
            , (LottieAnimationView) bindings[10]
            , (Barrier) bindings[11]
            , (AppButton) bindings[7]
            , (LayoutErrorLargeBinding) bindings[9]
            , (ImageView) bindings[12]
            , (LottieAnimationView) bindings[3]
            , (RecyclerView) bindings[5]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            );
        this.btnNewPayment.setTag(null);
        // Registers the include as a child, so lifecycle and pending-binding state pass to it
        // through this binding.
        setContainedBinding(this.errorIpsAccounts);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (Group) bindings[8];
        this.mboundView8.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvAccounts.setTag(null);
        this.tvAddAddress.setTag(null);
        this.tvIpsAccounts.setTag(null);
        this.tvNoAccountInfo.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the first bind pass can find all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any earlier bits; the full-refresh bit is
                // included in every mask that executeBindings tests, so all values are recomputed
                // anyway.
                mDirtyFlags = 0x40L;
        }
        errorIpsAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, so a caller that flushes on this result also
        // refreshes the error layout.
        if (errorIpsAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is handled here; any other id returns false so that the caller knows the
        // variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((InstantPaymentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable InstantPaymentListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 belongs to every mask in executeBindings, so replacing the view model
            // re-reads every source and re-registers each observer against the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorIpsAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 3 belongs to the included error binding, and its bit 0x8 appears in no mask in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNoAccountLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeEasyAddressListLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeErrorIpsAccounts((LayoutErrorLargeBinding) object, fieldId);
            case 4 :
                return onChangeEasyAddressListErrorLiveData((LiveData) object, fieldId);
            default: break;
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableBoolean LoadingState, int fieldId) {
        // Each handler marks its source only when the whole value changed (BR._all); the return
        // value of true asks the runtime for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoAccountLiveData(LiveData NoAccountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEasyAddressListLiveData(LiveData EasyAddressListLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEasyAddressListErrorLiveData(LiveData EasyAddressListErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorIpsAccounts(LayoutErrorLargeBinding ErrorIpsAccounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then cleared inside the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstantPaymentListViewModel vm = this.mVm;
        List<InstantPaymentAccount> accounts = null;
        boolean groupVisible = false;
        ObservableBoolean vmLoadingState;
        boolean vmLoadingStateGet;
        // first "not loading", later "no accounts and not loading"
        boolean notLoading;
        LiveData<Boolean> vmNoAccountLiveData;
        Boolean vmNoAccountLiveDataValue;
        boolean noAccount;
        LiveData<ErrorViewState> vmEasyAddressListErrorLiveData;
        ErrorViewState errorViewState;
        // 0x77 is every source bit except 0x8, so when only the error include changes, this block
        // is skipped and the element visibility stays as it is.
        if ((dirtyFlags & 0x77L) != 0L) {
            // 0x73 groups the sources that affect loading-dependent output. The account list bit
            // 0x4 is not part of it, so a list-only change does not read the loading state at this
            // point.
            long loadingFlags = dirtyFlags & 0x73L;
            if (loadingFlags != 0L) {
                if (vm != null) {
                    vmLoadingState = vm.getLoadingState();
                } else {
                    vmLoadingState = null;
                }
                // Re-registering on every read keeps slot 0 observing the loading state of
                // whatever view model is current.
                updateRegistration(0, vmLoadingState);
                if (vmLoadingState != null) {
                    vmLoadingStateGet = vmLoadingState.get();
                } else {
                    vmLoadingStateGet = false;
                }
                notLoading = !vmLoadingStateGet;
                // The derived bits record the outcome: 0x400 means not loading, which later
                // requires the error value; 0x200 means loading.
                if (loadingFlags != 0L) {
                    if (!vmLoadingStateGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                vmLoadingState = null;
                vmLoadingStateGet = false;
                notLoading = false;
            }
            // 0x67 groups the sources that affect no-account output. It includes the list bit but
            // not the error bit.
            long noAccountFlags = dirtyFlags & 0x67L;
            if (noAccountFlags != 0L) {
                if (vm != null) {
                    vmNoAccountLiveData = vm.getNoAccountLiveData();
                } else {
                    vmNoAccountLiveData = null;
                }
                updateLiveDataRegistration(1, vmNoAccountLiveData);
                if (vmNoAccountLiveData != null) {
                    vmNoAccountLiveDataValue = vmNoAccountLiveData.getValue();
                } else {
                    vmNoAccountLiveDataValue = null;
                }
                // A missing LiveData or a null value unboxes to false, which counts as "has
                // accounts".
                noAccount = ViewDataBinding.safeUnbox(vmNoAccountLiveDataValue);
                if (noAccountFlags != 0L) {
                    if (noAccount) {
                        // 0x100 means no account, and it pulls in the loading state below even
                        // when the loading block above was skipped.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                vmNoAccountLiveData = null;
                vmNoAccountLiveDataValue = null;
                noAccount = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                if (vm != null) {
                    vmEasyAddressListErrorLiveData = vm.getEasyAddressListErrorLiveData();
                } else {
                    vmEasyAddressListErrorLiveData = null;
                }
                updateLiveDataRegistration(4, vmEasyAddressListErrorLiveData);
                if (vmEasyAddressListErrorLiveData != null) {
                    errorViewState = vmEasyAddressListErrorLiveData.getValue();
                } else {
                    errorViewState = null;
                }
            } else {
                vmEasyAddressListErrorLiveData = null;
                errorViewState = null;
            }
        } else {
            vmLoadingState = null;
            vmEasyAddressListErrorLiveData = null;
            errorViewState = null;
            vmNoAccountLiveData = null;
            vmNoAccountLiveDataValue = null;
            vmLoadingStateGet = false;
            notLoading = false;
            noAccount = false;
        }
        // In a list-only change, the loading state is read here for the first time; otherwise it
        // is read again.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (vm != null) {
                vmLoadingState = vm.getLoadingState();
            }
            updateRegistration(0, vmLoadingState);
            if (vmLoadingState != null) {
                vmLoadingStateGet = vmLoadingState.get();
            }
            notLoading = !vmLoadingStateGet;
            if ((dirtyFlags & 0x73L) != 0L) {
                if (!vmLoadingStateGet) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        boolean notLoadingNoError;
        // The error value is needed only when not loading; while loading, the list and the error
        // outcome are forced off anyway.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (vm != null) {
                vmEasyAddressListErrorLiveData = vm.getEasyAddressListErrorLiveData();
            }
            updateLiveDataRegistration(4, vmEasyAddressListErrorLiveData);
            if (vmEasyAddressListErrorLiveData != null) {
                errorViewState = vmEasyAddressListErrorLiveData.getValue();
            }
            // A null ErrorViewState counts as no error.
            notLoadingNoError = !(errorViewState != null ? errorViewState.isError() : false);
        } else {
            notLoadingNoError = false;
        }
        long loadingFlags = dirtyFlags & 0x73L;
        // This combines the two results: notLoadingNoError becomes true only when not loading and
        // without an error, and it is recorded as bit 0x1000 or 0x800.
        if (loadingFlags != 0L) {
            if (!notLoading) {
                notLoadingNoError = false;
            }
            if (loadingFlags != 0L) {
                if (notLoadingNoError) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            notLoadingNoError = false;
        }
        boolean listVisible;
        // Only when the list could show is no-account read again, and then the list is visible
        // only if an account exists.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (vm != null) {
                vmNoAccountLiveData = vm.getNoAccountLiveData();
            }
            updateLiveDataRegistration(1, vmNoAccountLiveData);
            noAccount = ViewDataBinding.safeUnbox(vmNoAccountLiveData != null ? vmNoAccountLiveData.getValue() : vmNoAccountLiveDataValue);
            if ((dirtyFlags & 0x67L) != 0L) {
                if (noAccount) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            listVisible = !noAccount;
        } else {
            listVisible = false;
        }
        long noAccountFlags = dirtyFlags & 0x67L;
        // notLoading is reused here as "no account and not loading", and it is recorded as 0x4000
        // or 0x2000.
        if (noAccountFlags != 0L) {
            if (!noAccount) {
                notLoading = false;
            }
            if (noAccountFlags != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            notLoading = false;
        }
        long listFlags = dirtyFlags & 0x73L;
        // Example: loading false, error null and no-account false give notLoadingNoError true and
        // listVisible true. If loading is true, both end up false.
        if (listFlags == 0L || !notLoadingNoError) {
            listVisible = false;
        }
        boolean accountsEmpty;
        // The account list is fetched only when no account exists and nothing is loading.
        if ((dirtyFlags & 0x4000L) != 0L) {
            LiveData<List<InstantPaymentAccount>> vmEasyAddressListLiveData;
            if (vm != null) {
                vmEasyAddressListLiveData = vm.getEasyAddressListLiveData();
            } else {
                vmEasyAddressListLiveData = null;
            }
            updateLiveDataRegistration(2, vmEasyAddressListLiveData);
            if (vmEasyAddressListLiveData != null) {
                accounts = vmEasyAddressListLiveData.getValue();
            }
            // A null list counts as not empty, so the group stays hidden until an actual empty
            // list arrives.
            if (accounts != null) {
                accountsEmpty = accounts.isEmpty();
            } else {
                accountsEmpty = false;
            }
        } else {
            accountsEmpty = false;
        }
        long groupFlags = dirtyFlags & 0x67L;
        // Example: not loading, no-account true and an empty list make the group visible; a
        // non-empty list or a loading state hides it.
        if (groupFlags != 0L && notLoading) {
            groupVisible = accountsEmpty;
        }
        // Texts depend on no source, so they are set only on a full refresh, for example the first
        // pass after construction.
        if ((dirtyFlags & 0x40L) != 0L) {
            ExtensionKt.setLocalizedText(this.btnNewPayment, "new_instant_payment");
            ExtensionKt.setLocalizedText(this.tvAddAddress, "add_new_ips_address");
            ExtensionKt.setLocalizedText(this.tvIpsAccounts, "ips_accounts");
            ExtensionKt.setLocalizedText(this.tvNoAccountInfo, "no_ips_account");
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // Passing null clears the error state in the include, whether because the view model
            // is null or because no error has been emitted.
            this.errorIpsAccounts.setErrorViewState(errorViewState);
        }
        if (groupFlags != 0L) {
            ViewKt.isVisible(this.mboundView8, groupVisible);
        }
        // 0x61 covers loading, the view model and a full refresh: the progress animation shows
        // exactly when the loading state is true.
        if ((dirtyFlags & 0x61L) != 0L) {
            ViewKt.isVisible(this.nonBlockingProgress, vmLoadingStateGet);
        }
        if (listFlags != 0L) {
            ViewKt.isVisible(this.rvAccounts, listVisible);
        }

        // This runs on every pass, even when none of this binding's bits were set, so the
        // include's own pending changes are also applied.
        ViewDataBinding.executeBindingsOn(this.errorIpsAccounts);
    }
}
