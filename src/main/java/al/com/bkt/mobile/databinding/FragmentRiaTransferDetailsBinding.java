/*
 * Declares the typed handle for the fragment_ria_transfer_details layout. It holds one public
 * final field per tracked view, including the included error layout's own binding, plus two
 * bindable variables: an accounts error state and the details view model. The constructor fills
 * the view fields once. The variable setters are abstract, and the getters return whatever was
 * last stored, which is null until then. Static inflate and bind methods create instances: the
 * short forms supply DataBindingUtil's default component, and the deprecated forms take a
 * component directly and resolve the layout by its resource id.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: the setter bodies and the binding logic come from a subclass, and instances come from
 * the static factories below.
 */
public abstract class FragmentRiaTransferDetailsBinding extends ViewDataBinding {
    @NonNull
    public final al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker accountPicker;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppButton btnNext;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvFromInfo;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView ivProfile;
    /**
     * Holds a nested binding object for the included layout, not a View, so the views inside it
     * are reached through that binding's own fields.
     */
    @NonNull
    public final al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding layoutErrorAccounts;
    @NonNull
    public final android.view.View seperator;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.stepview.StageStepView stateProgressBar;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvAccountTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvAmount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvAmountTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvAmountValue;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCity;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCityTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCountry;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCountryTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvDetailsTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvDetailsValue;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvFromTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvOrderDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvOrderDateTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvOrderId;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvOrderIdTitle;
    @Bindable
    protected al.com.bkt.mobile.framework.viewstate.ErrorViewState mAccountsErrorViewState;
    @Bindable
    protected al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails.RiaTransferDetailsViewModel mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its slots for observed fields
     * from it. Each view argument is assigned to the field with the same name. Many parameters
     * share the MaterialTextView type, so a caller that passes them in the wrong order still
     * compiles but puts views in the wrong fields.
     */
    protected FragmentRiaTransferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker accountPicker
        , al.com.bkt.mobile.uicomponents.AppButton btnNext
        , com.google.android.material.card.MaterialCardView cvFromInfo
        , al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView ivProfile
        , al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding layoutErrorAccounts
        , android.view.View seperator
        , al.com.bkt.mobile.uicomponents.stepview.StageStepView stateProgressBar
        , com.google.android.material.textview.MaterialTextView tvAccountTitle
        , com.google.android.material.textview.MaterialTextView tvAmount
        , com.google.android.material.textview.MaterialTextView tvAmountTitle
        , com.google.android.material.textview.MaterialTextView tvAmountValue
        , com.google.android.material.textview.MaterialTextView tvCity
        , com.google.android.material.textview.MaterialTextView tvCityTitle
        , com.google.android.material.textview.MaterialTextView tvCountry
        , com.google.android.material.textview.MaterialTextView tvCountryTitle
        , com.google.android.material.textview.MaterialTextView tvDetailsTitle
        , com.google.android.material.textview.MaterialTextView tvDetailsValue
        , com.google.android.material.textview.MaterialTextView tvFromTitle
        , com.google.android.material.textview.MaterialTextView tvName
        , com.google.android.material.textview.MaterialTextView tvOrderDate
        , com.google.android.material.textview.MaterialTextView tvOrderDateTitle
        , com.google.android.material.textview.MaterialTextView tvOrderId
        , com.google.android.material.textview.MaterialTextView tvOrderIdTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountPicker = accountPicker;
        this.btnNext = btnNext;
        this.cvFromInfo = cvFromInfo;
        this.ivProfile = ivProfile;
        this.layoutErrorAccounts = layoutErrorAccounts;
        this.seperator = seperator;
        this.stateProgressBar = stateProgressBar;
        this.tvAccountTitle = tvAccountTitle;
        this.tvAmount = tvAmount;
        this.tvAmountTitle = tvAmountTitle;
        this.tvAmountValue = tvAmountValue;
        this.tvCity = tvCity;
        this.tvCityTitle = tvCityTitle;
        this.tvCountry = tvCountry;
        this.tvCountryTitle = tvCountryTitle;
        this.tvDetailsTitle = tvDetailsTitle;
        this.tvDetailsValue = tvDetailsValue;
        this.tvFromTitle = tvFromTitle;
        this.tvName = tvName;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderDateTitle = tvOrderDateTitle;
        this.tvOrderId = tvOrderId;
        this.tvOrderIdTitle = tvOrderIdTitle;
    }
    /**
     * The setter is only declared here. The getter below returns the field as last written, which
     * is null before any set.
     */
    public abstract void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState);
    @Nullable
    public al.com.bkt.mobile.framework.viewstate.ErrorViewState getAccountsErrorViewState() {
        return mAccountsErrorViewState;
    }
    /**
     * Like the error state, the view model setter has no body here, and getVm returns null until a
     * value has been stored.
     */
    public abstract void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails.RiaTransferDetailsViewModel Vm);
    @Nullable
    public al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails.RiaTransferDetailsViewModel getVm() {
        return mVm;
    }
    /**
     * root and attachToRoot keep their LayoutInflater meaning: root supplies the layout params,
     * and true also adds the inflated tree to root.
     */
    @NonNull
    public static FragmentRiaTransferDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null root and attachToRoot false, so LayoutInflater ignores the root
     * element's layout params until the view is added to a parent.
     */
    @NonNull
    public static FragmentRiaTransferDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that already exists instead of inflating a new one, using the default
     * component.
     */
    public static FragmentRiaTransferDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component may be null and is handed to inflateInternal together with this layout's
     * resource id.
     */
    @Deprecated
    @NonNull
    public static FragmentRiaTransferDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_ria_transfer_details, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRiaTransferDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_ria_transfer_details, null, false, component);
    }
    /**
     * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
     */
    @Deprecated
    public static FragmentRiaTransferDetailsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FragmentRiaTransferDetailsBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_ria_transfer_details);
    }
}
