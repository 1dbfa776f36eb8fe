/*
 * Fills the send-money layout. On a full invalidate it styles the camera and gallery buttons with
 * shadow and corner radius taken from dimen and color resources and sets two localized labels. On
 * every pass it runs the included transactions binding. That child is tracked as local field 0:
 * its change notification sets dirty bit 0x1, which schedules a pass whose only effect is
 * executeBindingsOn(transactionsView). invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to the child, so parent and child stay in step.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSendMoneyBindingImpl extends FragmentSendMoneyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the included transactions layout sits under the view in slot 1, and its
        // binding goes in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_transactions"},
            new int[] {6},
            new int[] {al.com.bkt.mobile.R.layout.layout_base_transactions});
        // No view is located by id alone; every bound view is found through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;


    public FragmentSendMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSendMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field 0 for observing transactionsView.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) bindings[6]
            );
        this.btnCamera.setTag(null);
        this.btnGallery.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers the child so its invalidations and executions route through this binding.
        setContainedBinding(this.transactionsView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit that gates the static styling and text in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its bindings run again in the next pass, not only
        // this layout's.
        transactionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for the parent even when this layout's own
        // flags are zero.
        if (transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared here; the method returns true for any id and stores
            // nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle.
        transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransactionsView((al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransactionsView(al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding TransactionsView, int fieldId) {
        // Field id 0 is the all-properties notification; only that case dirties the parent, and
        // other field ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 enters this block, so a child notification (bit 0x1 alone) skips the
        // restyling and only re-runs the child.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.btnCamera, this.btnCamera.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.btnCamera.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.btnCamera, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.btnCamera, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.btnCamera.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.btnCamera, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.btnCamera, al.com.bkt.mobile.uicomponents.R.color.white));
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.btnGallery, this.btnGallery.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.btnGallery.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.btnGallery, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.btnGallery, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.btnGallery.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.btnGallery, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.btnGallery, al.com.bkt.mobile.uicomponents.R.color.white));
            // Keys are passed to the localization extension rather than literal display text.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.mboundView3, "scan_gallery");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.mboundView5, "scan_camera");
        }
        // Runs unconditionally, so the child's pending bindings execute in the same pass as the
        // parent's.
        executeBindingsOn(transactionsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): transactionsView
        flag 1 (0x2L): null
    flag mapping end*/
}
