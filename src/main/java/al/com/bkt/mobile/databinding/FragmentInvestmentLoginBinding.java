/*
 * Typed view holder for the investment login layout, whose one exposed view is a WebView; it holds
 * no bound variables. Its inflate and bind factories create the binding or attach it to an
 * existing view. The shorter overloads fill in DataBindingUtil's default component and then call
 * the longer ones.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInvestmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    protected FragmentInvestmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        // webView is set once here and stays final for the binding's life.
        this.webView = webView;
    }

    @NonNull
    public static FragmentInvestmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvestmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_investment_login with root as parent and
        // attaches it only when attachToRoot is true.
        return ViewDataBinding.<FragmentInvestmentLoginBinding>inflateInternal(inflater, R.layout.fragment_investment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInvestmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvestmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentInvestmentLoginBinding>inflateInternal(inflater, R.layout.fragment_investment_login, null, false, component);
    }

    public static FragmentInvestmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvestmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view; the cast assumes the view came from
        // fragment_investment_login.
        return (FragmentInvestmentLoginBinding)(FragmentInvestmentLoginBinding)bind(component, view, R.layout.fragment_investment_login);
    }
}
