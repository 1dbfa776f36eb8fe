/*
 * Binds the card payment selection screen to two inputs. A nullable Boolean picks the
 * illustration's secondary text, and an error state feeds the included large error layout and
 * hides the card list. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under a lock, derives view values,
 * touches only the views whose inputs changed, and finally runs the included binding.
 * invalidateAll sets the bit that also applies the fixed localized texts, and the constructor
 * calls it once so the first pass applies everything.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCardPaymentSelectionBindingImpl extends FragmentCardPaymentSelectionBinding  {

    /**
     * Slot table for mapBindings, 11 slots in all; the view in slot 2 hosts the included
     * layout_error_large, whose binding is placed in slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions go to slots 9 and 10, so the base class still
     * receives references to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"layout_error_large"},
            new int[] {8},
            new int[] {R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.indicator_cards, 9);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.iv_scan, 10);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCardPaymentSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 11 views and bindings
        // indexed by the slots above; the private constructor casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCardPaymentSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included error binding, which
        // onFieldChange knows as local field id 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the binding tags that were used to locate each view during mapping.
        this.btnNext.setTag(null);
        this.edtCardNumber.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange and
        // rebinds reach it.
        setContainedBinding(this.layoutPendingCardsErrors);
        this.llCardInformation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noCreditCardIllustrationView.setTag(null);
        this.rbgPaymentMode.setTag(null);
        this.rvCards.setTag(null);
        this.tvCardInformation.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first
        // executeBindings recomputes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 is part of every mask tested in executeBindings (0xa, 0xc and 0x8), so a full
        // refresh recomputes both derived values and reapplies the fixed texts; the child is
        // invalidated as well.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutPendingCardsErrors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPendingCardsErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (al.com.bkt.mobile.cards.BR.otherCardPaymentOptionActive == variableId) {
            setOtherCardPaymentOptionActive((java.lang.Boolean) variable);
        }
        else if (al.com.bkt.mobile.cards.BR.pendingCardsErrorViewState == variableId) {
            setPendingCardsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherCardPaymentOptionActive(@Nullable java.lang.Boolean OtherCardPaymentOptionActive) {
        // The value is stored before bit 0x2 is set under the lock, so any pass that sees the bit
        // also sees the new value.
        this.mOtherCardPaymentOptionActive = OtherCardPaymentOptionActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.cards.BR.otherCardPaymentOptionActive);
        super.requestRebind();
    }
    @Override
    public void setPendingCardsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState PendingCardsErrorViewState) {
        // Same pattern with bit 0x4, which drives both the error layout and the card list
        // visibility.
        this.mPendingCardsErrorViewState = PendingCardsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.cards.BR.pendingCardsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so both observe against one owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPendingCardsErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included error binding registered in the constructor; no other ids
        // are observed here.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPendingCardsErrors((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPendingCardsErrors(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutPendingCardsErrors, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and asks for a rebind; a change to a
        // single property of the child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically; a setter running after this point sets its bit
        // again and triggers a later pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxOtherCardPaymentOptionActive = false;
        java.lang.Boolean otherCardPaymentOptionActive = mOtherCardPaymentOptionActive;
        java.lang.String otherCardPaymentOptionActiveYouCanPayOtherCard = null;
        int rvCardsVisibility = 0;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState pendingCardsErrorViewState = mPendingCardsErrorViewState;
        boolean pendingCardsErrorViewStateIsError = false;

        // Mask 0xa covers bit 0x2 (flag changed) and 0x8 (full refresh). safeUnbox turns null into
        // false, so null and FALSE both give an empty secondary text, while TRUE gives the key
        // you_can_pay_other_card.
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(otherCardPaymentOptionActive)
                safeUnboxOtherCardPaymentOptionActive = androidx.databinding.ViewDataBinding.safeUnbox(otherCardPaymentOptionActive);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxOtherCardPaymentOptionActive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(otherCardPaymentOptionActive) ? "you_can_pay_other_card" : ""
                otherCardPaymentOptionActiveYouCanPayOtherCard = ((safeUnboxOtherCardPaymentOptionActive) ? ("you_can_pay_other_card") : (""));
        }
        // Mask 0xc covers bit 0x4 and 0x8. A null state counts as no error, so the card list stays
        // VISIBLE; a state whose isError() is true gives GONE, which also removes the list's
        // layout space.
        if ((dirtyFlags & 0xcL) != 0) {



                if (pendingCardsErrorViewState != null) {
                    // read pendingCardsErrorViewState.isError()
                    pendingCardsErrorViewStateIsError = pendingCardsErrorViewState.isError();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(pendingCardsErrorViewStateIsError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read pendingCardsErrorViewState.isError() ? View.GONE : View.VISIBLE
                rvCardsVisibility = pendingCardsErrorViewStateIsError ? View.GONE : View.VISIBLE;
        }
        // Bit 0x8 only, so the fixed localization keys are applied on a full refresh. For example,
        // after setPendingCardsErrorViewState alone the flags are 0x4, and since 0x4 & 0x8 is 0
        // these calls are skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.edtCardNumber, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtCardNumber, "card_number");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgPaymentMode, "payment_mode");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCardInformation, "select_your_card");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The state is handed to the included layout as is, null included, in the same pass as
            // the list visibility derived from it.
            this.layoutPendingCardsErrors.setErrorViewState(pendingCardsErrorViewState);
            this.rvCards.setVisibility(rvCardsVisibility);
        }
        // The illustration gets its fixed title key plus the derived secondary key, which is empty
        // unless the flag is TRUE.
        if ((dirtyFlags & 0xaL) != 0) {

            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setLocalizedTexts(this.noCreditCardIllustrationView, "no_credit_card", otherCardPaymentOptionActiveYouCanPayOtherCard);
        }
        // Runs the included binding last, after it has received the new state above, so that state
        // is applied in this same pass.
        executeBindingsOn(layoutPendingCardsErrors);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPendingCardsErrors
        flag 1 (0x2L): otherCardPaymentOptionActive
        flag 2 (0x4L): pendingCardsErrorViewState
        flag 3 (0x8L): null
        flag 4 (0x10L): otherCardPaymentOptionActive ? "you_can_pay_other_card" : ""
        flag 5 (0x20L): otherCardPaymentOptionActive ? "you_can_pay_other_card" : ""
        flag 6 (0x40L): pendingCardsErrorViewState.isError() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): pendingCardsErrorViewState.isError() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
