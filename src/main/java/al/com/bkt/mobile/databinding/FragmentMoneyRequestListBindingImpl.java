/*
 * Binds the money request list layout to an error view state. The constructor maps the view tree
 * into five slots: the root LinearLayout at 0, the recycler at 1, the search bar and label found
 * by id at 2 and 3, and the included error layout at 4. The setters and the included binding's
 * change callback set dirty bits under the instance lock and ask for a rebind. executeBindings
 * then takes and clears those bits together. When bit 0x2 or 0x4 is set, it pushes the state into
 * the include and derives the recycler's visibility flag, and it finishes every pass by running
 * the include's own bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dirty bits: 0x1 is the included layoutErrorRvRequests, 0x2 is rvRequestsErrorViewState, 0x4 is a
 * full rebind.
 */
public class FragmentMoneyRequestListBindingImpl extends FragmentMoneyRequestListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots; the include is declared under the root (slot 0) and
        // takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"layout_error_medium"}
            , new int[] {4}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        // Views with an id but no expressions are looked up by id: the search bar goes in slot 2
        // and the label in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar_for_requests, 2);
        sViewsWithIds.put(R.id.txt_requests_label, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMoneyRequestListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the five-slot array, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMoneyRequestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0,
        // which onFieldChange handles in case 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Links the include to this binding, so a change in it comes back here through
        // onFieldChange.
        setContainedBinding(this.layoutErrorRvRequests);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapping relied on now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.rvRequests.setTag(null);
        setRootTag(root);
        // Must run last, after every field is assigned, because it touches layoutErrorRvRequests
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x4 satisfies the 0x6 mask in
                // executeBindings, and the include is invalidated directly on the next line.
                mDirtyFlags = 0x4L;
        }
        layoutErrorRvRequests.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include alone is enough to report pending work, even when this
        // binding's own bits are clear.
        if (layoutErrorRvRequests.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rvRequestsErrorViewState == variableId) {
            setRvRequestsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist.BeneficiaryListViewModel) variable);
        }
        else {
            // Unknown ids return false, telling the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRvRequestsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState RvRequestsErrorViewState) {
        this.mRvRequestsErrorViewState = RvRequestsErrorViewState;
        synchronized(this) {
            // OR keeps any bits already waiting, so a state change cannot erase a pending full
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rvRequestsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist.BeneficiaryListViewModel Vm) {
        // Only stores the model: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        layoutErrorRvRequests.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorRvRequests((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorRvRequests(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorRvRequests, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // is ignored.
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
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState rvRequestsErrorViewState = mRvRequestsErrorViewState;
        // Mask 0x6 is 0x2 or 0x4. Flags of 0x2 after a state change give 0x2 and apply the state;
        // flags of 0x1 alone give 0 and skip this block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutErrorRvRequests.setErrorViewState(rvRequestsErrorViewState);
            // The flag is true when the state is null or isError() is false. For example, null
            // gives true and an error state gives false.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvRequests, rvRequestsErrorViewState==null||!rvRequestsErrorViewState.isError());
        }
        // Runs on every pass regardless of the mask, so the include's own pending changes are
        // applied too.
        executeBindingsOn(layoutErrorRvRequests);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
