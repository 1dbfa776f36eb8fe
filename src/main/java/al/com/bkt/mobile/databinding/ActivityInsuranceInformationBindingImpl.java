/*
 * Fills the insurance information screen from a view model. It shows the chosen subcategory's
 * image and name, the quote's company icon, a "company - name" label and a formatted price. It
 * also sets fixed localized titles for the toolbar, date picker and two headings. Bit 0x1 is set
 * by setVm and bit 0x2 only by invalidateAll, so a new view model refreshes the data views while a
 * full invalidation also reapplies the localized text. executeBindings takes and clears the flags
 * under the instance lock, then follows vm, insurancePaymentDomain, and then quote and
 * subcategory, skipping any step whose parent is null. Changes inside the view model are not
 * observed, so refreshing requires setVm again or invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInsuranceInformationBindingImpl extends ActivityInsuranceInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view and fragment container have ids but no expressions and take slots 10 and
        // 11; slots 0 to 9 are reached through their binding tags.
        sViewsWithIds.put(R.id.nested_scroll_view, 10);
        sViewsWithIds.put(R.id.fragment_container, 11);
    }
    /**
     * The root layout is kept privately because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInsuranceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots, indices 0 to 11, match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.CustomizedNavigationBar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.datePickerStartDate.setTag(null);
        this.imgOffer.setTag(null);
        this.imgSubcategory.setTag(null);
        // The root is cast from slot 0 here since the base constructor has no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.tvOfferAmount.setTag(null);
        this.tvOfferName.setTag(null);
        this.tvOfferTitle.setTag(null);
        this.tvSubcategoryName.setTag(null);
        this.tvSubcategoryTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass applies the localized titles and, because the 0x3 masks also
        // match, computes the vm-derived views while vm is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 from setVm is dropped; the 0x3
                // checks in executeBindings still match 0x2, so the vm views are recomputed
                // anyway.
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
        // 263 is the same id that setVm announces; any other id returns false without touching the
        // binding.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationViewModel Vm) {
        // Stored before the flag is set, so the pass scheduled below reads the new value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 263 before the rebind is scheduled.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the whole pass uses one view model even if setVm
        // runs meanwhile.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationViewModel vm = mVm;
        // These defaults, null and 0.0 for the price, are what reach the views whenever the chain
        // is broken by a null.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain vmInsurancePaymentDomain = null;
        al.com.bkt.mobile.data.model.insurance.Quote vmInsurancePaymentDomainQuote = null;
        al.com.bkt.mobile.data.model.insurance.InsuranceCategory vmInsurancePaymentDomainSubcategory = null;
        java.lang.String vmInsurancePaymentDomainQuoteCurrency = null;
        double vmInsurancePaymentDomainQuotePrice = 0.0;
        java.lang.String vmInsurancePaymentDomainQuoteSmallCompanyIconPath = null;
        java.lang.String vmInsurancePaymentDomainQuoteName = null;
        java.lang.String vmInsurancePaymentDomainQuoteCompany = null;
        java.lang.String vmInsurancePaymentDomainSubcategoryImage = null;
        java.lang.String vmInsurancePaymentDomainSubcategoryName = null;
        java.lang.String vmInsurancePaymentDomainQuoteCompanyVmInsurancePaymentDomainQuoteName = null;

        // Mask 0x3 recomputes these values after either setVm or invalidateAll; after setVm alone
        // the flags are 0x1, 0x1 & 0x3 is nonzero, so this block runs while the 0x2 block below
        // does not.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.insurancePaymentDomain
                    vmInsurancePaymentDomain = vm.getInsurancePaymentDomain();
                }

                // A null vm or domain leaves quote and subcategory null, and every value derived
                // from them keeps its default.
                if (vmInsurancePaymentDomain != null) {
                    // read vm.insurancePaymentDomain.quote
                    vmInsurancePaymentDomainQuote = vmInsurancePaymentDomain.getQuote();
                    // read vm.insurancePaymentDomain.subcategory
                    vmInsurancePaymentDomainSubcategory = vmInsurancePaymentDomain.getSubcategory();
                }

                // Without a quote the price stays 0.0 and the currency null, and both are still
                // passed to setAmount.
                if (vmInsurancePaymentDomainQuote != null) {
                    // read vm.insurancePaymentDomain.quote.currency
                    vmInsurancePaymentDomainQuoteCurrency = vmInsurancePaymentDomainQuote.getCurrency();
                    // read vm.insurancePaymentDomain.quote.price
                    vmInsurancePaymentDomainQuotePrice = vmInsurancePaymentDomainQuote.getPrice();
                    // read vm.insurancePaymentDomain.quote.smallCompanyIconPath
                    vmInsurancePaymentDomainQuoteSmallCompanyIconPath = vmInsurancePaymentDomainQuote.getSmallCompanyIconPath();
                    // read vm.insurancePaymentDomain.quote.name
                    vmInsurancePaymentDomainQuoteName = vmInsurancePaymentDomainQuote.getName();
                    // read vm.insurancePaymentDomain.quote.company
                    vmInsurancePaymentDomainQuoteCompany = vmInsurancePaymentDomainQuote.getCompany();
                }

                // Without a subcategory its image path and name stay null and are passed to the
                // views unchanged.
                if (vmInsurancePaymentDomainSubcategory != null) {
                    // read vm.insurancePaymentDomain.subcategory.image
                    vmInsurancePaymentDomainSubcategoryImage = vmInsurancePaymentDomainSubcategory.getImage();
                    // read vm.insurancePaymentDomain.subcategory.name
                    vmInsurancePaymentDomainSubcategoryName = vmInsurancePaymentDomainSubcategory.getName();
                }

                // read ((vm.insurancePaymentDomain.quote.company) + (" - ")) + (vm.insurancePaymentDomain.quote.name)
                vmInsurancePaymentDomainQuoteCompanyVmInsurancePaymentDomainQuoteName = ((vmInsurancePaymentDomainQuoteCompany) + (" - ")) + (vmInsurancePaymentDomainQuoteName);
        }
        // Only invalidateAll sets 0x2, so these fixed localized keys are reapplied on full
        // invalidation and not on setVm.
        if ((dirtyFlags & 0x2L) != 0) {

                al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePickerStartDate, "start_date");
                al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedTitleText(this.toolbar, "insurance_information");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvOfferTitle, "offer");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSubcategoryTitle, "title_transaction_category");
        }
        // Uses the same mask as the read block above, so the views always receive values computed
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

                al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgOffer, vmInsurancePaymentDomainQuoteSmallCompanyIconPath);
                al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgSubcategory, vmInsurancePaymentDomainSubcategoryImage);
                al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvOfferAmount, vmInsurancePaymentDomainQuotePrice, vmInsurancePaymentDomainQuoteCurrency);
                // The label comes from Java string concatenation: company "A" and name "B" give "A
                // - B", and a null part is rendered as the text "null".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferName, vmInsurancePaymentDomainQuoteCompanyVmInsurancePaymentDomainQuoteName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubcategoryName, vmInsurancePaymentDomainSubcategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
