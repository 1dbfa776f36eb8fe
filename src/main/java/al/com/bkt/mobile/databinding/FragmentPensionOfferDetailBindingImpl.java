/*
 * Concrete binding for the pension offer detail layout, with one variable, the plan shown. The
 * constructor maps 8 view slots, passes them to the superclass, clears the tags and schedules the
 * first bind through invalidateAll. Dirty flags in one long, guarded by synchronized(this) in each
 * method, mark 0x1 for a new plan and 0x2 for full invalidation. executeBindings sets the button
 * label only on 0x2, and the offer image and "company - offer" text on either bit.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPensionOfferDetailBindingImpl extends FragmentPensionOfferDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 to 7, after the tagged slots 0 to 3. None of them
        // receives a bound value in executeBindings.
        sViewsWithIds.put(R.id.top_bg_container, 4);
        sViewsWithIds.put(R.id.bg_top_curved, 5);
        sViewsWithIds.put(R.id.gaussian_tab_view, 6);
        sViewsWithIds.put(R.id.vp_offer_detail, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPensionOfferDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPensionOfferDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order comes from the layout tags: the root is 0, ivOfferImage is 1, tvCategoryName
        // is 2 and btnSelect is 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.GaussianTabView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.btnSelect.setTag(null);
        this.ivOfferImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategoryName.setTag(null);
        // Stores this binding on the root, then invalidateAll requests the first rebind once all
        // fields are set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. The plan branches still run because they test the mask 0x3,
                // which contains 0x2.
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
        // Only id 180, the id notified for the plan, is accepted. Any other id returns false.
        if (180 == variableId) {
            setPensionPlan((al.com.bkt.mobile.data.model.pension.newpension.PensionOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPensionPlan(@Nullable al.com.bkt.mobile.data.model.pension.newpension.PensionOffer PensionPlan) {
        // The field is set first and the flag second, so the next pass reads this plan.
        this.mPensionPlan = PensionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during binding set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.pension.newpension.PensionOffer pensionPlan = mPensionPlan;
        java.lang.String javaLangStringCompanyNameOfferName = null;
        java.lang.String companyNameSpaceSpaceHyphenSpaceOfferName = null;
        java.lang.String pensionPlanOfferImagePath = null;
        java.lang.String pensionPlanOfferName = null;
        java.lang.String pensionPlanCompanyName = null;

        // Company "A" and offer "B" give "A - B". A null plan leaves every string null, and the
        // text becomes "null - null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (pensionPlan != null) {
                    // read pensionPlan.offerImagePath
                    pensionPlanOfferImagePath = pensionPlan.getOfferImagePath();
                    // read pensionPlan.offerName
                    pensionPlanOfferName = pensionPlan.getOfferName();
                    // read pensionPlan.companyName
                    pensionPlanCompanyName = pensionPlan.getCompanyName();
                }


                // read pensionPlan.companyName + " - "
                javaLangStringCompanyNameOfferName = (pensionPlanCompanyName) + (" - ");
                // read (pensionPlan.companyName + " - ") + (pensionPlan.offerName)
                companyNameSpaceSpaceHyphenSpaceOfferName = (javaLangStringCompanyNameOfferName) + (pensionPlanOfferName);
        }
        // Fixed label key, applied only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnSelect, "select_plan");
        }
        // The image path may be null here, and it is passed to the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivOfferImage, pensionPlanOfferImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, companyNameSpaceSpaceHyphenSpaceOfferName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
