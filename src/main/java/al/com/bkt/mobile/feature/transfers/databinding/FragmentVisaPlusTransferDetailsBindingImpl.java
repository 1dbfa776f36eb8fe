/*
 * Binds a transfer details form to its view model. It enables the next button from one LiveData
 * value, and two others decide whether a card picker, an empty-cards message or an included error
 * layout is shown. mapBindings fills 19 slots, with the included error layout's binding in slot 11
 * and seven views found by id in slots 12 to 18. Four observed fields report through
 * onFieldChange, each setting its own dirty bit, while setVm sets 0x10 and invalidateAll sets
 * 0x20. executeBindings reads only the parts of the view model those bits require, adds derived
 * bits for the error branch, pushes values into views and then runs the included binding's pending
 * work.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps the outer ScrollView and the inner ConstraintLayout as private fields, and passes
 * invalidation, pending checks and the lifecycle owner on to the included error binding.
 */
public class FragmentVisaPlusTransferDetailsBindingImpl extends FragmentVisaPlusTransferDetailsBinding {

    /**
     * The imported R is the framework module's, so R.layout.layout_error_small resolves there,
     * while the view ids below are qualified with this feature's R.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Places the include inside the view at slot 1, the ConstraintLayout, and stores its
        // binding at slot 11.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {11},
            new int[] {R.layout.layout_error_small});
        // Views with ids but no expressions are located by id; for example, iv_profile lands in
        // slot 12 and is passed as the ProfileImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.iv_profile, 12);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.tv_name, 13);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.tv_description, 14);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.barrier, 15);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.tv_currency, 16);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.edt_amount, 17);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.date_picker, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentVisaPlusTransferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 matches the slot count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentVisaPlusTransferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3 in onFieldChange. The casts
        // follow the superclass parameter order, so slot 5 is the card picker and slot 11 the
        // included errorCards binding.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[18]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[8]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.btnNext.setTag(null);
        this.cardPicker.setTag(null);
        this.edtDetails.setTag(null);
        // Makes errorCards a child of this binding, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.errorCards);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvFrom.setTag(null);
        this.tvNoCardInfo.setTag(null);
        this.tvTo.setTag(null);
        this.tvTransferDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x20 alone. Every group test in executeBindings
                // includes 0x20 (for example 0x3d & 0x20 is nonzero), so a full pass refreshes all
                // groups.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so its own views are refreshed when executeBindingsOn runs
        // at the end of this pass.
        errorCards.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (errorCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.details.VisaPlusTransferDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.details.VisaPlusTransferDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included binding uses the same lifecycle owner for its own
        // observation.
        super.setLifecycleOwner(lifecycleOwner);
        errorCards.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration indexes in executeBindings: 0 is
        // validateEvent, 2 errorCardsLiveData and 3 cardsLiveData, while id 1 is the included
        // binding. Each handler returns true only for BR._all, after setting bit 0x1, 0x2, 0x4 or
        // 0x8 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeValidateEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeErrorCards((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onChangeErrorCardsLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 3 :
                return onChangeCardsLiveData((androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidateEvent(androidx.lifecycle.LiveData<java.lang.Boolean> LiVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No group test in executeBindings includes 0x2, so a change reported by the included binding
     * only leads to executeBindingsOn running it again.
     */
    private boolean onChangeErrorCards(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorCards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorCardsLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> LiVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardsLiveData(androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard>> LiVm, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.details.VisaPlusTransferDetailsViewModel vm = mVm;
        // vm.validateEvent
        androidx.lifecycle.LiveData<java.lang.Boolean> vmValidateEvent = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(vm.validateEvent.getValue())
        boolean vmValidateEventGetValueBoxVmValidateEventGetValue = false;
        // vm.errorCardsLiveData
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorCardsLiveData = null;
        // vm.errorCardsLiveData.getValue()
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorCardsLiveDataGetValue = null;
        // vm.errorCardsLiveData.getValue().isError()
        boolean vmErrorCardsLiveDataIsError = false;
        // !vm.errorCardsLiveData.getValue().isError()
        boolean vmErrorCardsLiveDataNotError = false;
        // vm.cardsLiveData
        androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard>> vmCardsLiveData = null;
        // vm.cardsLiveData.getValue()
        java.util.List<al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard> vmCardsLiveDataGetValue = null;
        // vm.cardsLiveData.getValue().isEmpty()
        boolean vmCardsLiveDataGetValueIsEmpty = false;
        // !vm.cardsLiveData.getValue().isEmpty()
        boolean vmCardsLiveDataGetValueNotVmCardsLiveDataGetValueIsEmpty = false;
        // !vm.errorCardsLiveData.getValue().isError() && vm.cardsLiveData.getValue().isEmpty()
        boolean vmErrorCardsLiveDataValueVmCardsLiveDataGetValueIsEmpty = false;
        // !vm.errorCardsLiveData.getValue().isError() && !vm.cardsLiveData.getValue().isEmpty()
        boolean vmErrorCardsLiveDataValueVmErrorCardsLiveDataValueVmCardsLiveDataGetValueNotVmCardsLiveDataGetValueIsEmpty = false;

        // 0x3d covers every bit except 0x2, so the view model is consulted for any change other
        // than one from the included binding.
        if ((dirtyFlags & 0x3dL) != 0) {

                // 0x31 is a validateEvent change, a new vm or a full pass.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.validateEvent
                        vmValidateEvent = vm.getValidateEvent();
                    }
                    // Re-registers the observer at slot 0 on each such pass; a null LiveData, as
                    // when vm is null, drops it. A null LiveData or value then unboxes to false,
                    // leaving the next button disabled.
                    updateLiveDataRegistration(0, vmValidateEvent);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.validateEvent.getValue())
                    vmValidateEventGetValueBoxVmValidateEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmValidateEvent != null ? vmValidateEvent.getValue() : null);
                }
                // 0x3c is a change in errorCardsLiveData or cardsLiveData, a new vm or a full
                // pass; the cards bit belongs here because the picker's visibility depends on both
                // values.
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (vm != null) {
                        // read vm.errorCardsLiveData
                        vmErrorCardsLiveData = vm.getErrorCardsLiveData();
                    }
                    updateLiveDataRegistration(2, vmErrorCardsLiveData);

                    if (vmErrorCardsLiveData != null) {
                        // read vm.errorCardsLiveData.getValue()
                        vmErrorCardsLiveDataGetValue = vmErrorCardsLiveData.getValue();
                    }

                    // A null error state leaves isError false and is treated as no error.
                    if (vmErrorCardsLiveDataGetValue != null) {
                        // read vm.errorCardsLiveData.getValue().isError()
                        vmErrorCardsLiveDataIsError = vmErrorCardsLiveDataGetValue.isError();
                    }
                    // read !vm.errorCardsLiveData.getValue().isError()
                    vmErrorCardsLiveDataNotError = !vmErrorCardsLiveDataIsError;
                    // Adds derived bits to the local copy only: no error sets 0x280, whose 0x200
                    // and 0x80 parts drive the cards read below, while an error sets 0x140 and
                    // skips that read.
                    if(!vmErrorCardsLiveDataIsError) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }
        }

        // the cards are only read while there is no error
        if ((dirtyFlags & 0x280L) != 0) {
                // Slot 3 is re-registered only on the no-error path, so during an error the cards
                // observer keeps the registration from the last no-error pass.
                if (vm != null) {
                    // read vm.cardsLiveData
                    vmCardsLiveData = vm.getCardsLiveData();
                }
                updateLiveDataRegistration(3, vmCardsLiveData);

                if (vmCardsLiveData != null) {
                    // read vm.cardsLiveData.getValue()
                    vmCardsLiveDataGetValue = vmCardsLiveData.getValue();
                }

                // A null list leaves isEmpty false, so the picker is shown and the empty message
                // hidden.
                if (vmCardsLiveDataGetValue != null) {
                    // read vm.cardsLiveData.getValue().isEmpty()
                    vmCardsLiveDataGetValueIsEmpty = vmCardsLiveDataGetValue.isEmpty();
                }
                // 0x200 is always added together with 0x80, so this negation runs whenever the
                // cards were read.
                if ((dirtyFlags & 0x200L) != 0) {
                    // read !vm.cardsLiveData.getValue().isEmpty()
                    vmCardsLiveDataGetValueNotVmCardsLiveDataGetValueIsEmpty = !vmCardsLiveDataGetValueIsEmpty;
                }
        }

        // With an error both results are false, hiding the picker and the empty message. Example:
        // with no error and an empty list, isEmpty is true, so tvNoCardInfo is shown and the
        // picker hidden; with no error and two cards the picker is shown instead.
        if ((dirtyFlags & 0x3cL) != 0) {
                vmErrorCardsLiveDataValueVmCardsLiveDataGetValueIsEmpty = vmErrorCardsLiveDataNotError ? vmCardsLiveDataGetValueIsEmpty : false;
                vmErrorCardsLiveDataValueVmErrorCardsLiveDataValueVmCardsLiveDataGetValueNotVmCardsLiveDataGetValueIsEmpty = vmErrorCardsLiveDataNotError ? vmCardsLiveDataGetValueNotVmCardsLiveDataGetValueIsEmpty : false;
        }

        // The localized keys depend on nothing observed, so they are set only on a full pass.
        if ((dirtyFlags & 0x20L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtDetails, "visa_plus_details");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.edtDetails, "optional");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCurrencyTitle, "currency");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "visa_plus_from_card");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvNoCardInfo, "visa_plus_cards_empty");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTo, "visa_plus_to_beneficiary");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTransferDate, "visa_plus_date");
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The button is enabled only while validateEvent holds true.
            this.btnNext.setEnabled(vmValidateEventGetValueBoxVmValidateEventGetValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.cardPicker, vmErrorCardsLiveDataValueVmErrorCardsLiveDataValueVmCardsLiveDataGetValueNotVmCardsLiveDataGetValueIsEmpty);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoCardInfo, vmErrorCardsLiveDataValueVmCardsLiveDataGetValueIsEmpty);
        }
        // 0x34 is an error LiveData change, a new vm or a full pass; card changes do not touch the
        // error layout.
        if ((dirtyFlags & 0x34L) != 0) {

            // The included root is shown only when the state reports an error, and the state
            // object is handed to the included binding even when it is null.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.errorCards.getRoot(), vmErrorCardsLiveDataIsError);
            this.errorCards.setErrorViewState(vmErrorCardsLiveDataGetValue);
        }
        // Runs the included binding's pending work after its state was set above, so its views
        // reflect the same pass.
        executeBindingsOn(errorCards);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.validateEvent
        flag 1 (0x2L): errorCards
        flag 2 (0x4L): vm.errorCardsLiveData
        flag 3 (0x8L): vm.cardsLiveData
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flags 6 and 8 (0x140L): vm.errorCardsLiveData.getValue().isError()
        flags 7 and 9 (0x280L): !vm.errorCardsLiveData.getValue().isError()
    flag mapping end*/
}
