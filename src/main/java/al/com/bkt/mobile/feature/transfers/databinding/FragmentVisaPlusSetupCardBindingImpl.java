/*
 * Drives the card setup screen from a view model. setVm stores the model and requests a rebind.
 * Four LiveData values from the model (next-button state, card error state, card list and phone
 * number) are watched as local fields 0 to 3, and the included error layout is watched as field 4.
 * Each change sets one bit in mDirtyFlags. executeBindings snapshots and clears the bits, re-reads
 * and re-registers only the LiveData whose bit or the model bit is set, and then pushes the
 * results to the button, picker, texts and error layout. The card error state controls visibility:
 * when it reports an error, the card list is not read and both the picker and the empty-cards text
 * are hidden.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.BR;
import al.com.bkt.mobile.feature.transfers.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVisaPlusSetupCardBindingImpl extends FragmentVisaPlusSetupCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. The ConstraintLayout at slot 1 contains the small error
        // layout, and its binding is placed in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {9},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // These views are found by id rather than by tag: the separator at 8, the phone image at
        // 10 and the barrier at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.iv_mobile, 10);
        sViewsWithIds.put(R.id.barrier_cards, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentVisaPlusSetupCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 must match the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVisaPlusSetupCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local fields match the five cases in onFieldChange. Slot 9 is cast to a binding
        // object, not a view, because of the include.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[5]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included error binding as contained by this one, which ties its change
        // notifications and rebinds to this parent.
        setContainedBinding(this.layoutErrorCards);
        this.pickerLinkedCard.setTag(null);
        this.tvLinkedCardTitle.setTag(null);
        this.tvNoCardInfo.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvPhoneNumberTitle.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x40, but every mask in executeBindings that reads the model
        // includes 0x40. The first pass therefore reads all model values and applies the static
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated as well, so a full refresh also reaches the error
        // layout.
        layoutErrorCards.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, so this binding reports work until
        // both bindings are clean.
        if (layoutErrorCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable id is accepted. Any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.feature.transfers.visaplus.ui.addcard.VisaPlusAddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.feature.transfers.visaplus.ui.addcard.VisaPlusAddCardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every mask that reads the model, so a new model causes all of
            // its LiveData to be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Lets listeners on this binding see that vm changed, in addition to the rebind request
        // that follows.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its own LiveData bindings are observed
        // under the same lifecycle as this layout.
        this.layoutErrorCards.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the updateLiveDataRegistration calls in executeBindings, and id 4 is
        // the included error layout. Each case sets one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeNextButtonActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeErrorCardsLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 2 :
                return onChangeCardsLiveData((androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard>>) object, fieldId);
            case 3 :
                return onChangePhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLayoutErrorCards((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNextButtonActive(androidx.lifecycle.LiveData<java.lang.Boolean> NextButtonActive, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Any other field id returns false,
        // which requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorCardsLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorCardsLiveData, int fieldId) {
        // Bit 0x2 feeds the masks that update the error layout and recompute the visibility of the
        // picker and the empty-cards text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardsLiveData(androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard>> CardsLiveData, int fieldId) {
        // Bit 0x4 on its own still passes the 0x66 test, so the error branch is recomputed first
        // and the card list is read afterwards.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumber(androidx.lifecycle.LiveData<java.lang.String> PhoneNumber, int fieldId) {
        // Bit 0x8 affects only the phone number text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorCards(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorCards, int fieldId) {
        // Bit 0x10 makes hasPendingBindings true, but no mask in executeBindings tests it. The
        // included layout is run by executeBindingsOn at the end of every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock, so a change that arrives during
            // this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at false or null, so any branch skipped below still leaves a defined
        // value for the setters.
        boolean nextButtonActiveGetValue = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorCardsLiveDataGetValue = null;
        boolean errorViewStateCardsLiveDataGetValue = false;
        al.com.bkt.mobile.feature.transfers.visaplus.ui.addcard.VisaPlusAddCardViewModel vm = mVm;
        java.lang.String phoneNumberGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard>> cardsLiveData = null;
        java.util.List<al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard> cardsLiveDataGetValue = null;
        boolean cardsLiveDataListNotEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> nextButtonActive = null;
        boolean errorCardsLiveDataErrorViewStateErrorCards = false;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> errorCardsLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> phoneNumber = null;
        boolean cardsLiveDataLiveDataListEmpty = false;
        boolean pickerLinkedCardVisible = false;
        boolean tvNoCardInfoVisible = false;

        // 0x6f covers the model bit, the null bit and the four LiveData bits. It leaves out 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.nextButtonActive
                        nextButtonActive = vm.isNextButtonActive();
                    }
                    // When vm is null this registers a null LiveData, which drops any earlier
                    // observer for field 0.
                    updateLiveDataRegistration(0, nextButtonActive);


                    // read vm.nextButtonActive.getValue()
                    nextButtonActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(nextButtonActive != null ? nextButtonActive.getValue() : null);
            }
            if ((dirtyFlags & 0x66L) != 0) {

                    if (vm != null) {
                        // read vm.errorCardsLiveData
                        errorCardsLiveData = vm.getErrorCardsLiveData();
                    }
                    updateLiveDataRegistration(1, errorCardsLiveData);


                    // If the model has no error LiveData, the value stays null and is handled as
                    // no error below.
                    if (errorCardsLiveData != null) {
                        // read vm.errorCardsLiveData.getValue()
                        errorCardsLiveDataGetValue = errorCardsLiveData.getValue();
                    }


                    // A null error state leaves isError false, so it counts as no error and the
                    // card list is read.
                    if (errorCardsLiveDataGetValue != null) {
                        // read vm.errorCardsLiveData.getValue().isError()
                        errorViewStateCardsLiveDataGetValue = errorCardsLiveDataGetValue.isError();
                    }
                    // read !vm.errorCardsLiveData.getValue().isError()
                    errorCardsLiveDataErrorViewStateErrorCards = !errorViewStateCardsLiveDataGetValue;
                // The branch bits are added only to the local copy of the flags. An error adds
                // 0x80 and 0x200, no error adds 0x100 and 0x400, and only the second pair opens
                // the card block below.
                if((dirtyFlags & 0x66L) != 0) {
                    if(errorViewStateCardsLiveDataGetValue) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.phoneNumber
                        phoneNumber = vm.getPhoneNumber();
                    }
                    // Registers the phone number LiveData as field 3, or clears that registration
                    // when the model is null.
                    updateLiveDataRegistration(3, phoneNumber);


                    if (phoneNumber != null) {
                        // read vm.phoneNumber.getValue()
                        phoneNumberGetValue = phoneNumber.getValue();
                    }
            }
        }
        // the cards are only read while there is no cards error
        if ((dirtyFlags & 0x500L) != 0) {

                    // This is reached only on the no-error branch. While an error is shown, the
                    // registration of field 2 is not updated in this pass.
                    if (vm != null) {
                        // read vm.cardsLiveData
                        cardsLiveData = vm.getCardsLiveData();
                    }
                    // Registering the card list as field 2 means a later list change sets bit 0x4
                    // and triggers a new pass.
                    updateLiveDataRegistration(2, cardsLiveData);


                    if (cardsLiveData != null) {
                        // read vm.cardsLiveData.getValue()
                        cardsLiveDataGetValue = cardsLiveData.getValue();
                    }


                    // A null list leaves the empty flag false, so the next step treats the list as
                    // not empty.
                    if (cardsLiveDataGetValue != null) {
                        // read vm.cardsLiveData.getValue().isEmpty()
                        cardsLiveDataLiveDataListEmpty = cardsLiveDataGetValue.isEmpty();
                    }
                // 0x400 is always set together with 0x100 above, so this test passes whenever the
                // block runs.
                if ((dirtyFlags & 0x400L) != 0) {
                    // read !vm.cardsLiveData.getValue().isEmpty()
                    cardsLiveDataListNotEmpty = !cardsLiveDataLiveDataListEmpty;
                }
        }

        // Worked cases: with no error and a list of two cards, the picker is shown and the empty
        // text hidden. With no error and an empty list, the two swap. An error hides both. With no
        // error and a null list, the picker is shown.
        if ((dirtyFlags & 0x66L) != 0) {

                // read !vm.errorCardsLiveData.getValue().isError() ? vm.cardsLiveData.getValue().isEmpty() : false
                tvNoCardInfoVisible = ((errorCardsLiveDataErrorViewStateErrorCards) ? (cardsLiveDataLiveDataListEmpty) : (false));
                // read !vm.errorCardsLiveData.getValue().isError() ? !vm.cardsLiveData.getValue().isEmpty() : false
                pickerLinkedCardVisible = ((errorCardsLiveDataErrorViewStateErrorCards) ? (cardsLiveDataListNotEmpty) : (false));
        }

        // The static localized texts are applied only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvLinkedCardTitle, "visa_plus_linked_card");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvNoCardInfo, "visa_plus_cards_empty");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPhoneNumberTitle, "visa_plus_phone_number");
        }
            if ((dirtyFlags & 0x61L) != 0) {

                // A null LiveData or a null value unboxes to false, which disables the button.
                this.btnNext.setEnabled(nextButtonActiveGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // The error state is passed on as is, null included, whenever the model or the
                // error LiveData changed.
                this.layoutErrorCards.setErrorViewState(errorCardsLiveDataGetValue);
            }

        if ((dirtyFlags & 0x66L) != 0) {

            // Both visibilities are pushed together, because they come from the same error and
            // card-list inputs.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.pickerLinkedCard, pickerLinkedCardVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoCardInfo, tvNoCardInfoVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs when the model or the phone number changed. The value passed may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, phoneNumberGetValue);
        }
        // Runs any pending bindings of the included error layout as part of this pass.
        executeBindingsOn(layoutErrorCards);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nextButtonActive
        flag 1 (0x2L): vm.errorCardsLiveData
        flag 2 (0x4L): vm.cardsLiveData
        flag 3 (0x8L): vm.phoneNumber
        flag 4 (0x10L): layoutErrorCards
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flags 7-10 (0x80L-0x400L): branches of !vm.errorCardsLiveData.getValue().isError()
    flag mapping end*/
}
