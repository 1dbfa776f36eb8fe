/*
 * Builds the offers binding. mapBindings fills 22 slots from the inflated tree, the private
 * constructor casts them into the parent's fields, and a single binding pass sets the search hint,
 * the shadow and corner styling of toSection, and three localized titles. One dirty bit, 0x1,
 * controls that pass: the constructor's invalidateAll sets it and requests a rebind, and
 * executeBindings takes and clears the flags under the object's lock before running the pass.
 * There are no observed fields, and in this class only invalidateAll sets the bit again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPublicInsuranceOffersBindingImpl extends FragmentPublicInsuranceOffersBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id get slots 7 to 21. Slots 0 to 6 are the views the constructor later
        // untags: the root NestedScrollView, the inner ConstraintLayout, the subcategory title,
        // the info title, toSection, the family-members title and the search bar.
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.img_subcategory, 9);
        sViewsWithIds.put(R.id.tv_subcategory_name, 10);
        sViewsWithIds.put(R.id.loading_insured, 11);
        sViewsWithIds.put(R.id.img_insurance_customer, 12);
        sViewsWithIds.put(R.id.tv_insurance_customer_name, 13);
        sViewsWithIds.put(R.id.iv_edit, 14);
        sViewsWithIds.put(R.id.kvl_quote_parameters, 15);
        sViewsWithIds.put(R.id.barrier_to, 16);
        sViewsWithIds.put(R.id.rv_family_members, 17);
        sViewsWithIds.put(R.id.group_family_members, 18);
        sViewsWithIds.put(R.id.rv_filters, 19);
        sViewsWithIds.put(R.id.barrier_filter, 20);
        sViewsWithIds.put(R.id.rv_offers, 21);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPublicInsuranceOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot index used, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPublicInsuranceOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; for example
        // barrierFilter comes first but lives in slot 20, and nestedScrollView takes slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // mboundView0 here is slot 1, a ConstraintLayout, not the root; the root is the
        // NestedScrollView in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags of all seven views in slots 0 to 6, the ones not listed in
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        this.nestedScrollView.setTag(null);
        this.searchBar.setTag(null);
        this.toSection.setTag(null);
        this.tvInsuranceFamilyMembersTitle.setTag(null);
        this.tvInsuranceInfoTitle.setTag(null);
        this.tvSubcategoryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns just bit 0x1 rather than OR-ing it in, since it is the only bit this
                // binding uses.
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
            // Taking and zeroing the flags under the lock keeps an invalidation that arrives
            // mid-pass from being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The key strings are passed as they stand to the search bar and localization
            // extensions.
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "search_offers");
            // Arguments come from toSection's own resources on each pass. getDimension returns
            // pixel floats for space_large, space_small and space_small again, and
            // getColorFromResource returns color ints for the two shadow colors, dusty_white and
            // white, in the order setShadowAndCornerRadius takes them.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.toSection, this.toSection.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.toSection.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.toSection, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), androidx.databinding.ViewDataBinding.getColorFromResource(this.toSection, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.toSection.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.toSection, al.com.bkt.mobile.framework.R.color.dusty_white), androidx.databinding.ViewDataBinding.getColorFromResource(this.toSection, al.com.bkt.mobile.uicomponents.R.color.white));
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInsuranceFamilyMembersTitle, "family_members");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInsuranceInfoTitle, "text_to");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSubcategoryTitle, "title_transaction_category");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
