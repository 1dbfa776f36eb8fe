/*
 * Binds the register-new-user layout and switches its top info text between two localization keys
 * according to FlowMode. setFlow, called directly or through setVariable with BR.flow, stores the
 * flow, sets dirty bit 0x1, notifies observers and requests a rebind. invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the mask under the lock; if either bit is set, it
 * applies "register_select_one" when the flow is REGISTER and "recover_password_select_one"
 * otherwise, including when the flow is null.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.auth.BR;
import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.ui.FlowMode;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentRegisterNewUserBindingImpl extends FragmentRegisterNewUserBinding {

    @NonNull
    private final ConstraintLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only rv_options is located by id, in slot 2; slot 0 is the root and slot 1 is tvTopInfo.
        sViewsWithIds.put(R.id.rv_options, 2);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll resets the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterNewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterNewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTopInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, kept apart from 0x1 for flow; the text update
            // tests both through the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.flow is accepted; any other id leaves state untouched and returns false.
        if (BR.flow == variableId) {
            setFlow((FlowMode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlow(@Nullable FlowMode Flow) {
        this.mFlow = Flow;
        synchronized (this) {
            // OR keeps a pending invalidation bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its flow property changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.flow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared; a later setFlow sets bit 0x1 again and triggers
        // another pass.
        al.com.bkt.mobile.auth.ui.FlowMode flow = mFlow;
        java.lang.String registerSelectOne = null;
        boolean flowRegistration = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null flow compares unequal to REGISTER, so it selects the recovery key.
            flowRegistration = flow == FlowMode.REGISTER;
            if ((dirtyFlags & 0x3L) != 0) {
                if (flowRegistration) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

                // text key depends on whether the flow is registration or password recovery
                registerSelectOne = ((flowRegistration) ? ("register_select_one") : ("recover_password_select_one"));
        }
        // For example, after setFlow(REGISTER) the mask is 0x1, 0x1 & 0x3 is non-zero, and the
        // text key becomes register_select_one.
        if ((dirtyFlags & 0x3L) != 0) {
            ExtensionKt.setLocalizedText(this.tvTopInfo, registerSelectOne);
        }
    }
}
