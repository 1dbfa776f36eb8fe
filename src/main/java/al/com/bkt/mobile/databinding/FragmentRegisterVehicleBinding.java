/*
 * Declares the typed holder for the vehicle registration layout. It exposes seven non-null views
 * and one bindable ObservableField<Boolean>. Every inflate and bind factory resolves
 * R.layout.fragment_register_vehicle through the ViewDataBinding helpers, and uses
 * DataBindingUtil's default component when the caller gives none. The setter is abstract, so the
 * concrete subclass decides how a new observable is watched and applied; the getter only reads
 * back the protected field that the setter writes.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.BoxedCharEditText;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentRegisterVehicleBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnRegister;

  @NonNull
  public final AppTextField etChassisNumber;

  @NonNull
  public final AppTextField etMark;

  @NonNull
  public final AppTextField etNameSurname;

  @NonNull
  public final BoxedCharEditText etPlateNumber;

  @NonNull
  public final RadioButtonsGroupView rbVehicleType;

  @NonNull
  public final MaterialTextView tvPlateNumber;

  /**
   * Stays null until setNextEnabled is called, and getNextEnabled returns it unchanged.
   */
  @Bindable
  protected ObservableField<Boolean> mNextEnabled;

  /**
   * The view arguments arrive already cast in the subclass's slot order and are stored as given;
   * _localFieldCount tells the base class how many observables the subclass will watch.
   */
  protected FragmentRegisterVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnRegister, AppTextField etChassisNumber, AppTextField etMark,
      AppTextField etNameSurname, BoxedCharEditText etPlateNumber,
      RadioButtonsGroupView rbVehicleType, MaterialTextView tvPlateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etChassisNumber = etChassisNumber;
    this.etMark = etMark;
    this.etNameSurname = etNameSurname;
    this.etPlateNumber = etPlateNumber;
    this.rbVehicleType = rbVehicleType;
    this.tvPlateNumber = tvPlateNumber;
  }

  /**
   * The implementation registers the passed observable and schedules a rebind, so passing a
   * different instance replaces the watched field rather than copying its value.
   */
  public abstract void setNextEnabled(@Nullable ObservableField<Boolean> nextEnabled);

  @Nullable
  public ObservableField<Boolean> getNextEnabled() {
    return mNextEnabled;
  }

  /**
   * Passes root and attachToRoot through unchanged and fills in the default component.
   */
  @NonNull
  public static FragmentRegisterVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with no parent and attachToRoot false, so the caller must add the returned
   * root view to a container itself.
   */
  @NonNull
  public static FragmentRegisterVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterVehicleBinding>inflateInternal(inflater, R.layout.fragment_register_vehicle, null, false, component);
  }

  /**
   * The only path that receives a caller-chosen parent and attach flag; the other inflate
   * overloads delegate to this one or to the overload above.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterVehicleBinding>inflateInternal(inflater, R.layout.fragment_register_vehicle, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static FragmentRegisterVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_register_vehicle.
    return (FragmentRegisterVehicleBinding)bind(component, view, R.layout.fragment_register_vehicle);
  }
}
