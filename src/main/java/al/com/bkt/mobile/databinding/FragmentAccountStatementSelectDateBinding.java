/*
 * Holds the views of the account-statement date selection layout (two buttons, start and end date
 * pickers, a navigation bar) and a bindable TransactionsViewModel that a subclass applies through
 * setVm. The static inflate and bind helpers create or attach instances for
 * R.layout.fragment_account_statement_select_date, and use the default binding component when none
 * is passed.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAccountStatementSelectDateBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnNext;
    @NonNull
    public final AppButton btnSendWithEmail;
    @NonNull
    public final AppDatePicker datePickerEndDate;
    @NonNull
    public final AppDatePicker datePickerStartDate;
    @NonNull
    public final CustomizedNavigationBar toolbar;
    /**
     * getVm reads this field; since the field is protected and setVm is abstract, only subclasses
     * write it.
     */
    @Bindable
    protected TransactionsViewModel mVm;

    protected FragmentAccountStatementSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppButton btnNext, AppButton btnSendWithEmail, AppDatePicker datePickerEndDate, AppDatePicker datePickerStartDate, CustomizedNavigationBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnSendWithEmail = btnSendWithEmail;
        this.datePickerEndDate = datePickerEndDate;
        this.datePickerStartDate = datePickerStartDate;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable TransactionsViewModel Vm);

    @Nullable
    public TransactionsViewModel getVm() {
        return this.mVm;
    }

    @NonNull
    public static FragmentAccountStatementSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountStatementSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountStatementSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountStatementSelectDateBinding>inflateInternal(inflater, R.layout.fragment_account_statement_select_date, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAccountStatementSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountStatementSelectDateBinding>inflateInternal(inflater, R.layout.fragment_account_statement_select_date, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentAccountStatementSelectDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountStatementSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAccountStatementSelectDateBinding)bind(component, view, R.layout.fragment_account_statement_select_date);
    }
}
