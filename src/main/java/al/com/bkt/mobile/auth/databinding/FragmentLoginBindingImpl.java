/*
 * Concrete binding for fragment_login that shows or hides rememberedUserGroup from the model's
 * isRememberedCustomer flag and sets the switch_user text on btnSwitchUser. Three bits in
 * mDirtyFlags drive it: setVm marks 0x2, a change of the observed ObservableBoolean marks 0x1
 * through onFieldChange, and invalidateAll marks 0x4. Each path requests a rebind, and
 * executeBindings snapshots and clears the bits, re-registers the observable and applies
 * visibility when any of the three is set, but sets the text only on a full rebind.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.BR;
import al.com.bkt.mobile.auth.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 3 to 11; the root ConstraintLayout, btnSwitchUser and
        // rememberedUserGroup use tagged slots 0 to 2.
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.top_bg_container, 5);
        sViewsWithIds.put(R.id.bg_top_curved, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.gaussian_tab_view, 9);
        sViewsWithIds.put(R.id.vp_login, 10);
        sViewsWithIds.put(R.id.tv_greetings_remembered_user, 11);
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; its id 0 is the slot used for vm.isRememberedCustomer in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (al.com.bkt.mobile.uicomponents.GaussianTabView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.btnSwitchUser.setTag(null);
        this.rememberedUserGroup.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-rebind bit, the only bit that
                // reapplies the localized text.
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
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.auth.ui.userlogin.UserLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.auth.ui.userlogin.UserLoginViewModel Vm) {
        // Marks bit 0x2 so the next pass rereads the observable from the new model, then notifies
        // listeners of BR.vm and schedules executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRememberedCustomer((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsRememberedCustomer(androidx.databinding.ObservableBoolean VmIsRememberedCustomer, int fieldId) {
        // ObservableBoolean reports a set as a whole-object change with BR._all; returning true
        // tells the base class to schedule a rebind.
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
        androidx.databinding.ObservableBoolean vmIsRememberedCustomer = null;
        int vmIsRememberedCustomerRememberedUserGroupAndroidVisibilityGone = 0;
        al.com.bkt.mobile.auth.ui.userlogin.UserLoginViewModel vm = mVm;
        boolean vmIsRememberedCustomerGet = false;

        // 0x7 matches any of bits 0x1, 0x2 and 0x4, so a model swap, a flag change or a full
        // rebind each recompute the visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no model the observable stays null, the flag reads false and the group ends
                // up GONE.
                if (vm != null) {
                    // read vm.isRememberedCustomer
                    vmIsRememberedCustomer = vm.isRememberedCustomer();
                }
                // Moves the listener of slot 0 to the current observable, dropping the one from a
                // replaced model; a null argument leaves the slot unregistered.
                updateRegistration(0, vmIsRememberedCustomer);


                if (vmIsRememberedCustomer != null) {
                    // read vm.isRememberedCustomer.get()
                    vmIsRememberedCustomerGet = vmIsRememberedCustomer.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsRememberedCustomerGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read vm.isRememberedCustomer.get() ? View.VISIBLE : View.GONE
                vmIsRememberedCustomerRememberedUserGroupAndroidVisibilityGone = ((vmIsRememberedCustomerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setVm alone sets only 0x2, so this block is skipped and the text from the
        // earlier full rebind stays.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnSwitchUser, "switch_user");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.rememberedUserGroup.setVisibility(vmIsRememberedCustomerRememberedUserGroupAndroidVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.isRememberedCustomer
        0x2L: vm
        0x4L: full rebind
        0x8L: vm.isRememberedCustomer.get() is false (View.GONE)
        0x10L: vm.isRememberedCustomer.get() is true (View.VISIBLE)
    */
}
