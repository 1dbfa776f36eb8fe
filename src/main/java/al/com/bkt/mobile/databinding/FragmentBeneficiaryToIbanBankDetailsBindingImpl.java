/*
 * Shows the bank details of a beneficiary being added, taken from the view model's new
 * beneficiary. The constructor maps the inflated layout into a 16-slot view array, passes the
 * views to the superclass, clears their tags and calls invalidateAll to schedule the first binding
 * pass. setVm stores the view model, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the dirty bits under the object lock. It writes the localized static
 * labels only for bit 0x2, and copies the five bank fields into text views for either bit. The
 * dirty bits are the only shared mutable state, always touched inside synchronized(this).
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBeneficiaryToIbanBankDetailsBindingImpl extends FragmentBeneficiaryToIbanBankDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two card views have ids but no expressions; listing them makes mapBindings place
        // them at slots 14 and 15, which the constructor casts into the card fields.
        sViewsWithIds.put(R.id.cv_countries, 14);
        sViewsWithIds.put(R.id.cv_banks, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentBeneficiaryToIbanBankDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 is the ScrollView root, slots 1 to 13 hold views with
        // expressions, and slots 14 and 15 hold the id-only cards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBeneficiaryToIbanBankDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. Arguments follow the superclass parameter order, while indexes follow layout
        // slots; for example, btnNext comes from slot 13.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Tags are cleared only after mapBindings has used them to find each view, so the views do
        // not keep layout marker tags.
        this.btnNext.setTag(null);
        this.etSwiftCode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressPrefix.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBankNameHeader.setTag(null);
        this.tvCity.setTag(null);
        this.tvCityPrefix.setTag(null);
        this.tvCountry.setTag(null);
        this.tvCountryHeader.setTag(null);
        this.tvInformation.setTag(null);
        this.tvStreet.setTag(null);
        this.tvZipCode.setTag(null);
        this.tvZipCodePrefix.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes both the static labels and the view model fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because the 0x3 mask in executeBindings
                // also matches 0x2, so the view model fields are re-read as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change has not yet been consumed by executeBindings; no
            // included layouts need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the variable id this binding also passes to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable is not handled here.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.bankdetail.AddBeneficiaryBankDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so passing the same or a null view model still marks bit 0x1 and
     * rebinds; with null, every bank text view is set to null.
     */
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.bankdetail.AddBeneficiaryBankDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because nothing is observed, later changes inside the view model or its new beneficiary
        // reach the views only after another setVm or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a setVm that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.base.AddBeneficiaryBaseViewModel vm = mVm;
        java.lang.String vmNewBeneficiaryBankZipCode = null;
        java.lang.String vmNewBeneficiaryBankAddress = null;
        java.lang.String vmNewBeneficiaryBankCity = null;
        java.lang.String vmNewBeneficiaryBankCountryName = null;
        java.lang.String vmNewBeneficiaryBankName = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.NewBeneficiary vmNewBeneficiary = null;

        // After setVm alone, dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, so the bank fields are
        // read again while the labels are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.newBeneficiary
                    vmNewBeneficiary = vm.getNewBeneficiary();
                }


                // A null view model or null new beneficiary leaves all five strings null, which
                // clears the views instead of leaving old text.
                if (vmNewBeneficiary != null) {
                    // read vm.newBeneficiary.bankZipCode
                    vmNewBeneficiaryBankZipCode = vmNewBeneficiary.getBankZipCode();
                    // read vm.newBeneficiary.bankAddress
                    vmNewBeneficiaryBankAddress = vmNewBeneficiary.getBankAddress();
                    // read vm.newBeneficiary.bankCity
                    vmNewBeneficiaryBankCity = vmNewBeneficiary.getBankCity();
                    // read vm.newBeneficiary.bankCountryName
                    vmNewBeneficiaryBankCountryName = vmNewBeneficiary.getBankCountryName();
                    // read vm.newBeneficiary.bankName
                    vmNewBeneficiaryBankName = vmNewBeneficiary.getBankName();
                }
        }
        // The strings passed here are lookup keys for the localization helpers, applied only on
        // full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etSwiftCode, "swift_code");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAddressPrefix, "address");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvBankNameHeader, "bank_name");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCityPrefix, "city_prefix");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCountryHeader, "country");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInformation, "beneficiary_bank_details");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvZipCodePrefix, "zip_code_prefix");
        }
        // Uses the same mask as the read block, so the views receive exactly the values read
        // above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, vmNewBeneficiaryBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, vmNewBeneficiaryBankCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, vmNewBeneficiaryBankCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreet, vmNewBeneficiaryBankAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZipCode, vmNewBeneficiaryBankZipCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
