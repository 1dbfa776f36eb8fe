/*
 * Binds the landing detail layout, whose only dynamic work is setting the localized texts of the
 * apply button and the centre title. The texts are applied only when invalidateAll has set bit
 * 0x1. That happens in the constructor, so they are set on the first pass and again after any
 * later invalidateAll. No variables or observables exist, so setVariable stores nothing and
 * onFieldChange never asks for a rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOverdraftApplicationLandingDetailBindingImpl extends FragmentOverdraftApplicationLandingDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The four id-mapped views (banner, tab view, curved background and
        // pager) fill slots 3 to 6 of the array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.gaussian_tab_view, 4);
        sViewsWithIds.put(R.id.bg_top_curved, 5);
        sViewsWithIds.put(R.id.vp_overdraft_application, 6);
    }

    @NonNull
    // views
    private final androidx.core.widget.NestedScrollView scrollRoot;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentOverdraftApplicationLandingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills the seven-slot array: slot 0 is the root, slots 1 and 2 are the bound
        // title and button, and slots 3 to 6 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentOverdraftApplicationLandingDetailBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
                , (al.com.bkt.mobile.uicomponents.GaussianTabView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        this.btnApplyNow.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tvCenterTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that the first pass applies the localized texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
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
        // Any id returns true and the passed value is dropped.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        // Never requests a rebind, since no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the bits and clearing them under the lock means a later invalidateAll
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Looks up and sets the localized text by key for the button and then the title.
            ExtensionKt.setLocalizedText(this.btnApplyNow, "apply_now");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCenterTitle, "overdraft_landing_center_title");
        }
    }
}
