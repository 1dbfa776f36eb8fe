/*
 * Declares the bindable layout for fragment_traffic_fines_vehicle_details: final view references
 * plus one bindable VehicleItem. The concrete binding fills the fields through the constructor and
 * implements setVehicle, and getVehicle returns the stored item. The static bind and inflate
 * overloads forward to ViewDataBinding with this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTrafficFinesVehicleDetailsBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;

    /**
     * On full rebinds all three ButtonsWithTitle fields get title keys. btnRegisterCar and
     * btnSaveConfiguration also receive opposite flags derived from the vehicle's registered
     * value.
     */
    @NonNull
    public final ButtonsWithTitle btnDeletePlate;

    @NonNull
    public final ButtonsWithTitle btnRegisterCar;

    @NonNull
    public final ButtonsWithTitle btnSaveConfiguration;

    @NonNull
    public final ImageView ivCar;

    /**
     * No expression in the concrete binding writes to this list.
     */
    @NonNull
    public final RecyclerView rvFines;

    @NonNull
    public final View topDivider;

    @NonNull
    public final MaterialTextView tvName;

    @NonNull
    public final MaterialTextView tvOwner;

    @NonNull
    public final MaterialTextView tvPlate;

    /**
     * Null until setVehicle runs; the concrete binding reads a null vehicle as empty strings and
     * registered false.
     */
    @Bindable
    protected VehicleItem mVehicle;

    /**
     * Views are stored by parameter position, so the caller's argument order decides which view
     * lands in which field.
     */
    protected FragmentTrafficFinesVehicleDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View bottomDivider, ButtonsWithTitle btnDeletePlate,
            ButtonsWithTitle btnRegisterCar, ButtonsWithTitle btnSaveConfiguration,
            ImageView ivCar, RecyclerView rvFines, View topDivider, MaterialTextView tvName,
            MaterialTextView tvOwner, MaterialTextView tvPlate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.btnDeletePlate = btnDeletePlate;
        this.btnRegisterCar = btnRegisterCar;
        this.btnSaveConfiguration = btnSaveConfiguration;
        this.ivCar = ivCar;
        this.rvFines = rvFines;
        this.topDivider = topDivider;
        this.tvName = tvName;
        this.tvOwner = tvOwner;
        this.tvPlate = tvPlate;
    }

    /**
     * Implementations must write mVehicle so that getVehicle returns it; null is allowed.
     */
    public abstract void setVehicle(@Nullable VehicleItem vehicle);

    @Nullable
    public VehicleItem getVehicle() {
        return mVehicle;
    }

    /**
     * Expects the root of an inflated fragment_traffic_fines_vehicle_details layout and binds it
     * with the default component.
     */
    public static FragmentTrafficFinesVehicleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrafficFinesVehicleDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (FragmentTrafficFinesVehicleDetailsBinding)bind(component, view, R.layout.fragment_traffic_fines_vehicle_details);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentTrafficFinesVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one call; root and attachToRoot act as in LayoutInflater.
        return (FragmentTrafficFinesVehicleDetailsBinding)ViewDataBinding.<FragmentTrafficFinesVehicleDetailsBinding>inflateInternal(inflater, R.layout.fragment_traffic_fines_vehicle_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTrafficFinesVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentTrafficFinesVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root to a container.
        return (FragmentTrafficFinesVehicleDetailsBinding)ViewDataBinding.<FragmentTrafficFinesVehicleDetailsBinding>inflateInternal(inflater, R.layout.fragment_traffic_fines_vehicle_details, null, false, component);
    }

    @NonNull
    public static FragmentTrafficFinesVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
