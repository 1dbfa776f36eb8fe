/*
 * Turns view-model observables and three view-state variables into text and visibility on the
 * money request list views. Setters and observable change handlers only set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes those bits, re-reads only the
 * values whose masks they hit, derives extra bits for intermediate conditions and writes only the
 * affected views. Its updateRegistration calls decide which observables are listened to, and their
 * slot numbers must match the cases in onFieldChange. The included error layout is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestBeneficiaryListViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class FragmentMoneyRequestBeneficiaryListBindingImpl extends FragmentMoneyRequestBeneficiaryListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the size of the bindings array built by mapBindings. The view in slot
        // 1 contains an include of layout_error_large, and that included binding goes to slot 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {16},
            new int[] {R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding tag, so mapBindings finds them by id and puts
        // them in slots 15 and 17.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_requests, 17);
    }
            @NonNull
            private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMoneyRequestBeneficiaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array by slot, so the indexes
        // used in the private constructor must match the slots chosen here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyRequestBeneficiaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable slots tracked by onFieldChange. Slot 0 is the root
        // SwipeRefreshLayout, slot 16 is the included error binding, and the constructor order
        // must match the abstract class.
        super(bindingComponent, root, 7
            , (Barrier) bindings[17]
            , (ButtonsWithTitle) bindings[10]
            , (MaterialTextView) bindings[3]
            , (ButtonsWithTitle) bindings[11]
            , (MaterialButton) bindings[8]
            , (AppButton) bindings[9]
            , (LayoutErrorLargeBinding) bindings[16]
            , (LottieAnimationView) bindings[14]
            , (LottieAnimationView) bindings[7]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[6]
            , (SearchBarWithButtons) bindings[5]
            , (SearchBarWithButtons) bindings[12]
            , (View) bindings[15]
            , (SwipeRefreshLayout) bindings[0]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[2]
            );
        // The tags that mapBindings used to locate views are cleared once each view is held in a
        // field.
        this.btnAdd.setTag(null);
        this.btnHideRequests.setTag(null);
        this.btnSettings.setTag(null);
        this.btnShowMoreRequests.setTag(null);
        this.btnSplitABill.setTag(null);
        // Registers the included layout as a child of this binding, so the parent's lifecycle and
        // rebind handling reach it.
        setContainedBinding(this.layoutErrorBeneficiaries);
        // The ConstraintLayout in slot 1 has no public field, but it is kept and untagged like the
        // other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.nonBlockingProgressContacts.setTag(null);
        this.nonBlockingProgressRequests.setTag(null);
        this.rvBeneficiaries.setTag(null);
        this.rvRequests.setTag(null);
        this.searchBarForRequests.setTag(null);
        this.searchBarWithButtons.setTag(null);
        this.swipeContainer.setTag(null);
        this.txtRequestsCount.setTag(null);
        this.txtTotalRequests.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind. Without it the localized titles and the initial
        // visibility would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x800 rather than OR-ing is enough, because every mask tested on the raw
                // flags in executeBindings includes 0x800. A full rebind therefore recomputes
                // every view.
                mDirtyFlags = 0x800L;
        }
        layoutErrorBeneficiaries.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included error layout keeps its own flags, so pending work there also counts as
        // pending here.
        if (layoutErrorBeneficiaries.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. It returns false for any id that is not one of
        // the four variables, and a wrong value type for a known id fails at the cast.
        boolean variableSet = true;
        if (al.com.bkt.mobile.BR.mobileBeneficiariesEmptyViewState == variableId) {
            setMobileBeneficiariesEmptyViewState((Boolean) variable);
        }
        else if (al.com.bkt.mobile.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestBeneficiaryListViewModel) variable);
        }
        else if (al.com.bkt.mobile.BR.mobileBeneficiariesLoadingViewState == variableId) {
            setMobileBeneficiariesLoadingViewState((Boolean) variable);
        }
        else if (al.com.bkt.mobile.BR.mobileBeneficiariesErrorViewState == variableId) {
            setMobileBeneficiariesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileBeneficiariesEmptyViewState(@Nullable Boolean mobileBeneficiariesEmptyViewState) {
        this.mMobileBeneficiariesEmptyViewState = mobileBeneficiariesEmptyViewState;
    }
    @Override
    public void setVm(@Nullable MoneyRequestBeneficiaryListViewModel vm) {
        // Setting 0x100 hits every view-model mask, so the next executeBindings re-reads each
        // observable from the new model. Its updateRegistration calls then move the listeners off
        // the old model's fields; a null model unregisters them.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setMobileBeneficiariesLoadingViewState(@Nullable Boolean mobileBeneficiariesLoadingViewState) {
        // Bit 0x200 drives the contacts progress view and, through mask 0xe00, the beneficiary
        // list visibility.
        this.mMobileBeneficiariesLoadingViewState = mobileBeneficiariesLoadingViewState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.mobileBeneficiariesLoadingViewState);
        super.requestRebind();
    }
    @Override
    public void setMobileBeneficiariesErrorViewState(@Nullable ErrorViewState mobileBeneficiariesErrorViewState) {
        // Bit 0x400 drives the error layout state through mask 0xc00 and the beneficiary list
        // visibility through 0xe00.
        this.mMobileBeneficiariesErrorViewState = mobileBeneficiariesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.mobileBeneficiariesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the included binding lets its LiveData bindings update as well, not
        // only the ones registered here.
        layoutErrorBeneficiaries.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot ids given to updateRegistration and
        // updateLiveDataRegistration in executeBindings. Returning true makes the base class
        // schedule a rebind, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCountOfMoneyRequests((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutErrorBeneficiaries((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 2 :
                return onChangeVmMoneyRequestsAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLoadingStateRequests((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmErrorGetMoneyRequest((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 5 :
                return onChangeVmRequestsSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmShowRequests((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object notifications (BR._all), which is what ObservableField.set
     * sends. Bit 0x1 then refreshes the requests count text.
     */
    private boolean onChangeVmCountOfMoneyRequests(androidx.databinding.ObservableField<java.lang.String> VmCountOfMoneyRequests, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorBeneficiaries(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorBeneficiaries, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the total amount text.
     */
    private boolean onChangeVmMoneyRequestsAmount(androidx.databinding.ObservableField<java.lang.String> VmMoneyRequestsAmount, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls inside masks 0x908, 0x938 and 0x948, so a loading change refreshes the
     * requests progress view, the total visibility and the requests list.
     */
    private boolean onChangeVmLoadingStateRequests(androidx.databinding.ObservableBoolean VmLoadingStateRequests, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 hits mask 0x938, so an error change on the money requests LiveData re-evaluates
     * whether the total is visible.
     */
    private boolean onChangeVmErrorGetMoneyRequest(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> VmErrorGetMoneyRequest, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-evaluates both button visibilities through 0x920 and the total visibility
     * through 0x938.
     */
    private boolean onChangeVmRequestsSize(androidx.databinding.ObservableField<java.lang.Integer> VmRequestsSize, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates the hide or show title, the requests list visibility and the derived show
     * bits.
     */
    private boolean onChangeVmShowRequests(androidx.databinding.ObservableField<java.lang.Boolean> VmShowRequests, int fieldId) {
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
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoneyRequestBeneficiaryListViewModel vm = this.mVm;
        Boolean mobileBeneficiariesLoadingViewState = this.mMobileBeneficiariesLoadingViewState;
        ErrorViewState mobileBeneficiariesErrorViewState = this.mMobileBeneficiariesErrorViewState;
        ErrorViewState vmErrorGetMoneyRequestLiveDataValue = null;
        String countOfMoneyRequests;
        ObservableBoolean vmLoadingStateRequests;
        boolean vmRequestsSizeGt1;
        boolean vmRequestsSizeGt0;
        boolean vmShowRequestsGet;
        String hideRequestsTitle;
        boolean vmLoadingStateRequestsGet;
        String moneyRequestsAmount;

        // 0x97d combines full rebind, view model and all six view-model field bits. If none is
        // set, the defaults in the else branch below are kept.
        if ((dirtyFlags & 0x97dL) != 0) {
            if ((dirtyFlags & 0x901L) != 0) {
                ObservableField<String> vmCountOfMoneyRequests;
                if (vm != null) {
                    vmCountOfMoneyRequests = vm.getCountOfMoneyRequests();
                } else {
                    vmCountOfMoneyRequests = null;
                }
                // Moves slot 0's listener to the current field. With a null view model this passes
                // null, which drops the old listener.
                updateRegistration(0, vmCountOfMoneyRequests);
                if (vmCountOfMoneyRequests != null) {
                    countOfMoneyRequests = vmCountOfMoneyRequests.get();
                } else {
                    countOfMoneyRequests = null;
                }
            } else {
                countOfMoneyRequests = null;
            }
            if ((dirtyFlags & 0x904L) != 0) {
                ObservableField<String> vmMoneyRequestsAmount;
                if (vm != null) {
                    vmMoneyRequestsAmount = vm.getMoneyRequestsAmount();
                } else {
                    vmMoneyRequestsAmount = null;
                }
                updateRegistration(2, vmMoneyRequestsAmount);
                if (vmMoneyRequestsAmount != null) {
                    moneyRequestsAmount = vmMoneyRequestsAmount.get();
                } else {
                    moneyRequestsAmount = null;
                }
            } else {
                moneyRequestsAmount = null;
            }
            if ((dirtyFlags & 0x908L) != 0) {
                if (vm != null) {
                    vmLoadingStateRequests = vm.getLoadingStateRequests();
                } else {
                    vmLoadingStateRequests = null;
                }
                updateRegistration(3, vmLoadingStateRequests);
                if (vmLoadingStateRequests != null) {
                    vmLoadingStateRequestsGet = vmLoadingStateRequests.get();
                } else {
                    vmLoadingStateRequestsGet = false;
                }
                // This check runs before the size bit 0x200000 is derived further down, so on a
                // first pass it does nothing. The same branch is repeated after the size is known.
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (vmLoadingStateRequestsGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                vmLoadingStateRequests = null;
                vmLoadingStateRequestsGet = false;
            }
            long requestsSizeFlags = dirtyFlags & 0x938L;
            if (requestsSizeFlags != 0) {
                ObservableField<Integer> vmRequestsSize;
                if (vm != null) {
                    vmRequestsSize = vm.getRequestsSize();
                } else {
                    vmRequestsSize = null;
                }
                updateRegistration(5, vmRequestsSize);
                // A null field or null value unboxes to 0, so the hide and show-more buttons and
                // the total are hidden.
                int requestsSize = ViewDataBinding.safeUnbox(vmRequestsSize != null ? vmRequestsSize.get() : null);
                // Only computed when the button mask 0x920 is hit. For example, size 1 gives Gt0
                // true and Gt1 false, which shows the hide button but not show more; size 2 shows
                // both.
                vmRequestsSizeGt1 = (dirtyFlags & 0x920L) != 0 && requestsSize > 1;
                if (requestsSize > 0) {
                    vmRequestsSizeGt0 = true;
                } else {
                    vmRequestsSizeGt0 = false;
                }
                if (requestsSizeFlags != 0) {
                    if (vmRequestsSizeGt0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                vmRequestsSizeGt0 = false;
                vmRequestsSizeGt1 = false;
            }
            if ((dirtyFlags & 0x948L) != 0) {
                ObservableField<Boolean> vmShowRequests;
                if (vm != null) {
                    vmShowRequests = vm.getShowRequests();
                } else {
                    vmShowRequests = null;
                }
                updateRegistration(6, vmShowRequests);
                vmShowRequestsGet = ViewDataBinding.safeUnbox(vmShowRequests != null ? vmShowRequests.get() : null);
                if ((dirtyFlags & 0x940L) != 0) {
                    // Bits 0x8000 and 0x4000 record the show-requests value as true or false for
                    // this pass.
                    dirtyFlags |= vmShowRequestsGet ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x948L) != 0) {
                    // Bit 0x800000 makes the second loading check below run, because
                    // requestsNotLoading is only needed when requests are shown.
                    if (vmShowRequestsGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // localization keys for the show/hide toggle
                hideRequestsTitle = (dirtyFlags & 0x940L) != 0 ? vmShowRequestsGet ? "hide_requests" : "button_show_requests" : null;
            } else {
                hideRequestsTitle = null;
                vmShowRequestsGet = false;
            }
        } else {
            countOfMoneyRequests = null;
            moneyRequestsAmount = null;
            vmLoadingStateRequests = null;
            hideRequestsTitle = null;
            vmShowRequestsGet = false;
            vmRequestsSizeGt0 = false;
            vmRequestsSizeGt1 = false;
            vmLoadingStateRequestsGet = false;
        }
        // A null loading state unboxes to false, which hides the contacts progress view.
        boolean beneficiariesLoading = (dirtyFlags & 0xa00L) != 0 ? ViewDataBinding.safeUnbox(mobileBeneficiariesLoadingViewState) : false;
        long beneficiariesErrorFlags = dirtyFlags & 0xe00L;
        boolean noBeneficiariesError;
        if (beneficiariesErrorFlags != 0) {
            boolean beneficiariesError;
            // A null error state counts as no error. Bit 0x2000 then allows the loading check, and
            // bit 0x1000 skips it.
            if (mobileBeneficiariesErrorViewState != null) {
                beneficiariesError = mobileBeneficiariesErrorViewState.isError();
            } else {
                beneficiariesError = false;
            }
            noBeneficiariesError = !beneficiariesError;
            if (beneficiariesErrorFlags != 0) {
                if (!beneficiariesError) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            noBeneficiariesError = false;
        }
        boolean requestsNotLoading;
        // This second pass resolves loading values that were needed by the size bit (0x200000) or
        // the show bit (0x800000) set above. Slot 3 is re-registered to the same field.
        if ((dirtyFlags & 0xa00000L) != 0) {
            if (vm != null) {
                vmLoadingStateRequests = vm.getLoadingStateRequests();
            }
            updateRegistration(3, vmLoadingStateRequests);
            if (vmLoadingStateRequests != null) {
                vmLoadingStateRequestsGet = vmLoadingStateRequests.get();
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (vmLoadingStateRequestsGet) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                requestsNotLoading = !vmLoadingStateRequestsGet;
            } else {
                requestsNotLoading = false;
            }
        } else {
            requestsNotLoading = false;
        }
        boolean beneficiariesNotLoading;
        // Only evaluated when there is no error, since an error hides the list regardless of
        // loading.
        if ((dirtyFlags & 0x2000L) != 0) {
            beneficiariesLoading = ViewDataBinding.safeUnbox(mobileBeneficiariesLoadingViewState);
            beneficiariesNotLoading = !beneficiariesLoading;
        } else {
            beneficiariesNotLoading = false;
        }
        boolean showBeneficiaries;
        if ((dirtyFlags & 0xe00L) != 0) {
            // The list is visible only with no error and not loading. For example, isError false
            // with loading false shows it; loading true or any error hides it.
            showBeneficiaries = !noBeneficiariesError ? false : beneficiariesNotLoading;
        } else {
            showBeneficiaries = false;
        }
        // The list is shown only when show-requests is true and loading is false. Both false and
        // null show values hide it.
        boolean showRequestsList = (dirtyFlags & 0x948L) != 0 ? !vmShowRequestsGet ? false : requestsNotLoading : false;
        boolean requestsError;
        // Bit 0x40000 means requests are not loading, so only then is the error LiveData read.
        // LiveData changes reach slot 4 only after a lifecycle owner is set.
        if ((dirtyFlags & 0x40000L) != 0) {
            LiveData<ErrorViewState> vmErrorGetMoneyRequestLiveData;
            if (vm != null) {
                vmErrorGetMoneyRequestLiveData = vm.getErrorGetMoneyRequestLiveData();
            } else {
                vmErrorGetMoneyRequestLiveData = null;
            }
            updateLiveDataRegistration(4, vmErrorGetMoneyRequestLiveData);
            if (vmErrorGetMoneyRequestLiveData != null) {
                vmErrorGetMoneyRequestLiveDataValue = vmErrorGetMoneyRequestLiveData.getValue();
            }
            if (vmErrorGetMoneyRequestLiveDataValue != null) {
                requestsError = vmErrorGetMoneyRequestLiveDataValue.isError();
            } else {
                requestsError = false;
            }
        } else {
            requestsError = false;
        }
        boolean showTotalRequests;
        if ((dirtyFlags & 0x200000L) != 0) {
            // Example: with size 3, loading false and isError false, the result is true. Loading
            // true, or an error, gives false.
            showTotalRequests = !(vmLoadingStateRequestsGet ? true : requestsError);
        } else {
            showTotalRequests = false;
        }
        long totalRequestsFlags = dirtyFlags & 0x938L;
        int totalRequestsVisibility;
        if (totalRequestsFlags != 0) {
            // A size of 0 or less overrides the result above, so an empty request list never shows
            // the total.
            if (!vmRequestsSizeGt0) {
                showTotalRequests = false;
            }
            if (totalRequestsFlags != 0) {
                dirtyFlags |= showTotalRequests ? 0x20000L : 0x10000L;
            }
            // INVISIBLE keeps the text's space in the layout, unlike GONE.
            totalRequestsVisibility = showTotalRequests ? View.VISIBLE : View.INVISIBLE;
        } else {
            totalRequestsVisibility = 0;
        }
        // These localized texts depend on no variable, so they are written only on a full rebind,
        // such as the one the constructor triggers.
        if ((dirtyFlags & 0x800L) != 0) {
            ButtonsWithTitleKt.setLocalizedTitleText(btnAdd, "add_new_contact");
            ButtonsWithTitleKt.setLocalizedTitleText(btnSettings, "settings");
            ExtensionKt.setLocalizedText(btnShowMoreRequests, "show_more_requests");
            ExtensionKt.setLocalizedText(btnSplitABill, "split_a_bill");
            SearchBarWithButtonsKt.setLocalizedHintText(searchBarForRequests, "search");
            SearchBarWithButtonsKt.setLocalizedHintText(searchBarWithButtons, "search");
        }
        if ((dirtyFlags & 0x920L) != 0) {
            ViewKt.isVisible(btnHideRequests, vmRequestsSizeGt0);
            ViewKt.isVisible(btnShowMoreRequests, vmRequestsSizeGt1);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            // The key chosen above is written only when the show bit changed, or on a full rebind
            // or a new view model.
            ExtensionKt.setLocalizedText(btnHideRequests, hideRequestsTitle);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Passes the state on to the included layout, which rebinds itself when
            // executeBindingsOn runs at the end.
            this.layoutErrorBeneficiaries.setErrorViewState(mobileBeneficiariesErrorViewState);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            ViewKt.isVisible(nonBlockingProgressContacts, beneficiariesLoading);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            ViewKt.isVisible(nonBlockingProgressRequests, vmLoadingStateRequestsGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ViewKt.isVisible(rvBeneficiaries, showBeneficiaries);
        }
        if ((dirtyFlags & 0x948L) != 0) {
            ViewKt.isVisible(rvRequests, showRequestsList);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(txtRequestsCount, countOfMoneyRequests);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            TextViewBindingAdapter.setText(txtTotalRequests, moneyRequestsAmount);
        }
        if ((dirtyFlags & 0x938L) != 0) {
            // Mask 0x938 is the same one that guarded the computation of totalRequestsVisibility,
            // so its default of 0 is never written here.
            txtTotalRequests.setVisibility(totalRequestsVisibility);
        }
        // Runs the included error layout's pending bindings after this binding has given it the
        // latest state.
        executeBindingsOn(layoutErrorBeneficiaries);
    }
    // bits 0-6: observed fields, 8-10: variables, 11: full rebind, higher bits: derived expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
