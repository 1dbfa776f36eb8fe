/*
 * Declares the binding for the QR scan transfer details layout. It exposes the views as final
 * fields, among them the nested binding of an included small error layout, and holds two bindable
 * values: the transfer view model and the accounts error state. Callers get instances through the
 * static inflate and bind methods, which pass the layout id to the data binding library. A
 * subclass implements the abstract setters, storing each value and refreshing the views that use
 * it.
 */
package al.com.bkt.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Each field is assigned once in the constructor and never replaced, so references a fragment
 * holds stay valid for the binding's life.
 */
public abstract class FragmentSmartpayQrScanTransferDetailsBinding extends ViewDataBinding {
    @NonNull
    public final al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker accountPicker;
    @NonNull
    public final al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent balanceInputComponent;
    @NonNull
    public final al.com.bkt.mobile.common.smartviews.balancelabel.AppBalanceLabelComponent balanceLabelComponent;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppButton btnNext;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppTextField edtDescription;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView ivToIcon;
    @NonNull
    public final com.seldalia.uicomponents.list.KeyValueList kvlToInfo;
    /**
     * The included layout appears as its own binding object, not as a view.
     */
    @NonNull
    public final al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding layoutErrorAccounts;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvFromTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvToName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvToTitle;
    /**
     * Holds the last view model given to setVm. It may be null, and getVm returns it as is.
     */
    @Bindable
    protected al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferViewModel mVm;
    /**
     * Holds the last error state given to setErrorAccounts; it is null until set.
     */
    @Bindable
    protected al.com.bkt.mobile.framework.viewstate.ErrorViewState mErrorAccounts;

    /**
     * The base class receives only the component, the root and the observable-field count; the
     * views are kept here in the order the subclass passes them.
     */
    protected FragmentSmartpayQrScanTransferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker accountPicker
        , al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent balanceInputComponent
        , al.com.bkt.mobile.common.smartviews.balancelabel.AppBalanceLabelComponent balanceLabelComponent
        , androidx.constraintlayout.widget.Barrier barrier
        , al.com.bkt.mobile.uicomponents.AppButton btnNext
        , al.com.bkt.mobile.uicomponents.AppTextField edtDescription
        , al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView ivToIcon
        , com.seldalia.uicomponents.list.KeyValueList kvlToInfo
        , al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding layoutErrorAccounts
        , com.google.android.material.textview.MaterialTextView tvFromTitle
        , com.google.android.material.textview.MaterialTextView tvToName
        , com.google.android.material.textview.MaterialTextView tvToTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountPicker = accountPicker;
        this.balanceInputComponent = balanceInputComponent;
        this.balanceLabelComponent = balanceLabelComponent;
        this.barrier = barrier;
        this.btnNext = btnNext;
        this.edtDescription = edtDescription;
        this.ivToIcon = ivToIcon;
        this.kvlToInfo = kvlToInfo;
        this.layoutErrorAccounts = layoutErrorAccounts;
        this.tvFromTitle = tvFromTitle;
        this.tvToName = tvToName;
        this.tvToTitle = tvToTitle;
    }
    /**
     * A subclass implements this, so callers depend only on this declaration.
     */
    public abstract void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferViewModel vm);
    @Nullable
    public al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferViewModel getVm() {
        return mVm;
    }

    /**
     * Follows the same pattern as setVm, for the accounts error state.
     */
    public abstract void setErrorAccounts(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState errorAccounts);
    @Nullable
    public al.com.bkt.mobile.framework.viewstate.ErrorViewState getErrorAccounts() {
        return mErrorAccounts;
    }

    /**
     * Delegates with the library's default component. When attachToRoot is false, the parent only
     * provides layout parameters.
     */
    @NonNull
    public static FragmentSmartpayQrScanTransferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentSmartpayQrScanTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout.
     */
    @NonNull
    public static FragmentSmartpayQrScanTransferDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_smartpay_qr_scan_transfer_details with an explicit component; the type
     * argument fixes the returned binding class.
     */
    @NonNull
    @Deprecated
    public static FragmentSmartpayQrScanTransferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSmartpayQrScanTransferDetailsBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_smartpay_qr_scan_transfer_details, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSmartpayQrScanTransferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSmartpayQrScanTransferDetailsBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_smartpay_qr_scan_transfer_details, null, false, component);
    }
    /**
     * The cast relies on the library choosing the binding class from the layout id, so the view
     * must come from this layout.
     */
    @NonNull
    @Deprecated
    public static FragmentSmartpayQrScanTransferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSmartpayQrScanTransferDetailsBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_smartpay_qr_scan_transfer_details);
    }
}
