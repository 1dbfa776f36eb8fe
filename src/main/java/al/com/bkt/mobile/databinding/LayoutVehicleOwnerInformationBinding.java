/*
 * Declares typed handles for the vehicle owner form (a date picker, a gender drop-down and its
 * label, and three text fields) plus one bindable Boolean, identityServerUp. Callers create the
 * binding through the inflate and bind factories. All of them resolve to
 * layout_vehicle_owner_information and use DataBindingUtil's default component unless one is
 * given. The getter reads the protected field directly, while the setter is abstract, so the
 * subclass decides how a new value marks views for rebinding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutVehicleOwnerInformationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppDatePicker datePickerBirthday;
    @NonNull
    public final DropDownPickerView dropDownGender;
    @NonNull
    public final AppTextField etFirstName;
    @NonNull
    public final AppTextField etLastName;
    @NonNull
    public final AppTextField etPersonalId;
    @NonNull
    public final MaterialTextView tvTitleGender;

    /**
     * The field is boxed so it can be null. The subclass unboxes null as false when it computes
     * visibility.
     */
    @Bindable
    protected Boolean mIdentityServerUp;

    protected LayoutVehicleOwnerInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppDatePicker datePickerBirthday
        , DropDownPickerView dropDownGender
        , AppTextField etFirstName
        , AppTextField etLastName
        , AppTextField etPersonalId
        , MaterialTextView tvTitleGender
        ) {
        // The six views are assigned once, after the subclass has mapped them, and stay fixed for
        // the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.datePickerBirthday = datePickerBirthday;
this.dropDownGender = dropDownGender;
this.etFirstName = etFirstName;
this.etLastName = etLastName;
this.etPersonalId = etPersonalId;
this.tvTitleGender = tvTitleGender;

    }

    // variables
    @Nullable
    public Boolean getIdentityServerUp() {
        return mIdentityServerUp;
    }
    /**
     * The implementation stores the value in mIdentityServerUp, sets its dirty bit and schedules a
     * rebind.
     */
    public abstract void setIdentityServerUp(@Nullable Boolean IdentityServerUp);

    @NonNull
    public static LayoutVehicleOwnerInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutVehicleOwnerInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params.
        return (LayoutVehicleOwnerInformationBinding)inflateInternal(inflater, al.com.bkt.mobile.R.layout.layout_vehicle_owner_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutVehicleOwnerInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutVehicleOwnerInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is detached and the caller adds
        // it to a container.
        return (LayoutVehicleOwnerInformationBinding)inflateInternal(inflater, al.com.bkt.mobile.R.layout.layout_vehicle_owner_information, null, false, bindingComponent);
    }
    public static LayoutVehicleOwnerInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutVehicleOwnerInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from layout_vehicle_owner_information.
        return (LayoutVehicleOwnerInformationBinding)bind(bindingComponent, view, al.com.bkt.mobile.R.layout.layout_vehicle_owner_information);
    }
}
