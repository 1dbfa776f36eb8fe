/*
 * Builds the offer-detail binding by mapping the inflated tree into an indexed array, passing
 * those views to the abstract parent's constructor and then setting the select button's localized
 * text. A single dirty bit, 0x1 in mDirtyFlags, drives this. The constructor calls invalidateAll,
 * which sets the bit and requests a rebind, and executeBindings later reads and clears the flags
 * under the object's lock before applying the text. No observable fields are bound, so
 * onFieldChange always returns false.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPublicInsuranceOfferDetailBindingImpl extends FragmentPublicInsuranceOfferDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent here, and
        // the constructor reads them as the root ConstraintLayout and the select button.
        sViewsWithIds.put(R.id.top_bg_container, 2);
        sViewsWithIds.put(R.id.bg_top_curved, 3);
        sViewsWithIds.put(R.id.gaussian_tab_view, 4);
        sViewsWithIds.put(R.id.iv_offer_image, 5);
        sViewsWithIds.put(R.id.tv_category_name, 6);
        sViewsWithIds.put(R.id.vp_offer_detail, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPublicInsuranceOfferDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 slots, indices 0 to 7, which the
        // private constructor casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPublicInsuranceOfferDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[1]
            , (al.com.bkt.mobile.uicomponents.GaussianTabView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the tags of the two views that are not found through sViewsWithIds, slots 1 and
        // 0.
        this.btnSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means an invalidation that arrives during the
            // binding pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnSelect, "select_offer");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
