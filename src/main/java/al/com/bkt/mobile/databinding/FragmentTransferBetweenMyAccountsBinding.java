/*
 * Abstract binding for a screen that moves money between a user's own accounts. It holds the
 * layout's views as final fields, five bindable variables, and static factories that inflate or
 * bind the layout. The variable fields are changed only through the abstract setters, which a
 * concrete subclass implements; the getters return whatever was stored, or null before any set.
 * Each factory overload without a component passes DataBindingUtil's default component. Every path
 * ends in inflateInternal or bind with the same layout resource.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTransferBetweenMyAccountsBinding extends ViewDataBinding {

    @NonNull
    public final AccountPicker accountPickerFrom;

    @NonNull
    public final AccountPicker accountPickerTo;

    @NonNull
    public final LottieAnimationView animationNoSecondAccount;

    @NonNull
    public final AppBalanceInputComponent balanceInputComponent;

    @NonNull
    public final Barrier barrierFromAccount;

    @NonNull
    public final Barrier barrierToAccount;

    @NonNull
    public final AppButton btnNext;
    @NonNull
    public final AppDatePicker datePicker;
    @NonNull
    public final AppTextField edtDetails;
    @NonNull
    public final Guideline guidelineVertical;
    /**
     * Like the other four variable fields, this starts as null and is written only through its
     * abstract setter.
     */
    @Bindable
    protected ErrorViewState mFromAccountErrorViewState;
    /**
     * An observable holder for the currency text, so changes inside it can reach the views without
     * calling the setter again.
     */
    @Bindable
    protected ObservableField<String> mSelectedCurrency;
    /**
     * An observable flag rather than a plain boolean, so later changes to it can be observed after
     * it is set.
     */
    @Bindable
    protected ObservableBoolean mToAccountEmptyState;
    @Bindable
    protected ErrorViewState mToAccountErrorViewState;
    @Bindable
    protected TransferBetweenMyAccountsViewModel mVm;
    @NonNull
    public final LayoutErrorMediumBinding layoutErrorFromAccount;
    @NonNull
    public final LayoutErrorMediumBinding layoutErrorToAccount;
    @NonNull
    public final MaterialTextView tvEmptyStateInfo;
    @NonNull
    public final MaterialTextView txtFrom;
    @NonNull
    public final MaterialTextView txtTo;
    /**
     * Stores the views found for the layout. _localFieldCount goes to ViewDataBinding so it can
     * track that many observed fields.
     */
    protected FragmentTransferBetweenMyAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount, AccountPicker accountPickerFrom, AccountPicker accountPickerTo, LottieAnimationView animationNoSecondAccount, AppBalanceInputComponent balanceInputComponent, Barrier barrierFromAccount, Barrier barrierToAccount, AppButton btnNext, AppDatePicker datePicker, AppTextField edtDetails, Guideline guidelineVertical, LayoutErrorMediumBinding layoutErrorFromAccount, LayoutErrorMediumBinding layoutErrorToAccount, MaterialTextView tvEmptyStateInfo, MaterialTextView txtFrom, MaterialTextView txtTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountPickerFrom = accountPickerFrom;
        this.accountPickerTo = accountPickerTo;
        this.animationNoSecondAccount = animationNoSecondAccount;
        this.balanceInputComponent = balanceInputComponent;
        this.barrierFromAccount = barrierFromAccount;
        this.barrierToAccount = barrierToAccount;
        this.btnNext = btnNext;
        this.datePicker = datePicker;
        this.edtDetails = edtDetails;
        this.guidelineVertical = guidelineVertical;
        this.layoutErrorFromAccount = layoutErrorFromAccount;
        this.layoutErrorToAccount = layoutErrorToAccount;
        this.tvEmptyStateInfo = tvEmptyStateInfo;
        this.txtFrom = txtFrom;
        this.txtTo = txtTo;
    }
    /**
     * The concrete binding implements this, and the getter below returns whatever it stored in the
     * protected field.
     */
    public abstract void setFromAccountErrorViewState(@Nullable ErrorViewState FromAccountErrorViewState);
    @Nullable
    public ErrorViewState getFromAccountErrorViewState() {
        return mFromAccountErrorViewState;
    }
    public abstract void setSelectedCurrency(@Nullable ObservableField<String> SelectedCurrency);
    @Nullable
    public ObservableField<String> getSelectedCurrency() {
        return mSelectedCurrency;
    }
    public abstract void setToAccountEmptyState(@Nullable ObservableBoolean ToAccountEmptyState);
    @Nullable
    public ObservableBoolean getToAccountEmptyState() {
        return mToAccountEmptyState;
    }
    public abstract void setToAccountErrorViewState(@Nullable ErrorViewState ToAccountErrorViewState);
    @Nullable
    public ErrorViewState getToAccountErrorViewState() {
        return mToAccountErrorViewState;
    }
    public abstract void setVm(@Nullable TransferBetweenMyAccountsViewModel Vm);
    @Nullable
    public TransferBetweenMyAccountsViewModel getVm() {
        return mVm;
    }
    /**
     * When attachToRoot is true, the inflated view is added to root. Root may be null only when
     * attachToRoot is false.
     */
    @NonNull
    public static FragmentTransferBetweenMyAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the view itself.
     */
    @NonNull
    public static FragmentTransferBetweenMyAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentTransferBetweenMyAccountsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTransferBetweenMyAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the return type. The layout resource decides which binding
        // object is created.
        return ViewDataBinding.<FragmentTransferBetweenMyAccountsBinding>inflateInternal(inflater, R.layout.fragment_transfer_between_my_accounts, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentTransferBetweenMyAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransferBetweenMyAccountsBinding>inflateInternal(inflater, R.layout.fragment_transfer_between_my_accounts, null, false, component);
    }
    @Deprecated
    public static FragmentTransferBetweenMyAccountsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from this layout. Otherwise the lookup yields a
        // different binding type and the cast fails.
        return (FragmentTransferBetweenMyAccountsBinding)bind(component, view, R.layout.fragment_transfer_between_my_accounts);
    }
}
