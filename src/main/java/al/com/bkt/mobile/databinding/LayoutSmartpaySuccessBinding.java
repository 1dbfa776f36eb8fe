/*
 * Declares the typed view handles for the smartpay success layout and the static factories that
 * produce a binding for it. Every inflate overload ends in inflateInternal with
 * layout_smartpay_success. Both bind overloads end in the base bind with the same layout id. When
 * no component is given, each falls back to DataBindingUtil's default component. The concrete
 * subclass fills the five final fields through the protected constructor once it has mapped the
 * view tree.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutSmartpaySuccessBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout actionButtonContainer;
    @NonNull
    public final AppButton appBtnPrimary;
    @NonNull
    public final ImageView ivSuccess;
    @NonNull
    public final MaterialTextView txtInfoDescription;
    @NonNull
    public final MaterialTextView txtInfoTitle;


    protected LayoutSmartpaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionButtonContainer
        , AppButton appBtnPrimary
        , ImageView ivSuccess
        , MaterialTextView txtInfoDescription
        , MaterialTextView txtInfoTitle
        ) {
        // _localFieldCount is the number of observable fields the subclass watches. The views are
        // kept as public finals so callers can reach them directly from the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtonContainer = actionButtonContainer;
this.appBtnPrimary = appBtnPrimary;
this.ivSuccess = ivSuccess;
this.txtInfoDescription = txtInfoDescription;
this.txtInfoTitle = txtInfoTitle;

    }

    @NonNull
    public static LayoutSmartpaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps the four-argument overload as the single path into
        // inflateInternal for this signature.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSmartpaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutSmartpaySuccessBinding)inflateInternal(inflater, al.com.bkt.mobile.R.layout.layout_smartpay_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSmartpaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSmartpaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root comes back detached and without
        // container layout params, so the caller attaches it later.
        return (LayoutSmartpaySuccessBinding)inflateInternal(inflater, al.com.bkt.mobile.R.layout.layout_smartpay_success, null, false, bindingComponent);
    }
    public static LayoutSmartpaySuccessBinding bind(@NonNull View view) {
        // Delegates with the default component, so both bind paths reach the base bind with this
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSmartpaySuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of a layout_smartpay_success inflation.
        return (LayoutSmartpaySuccessBinding)bind(bindingComponent, view, al.com.bkt.mobile.R.layout.layout_smartpay_success);
    }
}
