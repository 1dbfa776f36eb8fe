/*
 * Binds the family-member insurance item layout. It maps five views into the base binding's typed
 * fields and, on one rebind pass, styles the root with a shadow and rounded corners built from
 * dimension and color resources. No bindable variable exists here and no field is observed. The
 * only dirty bit is 0x1, which invalidateAll sets. The constructor calls invalidateAll, and the
 * next executeBindings consumes that bit once.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInsuranceFamilyMemberInfoBindingImpl extends ItemInsuranceFamilyMemberInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the four inner view ids to slots 1 to 4 of the bindings array. Slot 0 is left for
        // the root ConstraintLayout, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_insurance_customer, 1);
        sViewsWithIds.put(R.id.tv_insurance_customer_name, 2);
        sViewsWithIds.put(R.id.iv_edit, 3);
        sViewsWithIds.put(R.id.kvl_quote_parameters, 4);
    }

    public ItemInsuranceFamilyMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceFamilyMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. Each cast must match the
        // view type at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootView.setTag(null);
        // The root's own tag is cleared first, so setRootTag can then store this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This both sets the single bit this binding uses and
                // wipes the all-ones start value of mDirtyFlags.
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
        // Returns true for every id, including unknown ones, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A rebind requested while this pass runs
            // then marks fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the styling is applied after construction or an
        // explicit invalidateAll, and not on other rebinds.
        if ((dirtyFlags & 0x1L) != 0) {

            final android.content.res.Resources resources = rootView.getResources();
            // Reads two space_small dimensions, one space_large dimension and four colors from the
            // resources. It passes them in this fixed order, which must match the extension
            // function's parameter order.
            ViewKt.setShadowAndCornerRadius(
                this.rootView, resources.getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large)
                ,
                resources.getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small)
                ,
                getColorFromResource(this.rootView, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color)
                ,
                getColorFromResource(this.rootView, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color)
                ,
                resources.getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small)
                ,
                getColorFromResource(this.rootView, al.com.bkt.mobile.framework.R.color.dusty_white)
                ,
                getColorFromResource(this.rootView, al.com.bkt.mobile.uicomponents.R.color.white)
);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
