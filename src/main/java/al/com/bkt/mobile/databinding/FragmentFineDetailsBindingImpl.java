/*
 * Binds the fine-details screen. It maps the inflated view tree into 27 slots, then pushes values
 * from a FineDetailsViewModel, an owner name string and an ErrorViewState into text views,
 * visibility and the next button. Setters and the two observable callbacks mark bits in
 * mDirtyFlags. executeBindings later takes and clears those bits and refreshes the views tied to
 * them. The included small error layout is handled as a child binding: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. The included
 * layout sits in watch slot 0 and the vm's nextEnabled observable in slot 1.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFineDetailsBindingImpl extends FragmentFineDetailsBinding {

    /**
     * Describes the one include in this layout: the view in slot 1 holds layout_error_small, and
     * its binding is stored in slot 23 of the 27-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {23},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views found by resource id rather than through the tagged slots, mapped to slots 24 to
        // 26; of these, only tvPaymentDate (slot 26) receives a value later, its localized title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_car, 24);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_payment_date_txt, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1 per sIncludes, so the included error layout sits inside this container.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Maps the view tree under root into a 27-entry array using sIncludes and sViewsWithIds, then
     * hands it to the private constructor.
     */
    public FragmentFineDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentFineDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches, matching local ids 0 and 1
        // in onFieldChange and updateRegistration; each cast takes a view by slot number, so the
        // slots must line up with the layout.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[14]
            , (al.com.bkt.mobile.common.smartviews.balancelabel.AppBalanceLabelComponent) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[22]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            );
        // Clears the tags that mapBindings read on each bound view; views found through
        // sViewsWithIds are not in this list.
        this.accountPicker.setTag(null);
        this.balanceLabelComponent.setTag(null);
        this.btnNext.setTag(null);
        this.edtDetails.setTag(null);
        // Links the included error binding to this binding as its container.
        setContainedBinding(this.layoutErrorAccount);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDate.setTag(null);
        this.tvDateTitle.setTag(null);
        this.tvFineInfo.setTag(null);
        this.tvFineNumber.setTag(null);
        this.tvFineNumberTitle.setTag(null);
        this.tvFrom.setTag(null);
        this.tvLaw.setTag(null);
        this.tvLawTitle.setTag(null);
        this.tvNameMark.setTag(null);
        this.tvPaymentDate.setTag(null);
        this.tvPenaltyAmountTitle.setTag(null);
        this.tvPenaltyAmountValue.setTag(null);
        this.tvPlace.setTag(null);
        this.tvPlaceTitle.setTag(null);
        this.tvPlateNumber.setTag(null);
        this.tvSavedAmountTitle.setTag(null);
        this.tvSavedAmountValue.setTag(null);
        setRootTag(root);
        // Field initializers have already run here, so this replaces the all-ones start value of
        // mDirtyFlags with the single full-refresh bit 0x20.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20: every mask tested in executeBindings contains 0x20, so that
     * one bit recomputes every binding, including the localized texts only it reaches; the
     * included layout is invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutErrorAccount.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit is still set here or the included layout has its own pending work; the
     * read is locked because setters change the flags under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the same ids the setters pass to notifyPropertyChanged (263 vm, 172 ownerName,
     * 98 errorViewState); an unknown id changes nothing and returns false, and a value of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (263 == variableId) {
                setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finedetails.FineDetailsViewModel) variable);
            }
            else if (172 == variableId) {
                setOwnerName((java.lang.String) variable);
            }
            else if (98 == variableId) {
                setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x4 falls in the 0x26, 0x2c and 0x24 masks, so a new vm re-reads the fine fields, the
     * car type and nextEnabled, and moves the nextEnabled registration.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finedetails.FineDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only the 0x2c blocks, so a new owner name re-reads the car type and
     * refreshes tvNameMark but leaves the other fine fields as they were.
     */
    @Override
    public void setOwnerName(@Nullable java.lang.String OwnerName) {
        this.mOwnerName = OwnerName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds only the 0x30 blocks: the account picker visibility and the state handed to
     * the included error layout.
     */
    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included layout so both bindings share it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccount.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback by local slot: 0 is the included error binding, 1 is vm.nextEnabled
     * as registered in executeBindings; a true result tells the base class a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorAccount((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeVmIsNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 is ignored; bit 0x1 is in none of the masks below, so a pass with
     * only it set just runs executeBindingsOn for the included layout.
     */
    private boolean onChangeLayoutErrorAccount(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A fieldId of 0 sets 0x2, which re-reads the flag and updates only btnNext's enabled state.
     */
    private boolean onChangeVmIsNextEnabled(androidx.databinding.ObservableBoolean VmIsNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages: first it computes derived values inside mask blocks, then it writes
     * views in blocks with the same masks, finishing with the included layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a setter firing during this pass sets fresh
        // bits for another pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.fine != null
        boolean vmAreBothNotEmpty = false;
        // vm
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finedetails.FineDetailsViewModel vm = mVm;
        // vm.fine.savedAmountCalculated > 0
        boolean vmIsSavedVisible = false;
        // vm.fine.carType
        java.lang.String vmCarType = null;
        // vm.nextEnabled
        androidx.databinding.ObservableBoolean vmNextEnabled = null;
        // vm.nextEnabled.get()
        boolean vmIsNextEnabled = false;
        // vm.fine
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem vmFine = null;
        // vm.fine.savedAmountCalculated
        java.lang.Double vmFineSavedAmount = null;
        // vm.fine.savedAmountCalculated, unboxed
        double vmFineSavedAmountValue = 0.0;
        // law text is not empty
        boolean vmIsLawVisible = false;
        // vm.fine.penaltyAmount
        java.lang.Double vmFinePenaltyAmount = null;
        // vm.fine.penaltyAmount, unboxed
        double vmFinePenaltyAmountValue = 0.0;
        // vm.fine.law
        java.lang.String vmFineLaw = null;
        // vm.fine.penaltyAmount > 0
        boolean vmIsPenaltyVisible = false;
        // vm.fine.carPlate
        java.lang.String vmFineCarPlate = null;
        // vm.fine.place
        java.lang.String vmFinePlace = null;
        // vm.fine.number
        java.lang.String vmFineNumber = null;
        // vm.fine.currency
        java.lang.String vmFineCurrency = null;
        // vm.fine.date
        java.lang.String vmFineDate = null;
        // ownerName
        java.lang.String ownerName = mOwnerName;
        // errorViewState
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        // errorViewState.isError()
        boolean errorViewStateIsError = false;
        // errorViewState.isError() ? View.INVISIBLE : View.VISIBLE
        int errorViewStateIsErrorViewINVISIBLEViewVISIBLE = 0;

        // 0x2e is the union of 0x20 full refresh, 0x8 ownerName, 0x4 vm and 0x2 nextEnabled, which
        // covers every input read from the view model side.
        if ((dirtyFlags & 0x2eL) != 0) {

            // 0x26 is set when nextEnabled changed, the vm was replaced or a full refresh is due.
            // With a null vm the observable stays null and vmIsNextEnabled stays false, which
            // disables the button.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.nextEnabled
                        vmNextEnabled = vm.getNextEnabled();
                    }
                    // Called even when vmNextEnabled is null, so slot 1 always tracks the current
                    // vm's observable or nothing.
                    updateRegistration(1, vmNextEnabled);

                    if (vmNextEnabled != null) {
                        // read vm.nextEnabled.get()
                        vmIsNextEnabled = vmNextEnabled.get();
                    }
            }
            // 0x2c is set when the vm was replaced, ownerName changed or a full refresh is due.
            // The fine is fetched here because both the detail fields and the car type shown with
            // the owner name depend on it.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.fine
                        vmFine = vm.getFine();
                    }

                // 0x24 is set only by a new vm or a full refresh; an ownerName-only change skips
                // this block.
                if ((dirtyFlags & 0x24L) != 0) {

                        // read vm.fine != null
                        vmAreBothNotEmpty = vmFine != null;
                    if (vmAreBothNotEmpty) {

                            // read vm.fine.savedAmountCalculated
                            vmFineSavedAmount = vmFine.getSavedAmountCalculated();
                            // read vm.fine.penaltyAmount
                            vmFinePenaltyAmount = vmFine.getPenaltyAmount();
                            // read vm.fine.law
                            vmFineLaw = vmFine.getLaw();
                            // read vm.fine.carPlate
                            vmFineCarPlate = vmFine.getCarPlate();
                            // read vm.fine.place
                            vmFinePlace = vmFine.getPlace();
                            // read vm.fine.number
                            vmFineNumber = vmFine.getNumber();
                            // read vm.fine.currency
                            vmFineCurrency = vmFine.getCurrency();
                            // read vm.fine.date
                            vmFineDate = vmFine.getDate();
                    }
                    // safeUnbox turns a null Double into 0.0, so a missing fine or amount yields 0
                    // and a hidden row below.
                    vmFineSavedAmountValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFineSavedAmount);
                    vmFinePenaltyAmountValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFinePenaltyAmount);
                    // a missing law text counts as not empty
                    vmIsLawVisible = !(vmFineLaw != null ? vmFineLaw.isEmpty() : false);
                    // Example: savedAmountCalculated of 12.5 gives true and shows the discount
                    // rows, while 0.0, a negative value or null gives false.
                    vmIsSavedVisible = vmFineSavedAmountValue > 0;
                    vmIsPenaltyVisible = vmFinePenaltyAmountValue > 0;
                }

                    // Read outside the 0x24 block so an ownerName-only change still has the car
                    // type to pass to tvNameMark.
                    if (vmFine != null) {
                        // read vm.fine.carType
                        vmCarType = vmFine.getCarType();
                    }
            }
        }
        // 0x30 is set when errorViewState was set or a full refresh is due. A null state counts as
        // no error, so the picker stays VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {

                if (errorViewState != null) {
                    // read errorViewState.isError()
                    errorViewStateIsError = errorViewState.isError();
                }
            if ((dirtyFlags & 0x30L) != 0) {
                if (errorViewStateIsError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read errorViewState.isError() ? View.INVISIBLE : View.VISIBLE
                errorViewStateIsErrorViewINVISIBLEViewVISIBLE = ((errorViewStateIsError) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Passes ownerName and the car type to separateWithPipes for tvNameMark; either may be
        // null, for example when the vm or its fine is null.
        if ((dirtyFlags & 0x2cL) != 0) {

            al.com.bkt.mobile.extensions.TextViewKt.separateWithPipes(this.tvNameMark, ownerName, vmCarType, null);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.btnNext.setEnabled(vmIsNextEnabled);
        }
        // The law, penalty and saved-amount titles share one flag with their value views, so each
        // title and its value show or hide together.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmFineDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFineNumber, vmFineNumber);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvLaw, vmIsLawVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLaw, vmFineLaw);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvLawTitle, vmIsLawVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvPenaltyAmountTitle, vmIsPenaltyVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvPenaltyAmountValue, vmIsPenaltyVisible);
            // The unboxed amount is passed even when the row is hidden, for example 0.0 with a
            // null currency when the fine is null.
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvPenaltyAmountValue, vmFinePenaltyAmountValue, vmFineCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlace, vmFinePlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNumber, vmFineCarPlate);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvSavedAmountTitle, vmIsSavedVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvSavedAmountValue, vmIsSavedVisible);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvSavedAmountValue, vmFineSavedAmountValue, vmFineCurrency);
        }
        // INVISIBLE keeps the picker's space in the layout, while the included error layout
        // receives the same state object.
        if ((dirtyFlags & 0x30L) != 0) {

            this.accountPicker.setVisibility(errorViewStateIsErrorViewINVISIBLEViewVISIBLE);
            this.layoutErrorAccount.setErrorViewState(errorViewState);
        }
        // Localized texts keyed by string id; only the full-refresh bit reaches this block, so
        // they are set on construction and on each invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceLabelViewKt.setAmountTitleKey(this.balanceLabelComponent, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.edtDetails, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtDetails, "details");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDateTitle, "date");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFineInfo, "fine_information");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFineNumberTitle, "fine_number");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvLawTitle, "law");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPaymentDate, "payment_date");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPenaltyAmountTitle, "penalty_amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPlaceTitle, "place");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSavedAmountTitle, "discount");
        }
        // Runs the included error layout's pending bindings in this same pass, after this layout's
        // own views.
        executeBindingsOn(layoutErrorAccount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorAccount
        flag 1 (0x2L): vm.nextEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): ownerName
        flag 4 (0x10L): errorViewState
        flag 5 (0x20L): null
        flag 6 (0x40L): errorViewState.isError() ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): errorViewState.isError() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
