/*
 * Declares the view fields and bindable variables of the fragment_currency_rates_to_all layout,
 * and the factory methods that inflate or bind it. A subclass constructor fills the final view
 * fields once, while mErrorViewState and mVm change only through the abstract setters. Each
 * overload without a component argument passes DataBindingUtil's default component to a deprecated
 * overload, which does the actual inflate or bind.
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

public abstract class FragmentCurrencyRatesToAllBinding extends ViewDataBinding {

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
    public final MaterialTextView tvCurrencyTitle;
    @NonNull
    public final MaterialTextView tvExchangeInfo;
    /**
     * Returned by getErrorViewState; the subclass setter assigns it.
     */
    @Bindable
    protected ErrorViewState mErrorViewState;
    @Bindable
    protected CurrencyRatesViewModel mVm;

    /**
     * _localFieldCount is how many observed fields the subclass tracks; the views must be passed
     * in the order the subclass maps them.
     */
    protected FragmentCurrencyRatesToAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutErrorLargeBinding layoutErrorCurrencyRates, RecyclerView rvCurrencyRates,
            MaterialTextView tvBankBuysTitle, MaterialTextView tvBankSellsTitle, MaterialTextView tvCurrencyTitle,
            MaterialTextView tvExchangeInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutErrorCurrencyRates = layoutErrorCurrencyRates;
        this.rvCurrencyRates = rvCurrencyRates;
        this.tvBankBuysTitle = tvBankBuysTitle;
        this.tvBankSellsTitle = tvBankSellsTitle;
        this.tvCurrencyTitle = tvCurrencyTitle;
        this.tvExchangeInfo = tvExchangeInfo;
    }

    /**
     * The concrete binding decides how a new state reaches the views.
     */
    public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

    @Nullable
    public ErrorViewState getErrorViewState() {
        return mErrorViewState;
    }

    /**
     * How a new view model reaches the views is left to the implementation.
     */
    public abstract void setVm(@Nullable CurrencyRatesViewModel vm);

    @Nullable
    public CurrencyRatesViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentCurrencyRatesToAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the views to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrencyRatesToAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends up inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view tree already inflated from fragment_currency_rates_to_all.
     */
    public static FragmentCurrencyRatesToAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCurrencyRatesToAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Performs the inflation for the non-deprecated overloads.
        return ViewDataBinding
                .<FragmentCurrencyRatesToAllBinding> inflateInternal(inflater, R.layout.fragment_currency_rates_to_all,
                        root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCurrencyRatesToAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding
                .<FragmentCurrencyRatesToAllBinding> inflateInternal(inflater, R.layout.fragment_currency_rates_to_all,
                        null, false, component);
    }

    @Deprecated
    public static FragmentCurrencyRatesToAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class create the binding for this layout; the cast assumes
        // view is that layout's root.
        return (FragmentCurrencyRatesToAllBinding) bind(component, view, R.layout.fragment_currency_rates_to_all);
    }
}
