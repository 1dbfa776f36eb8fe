/*
 * Holds typed references to the widgets of the QR-generated success screen and the QrTicketModel
 * shown on it, and supplies static factories that inflate that layout or attach to a view already
 * inflated from it. Each factory without a component argument forwards to the matching overload
 * with DataBindingUtil's default component, which ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_qr_account_success_qr_generated layout. The subclass that
 * receives the concrete views supplies setItem and decides how the item reaches the widgets, while
 * getItem only reads back the stored field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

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

public abstract class FragmentQrAccountSuccessQrGeneratedBinding extends ViewDataBinding {

    /**
     * The shown code writes this only in the subclass's setItem, and getItem returns it as is, so
     * it is null until an item has been set.
     */
    @Bindable
    protected QrTicketModel mItem;

    @NonNull
    public final AppButton btnReturn;

    @NonNull
    public final ButtonsWithTitle btnSave;

    @NonNull
    public final ButtonsWithTitle btnShare;

    @NonNull
    public final ImageView imgQr;

    @NonNull
    public final MaterialTextView txtAccountName;

    @NonNull
    public final MaterialTextView txtAccountNo;

    @NonNull
    public final MaterialTextView txtAmount;

    @NonNull
    public final MaterialTextView txtExpire;

    /**
     * Receives views already resolved by the caller and stores them in final fields, so these
     * references never change after construction; the binding component, root and local field
     * count go straight to ViewDataBinding.
     */
    protected FragmentQrAccountSuccessQrGeneratedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         AppButton btnReturn, ButtonsWithTitle btnSave, ButtonsWithTitle btnShare, ImageView imgQr,
                                                         MaterialTextView txtAccountName, MaterialTextView txtAccountNo, MaterialTextView txtAmount,
                                                         MaterialTextView txtExpire
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReturn = btnReturn;
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.imgQr = imgQr;
        this.txtAccountName = txtAccountName;
        this.txtAccountNo = txtAccountNo;
        this.txtAmount = txtAmount;
        this.txtExpire = txtExpire;
    }

    /**
     * Implementations store the item and schedule a rebind; null is allowed and reaches the
     * widgets as null values.
     */
    public abstract void setItem(@Nullable QrTicketModel item);

    @Nullable
    public QrTicketModel getItem() {
        return mItem;
    }

    /**
     * When root is non-null and attachToRoot is true, the inflated hierarchy is added to root;
     * with a null root nothing is attached and attachToRoot has no effect.
     */
    @NonNull
    public static FragmentQrAccountSuccessQrGeneratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQrAccountSuccessQrGeneratedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view already inflated from fragment_qr_account_success_qr_generated; the cast ties
     * the result to this binding type.
     */
    public static FragmentQrAccountSuccessQrGeneratedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQrAccountSuccessQrGeneratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_qr_account_success_qr_generated,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentQrAccountSuccessQrGeneratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_account_success_qr_generated, null, false, component);
    }

    /**
     * Same as the single-argument bind but with an explicit component instead of the default one.
     */
    @Deprecated
    public static FragmentQrAccountSuccessQrGeneratedBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQrAccountSuccessQrGeneratedBinding) ViewDataBinding.bind(component, view, R.layout.fragment_qr_account_success_qr_generated);
    }
}
