/*
 * Maps an inflated pending-approval view tree into the base-class fields and keeps the list, card
 * and error block in step with mErrorViewState. The constructor fills a six-slot array with
 * mapBindings, registers the included error layout as a contained binding, clears view tags and
 * calls invalidateAll, so the first pass runs every branch. Setters and change callbacks OR bits
 * into mDirtyFlags under synchronized(this) and then request a rebind. executeBindings snapshots
 * and clears those bits and touches only the views whose bits are set. The included error binding
 * is invalidated, checked, given the lifecycle owner and executed along with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPendingApprovalListBindingImpl extends FragmentPendingApprovalListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 card, 2 label, 3 list, 4 included error layout, 5 expand icon; the
        // indices here must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {4},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        // The expand icon has an id but no binding expression, so it is found by id and given slot
        // 5.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_expand, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPendingApprovalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPendingApprovalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0, which onFieldChange routes to the included
        // error binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clearing the tags removes the markers the mapper used to find these views.
        this.cvTransactionType.setTag(null);
        setContainedBinding(this.errorPendingApproval);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPendingApprovals.setTag(null);
        this.tvSelectedTransactionType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own is enough: it satisfies both the 0x6 mask and the 0x4 label check
                // in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        errorPendingApproval.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The pending work of the included layout counts too, so a dirty error block alone reports
        // true.
        if (errorPendingApproval.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 is the binding id of errorViewState
        if (98 == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        // Null is accepted; executeBindings then treats the state as not an error and shows the
        // content.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers under the same id that setVariable matches.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorPendingApproval.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorPendingApproval((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorPendingApproval(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorPendingApproval, int fieldId) {
        // Only field id 0 (a change of the whole object) marks bit 0x1; other property ids return
        // false and trigger no rebind.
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
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter that runs during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errorViewStateIsErrorViewGONEViewVISIBLE = 0;

        ErrorViewState errorViewState = mErrorViewState;
        // Mask 0x6 runs this block when the state changed (0x2) or on a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // A null state stays false. Example: isError() true gives 8, View.GONE, so the
                // card and list are hidden; false or null gives 0, View.VISIBLE.
                boolean errorViewStateIsError = false;
                if (errorViewState != null) {
                    errorViewStateIsError = errorViewState.isError();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(errorViewStateIsError) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // content is hidden while an error is shown
                errorViewStateIsErrorViewGONEViewVISIBLE = errorViewStateIsError ? 8 : 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind (0x4); later state changes never reset the label text.
            ExtensionKt.setLocalizedText(this.tvSelectedTransactionType, "pending_approval_all");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.cvTransactionType.setVisibility(errorViewStateIsErrorViewGONEViewVISIBLE);
            // The same state object is handed to the included error layout, which applies it in
            // its own binding pass.
            this.errorPendingApproval.setErrorViewState(errorViewState);
            this.rvPendingApprovals.setVisibility(errorViewStateIsErrorViewGONEViewVISIBLE);
        }
        // Runs the included layout's pending work after this layout's views are set.
        executeBindingsOn(errorPendingApproval);
    }
    // bit 0x1: included error layout, 0x2: errorViewState, 0x4: full rebind, 0x8/0x10: error visibility branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
