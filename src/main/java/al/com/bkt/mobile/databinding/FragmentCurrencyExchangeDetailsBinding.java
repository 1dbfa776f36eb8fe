/*
 * Declares the abstract binding for the currency exchange details layout. It exposes a public
 * final field for each view and for the two included error layouts. It also holds three bindable
 * variables: the view model and the error states for the from and to accounts. The constructor
 * only stores what it receives, and the variable setters are abstract, so the concrete subclass
 * decides how a change triggers rebinding. The static inflate and bind methods return the binding
 * that ViewDataBinding builds for the layout resource, using either the default binding component
 * or one the caller passes.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.ExchangeDetailsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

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

public abstract class FragmentCurrencyExchangeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AccountPicker accountFrom;
    @NonNull
    public final AccountPicker accountTo;
    @NonNull
    public final AppBalanceInputComponent balanceInputComponent;
    @NonNull
    public final AppButton btnNext;
    @NonNull
    public final AppTextField etDescription;
    @NonNull
    public final ImageView icArrow;
    @NonNull
    public final ImageView icBuyCurrencyFlag;
    @NonNull
    public final ImageView icSellCurrencyFlag;
    /**
     * Nested bindings for included layouts rather than plain views.
     */
    @NonNull
    public final LayoutErrorSmallBinding layoutErrorAccountFrom;
    @NonNull
    public final LayoutErrorSmallBinding layoutErrorAccountTo;
    @NonNull
    public final MaterialTextView tvExchangeLimit;
    @NonNull
    public final MaterialTextView txtBuyCurrencyCode;
    @NonNull
    public final MaterialTextView txtBuyCurrencyName;
    @NonNull
    public final MaterialTextView txtFrom;
    @NonNull
    public final MaterialTextView txtSellCurrencyCode;
    @NonNull
    public final MaterialTextView txtSellCurrencyName;
    @NonNull
    public final MaterialTextView txtSellingAmount;
    @NonNull
    public final MaterialTextView txtTo;
    /**
     * These fields are protected so that subclass setters can write them. The getters return
     * whatever was last set, which is null until then.
     */
    @Bindable
    protected ErrorViewState mFromErrorViewState;
    @Bindable
    protected ErrorViewState mToErrorViewState;
    @Bindable
    protected ExchangeDetailsViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view arguments are matched by position, so the caller's order must follow this list exactly.
     */
    protected FragmentCurrencyExchangeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AccountPicker accountFrom
        , AccountPicker accountTo
        , AppBalanceInputComponent balanceInputComponent
        , AppButton btnNext
        , AppTextField etDescription
        , ImageView icArrow
        , ImageView icBuyCurrencyFlag
        , ImageView icSellCurrencyFlag
        , LayoutErrorSmallBinding layoutErrorAccountFrom
        , LayoutErrorSmallBinding layoutErrorAccountTo
        , MaterialTextView tvExchangeLimit
        , MaterialTextView txtBuyCurrencyCode
        , MaterialTextView txtBuyCurrencyName
        , MaterialTextView txtFrom
        , MaterialTextView txtSellCurrencyCode
        , MaterialTextView txtSellCurrencyName
        , MaterialTextView txtSellingAmount
        , MaterialTextView txtTo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountFrom = accountFrom;
        this.accountTo = accountTo;
        this.balanceInputComponent = balanceInputComponent;
        this.btnNext = btnNext;
        this.etDescription = etDescription;
        this.icArrow = icArrow;
        this.icBuyCurrencyFlag = icBuyCurrencyFlag;
        this.icSellCurrencyFlag = icSellCurrencyFlag;
        this.layoutErrorAccountFrom = layoutErrorAccountFrom;
        this.layoutErrorAccountTo = layoutErrorAccountTo;
        this.tvExchangeLimit = tvExchangeLimit;
        this.txtBuyCurrencyCode = txtBuyCurrencyCode;
        this.txtBuyCurrencyName = txtBuyCurrencyName;
        this.txtFrom = txtFrom;
        this.txtSellCurrencyCode = txtSellCurrencyCode;
        this.txtSellCurrencyName = txtSellCurrencyName;
        this.txtSellingAmount = txtSellingAmount;
        this.txtTo = txtTo;
    }

    /**
     * The effect of this setter on rebinding is left to the subclass; getFromErrorViewState only
     * reports the stored field.
     */
    public abstract void setFromErrorViewState(@Nullable ErrorViewState FromErrorViewState);

    @Nullable
    public ErrorViewState getFromErrorViewState() {
        return mFromErrorViewState;
    }

    public abstract void setToErrorViewState(@Nullable ErrorViewState ToErrorViewState);

    @Nullable
    public ErrorViewState getToErrorViewState() {
        return mToErrorViewState;
    }

    public abstract void setVm(@Nullable ExchangeDetailsViewModel Vm);

    @Nullable
    public ExchangeDetailsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentCurrencyExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrencyExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and the view is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentCurrencyExchangeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCurrencyExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_currency_exchange_details and builds the binding
        // registered for it, which this method casts to this type.
        return (FragmentCurrencyExchangeDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_currency_exchange_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCurrencyExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, the same as the one-argument inflate.
        return (FragmentCurrencyExchangeDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_currency_exchange_details, null, false, component);
    }

    @Deprecated
    public static FragmentCurrencyExchangeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by this layout id under the given component, then
        // casts the result.
        return (FragmentCurrencyExchangeDetailsBinding)bind(component, view, R.layout.fragment_currency_exchange_details);
    }
}
