/*
 * Binds the pension payment screen's views to a PensionPaymentViewModel, a selected PensionOffer,
 * an ErrorViewState, an ObservableBoolean loading flag and two included small error layouts.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and recomputes only the view properties
 * whose masks overlap them. The view model's LiveData and ObservableBoolean members are
 * re-registered on each relevant pass, so their later changes come back through onFieldChange as
 * new dirty bits. The two included bindings share the lifecycle owner, invalidation and pending
 * checks, and they are executed at the end of every pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.payment.PensionPaymentViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPickerKt;
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class FragmentPensionPaymentBindingImpl extends FragmentPensionPaymentBinding  {

    /**
     * Describes the two included layout_error_small layouts. Both sit inside the view at binding
     * index 1 and take slots 15 and 16 of the 22-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their slots in
     * the bindings array, so the base constructor can still receive them as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {15, 16},
            new int[] {R.layout.layout_error_small, R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.seperator, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.info_view, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_account, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_amount_info, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.guideline, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 21);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * The root scroll view and its inner constraint layout are kept only so their tags can be
     * cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 22-element array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public FragmentPensionPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPensionPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields tracked, which matches cases 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (AccountPicker) bindings[8]
            , (AppBalanceInputComponent) bindings[9]
            , (Barrier) bindings[21]
            , (Barrier) bindings[18]
            , (Barrier) bindings[19]
            , (ButtonsWithTitle) bindings[13]
            , (AppButton) bindings[12]
            , (LayoutErrorSmallBinding) bindings[15]
            , (Guideline) bindings[20]
            , (InformationView) bindings[17]
            , (ImageView) bindings[3]
            , (LayoutErrorSmallBinding) bindings[16]
            , (LottieAnimationView) bindings[11]
            , (RadioButtonsGroupView) bindings[6]
            , (View) bindings[14]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[2]
            );
        // Mapping found these views through their tags. The tags are cleared once mapping is done,
        // so they do not remain on the live views.
        this.accountPicker.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnCloseAutoDeposit.setTag(null);
        this.btnNext.setTag(null);
        // Included layouts are registered as contained bindings instead of having their tags
        // cleared. This ties them to this binding and lets their changes reach onFieldChange as
        // local fields 0 and 3.
        setContainedBinding(this.errorAccounts);
        this.ivCompanyLogo.setTag(null);
        setContainedBinding(this.layoutErrorMinAmount);
        this.loadingMinAmount.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbgPaymentMethod.setTag(null);
        this.tvCompanyPlanName.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvMinimumAmountInfo.setTag(null);
        this.tvPaymentMethodTitle.setTag(null);
        this.tvSelectedPlanTitle.setTag(null);
        // Tags the root view with this binding, so a later bind on the same view can find the
        // existing instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Sets only the 0x400 bit, which every top-level mask in executeBindings contains, so the next
     * pass recomputes every view. The included bindings are invalidated as well, so their views
     * refresh in the same cycle.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        errorAccounts.invalidateAll();
        layoutErrorMinAmount.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or either included binding has
     * pending bindings. The flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorAccounts.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorMinAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a generic variable id to its typed setter; the ids are the ones each setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing, while a value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((PensionPaymentViewModel) variable);
        }
        else if (217 == variableId) {
            setSelectedPlan((PensionOffer) variable);
        }
        else if (98 == variableId) {
            setErrorViewState((ErrorViewState) variable);
        }
        else if (146 == variableId) {
            setLoadingState((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PensionPaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setSelectedPlan(@Nullable PensionOffer SelectedPlan) {
        this.mSelectedPlan = SelectedPlan;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable ObservableBoolean LoadingState) {
        updateRegistration(5, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Forwarded to both included bindings so that their LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorAccounts.setLifecycleOwner(lifecycleOwner);
        layoutErrorMinAmount.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local fields 0 to 6 map one-to-one onto dirty bits 0x1 to 0x40. The setters use 0x80 for vm,
     * 0x100 for the plan, 0x200 for the error state and 0x20 for the loading state; 0x400 means
     * everything.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorAccounts((LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeNextEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoadingMinAmountLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeLayoutErrorMinAmount((LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onChangeCloseAutoDepositEnabled((LiveData) object, fieldId);
            case 5 :
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeErrorMinAmountLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below acts only on field id 0, a whole-object change. Any other id returns
     * false, so no rebind is scheduled.
     */
    private boolean onChangeErrorAccounts(LayoutErrorSmallBinding ErrorAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextEnabled(ObservableBoolean NextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingMinAmountLiveData(LiveData LoadingMinAmountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorMinAmount(LayoutErrorSmallBinding LayoutErrorMinAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloseAutoDepositEnabled(LiveData CloseAutoDepositEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableBoolean LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMinAmountLiveData(LiveData ErrorMinAmountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so a change that arrives mid-pass sets
     * fresh bits and triggers another pass instead of being lost. Values are then computed for
     * each group whose mask meets the snapshot, and only those groups are applied to views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals hold the bound variables for this pass. The null and false defaults stand in for
        // an absent vm, plan or state.
        PensionPaymentViewModel vm = mVm;
        PensionOffer selectedPlan = mSelectedPlan;
        ErrorViewState errorViewState = mErrorViewState;
        ObservableBoolean loadingState = mLoadingState;
        String selectedPlanOfferName = null;
        String selectedPlanGetCompanyImagePath = null;
        String selectedPlanGetCompanyName = null;
        String selectedPlanGetCompanyNameMMinusSign = null;
        String stringFormattedCompanyNameSpaceHyphenSpaceMSelectedPlanGetOfferName = null;
        boolean vmGetFlowModeNotModify = false;
        boolean nextEnabledGet = false;
        boolean loadingMinAmountValue = false;
        boolean notLoadingMinAmount = false;
        boolean closeAutoDepositEnabled = false;
        LiveData<ErrorViewState> vmErrorMinAmountLiveData = null;
        ErrorViewState errorMinAmountValue = null;
        boolean errorViewStateNotError = false;
        boolean loadingStateGet = false;
        boolean errorMinAmountNotError = false;
        boolean minimumAmountInfoVisible = false;

        // 0x4d6 is the union of all vm-derived masks below. The whole view-model section is
        // therefore skipped when only the plan, the error state or the loading state changed.
        if ((dirtyFlags & 0x4d6L) != 0) {
            // With a null vm the flow mode is null, which is not MODIFY, so the payment method
            // views stay visible.
            if ((dirtyFlags & 0x480L) != 0) {
                SmartPensionPaymentFlowType vmGetFlowMode = null;

                if (vm != null) {
                    // read vm.getFlowMode()
                    vmGetFlowMode = vm.getFlowMode();
                }

                // read vm.getFlowMode() != SmartPensionPaymentFlowType.MODIFY
                vmGetFlowModeNotModify = vmGetFlowMode != SmartPensionPaymentFlowType.MODIFY;
            }
            if ((dirtyFlags & 0x482L) != 0) {
                ObservableBoolean nextEnabled = null;

                if (vm != null) {
                    // read vm.getNextEnabled()
                    nextEnabled = vm.getNextEnabled();
                }
                // Registering as field 1 replaces any ObservableBoolean observed before, so only
                // the current view model's flag sets bit 0x2.
                updateRegistration(1, nextEnabled);

                if (nextEnabled != null) {
                    // read vm.getNextEnabled().get()
                    nextEnabledGet = nextEnabled.get();
                }
            }
            if ((dirtyFlags & 0x4c4L) != 0) {
                LiveData<Boolean> loadingMinAmountLiveData = null;

                if (vm != null) {
                    // read vm.getLoadingMinAmountLiveData()
                    loadingMinAmountLiveData = vm.getLoadingMinAmountLiveData();
                }
                updateLiveDataRegistration(2, loadingMinAmountLiveData);

                // safeUnbox turns a missing LiveData or a null value into false.
                loadingMinAmountValue = safeUnbox(loadingMinAmountLiveData != null
                        ? loadingMinAmountLiveData.getValue() : null);
                notLoadingMinAmount = !loadingMinAmountValue;
                // Picks one of two internal bits for this pass: 0x1000 when not loading, which
                // enables the minimum-amount error read below, or 0x800 when loading. Example: a
                // value of true sets 0x800, skips the 0x1000 block and leaves the info text
                // hidden.
                if((dirtyFlags & 0x4c4L) != 0) {
                    if(notLoadingMinAmount) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // The close-auto-deposit button is shown only while this LiveData holds true; a null
            // value hides it.
            if ((dirtyFlags & 0x490L) != 0) {
                LiveData<Boolean> vmIsCloseAutoDepositEnabled = null;

                if (vm != null) {
                    // read vm.isCloseAutoDepositEnabled()
                    vmIsCloseAutoDepositEnabled = vm.isCloseAutoDepositEnabled();
                }
                updateLiveDataRegistration(4, vmIsCloseAutoDepositEnabled);

                closeAutoDepositEnabled = safeUnbox(vmIsCloseAutoDepositEnabled != null
                        ? vmIsCloseAutoDepositEnabled.getValue() : null);
            }
            // The error LiveData is observed as field 6, and its current value is kept for the
            // included error layout.
            if ((dirtyFlags & 0x4c0L) != 0) {

                if (vm != null) {
                    // read vm.getErrorMinAmountLiveData()
                    vmErrorMinAmountLiveData = vm.getErrorMinAmountLiveData();
                }
                updateLiveDataRegistration(6, vmErrorMinAmountLiveData);

                if (vmErrorMinAmountLiveData != null) {
                    errorMinAmountValue = vmErrorMinAmountLiveData.getValue();
                }
            }
        }
        // Example: companyName X and offerName Y produce the text "X - Y". Missing parts are
        // concatenated the way Java renders null.
        if ((dirtyFlags & 0x500L) != 0) {

                if (selectedPlan != null) {
                    // read selectedPlan.companyName
                    selectedPlanGetCompanyName = selectedPlan.getCompanyName();
                    // read selectedPlan.offerName
                    selectedPlanOfferName = selectedPlan.getOfferName();
                    // read selectedPlan.companyImagePath
                    selectedPlanGetCompanyImagePath = selectedPlan.getCompanyImagePath();
                }

                // read (selectedPlan.companyName) + (" - ")
                selectedPlanGetCompanyNameMMinusSign = (selectedPlanGetCompanyName) + (" - ");
                // read ((selectedPlan.companyName) + (" - ")) + (selectedPlan.offerName)
                stringFormattedCompanyNameSpaceHyphenSpaceMSelectedPlanGetOfferName = (selectedPlanGetCompanyNameMMinusSign) + (selectedPlanOfferName);
        }
        // A null errorViewState counts as no error, so the account picker stays visible.
        if ((dirtyFlags & 0x600L) != 0) {
                boolean errorViewStateIsError = false;

                if (errorViewState != null) {
                    errorViewStateIsError = errorViewState.isError();
                }
                errorViewStateNotError = !errorViewStateIsError;
        }
        if ((dirtyFlags & 0x420L) != 0) {

                if (loadingState != null) {
                    loadingStateGet = loadingState.get();
                }
        }
        // the minimum amount error is read only while the minimum amount is not loading
        if ((dirtyFlags & 0x1000L) != 0) {
                boolean errorMinAmountIsError = false;

                // The 0x1000 bit can be set by a change to the loading LiveData alone (bit 0x4).
                // That bit is not in the 0x4c0 mask, so this block has to fetch and register the
                // error LiveData itself.
                if (vm != null) {
                    // read vm.getErrorMinAmountLiveData()
                    vmErrorMinAmountLiveData = vm.getErrorMinAmountLiveData();
                }
                updateLiveDataRegistration(6, vmErrorMinAmountLiveData);

                if (vmErrorMinAmountLiveData != null) {
                    errorMinAmountValue = vmErrorMinAmountLiveData.getValue();
                }
                if (errorMinAmountValue != null) {
                    errorMinAmountIsError = errorMinAmountValue.isError();
                }
                errorMinAmountNotError = !errorMinAmountIsError;
        }
        // Example: not loading and an error state that is not an error gives visible; loading
        // gives hidden whatever the error state is.
        if ((dirtyFlags & 0x4c4L) != 0) {
                minimumAmountInfoVisible = notLoadingMinAmount ? errorMinAmountNotError : false;
        }
        if ((dirtyFlags & 0x600L) != 0) {
            ViewKt.isVisible(this.accountPicker, errorViewStateNotError);
            this.errorAccounts.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            AccountPickerKt.showLoading(this.accountPicker, loadingStateGet);
        }
        // Only a full invalidation reaches this block. The localization keys are constants, so
        // they are applied once per invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {
            BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            ButtonsWithTitleKt.setLocalizedTitleText(this.btnCloseAutoDeposit, "close_auto_deposit");
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            ExtensionKt.setLocalizedText(this.tvFromTitle, "from");
            ExtensionKt.setLocalizedText(this.tvPaymentMethodTitle, "smart_pension_payment_type");
            ExtensionKt.setLocalizedText(this.tvSelectedPlanTitle, "selected_company_plan");
        }
        if ((dirtyFlags & 0x490L) != 0) {
            ViewKt.isVisible(this.btnCloseAutoDeposit, closeAutoDepositEnabled);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            this.btnNext.setEnabled(nextEnabledGet);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, selectedPlanGetCompanyImagePath);
            TextViewBindingAdapter.setText(this.tvCompanyPlanName, stringFormattedCompanyNameSpaceHyphenSpaceMSelectedPlanGetOfferName);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            this.layoutErrorMinAmount.setErrorViewState(errorMinAmountValue);
        }
        // 0x484 leaves out 0x40 because the spinner depends only on the loading LiveData.
        if ((dirtyFlags & 0x484L) != 0) {
            ViewKt.isVisible(this.loadingMinAmount, loadingMinAmountValue);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            ViewKt.isVisible(this.rbgPaymentMethod, vmGetFlowModeNotModify);
            ViewKt.isVisible(this.tvPaymentMethodTitle, vmGetFlowModeNotModify);
        }
        if ((dirtyFlags & 0x4c4L) != 0) {
            ViewKt.isVisible(this.tvMinimumAmountInfo, minimumAmountInfoVisible);
        }
        // The included bindings run after this binding's own updates, so the error states set on
        // them above are applied in the same pass.
        executeBindingsOn(errorAccounts);
        executeBindingsOn(layoutErrorMinAmount);
    }

}
