/*
 * Wires the customer claims layout. A loading flag drives the isVisible flag for a Lottie view,
 * and an error state is forwarded into the included error layout. The claims list's flag is true
 * only when neither loading nor an error applies. Each setter stores its value, sets its dirty bit
 * and requests a rebind. A change inside the observed ObservableBoolean reaches onFieldChange and
 * sets the same bit. executeBindings snapshots the flags under the lock, evaluates only the
 * expressions tied to bits that are set, and finishes with the included layout's pass.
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
 * Dirty bits: 0x1 is the included layoutErrorCustomerClaims, 0x2 is loadingState, 0x4 is
 * customerClaimsErrorViewState, 0x8 is a full rebind.
 */
public class FragmentCustomerClaimsBindingImpl extends FragmentCustomerClaimsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 the Lottie view, 2 the list, 3 the search bar, 4
        // the include and 5 the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"layout_error_large"}
            , new int[] {4}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 3);
        sViewsWithIds.put(R.id.btn_new_request, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView1;

    public FragmentCustomerClaimsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCustomerClaimsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 for the included layout and slot 1 for the loading
        // observable.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[3]
            );
        setContainedBinding(this.layoutErrorCustomerClaims);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvCustomerClaims.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included layout's flags are separate, so it is invalidated here as well.
        layoutErrorCustomerClaims.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because its bits never enter
        // mDirtyFlags.
        if (layoutErrorCustomerClaims.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingState == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.customerClaimsErrorViewState == variableId) {
            setCustomerClaimsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Moves the observer in slot 1 from any previous ObservableBoolean to the new one. With
        // null, only the old observer is dropped.
        updateRegistration(1, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    public void setCustomerClaimsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CustomerClaimsErrorViewState) {
        this.mCustomerClaimsErrorViewState = CustomerClaimsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.customerClaimsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCustomerClaims.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorCustomerClaims((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                // Called when the registered loading observable changes. It sets the same 0x2 bit
                // as the setter.
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorCustomerClaims(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorCustomerClaims, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A setter that runs during the pass
        // therefore sets bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState customerClaimsErrorViewState = mCustomerClaimsErrorViewState;
        // The mask 0xa covers a full rebind (0x8) and loading (0x2). A null loading flag counts as
        // false.
        if ((dirtyFlags & 0xaL) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView1, loadingState!=null&&loadingState.get());
        }
        // The mask 0xc covers 0x8 and 0x4, so the error state is forwarded only when it changed or
        // everything did.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutErrorCustomerClaims.setErrorViewState(customerClaimsErrorViewState);
        }
        // The mask 0xe covers both inputs and a full rebind. For example, loading false with a
        // null state gives true && true, so the list flag is true. Loading true gives false
        // whatever the state is.
        if ((dirtyFlags & 0xeL) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvCustomerClaims, (loadingState==null||!loadingState.get())&&(customerClaimsErrorViewState==null||!customerClaimsErrorViewState.isError()));
        }
        // The include's pass runs last, so it sees the state forwarded above.
        executeBindingsOn(layoutErrorCustomerClaims);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
