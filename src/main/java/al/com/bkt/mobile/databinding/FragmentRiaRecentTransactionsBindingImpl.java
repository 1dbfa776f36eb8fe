/*
 * Implements the recent-transactions binding, which has no variables of its own. It maps the
 * layout's views into the two fields and drives the included error layout. Dirty bits in
 * mDirtyFlags are changed under the object lock and serve only to schedule passes. executeBindings
 * clears them and executes the child binding, which does the actual view work.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRiaRecentTransactionsBindingImpl extends FragmentRiaRecentTransactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: slot 1, the ConstraintLayout, contains the layout_error_small
        // include at slot 2, and slot 3 is the RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {2},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_recent_transactions, 3);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentRiaRecentTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRiaRecentTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is a single local field, id 0, which is the included layout handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the child with this binding before the first pass runs.
        setContainedBinding(this.layoutErrorRecentTransactions);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so hasPendingBindings reports work and the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because its bits are tracked in its own binding.
        layoutErrorRecentTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorRecentTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included layout observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorRecentTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorSmall((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorSmall(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorSmall, int fieldId) {
        // Field id 0 sets 0x1. executeBindings never tests this bit; it only keeps
        // hasPendingBindings true until the next pass.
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
        // Clearing every bit is all the local work, because no view here reads a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutErrorRecentTransactions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorRecentTransactions
        flag 1 (0x2L): null
    flag mapping end*/
}
