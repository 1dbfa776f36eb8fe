/*
 * Binds the account settings screen to an AccountSettingsViewModel, a ScopeManager and an
 * ErrorViewState. It watches the view model's loading flags, its save-enabled flag and two
 * LiveData values, and from them sets the texts, the enabled state and the visibility of the
 * easy-address and account-icon sections. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes a snapshot of those bits and
 * recomputes just the outputs whose inputs changed. Every easy-address view is also gated by
 * sm.hasRight(Scope.INSTANT_PAYMENT). Two included error layouts share this binding's lifecycle
 * owner, invalidation and pending-binding checks, and are executed at the end of each pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.data.authentication.Scope;
import al.com.bkt.mobile.data.authentication.ScopeManager;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.account.summary.settings.AccountSettingsViewModel;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import java.util.List;

public class FragmentAccountSettingsBindingImpl extends FragmentAccountSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots match the array size passed to mapBindings. Slot 1, the parent
        // ConstraintLayout, hosts two includes of layout_error_small, stored at slots 13 and 14,
        // which back the two included error bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {13, 14},
            new int[] {R.layout.layout_error_small, R.layout.layout_error_small});
        // Views that have ids but no expressions (the divider and both barriers) go to slots 12,
        // 15 and 16 so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_ips_accounts, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_ips, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flags:
    // 0: vm.easyAddressLoadingState
    // 1: vm.easyAddressErrorLiveData
    // 2: layoutErrorAccountIcons
    // 3: vm.easyAddressLiveData
    // 4: vm.nextButtonEnabled
    // 5: vm.accountIconsLoadingState
    // 6: errorEasyAddress
    // 7: vm
    // 8: sm
    // 9: accountIconsErrorViewState
    // 10: initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 17-slot array using sIncludes and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public FragmentAccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 7 is the number of local observer slots, 0 to 6, matching the cases of
        // onFieldChange; each view is cast from its slot in the mapped array.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (android.view.View) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[14]
            , (al.com.bkt.mobile.uicomponents.AppMenuButtons) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // The tags were only needed to locate views while mapping, so they are cleared on every
        // bound view.
        this.btnSave.setTag(null);
        this.edtDescription.setTag(null);
        // Links the included error binding to this one, so it is invalidated and executed together
        // with this binding.
        setContainedBinding(this.errorEasyAddress);
        this.iconsContainer.setTag(null);
        setContainedBinding(this.layoutErrorAccountIcons);
        this.loadingAccountIcons.setTag(null);
        this.loadingEasyAddress.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.parent.setTag(null);
        this.rvLinkedAccounts.setTag(null);
        this.tvAccountIconTitle.setTag(null);
        this.tvLinkNewAddress.setTag(null);
        this.tvLinkedAccounts.setTag(null);
        this.tvNoEasyAddressInfo.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 until this call replaces it with the initial-binding bit and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit 0x400 is set, yet it forces every output, because
                // each top-level mask tested in executeBindings (0x7bb, 0x58b, 0x490, 0x500, 0x6a0
                // and the others) contains 0x400.
                mDirtyFlags = 0x400L;
        }
        // The included layouts are invalidated too, so executeBindingsOn redraws them in the same
        // pass.
        layoutErrorAccountIcons.invalidateAll();
        errorEasyAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any of this binding's own bits is set or if either included
            // layout still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccountIcons.hasPendingBindings()) {
            return true;
        }
        if (errorEasyAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the same ones the setters pass to notifyPropertyChanged: 263 for vm, 223 for
        // sm and 7 for accountIconsErrorViewState. Any other id leaves the state untouched and
        // returns false.
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.account.summary.settings.AccountSettingsViewModel) variable);
        }
        else if (223 == variableId) {
            setSm((al.com.bkt.mobile.data.authentication.ScopeManager) variable);
        }
        else if (7 == variableId) {
            setAccountIconsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.account.summary.settings.AccountSettingsViewModel Vm) {
        // The field is written outside the lock; only the dirty bit is set under it. Bit 0x80
        // appears in every vm-dependent mask below, so the next pass re-reads and re-registers all
        // of the view model's observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setSm(@Nullable al.com.bkt.mobile.data.authentication.ScopeManager Sm) {
        // Bit 0x100 covers the hasRight check and every easy-address visibility that depends on
        // it.
        this.mSm = Sm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setAccountIconsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountIconsErrorViewState) {
        // Bit 0x200 feeds only the account-icon error state. This object is not registered in any
        // observer slot, so only this setter marks it dirty.
        this.mAccountIconsErrorViewState = AccountIconsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData slots 1 and 3 are observed only while a lifecycle owner is set, and the same
        // owner is passed to both included layouts so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccountIcons.setLifecycleOwner(lifecycleOwner);
        errorEasyAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration or updateLiveDataRegistration;
        // slots 2 and 6 belong to the included error bindings. Returning true tells the base class
        // a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onEasyAddressLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onEasyAddressErrorChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 2 :
                return onErrorAccountIconsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onEasyAddressChanged((androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount>>) object, fieldId);
            case 4 :
                return onNextButtonEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onAccountIconsLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onErrorEasyAddressChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEasyAddressLoadingChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other fieldId is ignored and
        // reported as no change. The handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEasyAddressErrorChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> liveDataErrorViewState, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorAccountIconsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccountIcons, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEasyAddressChanged(androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount>> liveDataListInstantPaymentAccount, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextButtonEnabledChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccountIconsLoadingChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorEasyAddressChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorEasyAddress, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost. Bits above 0x400
        // are never stored in mDirtyFlags; they are added only to the local copy to record which
        // way each condition went.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from a single set of inputs even if a
        // setter runs meanwhile.
        AccountSettingsViewModel vm = mVm;
        ScopeManager sm = mSm;
        ErrorViewState accountIconsErrorViewState = mAccountIconsErrorViewState;
        boolean easyAddressLoadingGet;
        boolean notEasyAddressLoading;
        LiveData<ErrorViewState> vmEasyAddressErrorLiveData;
        boolean easyAddressIsError;
        boolean notEasyAddressError;
        boolean nextButtonEnabledGet;
        boolean accountIconsLoadingGet;
        boolean notAccountIconsLoading;
        ErrorViewState vmEasyAddressErrorLiveDataValue;

        // 0x7bb is every input bit of this binding except the two included-layout bits. When none
        // of them changed, the else branch sets all derived values to their defaults.
        if ((dirtyFlags & 0x7bbL) != 0) {
            // 0x58b means initial, sm, vm, the easy-address list, the easy-address error or the
            // loading flag changed; every easy-address result starts from the loading flag.
            if ((dirtyFlags & 0x58bL) != 0) {
                ObservableBoolean easyAddressLoading;
                // read vm.easyAddressLoadingState
                if (vm != null) {
                    easyAddressLoading = vm.getEasyAddressLoadingState();
                } else {
                    easyAddressLoading = null;
                }
                // Re-registers slot 0 on the current observable, so switching view models moves
                // the listener. A null vm gives null here, and loading then reads as false.
                updateRegistration(0, easyAddressLoading);
                // read vm.easyAddressLoadingState.get()
                if (easyAddressLoading != null) {
                    easyAddressLoadingGet = easyAddressLoading.get();
                } else {
                    easyAddressLoadingGet = false;
                }
                // Bit 0x40000000 records that loading is true; it later triggers the hasRight read
                // that loadingEasyAddressVisible needs.
                if ((dirtyFlags & 0x581L) != 0) {
                    if (easyAddressLoadingGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // read !vm.easyAddressLoadingState.get()
                notEasyAddressLoading = !easyAddressLoadingGet;
                // Bit 0x400000 records that loading is false; it triggers the second read of the
                // error LiveData further down.
                if ((dirtyFlags & 0x58bL) != 0) {
                    if (!easyAddressLoadingGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                easyAddressLoadingGet = false;
                notEasyAddressLoading = false;
            }
            long dirtyFlagsEasyAddressError = dirtyFlags & 0x583L;
            if (dirtyFlagsEasyAddressError != 0) {
                // read vm.easyAddressErrorLiveData
                if (vm != null) {
                    vmEasyAddressErrorLiveData = vm.getEasyAddressErrorLiveData();
                } else {
                    vmEasyAddressErrorLiveData = null;
                }
                // Slot 1 observes the error LiveData. A null LiveData or a null value counts as no
                // error.
                updateLiveDataRegistration(1, vmEasyAddressErrorLiveData);
                // read vm.easyAddressErrorLiveData.value
                if (vmEasyAddressErrorLiveData != null) {
                    vmEasyAddressErrorLiveDataValue = vmEasyAddressErrorLiveData.getValue();
                } else {
                    vmEasyAddressErrorLiveDataValue = null;
                }
                // read vm.easyAddressErrorLiveData.value.isError()
                if (vmEasyAddressErrorLiveDataValue != null) {
                    easyAddressIsError = vmEasyAddressErrorLiveDataValue.isError();
                } else {
                    easyAddressIsError = false;
                }
                if (dirtyFlagsEasyAddressError != 0) {
                    if (easyAddressIsError) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                notEasyAddressError = !easyAddressIsError;
                if ((dirtyFlags & 0x583L) != 0) {
                    if (!easyAddressIsError) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            } else {
                vmEasyAddressErrorLiveData = null;
                vmEasyAddressErrorLiveDataValue = null;
                notEasyAddressError = false;
                easyAddressIsError = false;
            }
            // 0x490 means initial, vm or nextButtonEnabled changed; this flag feeds only the
            // enabled state of btnSave.
            if ((dirtyFlags & 0x490L) != 0) {
                ObservableBoolean nextButtonEnabled;
                // read vm.nextButtonEnabled
                if (vm != null) {
                    nextButtonEnabled = vm.isNextButtonEnabled();
                } else {
                    nextButtonEnabled = null;
                }
                updateRegistration(4, nextButtonEnabled);
                if (nextButtonEnabled != null) {
                    nextButtonEnabledGet = nextButtonEnabled.get();
                } else {
                    nextButtonEnabledGet = false;
                }
            } else {
                nextButtonEnabledGet = false;
            }
            // 0x6a0 means initial, accountIconsErrorViewState, vm or the account-icon loading flag
            // changed; the loading and error results are combined for three views below.
            long dirtyFlagsAccountIconsLoading = dirtyFlags & 0x6a0L;
            if (dirtyFlagsAccountIconsLoading != 0) {
                ObservableBoolean accountIconsLoading;
                // read vm.accountIconsLoadingState
                if (vm != null) {
                    accountIconsLoading = vm.getAccountIconsLoadingState();
                } else {
                    accountIconsLoading = null;
                }
                updateRegistration(5, accountIconsLoading);
                if (accountIconsLoading != null) {
                    accountIconsLoadingGet = accountIconsLoading.get();
                } else {
                    accountIconsLoadingGet = false;
                }
                notAccountIconsLoading = !accountIconsLoadingGet;
                if (dirtyFlagsAccountIconsLoading != 0) {
                    dirtyFlags |= !accountIconsLoadingGet ? 0x4000L : 0x2000L;
                }
            } else {
                accountIconsLoadingGet = false;
                notAccountIconsLoading = false;
            }
        } else {
            easyAddressLoadingGet = false;
            notEasyAddressLoading = false;
            vmEasyAddressErrorLiveData = null;
            nextButtonEnabledGet = false;
            accountIconsLoadingGet = false;
            notAccountIconsLoading = false;
            vmEasyAddressErrorLiveDataValue = null;
            notEasyAddressError = false;
            easyAddressIsError = false;
        }
        boolean hasRightInstantPayment;
        // read sm.hasRight(Scope.INSTANT_PAYMENT)
        if ((dirtyFlags & 0x500L) != 0 && sm != null) {
            hasRightInstantPayment = sm.hasRight(Scope.INSTANT_PAYMENT);
        } else {
            hasRightInstantPayment = false;
        }
        long dirtyFlagsAccountIconsError = dirtyFlags & 0x6a0L;
        boolean notAccountIconsError;
        boolean accountIconsIsError;
        if (dirtyFlagsAccountIconsError != 0) {
            // read accountIconsErrorViewState.isError()
            if (accountIconsErrorViewState != null) {
                accountIconsIsError = accountIconsErrorViewState.isError();
            } else {
                accountIconsIsError = false;
            }
            notAccountIconsError = !accountIconsIsError;
            if (dirtyFlagsAccountIconsError != 0) {
                dirtyFlags |= !accountIconsIsError ? 0x10000000L : 0x8000000L;
            }
        } else {
            accountIconsIsError = false;
            notAccountIconsError = false;
        }
        // icons are shown when neither loading nor failed, the error layout when failed and not loading
        if ((dirtyFlags & 0x6a0L) != 0) {
            // Example: loading true with error true hides iconsContainer and the error layout and
            // shows loadingAccountIcons. Loading false with error true hides the container and
            // shows the error layout.
            if (!notAccountIconsLoading) {
                accountIconsIsError = false;
            }
            if (!notAccountIconsError) {
                notAccountIconsLoading = false;
            }
        } else {
            notAccountIconsLoading = false;
            accountIconsIsError = false;
        }
        // Runs when loading is false. It repeats the read of the error LiveData and the slot 1
        // registration, recomputing the error flags that the easy-address results below depend on.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (vm != null) {
                vmEasyAddressErrorLiveData = vm.getEasyAddressErrorLiveData();
            }
            updateLiveDataRegistration(1, vmEasyAddressErrorLiveData);
            if (vmEasyAddressErrorLiveData != null) {
                vmEasyAddressErrorLiveDataValue = vmEasyAddressErrorLiveData.getValue();
            }
            if (vmEasyAddressErrorLiveDataValue != null) {
                easyAddressIsError = vmEasyAddressErrorLiveDataValue.isError();
            }
            if ((dirtyFlags & 0x583L) != 0) {
                if (easyAddressIsError) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            notEasyAddressError = !easyAddressIsError;
            if ((dirtyFlags & 0x583L) != 0) {
                dirtyFlags |= !easyAddressIsError ? 0x1000L : 0x800L;
            }
        }
        // When loading is true, the spinner needs hasRight, so it is read here even if sm itself
        // did not change.
        if ((dirtyFlags & 0x40000000L) != 0 && sm != null) {
            hasRightInstantPayment = sm.hasRight(Scope.INSTANT_PAYMENT);
        }
        long dirtyFlagsEasyAddressIdle = dirtyFlags & 0x58bL;
        boolean easyAddressIdle;
        if (dirtyFlagsEasyAddressIdle != 0) {
            // read !vm.easyAddressLoadingState.get() ? !vm.easyAddressErrorLiveData.value.isError() : false
            if (notEasyAddressLoading) {
                easyAddressIdle = notEasyAddressError;
            } else {
                easyAddressIdle = false;
            }
            if (dirtyFlagsEasyAddressIdle != 0) {
                if (easyAddressIdle) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        } else {
            easyAddressIdle = false;
        }
        // Example: loading true with the right granted shows loadingEasyAddress. Without the
        // right, the spinner stays hidden whatever the loading state.
        boolean loadingEasyAddressVisible = ((dirtyFlags & 0x581L) != 0 && easyAddressLoadingGet) ? hasRightInstantPayment : false;
        long dirtyFlagsEasyAddressState = dirtyFlags & 0x583L;
        boolean easyAddressLoaded;
        if (dirtyFlagsEasyAddressState != 0) {
            // easyAddressLoaded also means not failed and not loading; it decides whether
            // rvLinkedAccounts is shown.
            if (notEasyAddressError) {
                easyAddressLoaded = notEasyAddressLoading;
            } else {
                easyAddressLoaded = false;
            }
            // from here on: not loading and failed
            if (!easyAddressIsError) {
                notEasyAddressLoading = false;
            }
            if (dirtyFlagsEasyAddressState != 0) {
                dirtyFlags |= easyAddressLoaded ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x583L) != 0) {
                dirtyFlags |= notEasyAddressLoading ? 0x40000L : 0x20000L;
            }
        } else {
            notEasyAddressLoading = false;
            easyAddressLoaded = false;
        }
        boolean easyAddressListEmpty;
        // The list is read, and slot 3 registered, only while idle. A null LiveData or a null list
        // counts as not empty, so the no-address message stays hidden.
        if ((dirtyFlags & 0x1000000L) != 0) {
            LiveData<List<InstantPaymentAccount>> vmEasyAddressLiveData;
            // read vm.easyAddressLiveData
            if (vm != null) {
                vmEasyAddressLiveData = vm.getEasyAddressLiveData();
            } else {
                vmEasyAddressLiveData = null;
            }
            updateLiveDataRegistration(3, vmEasyAddressLiveData);
            List<InstantPaymentAccount> vmEasyAddressLiveDataValue;
            if (vmEasyAddressLiveData != null) {
                vmEasyAddressLiveDataValue = vmEasyAddressLiveData.getValue();
            } else {
                vmEasyAddressLiveDataValue = null;
            }
            // read vm.easyAddressLiveData.value.isEmpty()
            if (vmEasyAddressLiveDataValue != null) {
                easyAddressListEmpty = vmEasyAddressLiveDataValue.isEmpty();
            } else {
                easyAddressListEmpty = false;
            }
        } else {
            easyAddressListEmpty = false;
        }
        long dirtyFlagsEasyAddressEmpty = dirtyFlags & 0x58bL;
        if (dirtyFlagsEasyAddressEmpty != 0) {
            // Outside the idle state, the empty flag is forced to false, so the empty message
            // cannot show while loading or failed.
            if (!easyAddressIdle) {
                easyAddressListEmpty = false;
            }
            if (dirtyFlagsEasyAddressEmpty != 0) {
                dirtyFlags |= easyAddressListEmpty ? 0x10000L : 0x8000L;
            }
        } else {
            easyAddressListEmpty = false;
        }
        // Bits 0x100000 (loaded), 0x40000 (failed and not loading) and 0x10000 (list empty) each
        // lead to views gated by hasRight, so the right is read for them here.
        if ((dirtyFlags & 0x150000L) != 0 && sm != null) {
            hasRightInstantPayment = sm.hasRight(Scope.INSTANT_PAYMENT);
        }
        long dirtyFlagsNoEasyAddressInfo = dirtyFlags & 0x58bL;
        // Example: not loading, no error, an empty list and the right granted make
        // tvNoEasyAddressInfo visible, and rvLinkedAccounts is visible as well, since it needs
        // only the loaded state plus the right.
        boolean noEasyAddressInfoVisible = (dirtyFlagsNoEasyAddressInfo != 0 && easyAddressListEmpty) ? hasRightInstantPayment : false;
        long dirtyFlagsEasyAddressVisibility = dirtyFlags & 0x583L;
        boolean errorEasyAddressVisible;
        boolean linkedAccountsVisible;
        if (dirtyFlagsEasyAddressVisibility != 0) {
            errorEasyAddressVisible = notEasyAddressLoading ? hasRightInstantPayment : false;
            linkedAccountsVisible = easyAddressLoaded ? hasRightInstantPayment : false;
        } else {
            errorEasyAddressVisible = false;
            linkedAccountsVisible = false;
        }
        // The localized keys and the allowed character set are constants, so they are applied only
        // on the initial bind.
        if ((dirtyFlags & 0x400L) != 0) {
            ExtensionKt.setLocalizedText(btnSave, "save");
            AppTextFieldKt.setLocalizedTitleText(edtDescription, "description");
            // Input in the description field is limited to the characters listed in this string.
            edtDescription.setAllowedCharset("ABC\u00c7DE\u00cbFGHIJKLMNOPQRSTUVWXYZ abc\u00e7de\u00ebfghijklmnopqrstuvwxyz");
            ExtensionKt.setLocalizedText(tvAccountIconTitle, "account_icon");
            ExtensionKt.setLocalizedText(tvLinkNewAddress, "link_new_easy_address");
            ExtensionKt.setLocalizedText(tvLinkedAccounts, "ips_linked_accounts");
            ExtensionKt.setLocalizedText(tvNoEasyAddressInfo, "no_easy_address_found_message");
        }
        if ((dirtyFlags & 0x490L) != 0) {
            btnSave.setEnabled(nextButtonEnabledGet);
        }
        // The divider and both easy-address labels depend only on the right, so they update when
        // sm changes or on the initial bind.
        if ((dirtyFlags & 0x500L) != 0) {
            ViewKt.isVisible(divider, hasRightInstantPayment);
            ViewKt.isVisible(tvLinkNewAddress, hasRightInstantPayment);
            ViewKt.isVisible(tvLinkedAccounts, hasRightInstantPayment);
        }
        if (dirtyFlagsEasyAddressVisibility != 0) {
            ViewKt.isVisible(errorEasyAddress.getRoot(), errorEasyAddressVisible);
            ViewKt.isVisible(rvLinkedAccounts, linkedAccountsVisible);
        }
        // 0x482 means the included error layout gets the current error value whenever vm or the
        // error LiveData changes, whether or not that layout is visible.
        if ((dirtyFlags & 0x482L) != 0) {
            errorEasyAddress.setErrorViewState(vmEasyAddressErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {
            ViewKt.isVisible(iconsContainer, notAccountIconsLoading);
            ViewKt.isVisible(layoutErrorAccountIcons.getRoot(), accountIconsIsError);
        }
        // The account-icons error layout receives the ErrorViewState object exactly as given,
        // including null.
        if ((dirtyFlags & 0x600L) != 0) {
            layoutErrorAccountIcons.setErrorViewState(accountIconsErrorViewState);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            ViewKt.isVisible(loadingAccountIcons, accountIconsLoadingGet);
        }
        if ((dirtyFlags & 0x581L) != 0) {
            ViewKt.isVisible(loadingEasyAddress, loadingEasyAddressVisible);
        }
        if (dirtyFlagsNoEasyAddressInfo != 0) {
            ViewKt.isVisible(tvNoEasyAddressInfo, noEasyAddressInfoVisible);
        }
        // The included layouts run their pending bindings last, after their visibility and error
        // state were set above.
        executeBindingsOn(layoutErrorAccountIcons);
        executeBindingsOn(errorEasyAddress);
    }
}
