/*
 * Switches the previous-statement screen between the transaction list and an error state according
 * to an ErrorViewState, and drives a nested binding for the included error layout.
 * setErrorViewState raises bit 0x2. executeBindings then computes notError, shows or hides the
 * download icon, share icon and list, passes the state to the nested binding, and always finishes
 * by running that binding. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded
 * to the nested binding, so the two bindings stay in step.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPreviousStatementTransactionsBindingImpl extends FragmentPreviousStatementTransactionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 6 binding slots. The include of layout_error_large
        // under the root (index 0) is mapped to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {4},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no layout tag, so it is found by its id and goes into slot 5.
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.guideline, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPreviousStatementTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the root at 0, ivDownload 1, ivShare 2, the list 3, the nested error
        // binding 4 and the guideline 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPreviousStatementTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is the nested error binding; its change notifications reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.ivDownload.setTag(null);
        this.ivShare.setTag(null);
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.layoutErrorTransactions);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvTransactions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so its views are also rebound on the next pass.
        layoutErrorTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending here.
        if (layoutErrorTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // Bit 0x2 is in the 0x6 mask, so the next pass rebinds visibility and passes on the
            // new state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner.
        layoutErrorTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorTransactions((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorTransactions(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorTransactions, int fieldId) {
        // Bit 0x1 is checked by no mask in executeBindings. It only makes hasPendingBindings true
        // and schedules a pass that ends in executeBindingsOn.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        boolean errorViewStateIsError = false;
        boolean notError = false;

        // 0x6 is the state bit 0x2 or the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (errorViewState != null) {
                    // read errorViewState.isError
                    errorViewStateIsError = errorViewState.isError();
                }


                // read !errorViewState.isError
                notError = !errorViewStateIsError;
        }
        // Example: a state whose isError is true gives notError false, which hides the download
        // icon, share icon and list, while the nested layout receives the same state.
        if ((dirtyFlags & 0x6L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.ivDownload, notError);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.ivShare, notError);
            this.layoutErrorTransactions.setErrorViewState(errorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvTransactions, notError);
        }
        // Runs outside any mask so that whatever the nested binding has pending, including the
        // state just passed to it, is applied in this same pass.
        executeBindingsOn(layoutErrorTransactions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorTransactions
        flag 1 (0x2L): errorViewState
        flag 2 (0x4L): null
    flag mapping end*/
}
