/*
 * Binds the insurance categories menu. An error view state is sent to the included error layout
 * and decides the isVisible flag for the menu list. The view model's isMenuEmpty observable drives
 * the flag for an empty-menu illustration. Setters mark their bit and request a rebind. The
 * observable is registered during each binding pass, so toggling it later sets bit 0x8 through
 * onFieldChange. The included layout's own bindings run at the end of every pass.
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
 * Dirty bits: 0x1 is the included layoutErrorCategories, 0x2 is categoriesErrorViewState, 0x4 is
 * vm, 0x8 is ld:vmIsMenuEmpty, 0x10 is a full rebind.
 */
public class FragmentInsuranceCategoriesBindingImpl extends FragmentInsuranceCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 the illustration, 2 the menu list and 3 the
        // include. No views are looked up by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_error_large"}
            , new int[] {3}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInsuranceCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentInsuranceCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 for the include and 1 for the isMenuEmpty observable read
        // from the view model.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.layoutErrorCategories);
        this.illustrationEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMenu.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit 0x10 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own flags, so it is invalidated separately.
        layoutErrorCategories.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorCategories.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.categoriesErrorViewState == variableId) {
            setCategoriesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories.InsuranceCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoriesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CategoriesErrorViewState) {
        this.mCategoriesErrorViewState = CategoriesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.categoriesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories.InsuranceCategoriesViewModel Vm) {
        this.mVm = Vm;
        // A new view model sets 0x4, so the next pass reads isMenuEmpty from it and moves the slot
        // 1 registration there.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCategories.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorCategories((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                // Slot 1 refers to whichever observable the last binding pass registered.
                return onChangeVmIsMenuEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorCategories(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorCategories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMenuEmpty(androidx.databinding.ObservableBoolean VmIsMenuEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so bits set by a concurrent setter are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState categoriesErrorViewState = mCategoriesErrorViewState;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories.InsuranceCategoriesViewModel vm = mVm;
        // The mask 0x12 covers a full rebind (0x10) and the error state (0x2). The menu flag is
        // true unless the state is non-null and isError() returns true.
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutErrorCategories.setErrorViewState(categoriesErrorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvMenu, categoriesErrorViewState==null||!categoriesErrorViewState.isError());
        }
        // The mask 0x1c covers a full rebind (0x10), a change inside the observable (0x8) and a
        // replaced view model (0x4). For example, flags of 0x8 give 0x8 & 0x1c = 0x8, so this
        // block runs.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableBoolean vmIsMenuEmpty = null;
            boolean vmIsMenuEmptyGet = false;
            if (vm != null) {
                vmIsMenuEmpty = vm.isMenuEmpty();
            }
            // Registering here, and not in setVm, keeps slot 1 on the current view model's
            // observable. With a null vm or observable, the previous observable is unregistered.
            updateRegistration(1, vmIsMenuEmpty);
            // A null vm or a null observable leaves the flag false.
            if (vmIsMenuEmpty != null) {
                vmIsMenuEmptyGet = vmIsMenuEmpty.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.illustrationEmpty, vmIsMenuEmptyGet);
        }
        // The include's pass runs after it has received the error state above.
        executeBindingsOn(layoutErrorCategories);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
