/*
 * Declares the typed view and variable holders for layout
 * fragment_payment_transfer_to_bank_account. The screen has two beneficiary lists, most frequent
 * and all, each with its own title, loading animation and included error layout, plus a search
 * bar, an add button, a new-transfer button and a warning message. The constructor only stores
 * views that a subclass resolves, and the static inflate and bind methods create or attach
 * instances. Three bindable variables, two ErrorViewState values and a BeneficiaryListViewModel,
 * sit in protected fields; the getters return them directly, while the setters are abstract, so a
 * subclass decides how a new value marks the layout dirty and rebinds.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist.BeneficiaryListViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract with a protected constructor, so callers obtain instances through the static inflate
 * and bind methods.
 */
public abstract class FragmentPaymentTransferToBankAccountBinding extends ViewDataBinding {

    // Views

    @NonNull
    public final MaterialButton btnAddBeneficiary;

    @NonNull
    public final AppButton btnNewTransfer;

    /**
     * Nested bindings of included layouts rather than plain views; their inner views are reached
     * through their own fields.
     */
    @NonNull
    public final LayoutErrorMediumBinding layoutErrorAllBeneficiaries;

    @NonNull
    public final LayoutErrorMediumBinding layoutErrorMostFrequentBeneficiaries;

    /**
     * Another nested binding, for an included warning-message layout.
     */
    @NonNull
    public final ItemOverviewMessageBinding llWarningMessage;

    /**
     * Each list has its own loading animation, so the two lists can load independently.
     */
    @NonNull
    public final LottieAnimationView loadingAllBeneficiaries;

    @NonNull
    public final LottieAnimationView loadingMostFrequentBeneficiaries;

    @NonNull
    public final RecyclerView rvAllBeneficiaries;

    @NonNull
    public final RecyclerView rvMostFrequentBeneficiaries;

    @NonNull
    public final SearchBarWithButtons searchBarWithButtons;

    @NonNull
    public final View separator;

    /**
     * Holds the pull-to-refresh container that wraps the screen content.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final MaterialTextView tvAllBeneficiariesTitle;

    @NonNull
    public final MaterialTextView tvMostFrequentBeneficiariesTitle;

    // Variables

    @Bindable
    protected ErrorViewState mAllBeneficiariesErrorViewState;

    /**
     * Protected so a subclass setter can assign it; it stays null until one does.
     */
    @Bindable
    protected ErrorViewState mMostFrequentBeneficiariesErrorViewState;

    /**
     * The view model that the layout's expressions read through vm.
     */
    @Bindable
    protected BeneficiaryListViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Every view argument
     * is stored exactly as passed, so the subclass must supply views in this parameter order.
     */
    protected FragmentPaymentTransferToBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnAddBeneficiary, AppButton btnNewTransfer,
            LayoutErrorMediumBinding layoutErrorAllBeneficiaries,
            LayoutErrorMediumBinding layoutErrorMostFrequentBeneficiaries, ItemOverviewMessageBinding llWarningMessage,
            LottieAnimationView loadingAllBeneficiaries, LottieAnimationView loadingMostFrequentBeneficiaries,
            RecyclerView rvAllBeneficiaries, RecyclerView rvMostFrequentBeneficiaries,
            SearchBarWithButtons searchBarWithButtons, View separator, SwipeRefreshLayout swipeContainer,
            MaterialTextView tvAllBeneficiariesTitle, MaterialTextView tvMostFrequentBeneficiariesTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddBeneficiary = btnAddBeneficiary;
        this.btnNewTransfer = btnNewTransfer;
        this.layoutErrorAllBeneficiaries = layoutErrorAllBeneficiaries;
        this.layoutErrorMostFrequentBeneficiaries = layoutErrorMostFrequentBeneficiaries;
        this.llWarningMessage = llWarningMessage;
        this.loadingAllBeneficiaries = loadingAllBeneficiaries;
        this.loadingMostFrequentBeneficiaries = loadingMostFrequentBeneficiaries;
        this.rvAllBeneficiaries = rvAllBeneficiaries;
        this.rvMostFrequentBeneficiaries = rvMostFrequentBeneficiaries;
        this.searchBarWithButtons = searchBarWithButtons;
        this.separator = separator;
        this.swipeContainer = swipeContainer;
        this.tvAllBeneficiariesTitle = tvAllBeneficiariesTitle;
        this.tvMostFrequentBeneficiariesTitle = tvMostFrequentBeneficiariesTitle;
    }

    /**
     * The deprecated overloads take the binding component explicitly; the undeprecated ones below
     * call them with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentPaymentTransferToBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot true the inflated
        // tree is added to root, and with false root only supplies layout parameters.
        return ViewDataBinding.<FragmentPaymentTransferToBankAccountBinding>inflateInternal(inflater, R.layout.fragment_payment_transfer_to_bank_account, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPaymentTransferToBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<FragmentPaymentTransferToBankAccountBinding>inflateInternal(inflater, R.layout.fragment_payment_transfer_to_bank_account, null, false, component);
    }

    @Deprecated
    public static FragmentPaymentTransferToBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return (FragmentPaymentTransferToBankAccountBinding) bind(component, view, R.layout.fragment_payment_transfer_to_bank_account);
    }

    @NonNull
    public static FragmentPaymentTransferToBankAccountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for a parentless, unattached inflate with the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentTransferToBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPaymentTransferToBankAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored field as is; it is null until a setter assigns it.
     */
    @Nullable
    public ErrorViewState getAllBeneficiariesErrorViewState() {
        return mAllBeneficiariesErrorViewState;
    }

    /**
     * Abstract, so the subclass both stores the value and triggers the rebind for the views that
     * use it.
     */
    public abstract void setAllBeneficiariesErrorViewState(@Nullable ErrorViewState allBeneficiariesErrorViewState);

    @Nullable
    public ErrorViewState getMostFrequentBeneficiariesErrorViewState() {
        return mMostFrequentBeneficiariesErrorViewState;
    }

    public abstract void setMostFrequentBeneficiariesErrorViewState(@Nullable ErrorViewState mostFrequentBeneficiariesErrorViewState);

    @Nullable
    public BeneficiaryListViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable BeneficiaryListViewModel vm);
}
