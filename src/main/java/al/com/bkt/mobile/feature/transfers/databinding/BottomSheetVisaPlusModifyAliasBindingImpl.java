/*
 * Keeps the bottom sheet in step with its view model. It observes four LiveData values
 * (next-button state, card error, card list, phone number) plus the included error binding, and
 * records each change as a bit in mDirtyFlags. On executeBindings it reads only the values whose
 * bits are set and pushes them into the views. The error state gates the card list: while an error
 * is reported, both the picker and the empty-cards text stay hidden and the list is not read.
 * Localized labels are applied only on a full invalidation.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.feature.transfers.BR;
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard;
import al.com.bkt.mobile.feature.transfers.visaplus.ui.home.VisaPlusModifyAliasViewModel;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public class BottomSheetVisaPlusModifyAliasBindingImpl extends BottomSheetVisaPlusModifyAliasBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in the bindings array; the root in slot 0 includes layout_error_small,
        // whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_small"},
            new int[] {9},
            new int[] {R.layout.layout_error_small});
        // Views that carry ids but no binding expressions, mapped to their slots so mapBindings
        // can place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.separator, 8);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.iv_close, 10);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.iv_mobile, 11);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.barrier_card, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public BottomSheetVisaPlusModifyAliasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetVisaPlusModifyAliasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches local field ids 0 to 4 handled in onFieldChange; each cast follows the
        // slot number given in the static block or by the layout.
        super(bindingComponent, root, 5
            , (Barrier) bindings[12]
            , (AppButton) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LayoutErrorSmallBinding) bindings[9]
            , (DropDownPickerView) bindings[5]
            , (View) bindings[8]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        // Clears the marker tags that mapBindings used to find the bound views, leaving each tag
        // free for other use.
        this.btnNext.setTag(null);
        // Makes the included error binding a child of this one, so rebinds and lifecycle reach it.
        setContainedBinding(this.layoutErrorCards);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pickerLinkedCard.setTag(null);
        this.tvLinkedCardTitle.setTag(null);
        this.tvNoCardInfo.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvPhoneNumberTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, the full-refresh bit. Every mask that guards a view update in
     * executeBindings contains it, so one pass recomputes every view. The included layout is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        layoutErrorCards.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any bit is set here or the included error layout has its own pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the vm variable. Any other id returns false and changes nothing, and a value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((VisaPlusModifyAliasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every read mask includes, so the next pass re-reads and re-registers
     * each LiveData; the card list is read only when no error is shown.
     */
    @Override
    public void setVm(@Nullable VisaPlusModifyAliasViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the included binding so its LiveData observers follow this
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCards.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed field id to its dirty bit: 0 next-button state (0x1), 1 error state
     * (0x2), 2 card list (0x4), 3 phone number (0x8), 4 included error binding (0x10). Returning
     * true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNextButtonActiveChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onErrorCardsLiveDataChanged((LiveData<ErrorViewState>) object, fieldId);
            case 2 :
                return onCardsLiveDataChanged((LiveData<List<VisaPlusCard>>) object, fieldId);
            case 3 :
                return onPhoneNumberChanged((LiveData<String>) object, fieldId);
            case 4 :
                return onLayoutErrorCardsChanged((LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit. Any other property id returns false and
     * triggers no rebind, and the handlers below follow the same rule.
     */
    private boolean onNextButtonActiveChanged(LiveData<Boolean> NextButtonActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorCardsLiveDataChanged(LiveData<ErrorViewState> ErrorCardsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardsLiveDataChanged(LiveData<List<VisaPlusCard>> CardsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumberChanged(LiveData<String> PhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorCardsChanged(LayoutErrorSmallBinding LayoutErrorCards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. Each block runs only when its mask meets the dirty bits, so
     * unrelated LiveData updates skip reads and view writes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means changes that arrive during this pass
        // set fresh bits for the next one. Branch bits 0x80 to 0x400 are added only to the local
        // copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmPhoneNumberGetValue = null;
        LiveData<ErrorViewState> vmErrorCardsLiveData = null;
        boolean vmCardsEmptyBoolean = false;
        boolean vmErrorCardsIsError = false;
        List<VisaPlusCard> vmCardsLiveDataGetValue = null;
        boolean vmNextButtonActiveGetValueSafeUnboxVmNextButtonActiveGetValueNotVmCardsEmptyVmNextButtonActiveGetValueBoolean = false;
        VisaPlusModifyAliasViewModel vm = mVm;
        ErrorViewState vmErrorCardsLiveDataGetValue = null;
        // picker visibility: no error and cards present
        boolean vmErrorVmCardsEmptyErrorVmNotVmErrorCardsLiveDataGetValueBoolean = false;
        LiveData<String> vmPhoneNumber = null;
        LiveData<Boolean> vmNextButtonActive = null;
        // empty-cards info visibility: no error and no cards
        boolean vmErrorVmErrorCardsLiveDataGetValueVmCardsEmptyBoolean = false;
        boolean vmErrorCardsNotError = false;
        LiveData<List<VisaPlusCard>> vmCardsLiveData = null;
        Boolean vmNextButtonActiveBoolean = null;
        boolean vmCardsNotEmpty = false;

        // 0x6f covers the view model, full refresh and the four LiveData bits.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Next-button block (view model, full refresh or its own LiveData).
            // updateLiveDataRegistration points field 0's observer at the current LiveData.
            if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.nextButtonActive
                    vmNextButtonActive = vm.isNextButtonActive();
                }
                updateLiveDataRegistration(0, vmNextButtonActive);


                if (vmNextButtonActive != null) {
                    // read vm.nextButtonActive.getValue()
                    vmNextButtonActiveBoolean = vmNextButtonActive.getValue();
                }

                // A null view model, LiveData or value all unbox to false, so the button stays
                // disabled until a true value arrives.
                vmNextButtonActiveGetValueSafeUnboxVmNextButtonActiveGetValueNotVmCardsEmptyVmNextButtonActiveGetValueBoolean = ViewDataBinding.safeUnbox(vmNextButtonActiveBoolean);
            }
            // Also runs when the card list changes (0x4), because the card visibility below
            // combines the error and list values.
            if ((dirtyFlags & 0x66L) != 0) {

                if (vm != null) {
                    // read vm.errorCardsLiveData
                    vmErrorCardsLiveData = vm.getErrorCardsLiveData();
                }
                updateLiveDataRegistration(1, vmErrorCardsLiveData);


                if (vmErrorCardsLiveData != null) {
                    // read vm.errorCardsLiveData.getValue()
                    vmErrorCardsLiveDataGetValue = vmErrorCardsLiveData.getValue();
                }


                // A null ErrorViewState counts as no error.
                if (vmErrorCardsLiveDataGetValue != null) {
                    // read vm.errorCardsLiveData.getValue().isError
                    vmErrorCardsIsError = vmErrorCardsLiveDataGetValue.isError();
                }
                vmErrorCardsNotError = !vmErrorCardsIsError;
                // Sets the branch bits. An error adds 0x80 and 0x200, and no error adds 0x100 and
                // 0x400. Only the latter pair is tested below, and it gates the card-list read.
                if((dirtyFlags & 0x66L) != 0) {
                    if(vmErrorCardsIsError) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Phone number block; a null view model or LiveData leaves the text null.
            if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.phoneNumber
                    vmPhoneNumber = vm.getPhoneNumber();
                }
                updateLiveDataRegistration(3, vmPhoneNumber);


                if (vmPhoneNumber != null) {
                    // read vm.phoneNumber.getValue()
                    vmPhoneNumberGetValue = vmPhoneNumber.getValue();
                }
            }
        }
        // Reached only when the error block found no error, so the card list is read and its
        // observer moved only then. With an error, both card flags stay false.
        if ((dirtyFlags & 0x500L) != 0) {

                if (vm != null) {
                    // read vm.cardsLiveData
                    vmCardsLiveData = vm.getCardsLiveData();
                }
                updateLiveDataRegistration(2, vmCardsLiveData);


                if (vmCardsLiveData != null) {
                    // read vm.cardsLiveData.getValue()
                    vmCardsLiveDataGetValue = vmCardsLiveData.getValue();
                }


                // A null list leaves the empty flag false, so with no error vmCardsNotEmpty
                // becomes true and the picker shows.
                if (vmCardsLiveDataGetValue != null) {
                    // read vm.cardsLiveData.getValue().isEmpty()
                    vmCardsEmptyBoolean = vmCardsLiveDataGetValue.isEmpty();
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    vmCardsNotEmpty = !vmCardsEmptyBoolean;
                }
        }
        // Worked cases: with an error, both views are hidden; with no error and 0 cards, only the
        // info text shows; with no error and 2 cards, only the picker shows.
        if ((dirtyFlags & 0x66L) != 0) {
                vmErrorVmErrorCardsLiveDataGetValueVmCardsEmptyBoolean = vmErrorCardsNotError ? vmCardsEmptyBoolean : false;
                vmErrorVmCardsEmptyErrorVmNotVmErrorCardsLiveDataGetValueBoolean = vmErrorCardsNotError ? vmCardsNotEmpty : false;
        }

        if ((dirtyFlags & 0x66L) != 0) {

                ViewKt.isVisible(this.pickerLinkedCard, vmErrorVmCardsEmptyErrorVmNotVmErrorCardsLiveDataGetValueBoolean);
                ViewKt.isVisible(this.tvNoCardInfo, vmErrorVmErrorCardsLiveDataGetValueVmCardsEmptyBoolean);
        }
        // Labels are set by localization key once per full refresh; setVm alone (0x20) does not
        // reapply them.
        if ((dirtyFlags & 0x40L) != 0) {

                ExtensionKt.setLocalizedText(this.btnNext, "next");
                ExtensionKt.setLocalizedText(this.tvLinkedCardTitle, "visa_plus_linked_card");
                ExtensionKt.setLocalizedText(this.tvNoCardInfo, "visa_plus_cards_empty");
                ExtensionKt.setLocalizedText(this.tvPhoneNumberTitle, "visa_plus_phone_number");
                ExtensionKt.setLocalizedText(this.tvTitle, "visa_plus_modify_card_title");
        }
        if ((dirtyFlags & 0x61L) != 0) {

                this.btnNext.setEnabled(vmNextButtonActiveGetValueSafeUnboxVmNextButtonActiveGetValueNotVmCardsEmptyVmNextButtonActiveGetValueBoolean);
        }
        // Passes the ErrorViewState, possibly null, to the included layout. Unlike the visibility
        // update, this mask leaves out the card-list bit.
        if ((dirtyFlags & 0x62L) != 0) {

                this.layoutErrorCards.setErrorViewState(vmErrorCardsLiveDataGetValue);
        }
        // Shows the phone number string, null if the view model or LiveData is missing.
        if ((dirtyFlags & 0x68L) != 0) {

                TextViewBindingAdapter.setText(this.tvPhoneNumber, vmPhoneNumberGetValue);
        }
        // Runs the included layout's pending bindings last, after its error state has been set
        // above.
        executeBindingsOn(layoutErrorCards);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
