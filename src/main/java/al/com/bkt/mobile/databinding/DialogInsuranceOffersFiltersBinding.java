/*
 * Declares the typed view references of the insurance offers filter dialog, along with the static
 * factories that inflate that layout or attach to an existing one. The constructor only stores the
 * views it receives; a subclass finds them in the inflated tree and passes them in. Every inflate
 * and bind overload ends in a ViewDataBinding call with R.layout.dialog_insurance_offers_filters,
 * so callers get back the binding that the library builds for that layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInsuranceOffersFiltersBinding extends ViewDataBinding {

    protected DialogInsuranceOffersFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , al.com.bkt.mobile.uicomponents.AppButton btnApplyFilters
        , android.widget.ImageView btnClose
        , al.com.bkt.mobile.uicomponents.DropDownPickerView dropDownSortType
        , androidx.recyclerview.widget.RecyclerView rvCurrencies
        , com.google.android.material.textview.MaterialTextView txtCurrencyTitle
        , com.google.android.material.textview.MaterialTextView txtSortingTitle
        , com.google.android.material.textview.MaterialTextView txtTitle
    ) {
        // _localFieldCount tells the base class how many observable fields to track. The subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyFilters = btnApplyFilters;
        this.btnClose = btnClose;
        this.dropDownSortType = dropDownSortType;
        this.rvCurrencies = rvCurrencies;
        this.txtCurrencyTitle = txtCurrencyTitle;
        this.txtSortingTitle = txtSortingTitle;
        this.txtTitle = txtTitle;
    }

    /**
     * These public final fields are set once in the constructor and never replaced, so references
     * that callers hold stay valid for the whole life of the binding.
     */
    public final al.com.bkt.mobile.uicomponents.AppButton btnApplyFilters;

    public final android.widget.ImageView btnClose;

    public final al.com.bkt.mobile.uicomponents.DropDownPickerView dropDownSortType;

    public final androidx.recyclerview.widget.RecyclerView rvCurrencies;

    public final com.google.android.material.textview.MaterialTextView txtCurrencyTitle;

    public final com.google.android.material.textview.MaterialTextView txtSortingTitle;

    public final com.google.android.material.textview.MaterialTextView txtTitle;

    @NonNull
    public static DialogInsuranceOffersFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInsuranceOffersFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters. When attachToRoot is true, the inflated tree is
        // also added to root.
        return ViewDataBinding.<DialogInsuranceOffersFiltersBinding>inflateInternal(inflater, R.layout.dialog_insurance_offers_filters, root, attachToRoot, component);
    }
    @NonNull
    public static DialogInsuranceOffersFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout parameters apply to the layout's root
        // until the root is added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInsuranceOffersFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogInsuranceOffersFiltersBinding>inflateInternal(inflater, R.layout.dialog_insurance_offers_filters, null, false, component);
    }

    public static DialogInsuranceOffersFiltersBinding bind(@NonNull View view) {
        // view must be the root of a dialog_insurance_offers_filters layout. The cast below relies
        // on the library returning this binding type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInsuranceOffersFiltersBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogInsuranceOffersFiltersBinding)bind(component, view, R.layout.dialog_insurance_offers_filters);
    }
}
