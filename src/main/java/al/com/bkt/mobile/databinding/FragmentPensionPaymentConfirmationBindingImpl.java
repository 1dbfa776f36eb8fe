/*
 * Binds the pension payment confirmation layout to the PensionOffer held in mSelectedPlan. The
 * constructor maps the inflated views into an array, hands them to the base class and calls
 * invalidateAll, so the first binding pass runs executeBindings. Two dirty bits drive rebinding.
 * Bit 0x1 is set by setSelectedPlan and refreshes the company logo and the plan-name line. Bit 0x2
 * is set by invalidateAll and also applies fixed localization keys to the labels, the button and
 * the checkbox. Bits are read and cleared under a lock on this object, and setters only mark bits
 * and request a rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPensionPaymentConfirmationBindingImpl extends FragmentPensionPaymentConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.info_view, 12);
        sViewsWithIds.put(R.id.selected_account_view, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.tv_prospect_link, 15);
    }
    /**
     * Root NestedScrollView from slot 0, kept so its tag can be cleared; no value is bound to it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPensionPaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 16-slot array, one slot per indexed view, with slot
        // 0 holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPensionPaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes must follow the parameter order of the base constructor, or fields
        // receive the wrong views. The 0 is the count of observable fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[10]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.btnConfirm.setTag(null);
        this.cbContract.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.kvlAmount.setTag(null);
        this.kvlEndingDate.setTag(null);
        this.kvlFrequencyPeriod.setTag(null);
        this.kvlPaymentDay.setTag(null);
        this.kvlPaymentMode.setTag(null);
        this.kvlPaymentPeriod.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompanyPlanName.setTag(null);
        this.tvSelectedPlanTitle.setTag(null);
        // setRootTag links root to this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x2 replaces any pending bits rather than adding to them. executeBindings still
     * refreshes both groups of views, because its 0x3 checks match either bit.
     */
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

    /**
     * Accepts only variable id 217, the same id setSelectedPlan notifies with. Any other id
     * returns false, which tells callers that this layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (217 == variableId) {
            setSelectedPlan((al.com.bkt.mobile.data.model.pension.newpension.PensionOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the plan before marking bit 0x1, so the next executeBindings reads the new value. A
     * null plan is accepted and leaves the name, image path and offer strings null.
     */
    @Override
    public void setSelectedPlan(@Nullable al.com.bkt.mobile.data.model.pension.newpension.PensionOffer SelectedPlan) {
        this.mSelectedPlan = SelectedPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding with id 217, then schedules executeBindings
        // through requestRebind.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and zeroes them inside the lock. A setter call made during
     * binding therefore sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.pension.newpension.PensionOffer selectedPlan = mSelectedPlan;
        java.lang.String selectedPlanCompanyName = null;
        java.lang.String selectedPlanCompanyNameSelectedPlanOfferN = null;
        java.lang.String selectedPlanOfferName = null;
        java.lang.String selectedPlanCompanyImagePath = null;
        java.lang.String selectedPlanCompanyName_ = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (selectedPlan != null) {
                    // read selectedPlan.companyName
                    selectedPlanCompanyName = selectedPlan.getCompanyName();
                    // read selectedPlan.companyImagePath
                    selectedPlanCompanyImagePath = selectedPlan.getCompanyImagePath();
                    // read selectedPlan.offerName
                    selectedPlanOfferName = selectedPlan.getOfferName();
                }


                // read (selectedPlan.companyName) + (" - ")
                selectedPlanCompanyName_ = (selectedPlanCompanyName) + (" - ");


                // read ((selectedPlan.companyName) + (" - ")) + (selectedPlan.offerName)
                selectedPlanCompanyNameSelectedPlanOfferN = (selectedPlanCompanyName_) + (selectedPlanOfferName);
        }
        // The fixed label keys only need applying after invalidateAll, not on every plan change.
        if ((dirtyFlags & 0x2L) != 0) {

            ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.cbContract, "contract");
            BindingAdaptersKt.setLocalizedKeyText(this.kvlAmount, "amount");
            BindingAdaptersKt.setLocalizedKeyText(this.kvlEndingDate, "end_date");
            BindingAdaptersKt.setLocalizedKeyText(this.kvlFrequencyPeriod, "frequency_period");
            BindingAdaptersKt.setLocalizedKeyText(this.kvlPaymentDay, "payment_date");
            BindingAdaptersKt.setLocalizedKeyText(this.kvlPaymentMode, "smart_pension_payment_mode");
            BindingAdaptersKt.setLocalizedKeyText(this.kvlPaymentPeriod, "payment_period");
            ExtensionKt.setLocalizedText(this.tvSelectedPlanTitle, "selected_company_plan");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, selectedPlanCompanyImagePath);
            // For companyName "Acme" and offerName "Gold" this shows "Acme - Gold". Java
            // concatenation writes a null part as "null", so a null plan yields "null - null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyPlanName, selectedPlanCompanyNameSelectedPlanOfferN);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPlan
        flag 1 (0x2L): null
    flag mapping end*/
}
