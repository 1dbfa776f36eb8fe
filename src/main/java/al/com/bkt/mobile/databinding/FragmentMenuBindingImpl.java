/*
 * Binds the menu layout, keeping one observable: the view model's loadingState ObservableBoolean,
 * mirrored onto the nonBlockingProgress animation view. setVm and loadingState changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock, re-registers the current loadingState in slot 0 and passes its value to ViewKt.isVisible.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.base.menu.MenuViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMenuBindingImpl extends FragmentMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slot 0 is the root scroll view, slot 1 the progress view found by
        // its binding tag, and slots 2 to 4 are located by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_menu, 2);
        sViewsWithIds.put(R.id.illustration_empty, 3);
        sViewsWithIds.put(R.id.tv_menu_info, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes loadingState, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.nonBlockingProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask, so the next pass reads loadingState afresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 263 is accepted; any other id returns false and changes nothing.
        if (263 == variableId) {
            setVm((MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MenuViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // Example: loadingState.set(true) arrives with fieldId 0, sets 0x1 and returns true, so
        // the base class schedules a pass that passes true to the progress view.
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
            // Copying and clearing under the lock keeps a concurrent setVm from being lost; its
            // bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmLoadingStateGet = false;
        androidx.databinding.ObservableBoolean vmLoadingState = null;
        al.com.bkt.mobile.base.menu.MenuViewModel vm = mVm;

        // 0x7 covers every flag, so any dirty bit reloads loadingState.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.loadingState
                    vmLoadingState = vm.getLoadingState();
                }
                // Called even when loadingState is null, so the listener on an earlier view
                // model's observable is dropped.
                updateRegistration(0, vmLoadingState);


                if (vmLoadingState != null) {
                    // read vm.loadingState.get()
                    vmLoadingStateGet = vmLoadingState.get();
                }
        }
        // With a null vm or null loadingState the value stays false, so the progress view receives
        // false.
        if ((dirtyFlags & 0x7L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, vmLoadingStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.loadingState
        0x2L: vm
        0x4L: all (invalidateAll)
    flag mapping end*/
}
