/*
 * Binds the receive-money screen's tab view to the selected tab index of a ReceiveMoneyViewModel.
 * setVm and changes to the observed ObservableInt set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask, reads the index again and passes it to the
 * GaussianTabView as its initial index. The pager has an id slot but no bound expression.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReceiveMoneyBindingImpl extends FragmentReceiveMoneyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager gets slot 2 only so mapBindings can find it; slot 0 is the root and slot 1 is
        // the tab view.
        sViewsWithIds.put(R.id.pager_tab, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReceiveMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: root, tab view and pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReceiveMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, is reserved for the selected tab index.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.GaussianTabView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.gaussianTabView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag and falls inside mask 0x7, which
                // executeBindings tests.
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
        // Any other variable id returns false, because this layout has only the vm variable.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.smartpay.receive.ReceiveMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.receive.ReceiveMoneyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 also falls inside 0x7, so a new model makes the index be read again and moves
            // the slot 0 registration to the new model's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedTabIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedTabIndexChanged(androidx.databinding.ObservableInt Vm_selectedTabIndex, int fieldId) {
        // Only fieldId 0 marks the index as dirty; other ids return false and request no rebind.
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
        // The mask is copied and zeroed under the lock, so changes made during binding schedule a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.prelogin.smartpay.receive.ReceiveMoneyViewModel vm = mVm;
        androidx.databinding.ObservableInt vmSelectedTabIndex = null;
        int vmSelectedTabIndexGet = 0;

        // 0x7 covers the index (0x1), the vm (0x2) and full invalidation (0x4). With a null vm or
        // a null observable, slot 0 is unregistered and the index stays 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.selectedTabIndex
                    vmSelectedTabIndex = vm.getSelectedTabIndex();
                }
                updateRegistration(0, vmSelectedTabIndex);


                if (vmSelectedTabIndex != null) {
                    // read vm.selectedTabIndex.get()
                    vmSelectedTabIndexGet = vmSelectedTabIndex.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setInitialIndex runs on every rebind where any of those bits is set; for example,
            // after setVm(null) it receives 0.
            al.com.bkt.mobile.uicomponents.GaussianTabViewKt.setInitialIndex(this.gaussianTabView, vmSelectedTabIndexGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedTabIndex
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
