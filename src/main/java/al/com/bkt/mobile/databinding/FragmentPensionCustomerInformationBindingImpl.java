/*
 * Concrete binding for the pension customer information layout, keeping the views in step with one
 * variable, the selected PensionOffer. The constructor maps 18 view slots from the inflated tree,
 * hands them to the superclass, clears their tags and calls invalidateAll to schedule the first
 * bind. A single long of dirty flags, guarded by synchronized(this) in each method, records what
 * changed: 0x1 when setSelectedPlan runs and 0x2 on full invalidation. executeBindings takes and
 * clears those flags. It sets the localized labels only for 0x2, and the plan logo and title
 * whenever either bit is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPensionCustomerInformationBindingImpl extends FragmentPensionCustomerInformationBinding  {

    /**
     * No included layouts, so mapBindings has no child bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots for views found by id rather than by binding tag. These take
        // slots 15 to 17, after the tagged slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 15);
        sViewsWithIds.put(R.id.rbg_owner_type_selection, 16);
        sViewsWithIds.put(R.id.date_picker, 17);
    }
    /**
     * Root ScrollView from slot 0, held privately so its tag can be cleared, since the base class
     * has no field for it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPensionCustomerInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 18-slot array, one entry per tagged or
        // id-listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPensionCustomerInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is watched. Slot order follows the
        // layout tags, for example btnNext is slot 14 and tvSelectedPlanTitle is slot 2.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[14]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[13]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[16]
            , (android.view.View) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each tagged view, so they do not stay on
        // the views.
        this.btnNext.setTag(null);
        this.cbTermsConditions.setTag(null);
        this.edtAddress.setTag(null);
        this.edtDescription.setTag(null);
        this.edtName.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.edtSsn.setTag(null);
        this.edtSurname.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCompanyPlanName.setTag(null);
        this.tvOwnerBirthday.setTag(null);
        this.tvPensionOwnerSelectionTitle.setTag(null);
        this.tvSelectedPlanTitle.setTag(null);
        // Stores this binding on the root, so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // Must come after every field is assigned, because it requests a rebind that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 alone still triggers the plan branches, because
                // both of them test the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. There are no child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 217 is the same id this class passes to notifyPropertyChanged for the selected plan. Any
        // other id returns false, so the caller knows the variable does not belong to this layout.
        if (217 == variableId) {
            setSelectedPlan((al.com.bkt.mobile.data.model.pension.newpension.PensionOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPlan(@Nullable al.com.bkt.mobile.data.model.pension.newpension.PensionOffer SelectedPlan) {
        // Stores the value before raising the flag, so the next executeBindings reads the new
        // offer. The flag is ORed so that a pending 0x2 is kept.
        this.mSelectedPlan = SelectedPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then asks for executeBindings to run.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while bindings run
            // sets fresh bits and is applied on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCompanyNameOfferName = null;
        java.lang.String companyNameSpaceSpaceHyphenSpaceOfferName = null;
        al.com.bkt.mobile.data.model.pension.newpension.PensionOffer selectedPlan = mSelectedPlan;
        java.lang.String selectedPlanCompanyName = null;
        java.lang.String selectedPlanOfferName = null;
        java.lang.String selectedPlanCompanyImagePath = null;

        // Builds the title from the plan: company "A" and offer "B" give "A - B". With a null plan
        // every string stays null, so string concatenation makes the title "null - null" and the
        // image path stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (selectedPlan != null) {
                    // read selectedPlan.companyName
                    selectedPlanCompanyName = selectedPlan.getCompanyName();
                    // read selectedPlan.offerName
                    selectedPlanOfferName = selectedPlan.getOfferName();
                    // read selectedPlan.companyImagePath
                    selectedPlanCompanyImagePath = selectedPlan.getCompanyImagePath();
                }


                // read selectedPlan.companyName + " - "
                javaLangStringCompanyNameOfferName = (selectedPlanCompanyName) + (" - ");
                // read (selectedPlan.companyName + " - ") + (selectedPlan.offerName)
                companyNameSpaceSpaceHyphenSpaceOfferName = (javaLangStringCompanyNameOfferName) + (selectedPlanOfferName);
        }
        // The label keys are constants, so they are set only on full invalidation and not on each
        // plan change.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.cbTermsConditions, "terms");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtAddress, "address");
            // The description field gets both a secondary title and a main title, each from its
            // own key.
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.edtDescription, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtDescription, "description");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtName, "name");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtPhoneNumber, "mobile");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtSsn, "ssn");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtSurname, "surname");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvOwnerBirthday, "birthday");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPensionOwnerSelectionTitle, "who_is_the_owner_of_pension_fund");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSelectedPlanTitle, "selected_company_plan");
        }
        // The image adapter receives the path unchanged, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, selectedPlanCompanyImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyPlanName, companyNameSpaceSpaceHyphenSpaceOfferName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
