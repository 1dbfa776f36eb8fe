/*
 * Holds the button and the illustration of the bank-account transfer layout, with the same inflate
 * and bind factories as the other layout bindings. Each factory routes to
 * R.layout.fragment_transfer_to_bank_account, using the default component unless a component is
 * passed. No bindable variable is declared, so the subclass only sets fixed text.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTransferToBankAccountBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnTransfer;

    @NonNull
    public final IllustrationView ivSuccess;

    /**
     * Both views are assigned once. The concrete subclass passes zero observable slots.
     */
    protected FragmentTransferToBankAccountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppButton btnTransfer, IllustrationView ivSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTransfer = btnTransfer;
        this.ivSuccess = ivSuccess;
    }

    @NonNull
    public static FragmentTransferToBankAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTransferToBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The factories all end in this overload or its no-parent twin, which call inflateInternal
     * with this layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentTransferToBankAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTransferToBankAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_to_bank_account, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the returned view
     * itself.
     */
    @Deprecated
    @NonNull
    public static FragmentTransferToBankAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentTransferToBankAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_to_bank_account, null, false, component);
    }

    /**
     * Uses the default component, like the inflate overloads that take no component.
     */
    public static FragmentTransferToBankAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransferToBankAccountBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentTransferToBankAccountBinding)bind(component, view, R.layout.fragment_transfer_to_bank_account);
    }
}
