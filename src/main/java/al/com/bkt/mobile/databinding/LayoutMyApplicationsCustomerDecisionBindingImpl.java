/*
 * Binds one message string into the decision text of a constraint-layout card that also holds
 * approve and reject buttons. The constructor collects four views through mapBindings, clears
 * their tags and calls invalidateAll, which sets bit 0x2 so that the first executeBindings pass
 * applies the localized button labels and the shadow and corner styling. setMessage, or
 * setVariable with id 153, stores the string, sets bit 0x1 and requests a rebind. executeBindings
 * then copies and clears mDirtyFlags under the lock and updates only the parts whose bits are set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutMyApplicationsCustomerDecisionBindingImpl extends LayoutMyApplicationsCustomerDecisionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 tracks a changed message and bit 0x2 the static setup. Starting at -1 sets every bit
     * until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutMyApplicationsCustomerDecisionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, matching the casts below: 0 is the root layout, 1 the decision
        // text, and 2 and 3 the approve and reject buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMyApplicationsCustomerDecisionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, which
        // frees each view's tag slot.
        this.btnApprove.setTag(null);
        this.btnReject.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDecision.setTag(null);
        setRootTag(root);
        // Schedules the static setup, so labels and styling appear on the first rebind even if no
        // message is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit. The text is still
                // rewritten, because the 0x3 mask in executeBindings also matches 0x2.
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
        // Only id 153 is handled. Any other id leaves the binding unchanged and returns false, so
        // the caller can tell that the variable does not belong here.
        if (153 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses keeps a concurrent
            // pass from losing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset before any view is touched, so a setMessage that
        // arrives during this pass sets a fresh bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;

        // Only invalidateAll sets 0x2, so labels and styling run at construction and after
        // explicit invalidation, not on every message change.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnApprove, "approve");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnReject, "reject");
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.space_large), this.rootLayout.getResources().getDimension(R.dimen.space_small), getColorFromResource(this.rootLayout, R.color.white_transparent_shadow_color), getColorFromResource(this.rootLayout, R.color.silver_transparent_shadow_color), this.rootLayout.getResources().getDimension(R.dimen.space_medium), getColorFromResource(this.rootLayout, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.rootLayout, R.color.white));
        }
        // Mask 0x3 rewrites the text on a message change or on a full invalidation. A null message
        // is passed to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDecision, message);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
