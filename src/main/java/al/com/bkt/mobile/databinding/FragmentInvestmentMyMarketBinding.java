/*
 * View holder for the investment "my market" layout. It exposes an illustration view, a loading
 * progress bar and a WebView, and carries one bindable variable, the vm. The static inflate and
 * bind methods build it from R.layout.fragment_investment_my_market, with the shorter overloads
 * supplying DataBindingUtil's default component. Storing and rebinding a new vm is left to setVm
 * in a subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.investment.mymarket.InvestmentMyMarketViewModel;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInvestmentMyMarketBinding extends ViewDataBinding {
    @Bindable
    protected InvestmentMyMarketViewModel mVm;
    @NonNull
    public final IllustrationView illustrationView;
    @NonNull
    public final ContentLoadingProgressBar progress;
    @NonNull
    public final WebView webViewMyMarket;

    protected FragmentInvestmentMyMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IllustrationView illustrationView, ContentLoadingProgressBar progress, WebView webViewMyMarket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.illustrationView = illustrationView;
        this.progress = progress;
        // The three views are set once and stay final, in the same order as the constructor
        // parameters.
        this.webViewMyMarket = webViewMyMarket;
    }

    @NonNull
    public static FragmentInvestmentMyMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvestmentMyMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentInvestmentMyMarketBinding>inflateInternal(inflater, R.layout.fragment_investment_my_market, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInvestmentMyMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvestmentMyMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentInvestmentMyMarketBinding>inflateInternal(inflater, R.layout.fragment_investment_my_market, null, false, component);
    }

    public static FragmentInvestmentMyMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvestmentMyMarketBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInvestmentMyMarketBinding)bind(component, view, R.layout.fragment_investment_my_market);
    }

    /**
     * Abstract, so each concrete binding decides how a vm is stored and which views it refreshes.
     */
    public abstract void setVm(@Nullable InvestmentMyMarketViewModel vm);

    @Nullable
    public InvestmentMyMarketViewModel getVm() {
        // Returns the last stored vm, or null before one is set.
        return mVm;
    }
}
