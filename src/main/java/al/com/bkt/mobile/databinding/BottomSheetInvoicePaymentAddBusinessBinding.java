/*
 * Holds typed references to the nine views of the bottom_sheet_invoice_payment_add_business layout
 * and offers static ways to get them, either by inflating that layout or by binding a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and the overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). The bind overloads end the same way in the inherited bind
 * call with the same id. The protected constructor assigns each view once, so the fields never
 * change after construction.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that BottomSheetInvoicePaymentAddBusinessBindingImpl can map the views and run the
 * bindings; callers get an instance only through the static factories below.
 */
public abstract class BottomSheetInvoicePaymentAddBusinessBinding extends ViewDataBinding {

    @NonNull
    public final AccountPicker accountPicker;

    @NonNull
    public final AppButton btnAction;

    @NonNull
    public final AppTextField edtBusinessCode;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final AppSwitch swThirdPartyNotifications;

    @NonNull
    public final MaterialTextView tvBusinessCodeInfo;

    @NonNull
    public final MaterialTextView tvSelectIban;

    @NonNull
    public final MaterialTextView tvThirdPartyNotifications;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Hands bindingComponent, root and localFieldCount to ViewDataBinding, then stores each view;
     * the subclass passes 0 for localFieldCount because this layout observes no fields.
     */
    protected BottomSheetInvoicePaymentAddBusinessBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        AccountPicker accountPicker,
        AppButton btnAction,
        AppTextField edtBusinessCode,
        ImageView ivClose,
        AppSwitch swThirdPartyNotifications,
        MaterialTextView tvBusinessCodeInfo,
        MaterialTextView tvSelectIban,
        MaterialTextView tvThirdPartyNotifications,
        MaterialTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.accountPicker = accountPicker;
        this.btnAction = btnAction;
        this.edtBusinessCode = edtBusinessCode;
        this.ivClose = ivClose;
        this.swThirdPartyNotifications = swThirdPartyNotifications;
        this.tvBusinessCodeInfo = tvBusinessCodeInfo;
        this.tvSelectIban = tvSelectIban;
        this.tvThirdPartyNotifications = tvThirdPartyNotifications;
        this.tvTitle = tvTitle;
    }

    /**
     * Deprecated overload taking an explicit component; root supplies layout params and the view
     * is attached to it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static BottomSheetInvoicePaymentAddBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BottomSheetInvoicePaymentAddBusinessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_invoice_payment_add_business, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an existing view with the default component; the view should be the root of this
     * layout so the cast in the two-argument bind fits.
     */
    public static BottomSheetInvoicePaymentAddBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Preferred way to inflate under a parent; it delegates to the four-argument form with the
     * default component.
     */
    @NonNull
    public static BottomSheetInvoicePaymentAddBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetInvoicePaymentAddBusinessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BottomSheetInvoicePaymentAddBusinessBinding)bind(bindingComponent, view, R.layout.bottom_sheet_invoice_payment_add_business);
    }

    /**
     * Passes a null root and false, so the inflated view gets no parent layout params and is never
     * attached.
     */
    @NonNull
    @Deprecated
    public static BottomSheetInvoicePaymentAddBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BottomSheetInvoicePaymentAddBusinessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_invoice_payment_add_business, null, false, bindingComponent);
    }

    /**
     * Shortest overload; routes through the deprecated two-argument inflate with the default
     * component.
     */
    @NonNull
    public static BottomSheetInvoicePaymentAddBusinessBinding inflate(@NonNull LayoutInflater inflate) {
        return inflate(inflate, DataBindingUtil.getDefaultComponent());
    }
}
