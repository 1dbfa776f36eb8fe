/*
 * Declares the bindable shape of the fragment_traffic_fine_vehicle_configurations layout: final
 * references to its views plus one bindable view model. A subclass locates the views, passes them
 * to the constructor and implements setVm. getVm returns whatever that setter stored. The static
 * bind and inflate overloads all lead to ViewDataBinding with this layout's id, and the
 * non-deprecated ones fill in DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations.VehicleConfigurationsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTrafficFineVehicleConfigurationsBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnConfirm;

    @NonNull
    public final AppCheckbox chbEmail;

    @NonNull
    public final AppCheckbox chbSmsNotification;

    /**
     * In the concrete binding this is slot 0 of the mapped views, the root of the layout.
     */
    @NonNull
    public final ConstraintLayout clNotificationSettings;

    @NonNull
    public final AppDatePicker datePeriodPicker;

    /**
     * A ConstraintLayout Group switches the visibility of the views it references together and has
     * no content of its own.
     */
    @NonNull
    public final Group groupNotificationSettings;

    @NonNull
    public final ImageView ivNotification;

    @NonNull
    public final AppSwitch swNotificationPermission;

    @NonNull
    public final MaterialTextView tvNotificationPermission;

    @NonNull
    public final MaterialTextView tvNotificationTypeTitle;

    /**
     * Null until setVm runs; only the subclass's setter writes it.
     */
    @Bindable
    protected VehicleConfigurationsViewModel mVm;

    /**
     * Each view argument is stored into the field of the same name, so callers must keep this
     * parameter order; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentTrafficFineVehicleConfigurationsBinding(Object _bindingComponent,
            View _root, int _localFieldCount, AppButton btnConfirm, AppCheckbox chbEmail,
            AppCheckbox chbSmsNotification, ConstraintLayout clNotificationSettings,
            AppDatePicker datePeriodPicker, Group groupNotificationSettings, ImageView ivNotification,
            AppSwitch swNotificationPermission, MaterialTextView tvNotificationPermission,
            MaterialTextView tvNotificationTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.chbEmail = chbEmail;
        this.chbSmsNotification = chbSmsNotification;
        this.clNotificationSettings = clNotificationSettings;
        this.datePeriodPicker = datePeriodPicker;
        this.groupNotificationSettings = groupNotificationSettings;
        this.ivNotification = ivNotification;
        this.swNotificationPermission = swNotificationPermission;
        this.tvNotificationPermission = tvNotificationPermission;
        this.tvNotificationTypeTitle = tvNotificationTypeTitle;
    }

    /**
     * Implementations must store vm in mVm so that getVm sees it; null is accepted.
     */
    public abstract void setVm(@Nullable VehicleConfigurationsViewModel vm);

    @Nullable
    public VehicleConfigurationsViewModel getVm() {
        return mVm;
    }

    /**
     * Binds an existing root of this layout using DataBindingUtil's default component.
     */
    public static FragmentTrafficFineVehicleConfigurationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrafficFineVehicleConfigurationsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind picks the binding for the given layout id; the cast holds as long
        // as that id is this layout.
        return (FragmentTrafficFineVehicleConfigurationsBinding)bind(component, view, R.layout.fragment_traffic_fine_vehicle_configurations);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentTrafficFineVehicleConfigurationsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflation and binding happen together; root and attachToRoot keep their LayoutInflater
        // meaning.
        return (FragmentTrafficFineVehicleConfigurationsBinding)ViewDataBinding.<FragmentTrafficFineVehicleConfigurationsBinding>inflateInternal(inflater, R.layout.fragment_traffic_fine_vehicle_configurations, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTrafficFineVehicleConfigurationsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, but with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentTrafficFineVehicleConfigurationsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back unattached, so the caller places it in a container.
        return (FragmentTrafficFineVehicleConfigurationsBinding)ViewDataBinding.<FragmentTrafficFineVehicleConfigurationsBinding>inflateInternal(inflater, R.layout.fragment_traffic_fine_vehicle_configurations, null, false, component);
    }

    @NonNull
    public static FragmentTrafficFineVehicleConfigurationsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
