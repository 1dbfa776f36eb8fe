/*
 * Keeps the transactions list and a loading animation in step with an observable loading flag. The
 * constructor maps the inflated tree into nine slots, passes seven views up and calls
 * invalidateAll. setLoadingState and change events from the flag both set bit 0x1 and lead to a
 * rebind; executeBindings then sets the visibility of the two views. The view model is stored but
 * no expression reads it, so changing it sets no bit. The dirty bits are only read or written
 * inside synchronized(this) blocks.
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

/**
 * Dirty bits: 0x1 is loadingState, 0x2 is a full rebind.
 */
public class ActivityInvestmentsBindingImpl extends ActivityInvestmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are found by view id. Slots 0 to 2, the root, the animation view and
        // rvTransactions, are found by the binding tags those views carry.
        sViewsWithIds.put(R.id.kv_list_total, 3);
        sViewsWithIds.put(R.id.btn_add_account, 4);
        sViewsWithIds.put(R.id.tv_my_market, 5);
        sViewsWithIds.put(R.id.rv_positions, 6);
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.btn_close_service, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView1;

    public ActivityInvestmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, two views used by expressions and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityInvestmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for loadingState.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        // rvTransactions is both a public field and a view driven by an expression, so its binding
        // tag is cleared like the two private views.
        this.rvTransactions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings masks with 0x3, so this bit alone
                // makes it recompute both visibilities.
                mDirtyFlags = 0x2L;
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
        // Routes by BR id. An unknown id returns false and leaves every stored value unchanged.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.investment.InvestmentsViewModel) variable);
        }
        else if (BR.loadingState == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.investment.InvestmentsViewModel Vm) {
        // Stores only: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Moves the change listener in slot 0 from any earlier flag to this one, or only removes
        // it when LoadingState is null, so only the current flag can trigger a rebind.
        updateRegistration(0, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its loadingState property changed, then
        // schedules a pass.
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // ObservableBoolean reports a set with BR._all, so this branch is the one that fires.
        // Returning true makes the base class request a rebind.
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
        // Read after the lock is released; a null flag is treated as false.
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        // True after a full rebind or a flag change. Example: with the flag true the animation
        // view gets true and the list gets false. With the flag null or false the values swap. The
        // two expressions are exact negations, so the views always get opposite values.
        if ((dirtyFlags & 0x3L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView1, loadingState!=null&&loadingState.get());
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvTransactions, loadingState==null||!loadingState.get());
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
