/*
 * Implements the card PIN validation binding. It maps the inflated tree into the parent's view
 * fields once, then keeps the screen in step with the card error state through dirty bits. The
 * setters and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits and updates only the views whose inputs changed. Bit 0x1 marks a
 * change in the included binding, 0x2 a new error state, and 0x4 a full refresh that also sets the
 * localized texts. The included error layout is a nested binding, so invalidation, pending checks,
 * the lifecycle owner and execution are all passed on to it.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.auth.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.BoxedCharEditText;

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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class FragmentCardPinValidationBindingImpl extends FragmentCardPinValidationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots hold every view that mapping returns. Slot 1, the ConstraintLayout,
        // includes layout_error_medium, and its binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
            , new String[] {"layout_error_medium"}
            , new int[] {6}
            , new int[] {R.layout.layout_error_medium});
        // Views found only by id, not by a binding tag, go into slots 7 to 12 so the constructor
        // can take them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.non_blocking_progress, 7);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.indicator_cards, 8);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.et_pin, 9);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.iv_toggle_pin, 10);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.cardsGroup, 11);
        sViewsWithIds.put(al.com.bkt.mobile.auth.R.id.barrier, 12);
    }

    public FragmentCardPinValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * These slot indexes must match the tables above: slot 0 is the NestedScrollView root, 6 the
     * included error binding, and 7 to 12 the id-mapped views. The count 1 is the single observed
     * field, the included binding, which onFieldChange handles as local field 0.
     */
    private FragmentCardPinValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Barrier) bindings[12]
            , (AppButton) bindings[5]
            , (Group) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (BoxedCharEditText) bindings[9]
            , (ScrollingPagerIndicator) bindings[8]
            , (ImageView) bindings[10]
            , (LayoutErrorMediumBinding) bindings[6]
            , (LottieAnimationView) bindings[7]
            , (NestedScrollView) bindings[0]
            , (RecyclerView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            );
        // Clears the tags the layout used to mark these views for mapping.
        this.btnNext.setTag(null);
        this.clRoot.setTag(null);
        // Registers the included binding as a child, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.layoutErrorCards);
        this.nsvContainer.setTag(null);
        this.rvCards.setTag(null);
        this.tvTogglePin.setTag(null);
        this.tvTopInfo.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass sets both the texts and the
        // error-dependent visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-refresh bit
                // 0x4. Since 0x4 falls inside the 0x6 mask, the error-dependent views are rebound
                // too.
                mDirtyFlags = 0x4L;
        }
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
        if (layoutErrorCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than cardErrorViewState, so callers can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cardErrorViewState == variableId) {
            setCardErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardErrorViewState(@Nullable ErrorViewState CardErrorViewState) {
        this.mCardErrorViewState = CardErrorViewState;
        synchronized(this) {
            // Sets only 0x2, so the next pass updates visibility and the error layout but leaves
            // the localized texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCards.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorChanged((LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorChanged(LayoutErrorMediumBinding LayoutError, int fieldId) {
        // Only a change to the whole included binding sets bit 0x1; other field ids are reported
        // as not handled. Bit 0x1 is outside both masks in executeBindings, so it leads only to
        // the nested pass at the end.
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
        // Reads and clears the bits together under the lock. A setter that runs during this pass
        // sets bits in the cleared field and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean layoutCardErrorViewStateIsError = false;
        ErrorViewState cardErrorViewState = mCardErrorViewState;
        boolean layoutCardErrorViewStateIsNotError = false;

        // A null state counts as no error. For example, when isError() is true the error layout is
        // shown and rvCards is hidden; when the state is null or false, the reverse happens.
        if ((dirtyFlags & 0x6L) != 0) {
                if (cardErrorViewState != null) {
                    layoutCardErrorViewStateIsError = cardErrorViewState.isError();
                }
                layoutCardErrorViewStateIsNotError = !layoutCardErrorViewStateIsError;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ExtensionKt.setLocalizedText(this.btnNext, "confirm");
            ExtensionKt.setLocalizedText(this.tvTogglePin, "show_pin");
            ExtensionKt.setLocalizedText(this.tvTopInfo, "enter_card_pin");
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewKt.isVisible(this.layoutErrorCards.getRoot(), layoutCardErrorViewStateIsError);
            this.layoutErrorCards.setErrorViewState(cardErrorViewState);
            ViewKt.isVisible(this.rvCards, layoutCardErrorViewStateIsNotError);
        }
        // Runs the included binding's own pending updates after its state has been passed in
        // above.
        executeBindingsOn(layoutErrorCards);

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
