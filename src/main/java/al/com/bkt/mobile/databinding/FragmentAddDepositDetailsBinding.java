/*
 * Declares the binding for the add-deposit details layout, exposing the layout's views as public
 * final fields that are set once in the constructor. It also holds three bindable variables: two
 * ErrorViewState values and the AddDepositViewModel. Their setters are abstract, and a subclass
 * stores each value and schedules the view update, while the getters here return the stored value.
 * The static inflate and bind methods create an instance from
 * R.layout.fragment_add_deposit_details through ViewDataBinding, after which callers assign
 * variables through the setters.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balancelabel.AppBalanceLabelComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The class is abstract so a concrete subclass supplies the binding logic. Callers work with this
 * type through the static factories below.
 */
public abstract class FragmentAddDepositDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AccountPicker accountPicker;

    @NonNull
    public final AppBalanceLabelComponent balanceLabelComponent;

    @NonNull
    public final Barrier barrierConfirmation;

    @NonNull
    public final AppButton btnNext;

    @NonNull
    public final AppCheckboxWithoutClick cbConfirmation;

    @NonNull
    public final AppTextField edtInterest;

    /**
     * This is the binding object of an included error layout, not a plain View, so its own views
     * are reached through it.
     */
    @NonNull
    public final LayoutErrorSmallBinding layoutErrorAccounts;

    @NonNull
    public final RadioButtonsGroupView rbgRenewalTypes;

    @NonNull
    public final AppSwitch swAutomaticRenewal;

    @NonNull
    public final MaterialTextView tvAutomaticRenewalTitle;

    @NonNull
    public final MaterialTextView tvDepositDetailsDescription;

    @NonNull
    public final MaterialTextView tvFrom;

    @NonNull
    public final MaterialTextView tvRenewalTypeTitle;

    /**
     * The binding variables are protected so subclass setters can write them directly. Each stays
     * null until its setter is called, and the getters return it unchanged.
     */
    @Bindable
    protected ErrorViewState mAccountsErrorViewState;

    @Bindable
    protected ErrorViewState mInterestRateErrorViewState;

    @Bindable
    protected AddDepositViewModel mVm;

    /**
     * The view arguments must arrive in this exact order. _localFieldCount is passed unchanged to
     * ViewDataBinding and tells it how many observable fields to track.
     */
    protected FragmentAddDepositDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AccountPicker accountPicker,
        AppBalanceLabelComponent balanceLabelComponent, Barrier barrierConfirmation,
        AppButton btnNext, AppCheckboxWithoutClick cbConfirmation, AppTextField edtInterest,
        LayoutErrorSmallBinding layoutErrorAccounts, RadioButtonsGroupView rbgRenewalTypes,
        AppSwitch swAutomaticRenewal, MaterialTextView tvAutomaticRenewalTitle,
        MaterialTextView tvDepositDetailsDescription, MaterialTextView tvFrom,
        MaterialTextView tvRenewalTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountPicker = accountPicker;
        this.balanceLabelComponent = balanceLabelComponent;
        this.barrierConfirmation = barrierConfirmation;
        this.btnNext = btnNext;
        this.cbConfirmation = cbConfirmation;
        this.edtInterest = edtInterest;
        this.layoutErrorAccounts = layoutErrorAccounts;
        this.rbgRenewalTypes = rbgRenewalTypes;
        this.swAutomaticRenewal = swAutomaticRenewal;
        this.tvAutomaticRenewalTitle = tvAutomaticRenewalTitle;
        this.tvDepositDetailsDescription = tvDepositDetailsDescription;
        this.tvFrom = tvFrom;
        this.tvRenewalTypeTitle = tvRenewalTypeTitle;
    }

    /**
     * The subclass implementation decides how a new error state is reflected in the views.
     */
    public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

    @Nullable
    public ErrorViewState getAccountsErrorViewState() {
        return mAccountsErrorViewState;
    }

    public abstract void setInterestRateErrorViewState(
        @Nullable ErrorViewState interestRateErrorViewState);

    @Nullable
    public ErrorViewState getInterestRateErrorViewState() {
        return mInterestRateErrorViewState;
    }

    /**
     * After setVm, the view model is readable through getVm below.
     */
    public abstract void setVm(@Nullable AddDepositViewModel vm);

    @Nullable
    public AddDepositViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAddDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component instead of asking the caller for one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddDepositDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater's meaning: when it is true the inflated layout is
        // added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<FragmentAddDepositDetailsBinding>inflateInternal(inflater, R.layout.fragment_add_deposit_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAddDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the root view's layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<FragmentAddDepositDetailsBinding>inflateInternal(inflater, R.layout.fragment_add_deposit_details, null, false, component);
    }

    public static FragmentAddDepositDetailsBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, this wraps it in a binding without
        // inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddDepositDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The returned binding is cast to this type. This assumes the view came from
        // fragment_add_deposit_details.
        return (FragmentAddDepositDetailsBinding)bind(component, view, R.layout.fragment_add_deposit_details);
    }
}
