/*
 * Declares the typed view fields and two bindable variables, a TaxPaymentsViewModel and an
 * accounts ErrorViewState, for the fragment_tax_information_details layout. A subclass implements
 * the abstract setters and the binding work. Callers obtain an instance through the static inflate
 * and bind methods, which end in ViewDataBinding.inflateInternal or bind with this layout's id,
 * using either an explicit component or DataBindingUtil's default one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxPaymentsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentTaxInformationDetailsBinding extends ViewDataBinding {

    /**
     * These bindable backing fields are written by the subclass setters and returned as they are
     * by the getters; both may be null.
     */
    @Bindable
    protected TaxPaymentsViewModel mVm;
    @Bindable
    protected ErrorViewState mAccountsErrorViewState;

    /**
     * Stores the view references after ViewDataBinding's constructor has run; the subclass
     * supplies them already cast from its mapped bindings array.
     */
    protected FragmentTaxInformationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AccountPicker accountPicker, AppBalanceInputComponent balanceInputComponent, Barrier barrier, AppButton btnNext, AppTextField etDescription, ImageView imgTax, KeyValueLabel kvCompanyId, KeyValueLabel kvTaxSerial, LayoutErrorSmallBinding layoutErrorAccounts, MaterialTextView tvFrom, MaterialTextView tvTaxPaymentsDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountPicker = accountPicker;
        this.balanceInputComponent = balanceInputComponent;
        this.barrier = barrier;
        this.btnNext = btnNext;
        this.etDescription = etDescription;
        this.imgTax = imgTax;
        this.kvCompanyId = kvCompanyId;
        this.kvTaxSerial = kvTaxSerial;
        this.layoutErrorAccounts = layoutErrorAccounts;
        this.tvFrom = tvFrom;
        this.tvTaxPaymentsDetails = tvTaxPaymentsDetails;
    }

    @NonNull
    public final AccountPicker accountPicker;

    @NonNull
    public final AppBalanceInputComponent balanceInputComponent;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppButton btnNext;

    @NonNull
    public final AppTextField etDescription;

    @NonNull
    public final ImageView imgTax;

    @NonNull
    public final KeyValueLabel kvCompanyId;

    @NonNull
    public final KeyValueLabel kvTaxSerial;

    /**
     * The included error layout is exposed as its own binding rather than as a view, so its
     * variables are set through that binding.
     */
    @NonNull
    public final LayoutErrorSmallBinding layoutErrorAccounts;

    @NonNull
    public final MaterialTextView tvFrom;

    @NonNull
    public final MaterialTextView tvTaxPaymentsDetails;

    /**
     * The subclass implements this setter, which stores the value, flags the change and schedules
     * a rebind; getVm only returns the stored value.
     */
    public abstract void setVm(@Nullable TaxPaymentsViewModel vm);

    @Nullable
    public TaxPaymentsViewModel getVm() {
        return mVm;
    }

    public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

    @Nullable
    public ErrorViewState getAccountsErrorViewState() {
        return mAccountsErrorViewState;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot works as in LayoutInflater: when
     * true, the inflated view is added to root.
     */
    @NonNull
    public static FragmentTaxInformationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaxInformationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentTaxInformationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit binding component; the non-deprecated overloads pass the
     * default one.
     */
    @Deprecated
    @NonNull
    public static FragmentTaxInformationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaxInformationDetailsBinding>inflateInternal(inflater, R.layout.fragment_tax_information_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTaxInformationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaxInformationDetailsBinding>inflateInternal(inflater, R.layout.fragment_tax_information_details, null, false, component);
    }

    /**
     * Looks up the binding for this layout id and casts the result to this type.
     */
    @Deprecated
    public static FragmentTaxInformationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTaxInformationDetailsBinding)bind(component, view, R.layout.fragment_tax_information_details);
    }
}
