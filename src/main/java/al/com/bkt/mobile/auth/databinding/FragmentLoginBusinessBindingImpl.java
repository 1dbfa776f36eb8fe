/*
 * Binds the business login layout to a view tree. A static table gives each view that has an id a
 * slot, mapBindings fills an array of those slots from the inflated root, and the constructor
 * passes the typed views to the base class. The vm variable is only stored and no view reads it.
 * Resetting the dirty flags set by invalidateAll is the only work a binding pass does.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds no expressions; a binding pass only clears the dirty flags.
 */
public class FragmentLoginBusinessBindingImpl extends FragmentLoginBusinessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root container, so the eleven views mapped by id take slots 1 to 11. Each
        // slot must match the cast the constructor applies to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.iv_lock, 3);
        sViewsWithIds.put(R.id.et_company_id, 4);
        sViewsWithIds.put(R.id.et_customer_id_business, 5);
        sViewsWithIds.put(R.id.remembered_business_user_group, 6);
        sViewsWithIds.put(R.id.et_password_business, 7);
        sViewsWithIds.put(R.id.cb_remember, 8);
        sViewsWithIds.put(R.id.tv_forgot_password, 9);
        sViewsWithIds.put(R.id.btn_biometrics, 10);
        sViewsWithIds.put(R.id.btn_login, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the array mapBindings fills: root slot 0 plus slots up to the
        // highest one, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable object is watched, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ScrollView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then marks the binding
        // dirty and schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only dirty bit and stands for a full rebind.
                mDirtyFlags = 0x1L;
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
        // vm is the only variable accepted. Any other id returns false, so the caller can tell the
        // value was not applied.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.auth.ui.userlogin.business.BusinessLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.auth.ui.userlogin.business.BusinessLoginViewModel Vm) {
        // Only stores the model for getVm. There is no dirty bit or rebind request, since no view
        // reads it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock. A flag that another thread sets after
            // this point starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
