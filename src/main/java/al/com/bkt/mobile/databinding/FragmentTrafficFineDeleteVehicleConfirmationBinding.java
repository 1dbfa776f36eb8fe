/*
 * Exposes the three views of the delete-vehicle confirmation layout as final fields and provides
 * static inflate and bind entry points for
 * R.layout.fragment_traffic_fine_delete_vehicle_confirmation. Every overload reaches
 * ViewDataBinding.inflateInternal or bind with that one layout id. The class declares no bindable
 * variables, so callers only read the view fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are assigned once from the views the subclass collected and never change afterwards.
 */
public abstract class FragmentTrafficFineDeleteVehicleConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final MaterialTextView tvInfoText;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected FragmentTrafficFineDeleteVehicleConfirmationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppButton btnConfirm, ImageView icClose,
      MaterialTextView tvInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.icClose = icClose;
    this.tvInfoText = tvInfoText;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentTrafficFineDeleteVehicleConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view gets no container layout params until it is added.
   */
  @NonNull
  public static FragmentTrafficFineDeleteVehicleConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficFineDeleteVehicleConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both deprecated overloads take an explicit component; the others pass DataBindingUtil's
    // default component into them.
    return ViewDataBinding.<FragmentTrafficFineDeleteVehicleConfirmationBinding>inflateInternal(inflater, R.layout.fragment_traffic_fine_delete_vehicle_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficFineDeleteVehicleConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficFineDeleteVehicleConfirmationBinding>inflateInternal(inflater, R.layout.fragment_traffic_fine_delete_vehicle_confirmation, null, false, component);
  }

  /**
   * The view must be this layout's root; the existing hierarchy is bound instead of inflating a
   * new one.
   */
  public static FragmentTrafficFineDeleteVehicleConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrafficFineDeleteVehicleConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTrafficFineDeleteVehicleConfirmationBinding)bind(component, view, R.layout.fragment_traffic_fine_delete_vehicle_confirmation);
  }
}
