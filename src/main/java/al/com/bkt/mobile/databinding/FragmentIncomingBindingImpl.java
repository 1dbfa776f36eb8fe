/*
 * Maps the three bound views of fragment_incoming, attaches the included transactions binding as a
 * child, and drives its rebinding. The constructor collects the views through mapBindings, clears
 * their tags, registers the child and calls invalidateAll. Later, bits in mDirtyFlags, changed
 * only under synchronized(this), record that a rebind is due. executeBindings clears them and
 * forwards to the child. The layout declares no variables, so binding work consists only of
 * refreshing the included layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentIncomingBindingImpl extends FragmentIncomingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view at index 1, the ConstraintLayout, and its binding is
        // stored at index 2 of the bindings array, which is why the constructor casts bindings[2].
        sIncludes.setIncludes(1
            , new String[] {"layout_base_transactions"}
            , new int[] {2}
            , new int[] {R.layout.layout_base_transactions});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentIncomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: the root NestedScrollView at 0, the ConstraintLayout at 1,
        // the included binding at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentIncomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: a single observed slot, id 0, which onFieldChange routes to
        // the transactions child.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.transactionsView);
        setRootTag(root);
        // Marks this binding and the child dirty and requests the first rebind, so the views get
        // bound without an explicit executePendingBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with 0x2, the flag that forces a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        transactionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child also counts, so this reports true until the included layout
        // has been bound too.
        if (transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, as the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that observable data read by the included layout follows the same
        // lifecycle as this one.
        transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTransactionsChanged((al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTransactionsChanged(LayoutBaseTransactionsBinding TransactionsView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR keeps flags already set. Returning true tells the base class that
                        // field 0 of the child changed and a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during binding sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in step with this binding.
        executeBindingsOn(transactionsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionsView
        flag 1 (0x2L): null
    flag mapping end*/
}
