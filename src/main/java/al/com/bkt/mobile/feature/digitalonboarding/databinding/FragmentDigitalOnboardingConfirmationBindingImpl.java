/*
 * Binds the confirmation screen. It finds 29 views by their layout tags and stores 27 of them in
 * the superclass fields. On a pass with the dirty bit set, it writes localized texts onto the two
 * buttons, the information view's title and the key of every key-value row. Construction ends in
 * invalidateAll, which sets dirty bit 0x1 and schedules executeBindings. That method takes and
 * clears the flags under the object's lock and applies the texts when the bit was set. No
 * variables or observable fields are bound, so the texts are reapplied only after another
 * invalidateAll.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDigitalOnboardingConfirmationBindingImpl extends FragmentDigitalOnboardingConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is found through a binding tag rather than by id,
     * unlike the bottom sheet's id map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDigitalOnboardingConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: 0 and 1 are the two containers, and 2 to 28 are the 27 fields passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalOnboardingConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the array index: btnConfirm comes
        // first but is bindings[28], and kvBranch, fourth, is bindings[10]. Changing an index here
        // rebinds a field to another view with no compile error when both views are KeyValueLabel.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[10]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[17]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[18]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[19]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[20]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[21]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[22]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[23]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[27]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[25]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[24]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[26]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[16]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[12]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[14]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[15]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[13]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[11]
            );
        // Clears the binding tag from every view after mapBindings has read it.
        this.btnConfirm.setTag(null);
        this.btnWrongCustomerData.setTag(null);
        this.infoView.setTag(null);
        this.kvBranch.setTag(null);
        this.kvEmigrant.setTag(null);
        this.kvFiscalResidenceFirst.setTag(null);
        this.kvFiscalResidenceFirstTaxId.setTag(null);
        this.kvFiscalResidenceSecond.setTag(null);
        this.kvFiscalResidenceSecondTaxId.setTag(null);
        this.kvFiscalResidenceThird.setTag(null);
        this.kvFiscalResidenceThirdTaxId.setTag(null);
        this.kvHighestEducation.setTag(null);
        this.kvMaritalStatus.setTag(null);
        this.kvNipt.setTag(null);
        this.kvPostalCode.setTag(null);
        this.kvProfession.setTag(null);
        this.kvProfessionTitle.setTag(null);
        this.kvResidenceCity.setTag(null);
        this.kvResidenceCountry.setTag(null);
        this.kvStreet.setTag(null);
        this.kvTaxPayer.setTag(null);
        this.kvUnitVillageRegion.setTag(null);
        this.kvUsCustomer.setTag(null);
        this.kvUsFatcaForm.setTag(null);
        this.kvUsFatcaTaxId.setTag(null);
        this.kvUsFatcaType.setTag(null);
        this.kvUsIndicia.setTag(null);
        // The view at index 0 is cast to ScrollView, so the layout root must be one or the cast
        // fails at runtime.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x1, the only bit executeBindings
                // tests, so hasPendingBindings stays true until the next pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id and value is accepted and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one synchronized block means an invalidateAll that
        // arrives during the texts below is not lost: its bit waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x1, so the first pass sets all texts; a
        // second pass with no invalidateAll in between sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each line hands a view and a key string to a helper. doc_residence_country is also
            // the bottom sheet's country title, and doc_tax_id_nr serves both the FATCA tax-id row
            // and the bottom sheet's tax-id field.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnWrongCustomerData, "doc_summary_data_is_wrong_question");
            al.com.bkt.mobile.uicomponents.InformationViewKt.setLocalizedTitleText(this.infoView, "doc_electronic_id_info");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvBranch, "doc_branch");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvEmigrant, "doc_emigrant");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvFiscalResidenceFirst, "doc_residence_first");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvFiscalResidenceFirstTaxId, "doc_tax_id_first");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvFiscalResidenceSecond, "doc_residence_second");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvFiscalResidenceSecondTaxId, "doc_tax_id_second");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvFiscalResidenceThird, "doc_residence_third");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvFiscalResidenceThirdTaxId, "doc_tax_id_third");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvHighestEducation, "doc_highest_education");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvMaritalStatus, "doc_marital_status");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvNipt, "doc_nipt");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvPostalCode, "doc_postal_code");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvProfession, "doc_profession");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvProfessionTitle, "doc_profession_title");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvResidenceCity, "doc_residence_city");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvResidenceCountry, "doc_residence_country");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvStreet, "doc_street");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTaxPayer, "doc_tax_payer_question");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvUnitVillageRegion, "doc_unit");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvUsCustomer, "doc_us_customer_question");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvUsFatcaForm, "doc_fatca_form_question");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvUsFatcaTaxId, "doc_tax_id_nr");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvUsFatcaType, "doc_us_customer_option_selection_title");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvUsIndicia, "doc_us_indicia_question");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
