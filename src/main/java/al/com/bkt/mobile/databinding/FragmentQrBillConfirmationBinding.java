/*
 * Exposes the widgets of the QR bill confirmation screen, showing the paying account, the bill
 * amount, bill info, details and payment date, and holds the QrBillConfirmationViewModel bound to
 * them. Instances come from the static inflate and bind factories; overloads without a component
 * forward to those taking DataBindingUtil's default component, which pass the
 * fragment_qr_bill_confirmation layout to ViewDataBinding. setVm is abstract, so a subclass
 * decides how the view model's data reaches these fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.confirmation.QrBillConfirmationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.InformationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentQrBillConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnConfirm;

    @NonNull
    public final ImageView imgFromAccountType;

    @NonNull
    public final InformationView infoView;

    /**
     * Key-value labels rather than text views: the subclass sets the key text and the value text
     * separately.
     */
    @NonNull
    public final KeyValueLabel kvDetails;

    @NonNull
    public final KeyValueLabel kvPaymentDate;

    @NonNull
    public final MaterialTextView tvFromAccountBalance;

    @NonNull
    public final MaterialTextView tvFromAccountName;

    @NonNull
    public final MaterialTextView tvFromTitle;

    @NonNull
    public final MaterialTextView txtAmountTitle;

    @NonNull
    public final MaterialTextView txtBillAmount;

    /**
     * Ten views arrive already resolved and are stored in final fields; the binding component,
     * root and local field count go unchanged to ViewDataBinding.
     */
    protected FragmentQrBillConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                AppButton btnConfirm, ImageView imgFromAccountType, InformationView infoView, KeyValueLabel kvDetails,
                                                KeyValueLabel kvPaymentDate, MaterialTextView tvFromAccountBalance, MaterialTextView tvFromAccountName,
                                                MaterialTextView tvFromTitle, MaterialTextView txtAmountTitle, MaterialTextView txtBillAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.imgFromAccountType = imgFromAccountType;
        this.infoView = infoView;
        this.kvDetails = kvDetails;
        this.kvPaymentDate = kvPaymentDate;
        this.tvFromAccountBalance = tvFromAccountBalance;
        this.tvFromAccountName = tvFromAccountName;
        this.tvFromTitle = tvFromTitle;
        this.txtAmountTitle = txtAmountTitle;
        this.txtBillAmount = txtBillAmount;
    }

    /**
     * In the shown code only the subclass's setVm writes this; getVm returns it with no null
     * check, so callers must handle null.
     */
    @Bindable
    protected QrBillConfirmationViewModel mVm;

    public abstract void setVm(@Nullable QrBillConfirmationViewModel vm);

    @Nullable
    public QrBillConfirmationViewModel getVm() {
        return mVm;
    }

    /**
     * When root is non-null and attachToRoot is true the inflated hierarchy is added to root; with
     * a null root nothing is attached.
     */
    @NonNull
    public static FragmentQrBillConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQrBillConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from fragment_qr_bill_confirmation; the result is cast to this
     * binding type.
     */
    public static FragmentQrBillConfirmationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQrBillConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_qr_bill_confirmation,
                root, attachToRoot, component);
    }

    /**
     * Always inflates detached, with no parent, using the given component instead of the default
     * one.
     */
    @NonNull
    @Deprecated
    public static FragmentQrBillConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_bill_confirmation, null, false, component);
    }

    /**
     * Explicit-component form of bind; the cast assumes the view came from
     * fragment_qr_bill_confirmation.
     */
    @Deprecated
    public static FragmentQrBillConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQrBillConfirmationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_qr_bill_confirmation);
    }
}
