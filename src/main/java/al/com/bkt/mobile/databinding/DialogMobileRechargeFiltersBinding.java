/*
 * Declares the typed view references of the mobile recharge filter dialog, along with static
 * factories that inflate or attach R.layout.dialog_mobile_recharge_filters. The constructor stores
 * nine views that a subclass has found in the inflated tree. Each public inflate or bind call
 * fills in the default binding component and forwards to ViewDataBinding, which returns the
 * binding built for that layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMobileRechargeFiltersBinding extends ViewDataBinding {

    protected DialogMobileRechargeFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , al.com.bkt.mobile.uicomponents.AppButton btnApplyFilters
        , com.google.android.material.textview.MaterialTextView btnClear
        , android.widget.ImageView btnClose
        , al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker datePeriodPicker
        , al.com.bkt.mobile.uicomponents.AppAmountInputView edtAmountMax
        , al.com.bkt.mobile.uicomponents.AppAmountInputView edtAmountMin
        , com.google.android.material.textview.MaterialTextView txtAmountTitle
        , com.google.android.material.textview.MaterialTextView txtTitle
        , android.view.View viewAmountSeparator
    ) {
        // The base class receives the component, root and field count first, because Java requires
        // super to run before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyFilters = btnApplyFilters;
        this.btnClear = btnClear;
        this.btnClose = btnClose;
        this.datePeriodPicker = datePeriodPicker;
        this.edtAmountMax = edtAmountMax;
        this.edtAmountMin = edtAmountMin;
        this.txtAmountTitle = txtAmountTitle;
        this.txtTitle = txtTitle;
        this.viewAmountSeparator = viewAmountSeparator;
    }

    public final al.com.bkt.mobile.uicomponents.AppButton btnApplyFilters;

    public final com.google.android.material.textview.MaterialTextView btnClear;

    public final android.widget.ImageView btnClose;

    /**
     * datePeriodPicker is the only date input. Its hint and title texts are set by the subclass,
     * not here.
     */
    public final al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker datePeriodPicker;

    public final al.com.bkt.mobile.uicomponents.AppAmountInputView edtAmountMax;

    public final al.com.bkt.mobile.uicomponents.AppAmountInputView edtAmountMin;

    public final com.google.android.material.textview.MaterialTextView txtAmountTitle;

    public final com.google.android.material.textview.MaterialTextView txtTitle;

    public final android.view.View viewAmountSeparator;

    @NonNull
    public static DialogMobileRechargeFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers of this overload need not know about
        // components.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMobileRechargeFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the layout parameters. With attachToRoot true, the new tree is also added to
        // root, and the binding still refers to the layout's own root.
        return ViewDataBinding.<DialogMobileRechargeFiltersBinding>inflateInternal(inflater, R.layout.dialog_mobile_recharge_filters, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMobileRechargeFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result must be added to a container or dialog before
        // parent layout parameters take effect.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMobileRechargeFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogMobileRechargeFiltersBinding>inflateInternal(inflater, R.layout.dialog_mobile_recharge_filters, null, false, component);
    }

    public static DialogMobileRechargeFiltersBinding bind(@NonNull View view) {
        // view must be the root of a dialog_mobile_recharge_filters layout, otherwise the cast
        // below cannot hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMobileRechargeFiltersBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogMobileRechargeFiltersBinding)bind(component, view, R.layout.dialog_mobile_recharge_filters);
    }
}
