/*
 * Concrete binding for the uncategorized-transactions screen: it maps the root scroll view, an
 * inner ConstraintLayout and the included transactions layout. It forwards lifecycle, invalidation
 * and execution to that included binding. The screen binds no values of its own, so
 * executeBindings only clears the local bits and runs the included binding. Changes reported by
 * the included binding set bit 0x1 and request a rebind, and that rebind again ends in
 * executeBindingsOn.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentBudgetUncategorizedTransactionsBindingImpl extends FragmentBudgetUncategorizedTransactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Dirty flags: 0x1 included transactions view, 0x2 full rebind
    private long mDirtyFlags = -1L;

    static {
        // Three slots: the include sits inside the view at index 1, and its binding is placed at
        // index 2. No extra view ids are needed, so the id table is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[]{"layout_base_transactions"}, new int[]{2}, new int[]{R.layout.layout_base_transactions});
        sViewsWithIds = null;
    }

    public FragmentBudgetUncategorizedTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentBudgetUncategorizedTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the included binding, which
        // setContainedBinding registers below.
        super(bindingComponent, root, 1
                , (al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) bindings[2]
                );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.transactionsView);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2, then invalidates the included binding, so both layers have pending work
     * before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        transactionsView.invalidateAll();
        requestRebind();
    }

    /**
     * True when a local bit is set or the included binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is stored here; the method returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The included binding follows the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTransactionsViewChanged((al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, so a rebind is scheduled; other ids report no
     * change.
     */
    private boolean onTransactionsViewChanged(al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding TransactionsView, int fieldId) {
        switch (fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(transactionsView);
    }
}
