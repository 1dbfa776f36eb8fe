/*
 * Concrete binding that fills a recharge row from its PreviouslyUsedRecharge. setRecharge, or
 * setVariable with the matching id, stores the object, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags, then reads the image URL, phone, name and contract
 * number. It loads the logo as a circular image, puts the contract number in the description, puts
 * the phone in the large number view, and hides that view when a name is present.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPreviouslyUsedRechargeBindingImpl extends ItemPreviouslyUsedRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is supplied, so mapBindings fills all four slots without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPreviouslyUsedRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the logo, 2 the description and 3 the large number, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPreviouslyUsedRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.ivInstitutionLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRechargerDescription.setTag(null);
        this.tvRechargerNumberBig.setTag(null);
        setRootTag(root);
        // The first pass starts with only bit 0x2, so the initial rebind writes every view even
        // before any recharge is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id is rejected with false and leaves the current recharge in place.
        if (194 == variableId) {
            setRecharge((al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecharge(@Nullable al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge Recharge) {
        this.mRecharge = Recharge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mRecharge is read once after the flags are cleared, so the whole pass works from a
        // single recharge even if the setter runs meanwhile.
        al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge recharge = mRecharge;
        // Starts as 0, View.VISIBLE, which stays in effect whenever the name is null.
        int tvRechargerNumberBigVisibility = 0;
        java.lang.String rechargeImageUrl = null;
        java.lang.String rechargeName = null;
        java.lang.String rechargePhone = null;
        boolean rechargeNameIsNull = false;
        java.lang.String rechargeContractNo = null;

        // Mask 0x3 catches both a new recharge (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (recharge != null) {
                    // read recharge.imageUrl
                    rechargeImageUrl = recharge.getImageUrl();
                    // read recharge.phone
                    rechargePhone = recharge.getPhone();
                    // read recharge.name
                    rechargeName = recharge.getName();
                    // read recharge.contractNo
                    rechargeContractNo = recharge.getContractNo();
                }


                // Example: a recharge with a name and a phone gives rechargeNameIsNull false, so
                // visibility becomes 8 (View.GONE) and the phone text is set but not shown. A
                // recharge with a null name, or no recharge at all, keeps visibility at 0.
                rechargeNameIsNull = rechargeName == null;
                if ((dirtyFlags & 0x3L) != 0) {
                    if(rechargeNameIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // the big number is only shown when the recharge has no name
                if (!rechargeNameIsNull) {
                    tvRechargerNumberBigVisibility = 8;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes share the same mask, so each refresh passes the current values,
            // including nulls, to every view.
            BindingAdaptersKt.setImageUrlCircular(this.ivInstitutionLogo, rechargeImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargerDescription, rechargeContractNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargerNumberBig, rechargePhone);
            this.tvRechargerNumberBig.setVisibility(tvRechargerNumberBigVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recharge
        flag 1 (0x2L): null
        flag 2 (0x4L): recharge.name != null
        flag 3 (0x8L): recharge.name == null
    flag mapping end*/
}
