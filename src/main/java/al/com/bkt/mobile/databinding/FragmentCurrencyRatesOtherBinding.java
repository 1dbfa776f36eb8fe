/*
 * Declares the view fields and bindable variables of the fragment_currency_rates_other layout, and
 * the factory methods that inflate or bind it. A subclass constructor fills the final view fields
 * once, while mErrorViewState and mVm change only through the abstract setters. Each overload
 * without a component argument passes DataBindingUtil's default component to a deprecated
 * overload, which does the real inflate or bind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCurrencyRatesOtherBinding extends ViewDataBinding {

    /**
     * Binding object of the included large error layout, not a plain view.
     */
    @NonNull
    public final LayoutErrorLargeBinding layoutErrorCurrencyRates;
    @NonNull
    public final RecyclerView rvCurrencyRates;
    @NonNull
    public final MaterialTextView tvBankBuysTitle;
    @NonNull
    public final MaterialTextView tvBankSellsTitle;
    @NonNull
    public final MaterialTextView tvFromTitle;
    @NonNull
    public final MaterialTextView tvToTitle;
    /**
     * Returned by getErrorViewState; the subclass setter assigns it and decides whether a rebind
     * follows.
     */
    @Bindable
    protected ErrorViewState mErrorViewState;
    @Bindable
    protected CurrencyRatesViewModel mVm;

    /**
     * _localFieldCount is how many observed fields the subclass tracks; the views must arrive in
     * the order the subclass maps them.
     */
    protected FragmentCurrencyRatesOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutErrorLargeBinding layoutErrorCurrencyRates, RecyclerView rvCurrencyRates,
            MaterialTextView tvBankBuysTitle, MaterialTextView tvBankSellsTitle, MaterialTextView tvFromTitle,
            MaterialTextView tvToTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutErrorCurrencyRates = layoutErrorCurrencyRates;
        this.rvCurrencyRates = rvCurrencyRates;
        this.tvBankBuysTitle = tvBankBuysTitle;
        this.tvBankSellsTitle = tvBankSellsTitle;
        this.tvFromTitle = tvFromTitle;
        this.tvToTitle = tvToTitle;
    }

    /**
     * The concrete binding decides how the new state reaches the views.
     */
    public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

    @Nullable
    public ErrorViewState getErrorViewState() {
        return mErrorViewState;
    }

    public abstract void setVm(@Nullable CurrencyRatesViewModel vm);

    @Nullable
    public CurrencyRatesViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentCurrencyRatesOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the new views to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrencyRatesOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends up inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree already inflated from this layout instead of inflating a new one.
     */
    public static FragmentCurrencyRatesOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCurrencyRatesOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Does the actual inflation for the non-deprecated overloads above.
        return ViewDataBinding
                .<FragmentCurrencyRatesOtherBinding> inflateInternal(inflater, R.layout.fragment_currency_rates_other,
                        root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCurrencyRatesOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding
                .<FragmentCurrencyRatesOtherBinding> inflateInternal(inflater, R.layout.fragment_currency_rates_other,
                        null, false, component);
    }

    @Deprecated
    public static FragmentCurrencyRatesOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create; the cast assumes view is the
        // root of fragment_currency_rates_other.
        return (FragmentCurrencyRatesOtherBinding) bind(component, view, R.layout.fragment_currency_rates_other);
    }
}
