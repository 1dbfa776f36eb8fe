/*
 * Declares the typed view fields and the view model slot for the bill detail layout, together with
 * the static entry points that inflate or bind that layout. The generated implementation hands in
 * the views through the protected constructor. setVm is left abstract so the implementation can
 * mark its bindings dirty. Each inflate and bind overload without a component fills in the default
 * component and delegates to the overload that takes one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.common.smartviews.balancelabel.AppBalanceLabelComponent;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentBillDetailBinding extends ViewDataBinding {
    @NonNull
    public final AccountPicker accountPicker;
    @NonNull
    public final AppBalanceInputComponent balanceInputComponent;
    @NonNull
    public final AppBalanceLabelComponent balanceLabelComponent;
    @NonNull
    public final AppButton btnNext;
    @NonNull
    public final AppDatePicker datePayment;
    @NonNull
    public final AppTextField edtDetails;
    @NonNull
    public final InformationView infoView;
    @NonNull
    public final MaterialTextView txtFrom;
    @NonNull
    public final MaterialTextView txtOverdue;

    @Bindable
    protected al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetailViewModel mVm;

    protected FragmentBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AccountPicker accountPicker, AppBalanceInputComponent balanceInputComponent,
        AppBalanceLabelComponent balanceLabelComponent, AppButton btnNext,
        AppDatePicker datePayment, AppTextField edtDetails, InformationView infoView,
        MaterialTextView txtFrom, MaterialTextView txtOverdue) {
        // _localFieldCount fixes how many observables the implementation can register listeners
        // for.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountPicker = accountPicker;
        this.balanceInputComponent = balanceInputComponent;
        this.balanceLabelComponent = balanceLabelComponent;
        this.btnNext = btnNext;
        this.datePayment = datePayment;
        this.edtDetails = edtDetails;
        this.infoView = infoView;
        this.txtFrom = txtFrom;
        this.txtOverdue = txtOverdue;
    }

    public abstract void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetailViewModel vm);

    @Nullable
    public al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_bill_detail and returns the binding created for it.
        // When attachToRoot is false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentBillDetailBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_bill_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated without being attached.
        return androidx.databinding.ViewDataBinding.<FragmentBillDetailBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_bill_detail, null, false, component);
    }
    public static FragmentBillDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_bill_detail. The cast assumes that
        // the layout id maps to this binding type.
        return (FragmentBillDetailBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_bill_detail);
    }
}
