/*
 * Declares the typed view fields and the bindable view model for the transfer menu layout, along
 * with static factories that inflate or bind R.layout.fragment_transfer_menu. Each factory without
 * a component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes
 * one, and that overload casts the result to this type. The concrete subclass supplies setVm and
 * all rebind logic.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.menu.TransferMenuViewModel;
import al.com.bkt.mobile.uicomponents.AppCardButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTransferMenuBinding extends ViewDataBinding {
    @NonNull
    public final AppCardButton btnBetweenMyAccounts;

    @NonNull
    public final AppCardButton btnEinvoice;

    @NonNull
    public final AppCardButton btnRequestMoney;

    @NonNull
    public final AppCardButton btnRiaMoneyTransfer;

    @NonNull
    public final AppCardButton btnSendFunds;

    @NonNull
    public final AppCardButton btnToBkt;

    @NonNull
    public final AppCardButton btnToDomestic;

    @NonNull
    public final AppCardButton btnToInternational;

    @NonNull
    public final AppCardButton btnToMobileNo;

    @NonNull
    public final ScrollView scrollContainer;

    /**
     * The subclass's setVm writes this field. getVm returns it as is, so it is null until a model
     * is set.
     */
    @Bindable
    protected TransferMenuViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass may register. The view
     * arguments are assigned once and are final afterwards.
     */
    protected FragmentTransferMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCardButton btnBetweenMyAccounts, AppCardButton btnEinvoice, AppCardButton btnRequestMoney,
        AppCardButton btnRiaMoneyTransfer, AppCardButton btnSendFunds, AppCardButton btnToBkt,
        AppCardButton btnToDomestic, AppCardButton btnToInternational, AppCardButton btnToMobileNo,
        ScrollView scrollContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBetweenMyAccounts = btnBetweenMyAccounts;
        this.btnEinvoice = btnEinvoice;
        this.btnRequestMoney = btnRequestMoney;
        this.btnRiaMoneyTransfer = btnRiaMoneyTransfer;
        this.btnSendFunds = btnSendFunds;
        this.btnToBkt = btnToBkt;
        this.btnToDomestic = btnToDomestic;
        this.btnToInternational = btnToInternational;
        this.btnToMobileNo = btnToMobileNo;
        this.scrollContainer = scrollContainer;
    }

    /**
     * The implementing class decides whether storing a model also schedules a rebind.
     */
    public abstract void setVm(@Nullable TransferMenuViewModel vm);

    @Nullable
    public TransferMenuViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentTransferMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTransferMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload and its no-parent twin below are the only ones that inflate; both call
     * inflateInternal with this layout id. attachToRoot true adds the new tree to root.
     */
    @Deprecated
    @NonNull
    public static FragmentTransferMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTransferMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_menu, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view itself.
     */
    @Deprecated
    @NonNull
    public static FragmentTransferMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentTransferMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_menu, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentTransferMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransferMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTransferMenuBinding)bind(component, view, R.layout.fragment_transfer_menu);
    }
}
