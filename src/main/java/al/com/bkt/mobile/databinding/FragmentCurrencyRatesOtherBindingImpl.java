/*
 * Implements FragmentCurrencyRatesOtherBinding. It hides or shows the rates list based on
 * ErrorViewState, passes that state to the included large error layout, and sets four localized
 * titles. Setters and the included layout's change callback mark bits in mDirtyFlags and request a
 * rebind. executeBindings copies and clears the bits, updates only the views they select, and
 * always ends with the included binding. The constructor calls invalidateAll so the first pass
 * sets the titles.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCurrencyRatesOtherBindingImpl extends FragmentCurrencyRatesOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, tagged views at 1 to 5 and the included error binding at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {6},
            new int[] {R.layout.layout_error_large});
        // No view is located by id alone, so every slot is filled from tags or the include.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCurrencyRatesOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencyRatesOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included error layout, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The included binding is attached as a child; invalidation, pending checks, lifecycle
        // owner and the binding pass are all forwarded to it.
        setContainedBinding(this.layoutErrorCurrencyRates);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvCurrencyRates.setTag(null);
        this.tvBankBuysTitle.setTag(null);
        this.tvBankSellsTitle.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvToTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the static bit 0x8; mask 0xa covers it, so the
                // next pass redoes both the error-state and title updates.
                mDirtyFlags = 0x8L;
        }
        layoutErrorCurrencyRates.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorCurrencyRates.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 98 and 263 are handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 98: errorViewState, 263: vm
        if (98 == variableId) {
            setErrorViewState((ErrorViewState) variable);
        }
        else if (263 == variableId) {
            setVm((CurrencyRatesViewModel) variable);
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
    public void setVm(@Nullable CurrencyRatesViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes on the same lifecycle as this binding.
        layoutErrorCurrencyRates.setLifecycleOwner(lifecycleOwner);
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
     * fieldId 0 means any change inside the included layout. It sets bit 0x1, which selects
     * neither update block, so that pass only forwards to the included binding.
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
        // Copied and cleared together under the lock, so a bit set by a concurrent setter survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewState errorViewState = mErrorViewState;
        boolean errorViewState_isError = false;
        // 0xa is bits 0x2 and 0x8. Example: on the first pass dirtyFlags is 0x8 and
        // mErrorViewState is null, so isError stays false and flag becomes true for the list.
        boolean flag = (dirtyFlags & 0xaL) != 0;
        if (flag) {
            if (errorViewState != null) {
                // read errorViewState.error
                errorViewState_isError = errorViewState.isError();
            }


            // read !errorViewState.error
            flag = !(errorViewState_isError);
        }

            // Tested again because flag was overwritten with !isError.
            if ((dirtyFlags & 0xaL) != 0) {

                this.layoutErrorCurrencyRates.setErrorViewState(errorViewState);
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvCurrencyRates, flag);
            }
            if ((dirtyFlags & 0x8L) != 0) {

                // Runs only on passes after invalidateAll; each title gets the text for the
                // localization key given.
                ExtensionKt.setLocalizedText(this.tvBankBuysTitle, "bank_buys");
                ExtensionKt.setLocalizedText(this.tvBankSellsTitle, "bank_sells");
                ExtensionKt.setLocalizedText(this.tvFromTitle, "text_from");
                ExtensionKt.setLocalizedText(this.tvToTitle, "text_to");
            }
        // Runs on every pass, even when only bit 0x1 was dirty.
        executeBindingsOn(layoutErrorCurrencyRates);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorCurrencyRates
        flag 1 (0x2L): errorViewState
        flag 3 (0x8L): static bindings
    flag mapping end*/
}
