/*
 * Binds one Insurance record and an InsuranceDetailViewModel to the views of the insurance detail
 * screen. Each of the two setters stores its value, sets a dirty bit under the object's lock and
 * requests a rebind. executeBindings then takes a snapshot of those bits and clears them, reads
 * only the Insurance getters that the set bits call for, and writes the values into the views
 * through binding adapters. Localized titles are written only on the bind requested from the
 * constructor. The two date fields need both objects, because the view model formats the dates
 * that come from the Insurance.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.insurance.Insurance;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancedetail.InsuranceDetailViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The parent class supplies the view fields and mVm/mInsurance; this class adds the dirty-bit
 * tracking and the code that writes values into those views.
 */
public class FragmentInsuranceDetailBindingImpl extends FragmentInsuranceDetailBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by a binding tag are listed here with their slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // divider has no binding expression, so it is placed at index 26 only so that the private
        // constructor can hand it to the parent as the View argument.
        sViewsWithIds.put(R.id.divider, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Held only so the constructor can clear its tag; no binding value is ever written to it, as
     * with mboundView0 above.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flags: 0x1 vm, 0x2 insurance, 0x4 initial bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 27-slot array (indices 0 to 26) with the
     * tagged views and the divider; the private constructor then unpacks that array.
     */
    public FragmentInsuranceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * The array indices follow the layout's tags, not the parent's parameter order, so each cast
     * must keep its index; a wrong index would hand over the wrong view or throw
     * ClassCastException.
     */
    private FragmentInsuranceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.view.View) bindings[26]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[16]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[14]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[13]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        // Each view that carries a binding expression has its tag reset to null once it has been
        // mapped; divider is absent from this list because it was found by id.
        this.btnDownload.setTag(null);
        this.btnReadMore.setTag(null);
        this.imgCategory.setTag(null);
        this.imgInsuranceCustomer.setTag(null);
        this.imgOffer.setTag(null);
        this.kvCode.setTag(null);
        this.kvCustomerNumber.setTag(null);
        this.kvProductName.setTag(null);
        this.kvSerialNumber.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvCategoryName.setTag(null);
        this.tvCategoryTitle.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvEndDateTitle.setTag(null);
        this.tvInsuranceAmount.setTag(null);
        this.tvInsuranceCustomerName.setTag(null);
        this.tvInsuranceInfoTitle.setTag(null);
        this.tvOfferName.setTag(null);
        this.tvOfferTitle.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvStartDateTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStatusTitle.setTag(null);
        // setRootTag links the root view to this binding, so later lookups from that view return
        // this instance.
        setRootTag(root);
        // Schedules the first pass with only bit 0x4 set; because 0x4 lies inside both the 0x6 and
        // 0x7 masks, that pass also reads Insurance and the dates, giving defaults while both
        // variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR discards any pending vm/insurance bits, which is enough
        // because 0x4 alone makes every block in executeBindings run.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use; true while any bit, including the
        // initial-bind bit, has not yet been consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 263 goes to setVm and 120 to setInsurance, the same ids those
     * setters pass to notifyPropertyChanged. A value of the wrong type for an id throws
     * ClassCastException, and an unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((InsuranceDetailViewModel) variable);
        }
        else if (120 == variableId) {
            setInsurance((Insurance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable InsuranceDetailViewModel Vm) {
        // The field is written before the dirty bit, so the pass triggered by the bit reads the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 263, then schedules executeBindings; setting the same
        // object again still marks it dirty and rebinds.
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setInsurance(@Nullable Insurance Insurance) {
        // Stored before bit 0x2 is set, for the same reason as in setVm.
        this.mInsurance = Insurance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 alone runs both the Insurance section (mask 0x6) and the dates section (mask
        // 0x7) in executeBindings.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen in one locked step, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false or 0; when mInsurance or mVm is null they keep these
        // defaults and are still written to the views, for example an amount of 0.
        java.lang.String vmFormattedEndDate = null;
        java.lang.String insuranceGetCurrency = null;
        boolean insuranceGetActive = false;
        java.lang.String insuranceOfferName = null;
        java.lang.String vmFormattedStartDate = null;
        double insuranceAmount = 0;
        java.lang.String insuranceProductName = null;
        boolean insuranceGetHasContent = false;
        java.lang.String insuranceCompany = null;
        java.lang.String insuranceCode = null;
        java.lang.String insuranceSmallCompanyIconPath = null;
        java.lang.String insuranceEndDate = null;
        java.lang.String insuranceStartDate = null;
        java.lang.String insuranceName = null;
        java.lang.String insuranceSsn = null;
        java.lang.String insuranceImagePath = null;
        java.lang.String insuranceSubcategoryCode = null;
        java.lang.String insuranceSerialNumber = null;
        java.lang.String insuranceStatusKey = null;

        // Example: after setVm alone the flags are 0x1, so this block runs but the 0x6 section is
        // skipped; only the dates are re-read and reformatted, and only tvEndDate and tvStartDate
        // change.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                        // All Insurance getters are read together whenever insurance changed or on
                        // the initial bind.
                        if (mInsurance != null) {
                            // read mInsurance.currency
                            insuranceGetCurrency = mInsurance.getCurrency();
                            // read mInsurance.active
                            insuranceGetActive = mInsurance.getActive();
                            // read mInsurance.hasContent
                            insuranceGetHasContent = mInsurance.getHasContent();
                            // read mInsurance.productName
                            insuranceProductName = mInsurance.getProductName();
                            // read mInsurance.code
                            insuranceCode = mInsurance.getCode();
                            // read mInsurance.amount
                            insuranceAmount = mInsurance.getAmount();
                            // read mInsurance.name
                            insuranceName = mInsurance.getName();
                            // read mInsurance.ssn
                            insuranceSsn = mInsurance.getSsn();
                            // read mInsurance.subcategoryCode
                            insuranceSubcategoryCode = mInsurance.getSubcategoryCode();
                            // read mInsurance.serialNumber
                            insuranceSerialNumber = mInsurance.getSerialNumber();
                            // read mInsurance.imagePath
                            insuranceImagePath = mInsurance.getImagePath();
                            // read mInsurance.smallCompanyIconPath
                            insuranceSmallCompanyIconPath = mInsurance.getSmallCompanyIconPath();
                            // read mInsurance.company
                            insuranceCompany = mInsurance.getCompany();
                        }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(insuranceGetActive) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read mInsurance.active ? "active" : "expired"
                        insuranceStatusKey = insuranceGetActive ? "active" : "expired";
                        // read ([[mInsurance.company] + [" - "]] + [mInsurance.productName])
                        insuranceOfferName = (insuranceCompany) + (" - ");
                        // The offer name joins company and product name with " - ", so company X
                        // and product Y give "X - Y"; the status key above is "active" when
                        // getActive is true and "expired" otherwise, including when no Insurance
                        // is set.
                        insuranceOfferName = insuranceOfferName + (insuranceProductName);
                }
                // Dates use mask 0x7 because they depend on both objects: the Insurance supplies
                // the raw start and end dates and the view model formats them.
                if ((dirtyFlags & 0x7L) != 0) {
                        if (mInsurance != null) {
                            // read mInsurance.endDate
                            insuranceEndDate = mInsurance.getEndDate();
                            // read mInsurance.startDate
                            insuranceStartDate = mInsurance.getStartDate();
                        }
                        // Without a view model, the formatted dates stay null and both date views
                        // get null text; with a view model but no Insurance, getFormattedDate
                        // receives null dates.
                        if (mVm != null) {
                            // read vm.getFormattedDate(mInsurance.endDate)
                            vmFormattedEndDate = mVm.getFormattedDate(insuranceEndDate);
                            // read vm.getFormattedDate(mInsurance.startDate)
                            vmFormattedStartDate = mVm.getFormattedDate(insuranceStartDate);
                        }
                }
        }
        // Titles and key labels use fixed localization keys, so they are set only on the bind
        // requested by invalidateAll and not on later variable changes.
        if ((dirtyFlags & 0x4L) != 0) {
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnDownload, "download");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnReadMore, "read_more");
                al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvCode, "code");
                al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvCustomerNumber, "insurance_parameter_ssn");
                al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvProductName, "product_name");
                al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvSerialNumber, "serial_number");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCategoryTitle, "title_transaction_category");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvEndDateTitle, "end_date");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInsuranceInfoTitle, "insurance_information");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvOfferTitle, "offer");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvStartDateTitle, "start_date");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvStatusTitle, "status");
        }
        // Runs when insurance changed or on the initial bind; each view receives the values read
        // above, or the defaults when mInsurance is null.
        if ((dirtyFlags & 0x6L) != 0) {
                // The download button's visibility follows getHasContent.
                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnDownload, insuranceGetHasContent);
                al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.imgCategory, insuranceImagePath, insuranceName, 0);
                // The customer image gets no image path and takes its text from getSsn, as do
                // kvCustomerNumber and tvInsuranceCustomerName.
                al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.imgInsuranceCustomer, (String) null, insuranceSsn, (Integer) null);
                al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgOffer, insuranceSmallCompanyIconPath);
                al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvCode, insuranceCode);
                al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvCustomerNumber, insuranceSsn);
                al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvProductName, insuranceProductName);
                al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvSerialNumber, insuranceSerialNumber);
                // tvAmount and tvInsuranceAmount receive the same amount and currency.
                al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvAmount, insuranceAmount, insuranceGetCurrency);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, insuranceSubcategoryCode);
                al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvInsuranceAmount, insuranceAmount, insuranceGetCurrency);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsuranceCustomerName, insuranceSsn);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferName, insuranceOfferName);
                // tvStatus gets the key "active" or "expired", passed to setLocalizedText as a key
                // like the fixed titles above.
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvStatus, insuranceStatusKey);
        }
        // Runs on any change, so setting either the view model or the insurance refreshes both
        // dates.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, vmFormattedEndDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, vmFormattedStartDate);
        }
    }
}
