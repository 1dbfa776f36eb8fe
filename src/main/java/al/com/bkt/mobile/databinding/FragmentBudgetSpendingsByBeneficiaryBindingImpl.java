/*
 * Concrete binding that shows either the list or an error state, driven by one ErrorViewState. The
 * constructor maps a 3-slot array holding the root, the list and the included error binding, links
 * the included binding as a child and schedules a bind. setErrorData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then passes the state to the included binding,
 * sets the list's visibility from isError() and runs the included binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the included binding.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentBudgetSpendingsByBeneficiaryBindingImpl extends FragmentBudgetSpendingsByBeneficiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes layout_error_large, placed in slot 2 of three; the list is
        // found by tag in slot 1, so no id map is needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {2},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBudgetSpendingsByBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBudgetSpendingsByBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the included error binding as field 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Marks the included binding as contained, so its rebind requests are handed to this
        // binding.
        setContainedBinding(this.layoutError);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it falls in mask 0x6, so errorData is re-applied
                // even if it was never set.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, or its own views would keep their old values.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 91 is the variable id of errorData
        if (91 == variableId) {
            setErrorData((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            // Any other id is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorData(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorData) {
        this.mErrorData = ErrorData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's property 91, then schedules executeBindings.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it observes under the same lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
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
     * Field id 0 raises bit 0x1, which executeBindings does not test, so such a change leads only
     * to the included layout's own pass via executeBindingsOn.
     */
    private boolean onChangeLayoutError(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutError, int fieldId) {
        switch (fieldId) {
            // any property of the included layout changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int errorDataIsErrorVisibility = 0;
        boolean errorDataIsError = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorData = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        errorData = mErrorData;
        // Mask 0x6 covers errorData (0x2) and invalidate-all (0x4); a change from the included
        // layout alone (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null errorData leaves errorDataIsError false, so the list is shown.
                if (errorData != null) {
                    // read errorData.isError()
                    errorDataIsError = errorData.isError();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(errorDataIsError) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read errorData.isError() ? View.GONE : View.VISIBLE
                errorDataIsErrorVisibility = ((errorDataIsError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // E.g. a state whose isError() is true is handed to the error layout and hides the list
        // with GONE; false or a null state sets the list VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutError.setErrorViewState(errorData);
            this.recyclerView.setVisibility(errorDataIsErrorVisibility);
        }
        // Runs the included binding's pending bindings on every pass, after this binding's own
        // updates.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): errorData
        flag 2 (0x4L): null
        flag 3 (0x8L): errorData.isError() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): errorData.isError() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
