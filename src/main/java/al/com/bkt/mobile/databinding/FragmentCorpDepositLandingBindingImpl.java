/*
 * Binds a corporate cardless-deposit landing screen to a CorpDepositLandingViewModel by turning
 * five of its values into visibility, text and error state on the views. The five values are three
 * Boolean ObservableFields (active deposits, non-active deposits, show deposits) and two LiveData
 * (loading flag, error state). setVm, invalidateAll and the onXxxChanged listeners only set bits
 * in mDirtyFlags under synchronized(this) and request a rebind. executeBindings then takes and
 * clears those bits, reads and re-registers only the values whose bits are set, and combines them
 * into visibility booleans. It applies the results and finally runs the three included layouts'
 * bindings in the same pass. The included bindings are invalidated, checked for pending work and
 * given the lifecycle owner together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.CorpDepositLandingViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class FragmentCorpDepositLandingBindingImpl extends FragmentCorpDepositLandingBinding {

    /**
     * Layout has 21 binding slots; the view in slot 1 hosts three included layouts placed in slots
     * 14, 15 and 16.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding tag are found by id instead and stored in the listed slots (13,
     * 17–20).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The ConstraintLayout in slot 1 that contains the included layouts; slot 0 below is the
     * NestedScrollView root.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final NestedScrollView mboundView0;
    // dirty flag bits: 0x1-0x80 observed fields and included layouts, 0x100 vm, 0x200 initial bind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1
                , new String[]{"layout_error_large", "item_corp_cardless_deposit", "layout_error_large"}
                , new int[]{14, 15, 16}
                , new int[]{R.layout.layout_error_large, al.com.bkt.mobile.R.layout.item_corp_cardless_deposit, R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_deposits_empty, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_deposits_count, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_deposits_history, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_deposits, 20);
    }

    public FragmentCorpDepositLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 21-entry array indexed by the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentCorpDepositLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed-value slots, matching cases 0–7 in onFieldChange; the
        // other arguments pick each view from its slot.
        super(bindingComponent, root, 8
                , (Barrier) bindings[20]
                , (Barrier) bindings[19]
                , (MaterialTextView) bindings[5]
                , (AppButton) bindings[8]
                , (MaterialButton) bindings[12]
                , (Group) bindings[4]
                , (Group) bindings[3]
                , (LottieAnimationView) bindings[17]
                , (LayoutErrorLargeBinding) bindings[14]
                , (LayoutErrorLargeBinding) bindings[16]
                , (ItemCorpCardlessDepositBinding) bindings[15]
                , (LottieAnimationView) bindings[6]
                , (LottieAnimationView) bindings[11]
                , (RecyclerView) bindings[7]
                , (View) bindings[13]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[18]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[9]
        );
        // Tags that mapBindings used to locate these views are cleared; views found through
        // sViewsWithIds, such as the separator, were not tagged and are skipped.
        this.btnHideDeposits.setTag(null);
        this.btnNewDeposit.setTag(null);
        this.btnShowAllHistory.setTag(null);
        this.groupActiveDeposits.setTag(null);
        this.groupEmpty.setTag(null);
        // Makes the included bindings children of this binding.
        setContainedBinding(this.layoutErrorDeposits);
        setContainedBinding(this.layoutErrorMyDeposits);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nonActiveDepositLayout);
        this.nonBlockingProgress.setTag(null);
        this.nonBlockingProgressDeposit.setTag(null);
        this.rvDeposits.setTag(null);
        this.tvNoDeposits.setTag(null);
        this.txtDepositsEmpty.setTag(null);
        this.txtMyDeposits.setTag(null);
        setRootTag(root);
        // Schedules the first full bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with only the initial-bind bit, which is inside every mask
            // tested in executeBindings, so the next pass recomputes and applies everything.
            mDirtyFlags = 0x200L;
        }
        // Included bindings are invalidated too, because executeBindings ends by running their
        // pending bindings.
        layoutErrorDeposits.invalidateAll();
        nonActiveDepositLayout.invalidateAll();
        layoutErrorMyDeposits.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three included bindings still has
        // bits set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorDeposits.hasPendingBindings()) {
            return true;
        }
        if (nonActiveDepositLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorMyDeposits.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 263 is routed to setVm; any other id returns false so the caller knows
        // this layout has no such variable.
        if (263 == variableId) {
            setVm((CorpDepositLandingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable CorpDepositLandingViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x100 belongs to every value mask, so a new view model makes the next pass
            // re-read all five values and move the listeners to the new model's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner, so the same owner is handed to each
        // included binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorDeposits.setLifecycleOwner(lifecycleOwner);
        nonActiveDepositLayout.setLifecycleOwner(lifecycleOwner);
        layoutErrorMyDeposits.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0,
        // 2, 4, 6 and 7 are view-model values and 1, 3, 5 are the included bindings. Returning
        // true asks the framework for a rebind.
        switch (localFieldId) {
            case 0:
                return onHasNonActiveDepositsChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onLayoutErrorDepositsChanged((LayoutErrorLargeBinding) object, fieldId);
            case 2:
                return onDepositsErrorViewStateChanged((LiveData<ErrorViewState>) object, fieldId);
            case 3:
                return onNonActiveDepositLayoutChanged((ItemCorpCardlessDepositBinding) object, fieldId);
            case 4:
                return onShowDepositsChanged((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onLayoutErrorMyDepositsChanged((LayoutErrorLargeBinding) object, fieldId);
            case 6:
                return onDepositsLoadingStateChanged((LiveData<Boolean>) object, fieldId);
            case 7:
                return onHasActiveDepositsChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLayoutErrorDepositsChanged(LayoutErrorLargeBinding ViewBinding, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty. Slot n always sets bit 1<<n,
        // e.g. slot 1 sets 0x2 and slot 4 sets 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLayoutErrorMyDepositsChanged(LayoutErrorLargeBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onNonActiveDepositLayoutChanged(ItemCorpCardlessDepositBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onDepositsErrorViewStateChanged(LiveData<ErrorViewState> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDepositsLoadingStateChanged(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onHasActiveDepositsChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onHasNonActiveDepositsChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowDepositsChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CorpDepositLandingViewModel vm = mVm;
        boolean vmHasNonActiveDepositsGetBoolean;
        boolean vmHasNonActiveDepositsNot;
        LiveData<ErrorViewState> vmDepositsErrorViewState;
        boolean vmShowDepositsNot;
        String vmShowDepositsTextKey;
        LiveData<Boolean> vmDepositsLoadingState;
        Boolean vmDepositsLoadingStateValue;
        boolean vmHasActiveDepositsGetBoolean;
        boolean vmHasActiveDepositsNot;
        boolean vmDepositsLoadingStateGetValue;
        ErrorViewState vmDepositsErrorViewStateValue;

        // 0x3d5 joins the vm bit, the initial bit and the five value bits. The included-layout
        // bits 0x2, 0x8 and 0x20 are absent, so such a change only reaches executeBindingsOn at
        // the end.
        if ((dirtyFlags & 0x3d5L) != 0) {
            // 0x345 covers every view that depends on hasNonActiveDeposits: the non-active layout
            // (0x305), show-all-history (0x341) and the no-deposits text (0x345).
            if ((dirtyFlags & 0x345L) != 0) {
                // read vm.hasNonActiveDeposits
                ObservableField<Boolean> vmHasNonActiveDeposits = (vm != null) ? vm.getHasNonActiveDeposits() : null;
                // Slot 0 listener follows whichever field the current view model returns, so later
                // set() calls mark bit 0x1.
                updateRegistration(0, vmHasNonActiveDeposits);
                // safeUnbox maps a missing view model or an unset field to false.
                vmHasNonActiveDepositsGetBoolean = ViewDataBinding.safeUnbox(vmHasNonActiveDeposits != null ? vmHasNonActiveDeposits.get() : null);
                if ((dirtyFlags & 0x305L) != 0) {
                    // Bits from 0x400 upward are local to this pass and record which branch a
                    // condition took, so later blocks read a second value only when it matters.
                    // For example, hasNonActiveDeposits true sets 0x2000, which is part of 0x22000
                    // and triggers the error-state read below.
                    dirtyFlags |= vmHasNonActiveDepositsGetBoolean ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x341L) != 0) {
                    dirtyFlags |= vmHasNonActiveDepositsGetBoolean ? 0x800000L : 0x400000L;
                }
                vmHasNonActiveDepositsNot = !vmHasNonActiveDepositsGetBoolean;
                if ((dirtyFlags & 0x345L) != 0) {
                    dirtyFlags |= vmHasNonActiveDepositsNot ? 0x200000L : 0x100000L;
                }
            } else {
                vmHasNonActiveDepositsGetBoolean = false;
                vmHasNonActiveDepositsNot = false;
            }

            // 0x304 is needed because the error state feeds both error layouts and the no-error
            // conditions of several views.
            if ((dirtyFlags & 0x304L) != 0) {
                // read vm.depositsErrorViewState
                vmDepositsErrorViewState = (vm != null) ? vm.getDepositsErrorViewState() : null;
                updateLiveDataRegistration(2, vmDepositsErrorViewState);
                vmDepositsErrorViewStateValue = (vmDepositsErrorViewState != null) ? vmDepositsErrorViewState.getValue() : null;
            } else {
                vmDepositsErrorViewState = null;
                vmDepositsErrorViewStateValue = null;
            }

            // 0x314: showDeposits drives the list (which also checks errors, hence 0x4) and,
            // through 0x310, the toggle button text.
            long showDepositsFlags = dirtyFlags & 0x314L;
            if (showDepositsFlags != 0) {
                // read vm.showDeposits
                ObservableField<Boolean> vmShowDeposits = (vm != null) ? vm.getShowDeposits() : null;
                updateRegistration(4, vmShowDeposits);
                boolean vmShowDepositsGetBoolean = ViewDataBinding.safeUnbox(vmShowDeposits != null ? vmShowDeposits.get() : null);
                vmShowDepositsNot = !vmShowDepositsGetBoolean;
                if (showDepositsFlags != 0) {
                    dirtyFlags |= vmShowDepositsNot ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= vmShowDepositsNot ? 0x80000L : 0x40000L;
                }
                // With showDeposits false, vmShowDepositsNot is true and the key is
                // "hide_deposits"; with true it is "show_deposits".
                vmShowDepositsTextKey = (dirtyFlags & 0x310L) != 0 ? (vmShowDepositsNot ? "hide_deposits" : "show_deposits") : null;
            } else {
                vmShowDepositsTextKey = null;
                vmShowDepositsNot = false;
            }

            if ((dirtyFlags & 0x340L) != 0) {
                // read vm.depositsLoadingState
                vmDepositsLoadingState = (vm != null) ? vm.getDepositsLoadingState() : null;
                updateLiveDataRegistration(6, vmDepositsLoadingState);
                vmDepositsLoadingStateValue = (vmDepositsLoadingState != null) ? vmDepositsLoadingState.getValue() : null;
                vmDepositsLoadingStateGetValue = ViewDataBinding.safeUnbox(vmDepositsLoadingStateValue);
            } else {
                vmDepositsLoadingState = null;
                vmDepositsLoadingStateValue = null;
                vmDepositsLoadingStateGetValue = false;
            }

            // 0x3c4: the active-deposits group depends on hasActiveDeposits, loading and errors;
            // the empty group (0x3c0) ignores errors.
            long activeDepositsFlags = dirtyFlags & 0x3c4L;
            if (activeDepositsFlags != 0) {
                // read vm.hasActiveDeposits
                ObservableField<Boolean> vmHasActiveDeposits = (vm != null) ? vm.getHasActiveDeposits() : null;
                updateRegistration(7, vmHasActiveDeposits);
                vmHasActiveDepositsGetBoolean = ViewDataBinding.safeUnbox(vmHasActiveDeposits != null ? vmHasActiveDeposits.get() : null);
                if (activeDepositsFlags != 0) {
                    dirtyFlags |= vmHasActiveDepositsGetBoolean ? 0x8000000L : 0x4000000L;
                }
                long noActiveDepositsFlags = dirtyFlags & 0x3c0L;
                if (noActiveDepositsFlags != 0) {
                    vmHasActiveDepositsNot = !vmHasActiveDepositsGetBoolean;
                    if (noActiveDepositsFlags != 0) {
                        dirtyFlags |= vmHasActiveDepositsNot ? 0x20000000L : 0x10000000L;
                    }
                } else {
                    vmHasActiveDepositsNot = false;
                }
            } else {
                vmHasActiveDepositsGetBoolean = false;
                vmHasActiveDepositsNot = false;
            }
        } else {
            vmHasNonActiveDepositsGetBoolean = false;
            vmHasNonActiveDepositsNot = false;
            vmDepositsErrorViewState = null;
            vmHasActiveDepositsGetBoolean = false;
            vmDepositsLoadingState = null;
            vmDepositsLoadingStateValue = null;
            vmShowDepositsTextKey = null;
            vmShowDepositsNot = false;
            vmHasActiveDepositsNot = false;
            vmDepositsErrorViewStateValue = null;
            vmDepositsLoadingStateGetValue = false;
        }

        boolean vmDepositsErrorViewStateIsError;
        boolean noDepositsError;
        // 0x22000 is 0x20000 (showDeposits false) or 0x2000 (hasNonActiveDeposits true), so the
        // error state is read only when the other half of an AND is already true. A null value
        // counts as no error.
        if ((dirtyFlags & 0x22000L) != 0) {
            // read !vm.depositsErrorViewState.value.isError
            if (vm != null) {
                vmDepositsErrorViewState = vm.getDepositsErrorViewState();
            }
            updateLiveDataRegistration(2, vmDepositsErrorViewState);
            if (vmDepositsErrorViewState != null) {
                vmDepositsErrorViewStateValue = vmDepositsErrorViewState.getValue();
            }
            vmDepositsErrorViewStateIsError = (vmDepositsErrorViewStateValue != null) ? vmDepositsErrorViewStateValue.isError() : false;
            noDepositsError = !vmDepositsErrorViewStateIsError;
        } else {
            vmDepositsErrorViewStateIsError = false;
            noDepositsError = false;
        }

        boolean notLoading;
        // 0x28a00000 joins four branch bits: no active (0x20000000), active (0x8000000),
        // non-active (0x800000) and no non-active (0x200000). notLoading is derived only when one
        // of the conditions ANDed with it holds. A null loading value counts as not loading.
        if ((dirtyFlags & 0x28a00000L) != 0) {
            // read !vm.depositsLoadingState.value
            if (vm != null) {
                vmDepositsLoadingState = vm.getDepositsLoadingState();
            }
            updateLiveDataRegistration(6, vmDepositsLoadingState);
            vmDepositsLoadingStateGetValue = ViewDataBinding.safeUnbox(vmDepositsLoadingState != null ? vmDepositsLoadingState.getValue() : vmDepositsLoadingStateValue);
            notLoading = !vmDepositsLoadingStateGetValue;
        } else {
            notLoading = false;
        }

        // The ternary binds after &&, so the non-active layout shows only when its mask is set,
        // hasNonActiveDeposits is true and there is no error. The list below shows only when
        // showDeposits is false and there is no error.
        boolean showNonActiveDepositLayout = (dirtyFlags & 0x305L) != 0 && vmHasNonActiveDepositsGetBoolean ? noDepositsError : false;
        boolean showDepositsList = (dirtyFlags & 0x314L) != 0 && vmShowDepositsNot ? noDepositsError : false;

        long noDepositsFlags = dirtyFlags & 0x345L;
        boolean noNonActiveDepositsAndNotLoading;
        if (noDepositsFlags != 0) {
            // Example: hasNonActiveDeposits false and loading false give true and set 0x8000,
            // which later triggers the error re-read guarded by 0x8800.
            noNonActiveDepositsAndNotLoading = vmHasNonActiveDepositsNot ? notLoading : false;
            if (noDepositsFlags != 0) {
                dirtyFlags |= noNonActiveDepositsAndNotLoading ? 0x8000L : 0x4000L;
            }
        } else {
            noNonActiveDepositsAndNotLoading = false;
        }

        long showAllHistoryFlags = dirtyFlags & 0x341L;
        int showAllHistoryVisibility;
        if (showAllHistoryFlags != 0) {
            // Show-all-history is VISIBLE only when there are non-active deposits and nothing is
            // loading; errors do not affect it. The VISIBLE default below is never applied, since
            // the setter uses the same mask.
            boolean nonActiveDepositsAndNotLoading = vmHasNonActiveDepositsGetBoolean ? notLoading : false;
            if (showAllHistoryFlags != 0) {
                dirtyFlags |= nonActiveDepositsAndNotLoading ? 0x2000000L : 0x1000000L;
            }
            showAllHistoryVisibility = nonActiveDepositsAndNotLoading ? View.VISIBLE : View.GONE;
        } else {
            showAllHistoryVisibility = View.VISIBLE;
        }

        long activeGroupFlags = dirtyFlags & 0x3c4L;
        boolean activeDepositsAndNotLoading;
        if (activeGroupFlags != 0) {
            // Active deposits and not loading; a true result sets 0x800, which feeds the 0x8800
            // error re-read.
            activeDepositsAndNotLoading = vmHasActiveDepositsGetBoolean ? notLoading : false;
            if (activeGroupFlags != 0) {
                dirtyFlags |= activeDepositsAndNotLoading ? 0x800L : 0x400L;
            }
        } else {
            activeDepositsAndNotLoading = false;
        }

        long emptyGroupFlags = dirtyFlags & 0x3c0L;
        // the empty state shows only without active deposits and while not loading
        if (emptyGroupFlags == 0 || !vmHasActiveDepositsNot) {
            notLoading = false;
        }

        // 0x8800 is set when either the no-deposits text chain or the active-group chain reached
        // its final no-error term. A null error value keeps the earlier isError result, which
        // defaults to false.
        if ((dirtyFlags & 0x8800L) != 0) {
            if (vm != null) {
                vmDepositsErrorViewState = vm.getDepositsErrorViewState();
            }
            updateLiveDataRegistration(2, vmDepositsErrorViewState);
            if (vmDepositsErrorViewState != null) {
                vmDepositsErrorViewStateValue = vmDepositsErrorViewState.getValue();
            }
            noDepositsError = !(vmDepositsErrorViewStateValue != null ? vmDepositsErrorViewStateValue.isError() : vmDepositsErrorViewStateIsError);
        }

        long activeDepositsGroupFlags = 0x3c4L & dirtyFlags;
        // Example: hasActiveDeposits true, loading false and no error make the group visible. Any
        // error hides it, while the empty group is unaffected by errors.
        boolean showActiveDepositsGroup = activeDepositsGroupFlags != 0 && activeDepositsAndNotLoading ? noDepositsError : false;
        long noDepositsTextFlags = dirtyFlags & 0x345L;
        // The no-deposits text needs no non-active deposits, nothing loading and no error.
        boolean showNoDeposits = noDepositsTextFlags != 0 ? (!noNonActiveDepositsAndNotLoading ? false : noDepositsError) : false;

        if ((dirtyFlags & 0x310L) != 0) {
            ExtensionKt.setLocalizedText(this.btnHideDeposits, vmShowDepositsTextKey);
        }
        // These localization keys are fixed, so they are applied only on the initial bind or after
        // invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            ExtensionKt.setLocalizedText(this.btnNewDeposit, "new_cardless_deposit");
            ExtensionKt.setLocalizedText(this.btnShowAllHistory, "show_all_history");
            ExtensionKt.setLocalizedText(this.tvNoDeposits, "no_deposits_found");
            ExtensionKt.setLocalizedText(this.txtDepositsEmpty, "no_active_deposit_description");
            ExtensionKt.setLocalizedText(this.txtMyDeposits, "my_deposit_list");
        }
        if ((dirtyFlags & 0x341L) != 0) {
            this.btnShowAllHistory.setVisibility(showAllHistoryVisibility);
        }
        if (activeDepositsGroupFlags != 0) {
            ViewKt.isVisible(this.groupActiveDeposits, showActiveDepositsGroup);
        }
        if (emptyGroupFlags != 0) {
            ViewKt.isVisible(this.groupEmpty, notLoading);
        }
        // Both error layouts receive the same state; their own bindings apply it when
        // executeBindingsOn runs below.
        if ((dirtyFlags & 0x304L) != 0) {
            this.layoutErrorDeposits.setErrorViewState(vmDepositsErrorViewStateValue);
            this.layoutErrorMyDeposits.setErrorViewState(vmDepositsErrorViewStateValue);
        }
        if ((dirtyFlags & 0x305L) != 0) {
            ViewKt.isVisible(this.nonActiveDepositLayout.getRoot(), showNonActiveDepositLayout);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Both progress indicators follow the loading flag; a null value hides them.
            ViewKt.isVisible(this.nonBlockingProgress, vmDepositsLoadingStateGetValue);
            ViewKt.isVisible(this.nonBlockingProgressDeposit, vmDepositsLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x314L) != 0) {
            ViewKt.isVisible(this.rvDeposits, showDepositsList);
        }
        if (noDepositsTextFlags != 0) {
            ViewKt.isVisible(this.tvNoDeposits, showNoDeposits);
        }
        // Included bindings run after this binding's setters, so values handed to them above reach
        // their views in the same pass.
        executeBindingsOn(layoutErrorDeposits);
        executeBindingsOn(nonActiveDepositLayout);
        executeBindingsOn(layoutErrorMyDeposits);
    }
}
