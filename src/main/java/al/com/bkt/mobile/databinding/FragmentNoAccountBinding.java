/*
 * Exposes the views of the fragment_no_account layout, two buttons and an illustration, as final
 * fields. Static inflate and bind factories build instances from the layout resource id. No
 * bindable variables are declared, so a subclass only has to fill in fixed texts. The overloads
 * without a component pass DataBindingUtil's default component on to the ones that take one.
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

public abstract class FragmentNoAccountBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnCreateNewAccount;
    @NonNull
    public final AppButton btnReturnPayments;
    @NonNull
    public final IllustrationView ivSuccess;

    /**
     * Stores the views the subclass located; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentNoAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppButton btnCreateNewAccount, AppButton btnReturnPayments, IllustrationView ivSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateNewAccount = btnCreateNewAccount;
        this.btnReturnPayments = btnReturnPayments;
        this.ivSuccess = ivSuccess;
    }

    @NonNull
    public static FragmentNoAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNoAccountBinding>inflateInternal(inflater, R.layout.fragment_no_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentNoAccountBinding>inflateInternal(inflater, R.layout.fragment_no_account, null, false, component);
    }

    public static FragmentNoAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoAccountBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id.
        return (FragmentNoAccountBinding)bind(component, view, R.layout.fragment_no_account);
    }
}
