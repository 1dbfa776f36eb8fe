/*
 * Binds the error row by handing its ErrorViewState to the included large error layout and keeping
 * that child binding in step with this one. Dirty bits are 0x1 when the child reports a change on
 * field 0, 0x2 when the error state is set and 0x4 on a full refresh. executeBindings passes the
 * state down only for 0x2 or 0x4, then always executes the child's bindings. Invalidation, pending
 * checks and the lifecycle owner are all passed on to the child.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ItemOverviewErrorBindingImpl extends ItemOverviewErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two binding slots: slot 0, the root, includes layout_error_large, whose binding lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_error_large"}, new int[]{1}, new int[]{R.layout.layout_error_large});
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemOverviewErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemOverviewErrorBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // One local observable field is tracked; field 0 is the included binding, registered by
        // setContainedBinding so its changes reach onFieldChange.
        super(bindingComponent, root, 1
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[1]
        );
        setContainedBinding(this.layoutOverviewError);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the included layout.
        layoutOverviewError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own bits are
        // clear.
        if (layoutOverviewError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutOverviewError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutOverviewError((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutOverviewError(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutOverviewError, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the child sets bit 0x1 and reports a change; other field ids are
            // ignored.
            case 0:
            {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mErrorViewState = this.mErrorViewState;

        // Example: with only 0x1 set, 0x1 & 0x6 is 0, so the state is not pushed again, but the
        // child still executes below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutOverviewError.setErrorViewState(mErrorViewState);
        }
        // Runs after the state is pushed, so the child binds the new value in the same pass.
        executeBindingsOn(layoutOverviewError);
    }
}
