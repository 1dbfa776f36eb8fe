/*
 * Binds the card type layout: it shows or hides the card list from the current error state and
 * localizes the top text on a full refresh. Changes are recorded as bits in mDirtyFlags (0x1 for a
 * change in the included error binding, 0x2 for a new error state, 0x4 for a full refresh), and
 * executeBindings applies them in one pass. The included large error layout is a nested binding.
 * It receives the error state and is invalidated, checked, given the lifecycle owner and executed
 * alongside this one.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.auth.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public class FragmentCardTypeBindingImpl extends FragmentCardTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ConstraintLayout, 1 and 2 the text and the list, and 3 the
        // binding of layout_error_large included under the root. No view is mapped by id alone, so
        // sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_error_large"}
            , new int[] {3}
            , new int[] {R.layout.layout_error_large});
        sViewsWithIds = null;
    }
    /**
     * Keeps the root view here because the parent type has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCardTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCardTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included binding, which onFieldChange handles as local field 0;
        // the slot indexes follow the tables above.
        super(bindingComponent, root, 1
            , (LayoutErrorLargeBinding) bindings[3]
            , (RecyclerView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        setContainedBinding(this.layoutErrorCards);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the markers that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.rvCards.setTag(null);
        this.tvTopInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4. Since 0x4 is inside the 0x6 mask, a full refresh
                // also reapplies the error state.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorViewState == variableId) {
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
        notifyPropertyChanged(BR.errorViewState);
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
                return onLayoutErrorChanged((LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorChanged(LayoutErrorLargeBinding LayoutError, int fieldId) {
        // Bit 0x1 is set only for a whole-binding change. No block below tests it, so it leads
        // only to the nested execution at the end.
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
        // Bits are read and cleared together under the lock, so a change arriving during the pass
        // triggers a new rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewState errorViewState = mErrorViewState;
        boolean layoutErrorViewStateIsError = false;
        boolean layoutErrorViewStateIsNotError = false;

        // A null state counts as no error. For example, a state whose isError() is true hides
        // rvCards; null or false shows it.
        if ((dirtyFlags & 0x6L) != 0) {
                if (errorViewState != null) {
                    layoutErrorViewStateIsError = errorViewState.isError();
                }
                layoutErrorViewStateIsNotError = !layoutErrorViewStateIsError;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The state is passed on even when null, leaving the included binding to handle it.
            this.layoutErrorCards.setErrorViewState(errorViewState);
            ViewKt.isVisible(this.rvCards, layoutErrorViewStateIsNotError);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ExtensionKt.setLocalizedText(this.tvTopInfo, "select_your_card");
        }
        // Flushes the included binding after it has received the new state.
        executeBindingsOn(layoutErrorCards);

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
