/*
 * Declares the view fields and factory methods for the binding of the add-beneficiary IBAN layout,
 * while a subclass supplies setVm and the actual bindings. The overloads without a component fall
 * back to the default DataBindingComponent and delegate to the deprecated overloads. Those call
 * into ViewDataBinding with R.layout.fragment_add_beneficiary_iban and cast the result to this
 * type. View references are fixed at construction; only the view model reference can change
 * afterwards.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban.AddBeneficiaryIbanViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.IbanTextField;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Each view field is final and assigned once in the constructor, so callers reach the views
 * directly without lookups.
 */
public abstract class FragmentAddBeneficiaryIbanBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnNext;
    @NonNull
    public final FrameLayout cvCountries;
    @NonNull
    public final AppTextField etAccountNo;
    @NonNull
    public final IbanTextField etIban;
    @NonNull
    public final AppTextField etName;
    @NonNull
    public final AppTextField etNickname;
    @NonNull
    public final ImageView ivSearchInfo;
    /**
     * Holds the binding object of an included layout rather than a plain view, so the included
     * views are reached through it.
     */
    @NonNull
    public final LayoutErrorSmallBinding layoutCountryPickerErrors;
    @NonNull
    public final RadioButtonsGroupView rbBeneficiaryType;
    /**
     * A Group only controls the visibility of the views it references.
     */
    @NonNull
    public final Group searchGroup;
    @NonNull
    public final SearchBarWithButtons svSearch;
    @NonNull
    public final MaterialTextView tvCountry;
    @NonNull
    public final MaterialTextView tvCountryHeader;
    @NonNull
    public final MaterialTextView tvIbanBktAccountDesc;
    @NonNull
    public final MaterialTextView tvInformation;
    @NonNull
    public final MaterialTextView tvSearchInfo;
    @Bindable
    protected AddBeneficiaryIbanViewModel mVm;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which uses it for observable-field
     * tracking. The views arrive already cast by the caller.
     */
    protected FragmentAddBeneficiaryIbanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppButton btnNext, FrameLayout cvCountries, AppTextField etAccountNo, IbanTextField etIban,
            AppTextField etName, AppTextField etNickname, ImageView ivSearchInfo,
            LayoutErrorSmallBinding layoutCountryPickerErrors, RadioButtonsGroupView rbBeneficiaryType,
            Group searchGroup, SearchBarWithButtons svSearch, MaterialTextView tvCountry,
            MaterialTextView tvCountryHeader, MaterialTextView tvIbanBktAccountDesc, MaterialTextView tvInformation,
            MaterialTextView tvSearchInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.cvCountries = cvCountries;
        this.etAccountNo = etAccountNo;
        this.etIban = etIban;
        this.etName = etName;
        this.etNickname = etNickname;
        this.ivSearchInfo = ivSearchInfo;
        this.layoutCountryPickerErrors = layoutCountryPickerErrors;
        this.rbBeneficiaryType = rbBeneficiaryType;
        this.searchGroup = searchGroup;
        this.svSearch = svSearch;
        this.tvCountry = tvCountry;
        this.tvCountryHeader = tvCountryHeader;
        this.tvIbanBktAccountDesc = tvIbanBktAccountDesc;
        this.tvInformation = tvInformation;
        this.tvSearchInfo = tvSearchInfo;
    }

    /**
     * Abstract: the subclass decides whether storing the model also schedules a rebind.
     */
    public abstract void setVm(@Nullable AddBeneficiaryIbanViewModel vm);

    @Nullable
    public AddBeneficiaryIbanViewModel getVm() {
        // Returns the last stored model, or null if none has been set.
        return mVm;
    }

    @NonNull
    public static FragmentAddBeneficiaryIbanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A null parent is allowed; attachToRoot only has an effect when a parent is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddBeneficiaryIbanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddBeneficiaryIbanBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddBeneficiaryIbanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id yielding a binding of this type.
        return (FragmentAddBeneficiaryIbanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_beneficiary_iban, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAddBeneficiaryIbanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload with a parent, with parent fixed to null and attachToRoot fixed to
        // false.
        return (FragmentAddBeneficiaryIbanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_beneficiary_iban, null, false, component);
    }

    @Deprecated
    public static FragmentAddBeneficiaryIbanBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the given component instead of the default one when binding the existing view.
        return (FragmentAddBeneficiaryIbanBinding)ViewDataBinding.bind(component, view, R.layout.fragment_add_beneficiary_iban);
    }
}
