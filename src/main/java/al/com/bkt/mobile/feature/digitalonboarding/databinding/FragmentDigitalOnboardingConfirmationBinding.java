/*
 * Declares the view fields of a confirmation screen layout and the factory methods that inflate or
 * bind it. Each inflate and bind overload without a component argument fetches DataBindingUtil's
 * default component. It then forwards to the deprecated overload that takes one, which calls into
 * ViewDataBinding with this layout's resource id. Because this class is abstract, the object
 * returned is an instance of a concrete subclass, and its constructor fills these fields. The
 * fields are final and set only in the constructor, so they stay fixed for the life of the
 * binding.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.InformationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentDigitalOnboardingConfirmationBinding extends ViewDataBinding {
    /**
     * The confirm button and the wrong-data button; the shown implementation gives each a
     * localized label on every pass in which its dirty bit is set.
     */
    @NonNull
    public final AppButton btnConfirm;

    @NonNull
    public final MaterialButton btnWrongCustomerData;

    @NonNull
    public final InformationView infoView;

    /**
     * Key-value rows of the summary; the shown binding sets only each row's key text from a key
     * string and never its value.
     */
    @NonNull
    public final KeyValueLabel kvBranch;

    @NonNull
    public final KeyValueLabel kvEmigrant;

    /**
     * Fiscal residences come in three pairs of country and tax id, first to third, each label with
     * its own key, such as doc_residence_second and doc_tax_id_second.
     */
    @NonNull
    public final KeyValueLabel kvFiscalResidenceFirst;

    @NonNull
    public final KeyValueLabel kvFiscalResidenceFirstTaxId;

    @NonNull
    public final KeyValueLabel kvFiscalResidenceSecond;

    @NonNull
    public final KeyValueLabel kvFiscalResidenceSecondTaxId;

    @NonNull
    public final KeyValueLabel kvFiscalResidenceThird;

    @NonNull
    public final KeyValueLabel kvFiscalResidenceThirdTaxId;

    @NonNull
    public final KeyValueLabel kvHighestEducation;

    @NonNull
    public final KeyValueLabel kvMaritalStatus;

    @NonNull
    public final KeyValueLabel kvNipt;

    @NonNull
    public final KeyValueLabel kvPostalCode;

    @NonNull
    public final KeyValueLabel kvProfession;

    @NonNull
    public final KeyValueLabel kvProfessionTitle;

    @NonNull
    public final KeyValueLabel kvResidenceCity;

    @NonNull
    public final KeyValueLabel kvResidenceCountry;

    @NonNull
    public final KeyValueLabel kvStreet;

    @NonNull
    public final KeyValueLabel kvTaxPayer;

    @NonNull
    public final KeyValueLabel kvUnitVillageRegion;

    /**
     * The US rows; kvUsFatcaTaxId uses the same doc_tax_id_nr key as the tax-id field of the
     * add-residence bottom sheet.
     */
    @NonNull
    public final KeyValueLabel kvUsCustomer;

    @NonNull
    public final KeyValueLabel kvUsFatcaForm;

    @NonNull
    public final KeyValueLabel kvUsFatcaTaxId;

    @NonNull
    public final KeyValueLabel kvUsFatcaType;

    @NonNull
    public final KeyValueLabel kvUsIndicia;

    /**
     * Parameters are sorted by field name, and the subclass's super call must pass views in this
     * order. Twenty-four of them share the KeyValueLabel type, so a swapped argument still
     * compiles but puts a label into the wrong field. _localFieldCount is the number of observable
     * fields the binding tracks; the shown subclass passes 0.
     */
    protected FragmentDigitalOnboardingConfirmationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppButton btnConfirm, MaterialButton btnWrongCustomerData,
        InformationView infoView, KeyValueLabel kvBranch, KeyValueLabel kvEmigrant,
        KeyValueLabel kvFiscalResidenceFirst, KeyValueLabel kvFiscalResidenceFirstTaxId,
        KeyValueLabel kvFiscalResidenceSecond, KeyValueLabel kvFiscalResidenceSecondTaxId,
        KeyValueLabel kvFiscalResidenceThird, KeyValueLabel kvFiscalResidenceThirdTaxId,
        KeyValueLabel kvHighestEducation, KeyValueLabel kvMaritalStatus, KeyValueLabel kvNipt,
        KeyValueLabel kvPostalCode, KeyValueLabel kvProfession, KeyValueLabel kvProfessionTitle,
        KeyValueLabel kvResidenceCity, KeyValueLabel kvResidenceCountry, KeyValueLabel kvStreet,
        KeyValueLabel kvTaxPayer, KeyValueLabel kvUnitVillageRegion, KeyValueLabel kvUsCustomer,
        KeyValueLabel kvUsFatcaForm, KeyValueLabel kvUsFatcaTaxId, KeyValueLabel kvUsFatcaType,
        KeyValueLabel kvUsIndicia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnWrongCustomerData = btnWrongCustomerData;
        this.infoView = infoView;
        this.kvBranch = kvBranch;
        this.kvEmigrant = kvEmigrant;
        this.kvFiscalResidenceFirst = kvFiscalResidenceFirst;
        this.kvFiscalResidenceFirstTaxId = kvFiscalResidenceFirstTaxId;
        this.kvFiscalResidenceSecond = kvFiscalResidenceSecond;
        this.kvFiscalResidenceSecondTaxId = kvFiscalResidenceSecondTaxId;
        this.kvFiscalResidenceThird = kvFiscalResidenceThird;
        this.kvFiscalResidenceThirdTaxId = kvFiscalResidenceThirdTaxId;
        this.kvHighestEducation = kvHighestEducation;
        this.kvMaritalStatus = kvMaritalStatus;
        this.kvNipt = kvNipt;
        this.kvPostalCode = kvPostalCode;
        this.kvProfession = kvProfession;
        this.kvProfessionTitle = kvProfessionTitle;
        this.kvResidenceCity = kvResidenceCity;
        this.kvResidenceCountry = kvResidenceCountry;
        this.kvStreet = kvStreet;
        this.kvTaxPayer = kvTaxPayer;
        this.kvUnitVillageRegion = kvUnitVillageRegion;
        this.kvUsCustomer = kvUsCustomer;
        this.kvUsFatcaForm = kvUsFatcaForm;
        this.kvUsFatcaTaxId = kvUsFatcaTaxId;
        this.kvUsFatcaType = kvUsFatcaType;
        this.kvUsIndicia = kvUsIndicia;
    }

    @NonNull
    public static FragmentDigitalOnboardingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given, attachToRoot decides whether the inflated root is added to it; in
        // both cases the parent supplies the root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDigitalOnboardingConfirmationBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Passes no parent, so the root view is not attached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDigitalOnboardingConfirmationBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDigitalOnboardingConfirmationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // All inflation goes through here or the overload below. The component is the object the
        // binding asks for binding-adapter instances, and null is allowed.
        return ViewDataBinding.<FragmentDigitalOnboardingConfirmationBinding>inflateInternal(inflater, al.com.bkt.mobile.feature.digitalonboarding.R.layout.fragment_digital_onboarding_confirmation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDigitalOnboardingConfirmationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDigitalOnboardingConfirmationBinding>inflateInternal(inflater, al.com.bkt.mobile.feature.digitalonboarding.R.layout.fragment_digital_onboarding_confirmation, null, false, component);
    }

    @Deprecated
    @Nullable
    public static FragmentDigitalOnboardingConfirmationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding, hence the cast to this type; as the
        // annotation says, the result may be null.
        return (FragmentDigitalOnboardingConfirmationBinding)bind(component, view, al.com.bkt.mobile.feature.digitalonboarding.R.layout.fragment_digital_onboarding_confirmation);
    }
}
