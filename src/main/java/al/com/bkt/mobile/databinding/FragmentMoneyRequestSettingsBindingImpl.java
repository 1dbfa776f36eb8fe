/*
 * Binds the money request settings layout to an error view state. The constructor maps four slots:
 * the root at 0, the list at 1, the included error layout at 2 and the save button, found by id,
 * at 3. Setting the state or a whole-object change in the include sets a dirty bit under the lock
 * and requests a rebind. executeBindings takes and clears the bits together. When bit 0x2 or 0x4
 * is set, it derives the list's visibility flag and pushes the state into the include, then it
 * runs the include's bindings on every pass.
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
 * Dirty bits: 0x1 is the included layoutErrorTransactions, 0x2 is errorViewState, 0x4 is a full
 * rebind.
 */
public class FragmentMoneyRequestSettingsBindingImpl extends FragmentMoneyRequestSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; the include is declared under the root (slot 0) and
        // takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_error_medium"}
            , new int[] {2}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        sViewsWithIds = new SparseIntArray();
        // Only the save button is found by id, into slot 3; the list has a binding slot of its
        // own.
        sViewsWithIds.put(R.id.btn_save, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMoneyRequestSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are the root, the list, the include and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMoneyRequestSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because the include is observed as local field 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Links the include to this binding, so its changes return through onFieldChange.
        setContainedBinding(this.layoutErrorTransactions);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags once the views are held in fields.
        this.rvSettings.setTag(null);
        setRootTag(root);
        // Called after every field is set, because it touches layoutErrorTransactions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which alone satisfies the 0x6 mask, while
                // the include is invalidated separately.
                mDirtyFlags = 0x4L;
        }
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
        // Reports pending work when only the include has a pass waiting.
        if (layoutErrorTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            // Unknown ids return false; only BR.errorViewState is a variable here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // OR keeps a pending full rebind bit intact.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bindable property before the pass is scheduled.
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner.
        layoutErrorTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorTransactions((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorTransactions(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorTransactions, int fieldId) {
        // Only BR._all sets bit 0x1; other field ids return false and leave the flags alone.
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
            // Taken and cleared under the lock so setter calls during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        // 0x6 covers a state change (0x2) or a full rebind (0x4). Flags of 0x1 alone give 0 and
        // skip this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // The flag is true for a null state or one whose isError() is false. For example, an
            // error state gives false.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvSettings, errorViewState==null||!errorViewState.isError());
            this.layoutErrorTransactions.setErrorViewState(errorViewState);
        }
        // Runs on every pass, outside the mask, so the include applies its own pending changes.
        executeBindingsOn(layoutErrorTransactions);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
