/*
 * Binds the currency calculator screen's views to an ErrorViewState and to an included large error
 * layout. The constructor maps the inflated view tree into a 13-slot array and hands the views to
 * the superclass. It then calls invalidateAll, so the first pass adds the static drop shadows.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits, applies just the updates they select, and finishes with the
 * included binding's own pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentCurrencyRatesCalculateBindingImpl extends FragmentCurrencyRatesCalculateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the layout_error_large binding goes into slot 4 of
        // a 13-slot array indexed 0 through 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {4},
            new int[] {R.layout.layout_error_large});
        // Views located by id land in slots 5 to 12; slots 1 to 3 come from tagged views, whose
        // tags the private constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_currency_from_flag, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_currency_from_symbol, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_currency_from_title, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ed_from_exchange, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_currency_to_flag, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_currency_to_symbol, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_currency_to_title, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ed_to_exchange, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCurrencyRatesCalculateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array that the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencyRatesCalculateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included error layout,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.clFromCurrencyContainer.setTag(null);
        this.clToCurrencyContainer.setTag(null);
        // The included binding is attached as a child; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings here all forward to it as well.
        setContainedBinding(this.layoutErrorForeignCurrencies);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExchangeValue.setTag(null);
        setRootTag(root);
        // Must come after the fields are set: it leaves only bit 0x4, so the first pass adds the
        // shadows and, since 0x4 is inside mask 0x6, also applies visibility using a null state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; the next pass
                // still redoes every update because mask 0x6 includes 0x4.
                mDirtyFlags = 0x4L;
        }
        layoutErrorForeignCurrencies.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorForeignCurrencies.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98: errorViewState
        if (98 == variableId) {
            setErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so it observes on the same lifecycle.
        layoutErrorForeignCurrencies.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change anywhere in the included layout (fieldId 0) sets bit 0x1 and returns true to ask
     * for a rebind. Bit 0x1 selects neither update block, so that pass only forwards to the
     * included binding.
     */
    private boolean onChangeLayoutError(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutError, int fieldId) {
        // 0: any field of the included layout
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means a setter that runs meanwhile sets its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewState errorViewState = mErrorViewState;
        boolean errorViewState_isError = false;
        // flag first records whether bit 0x2 or 0x4 is dirty, then is reused for !isError.
        // Example: after a state with isError() true is set, dirtyFlags is 0x2, 0x2 & 0x6 is
        // nonzero, and flag ends false; a null state counts as no error, so flag ends true.
        boolean flag = (dirtyFlags & 0x6L) != 0;
        if (flag) {
            if (errorViewState != null) {
                // read errorViewState.error
                errorViewState_isError = errorViewState.isError();
            }


            // read !errorViewState.error
            flag = !(errorViewState_isError);
        }

            // The mask is tested again because flag now holds !isError, not the dirty test.
            if ((dirtyFlags & 0x6L) != 0) {

                // Both containers and tvExchangeValue get the same visibility value, and the
                // included error layout receives the same state in the same pass.
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.clFromCurrencyContainer, flag);
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.clToCurrencyContainer, flag);
                this.layoutErrorForeignCurrencies.setErrorViewState(errorViewState);
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvExchangeValue, flag);
            }
            // Runs only on passes after invalidateAll. Each container gets the space_medium
            // dimension three times and the silver color.
            if ((dirtyFlags & 0x4L) != 0) {

                al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.clFromCurrencyContainer, this.clFromCurrencyContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), this.clFromCurrencyContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clFromCurrencyContainer, al.com.bkt.mobile.uicomponents.R.color.silver), this.clFromCurrencyContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium));
                al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.clToCurrencyContainer, this.clToCurrencyContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), this.clToCurrencyContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clToCurrencyContainer, al.com.bkt.mobile.uicomponents.R.color.silver), this.clToCurrencyContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium));
            }
        // Runs on every pass, including ones where only bit 0x1 was set.
        executeBindingsOn(layoutErrorForeignCurrencies);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorForeignCurrencies
        flag 1 (0x2L): errorViewState
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
