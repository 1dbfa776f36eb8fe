/*
 * Declares the binding for the QR account settings layout. It exposes each bound view as a final
 * field, including the nested binding of an included small error layout, and keeps one bindable
 * value: the account info error state. Callers get instances through the static inflate and bind
 * methods, which hand the layout id to the data binding library. A subclass implements
 * setAccountInfoErrorState and pushes the value into the views.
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
 * The fields are public and final so a fragment can read the views directly; each is set once in
 * the constructor.
 */
public abstract class FragmentSmartpayQrAccountSettingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppButton btnSaveChanges;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppTextField edtAccountDescription;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.InformationView informationViewAccount;
    /**
     * This is a binding rather than a view because the error area is an included layout with its
     * own bindings.
     */
    @NonNull
    public final al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding layoutErrorAccountInfo;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView nonBlockingProgress;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView selectedAccount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCreatedDateTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCreatedDateValue;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCustomerNumberKey;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCustomerNumberValue;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvIbanKey;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvIbanValue;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLinkedAccountTitle;
    /**
     * Holds the last value passed to setAccountInfoErrorState. It may be null, and the getter
     * returns it unchanged.
     */
    @Bindable
    protected al.com.bkt.mobile.framework.viewstate.ErrorViewState mAccountInfoErrorState;

    /**
     * Arguments arrive in the order the subclass reads them from its bindings array.
     * _localFieldCount tells the base class how many observable fields this binding watches.
     */
    protected FragmentSmartpayQrAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , al.com.bkt.mobile.uicomponents.AppButton btnSaveChanges
        , al.com.bkt.mobile.uicomponents.AppTextField edtAccountDescription
        , al.com.bkt.mobile.uicomponents.InformationView informationViewAccount
        , al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding layoutErrorAccountInfo
        , com.airbnb.lottie.LottieAnimationView nonBlockingProgress
        , al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView selectedAccount
        , com.google.android.material.textview.MaterialTextView tvCreatedDateTitle
        , com.google.android.material.textview.MaterialTextView tvCreatedDateValue
        , com.google.android.material.textview.MaterialTextView tvCustomerNumberKey
        , com.google.android.material.textview.MaterialTextView tvCustomerNumberValue
        , com.google.android.material.textview.MaterialTextView tvIbanKey
        , com.google.android.material.textview.MaterialTextView tvIbanValue
        , com.google.android.material.textview.MaterialTextView tvLinkedAccountTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnSaveChanges = btnSaveChanges;
        this.edtAccountDescription = edtAccountDescription;
        this.informationViewAccount = informationViewAccount;
        this.layoutErrorAccountInfo = layoutErrorAccountInfo;
        this.nonBlockingProgress = nonBlockingProgress;
        this.selectedAccount = selectedAccount;
        this.tvCreatedDateTitle = tvCreatedDateTitle;
        this.tvCreatedDateValue = tvCreatedDateValue;
        this.tvCustomerNumberKey = tvCustomerNumberKey;
        this.tvCustomerNumberValue = tvCustomerNumberValue;
        this.tvIbanKey = tvIbanKey;
        this.tvIbanValue = tvIbanValue;
        this.tvLinkedAccountTitle = tvLinkedAccountTitle;
    }
    /**
     * A subclass implements this: it stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setAccountInfoErrorState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState accountInfoErrorState);
    @Nullable
    public al.com.bkt.mobile.framework.viewstate.ErrorViewState getAccountInfoErrorState() {
        return mAccountInfoErrorState;
    }

    /**
     * Uses the library's default binding component. With attachToRoot false, the root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentSmartpayQrAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentSmartpayQrAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    @NonNull
    public static FragmentSmartpayQrAccountSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the binding component explicitly; the type argument of inflateInternal fixes the
     * returned binding class.
     */
    @NonNull
    @Deprecated
    public static FragmentSmartpayQrAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSmartpayQrAccountSettingsBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_smartpay_qr_account_settings, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSmartpayQrAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSmartpayQrAccountSettingsBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_smartpay_qr_account_settings, null, false, component);
    }
    /**
     * The cast holds only if the view comes from fragment_smartpay_qr_account_settings, because
     * the library picks the binding class by that layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentSmartpayQrAccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSmartpayQrAccountSettingsBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_smartpay_qr_account_settings);
    }
}
