/*
 * Binds the insurance offers screen: it gathers the layout's views into one array and hands them
 * to the parent as typed fields. It then fills those views with the view model's subcategory name
 * and image, fixed localized texts, a search hint and a shadowed, rounded section background. A
 * dirty mask, locked on the instance, records what changed: bit 0x1 for vm and bit 0x2 for the
 * constant bindings. setVm and invalidateAll set a bit and request a rebind, and executeBindings
 * later takes and clears the mask and updates only the views those bits cover.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInsuranceOffersBindingImpl extends FragmentInsuranceOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the 22-entry bindings array, so slots 9 to 21 are found by
     * id; slots 0 to 8 are not in this map, and the constructor clears the tags of the views it
     * takes from them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.divider2, 10);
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

    public FragmentInsuranceOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 is the highest slot index, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields and the views by slot; the slot order must match the
        // parent constructor's parameter order, or a view lands in the wrong field or fails its
        // cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.imgSubcategory.setTag(null);
        // Slot 1 is not passed to the parent, so this class keeps that ConstraintLayout itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.nestedScrollView.setTag(null);
        this.searchBar.setTag(null);
        this.toSection.setTag(null);
        this.tvInsuranceFamilyMembersTitle.setTag(null);
        this.tvInsuranceInfoTitle.setTag(null);
        this.tvSubcategoryName.setTag(null);
        this.tvSubcategoryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but no pending vm work is lost: executeBindings tests
                // 0x3 for the vm views, and 0x2 & 0x3 is non-zero, so a full pass follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones mask makes this true until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the id this class matches to vm; any other id is ignored and reported by
        // returning false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.InsuranceOffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.InsuranceOffersViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only the vm bit is set, so the next pass refreshes the subcategory views and skips
            // the constant texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (zero local fields were passed to the parent), so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setVm arriving during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.InsuranceOffersViewModel vm = mVm;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain vmPaymentDomain = null;
        java.lang.String vmPaymentDomainSubcategoryImage = null;
        java.lang.String vmPaymentDomainSubcategoryName = null;
        al.com.bkt.mobile.data.model.insurance.InsuranceCategory vmPaymentDomainSubcategory = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Walks vm, then paymentDomain, then subcategory with a null check at each step;
                // if any link is null, the name and image stay null.
                if (vm != null) {
                    // read vm.paymentDomain
                    vmPaymentDomain = vm.getPaymentDomain();
                }


                if (vmPaymentDomain != null) {
                    // read vm.paymentDomain.subcategory
                    vmPaymentDomainSubcategory = vmPaymentDomain.getSubcategory();
                }


                if (vmPaymentDomainSubcategory != null) {
                    // read vm.paymentDomain.subcategory.name
                    vmPaymentDomainSubcategoryName = vmPaymentDomainSubcategory.getName();
                    // read vm.paymentDomain.subcategory.image
                    vmPaymentDomainSubcategoryImage = vmPaymentDomainSubcategory.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null values are still passed on, so a missing vm or subcategory clears these views
            // instead of keeping old values.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgSubcategory, vmPaymentDomainSubcategoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubcategoryName, vmPaymentDomainSubcategoryName);
        }
        // True only for the initial all-ones mask or after invalidateAll, never for setVm alone,
        // since these values depend on no variable.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "search_offers");
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.toSection, this.toSection.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.toSection.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.toSection, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), androidx.databinding.ViewDataBinding.getColorFromResource(this.toSection, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.toSection.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.toSection, al.com.bkt.mobile.framework.R.color.dusty_white), androidx.databinding.ViewDataBinding.getColorFromResource(this.toSection, al.com.bkt.mobile.uicomponents.R.color.white));
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInsuranceFamilyMembersTitle, "family_members");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInsuranceInfoTitle, "text_to");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSubcategoryTitle, "title_transaction_category");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): constant bindings
    flag mapping end*/
}
