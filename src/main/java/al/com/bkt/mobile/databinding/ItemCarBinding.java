/*
 * Declares the view handles and the car property for a vehicle row. The row holds a show-more
 * button, a container, an image, a nested RecyclerView of fine payments and two texts. A subclass
 * passes these views to the constructor, which stores them once in final fields, and implements
 * setCar. Static helpers inflate this layout or attach to a view already inflated from it, and the
 * non-deprecated ones supply DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCarBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnShowMorePayments;

  @NonNull
  public final ConstraintLayout clCar;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final RecyclerView rvFinePayments;

  @NonNull
  public final MaterialTextView tvNameMark;

  @NonNull
  public final MaterialTextView tvPlateNumber;

  /**
   * Holds the VehicleItem most recently given to setCar; getCar returns it unchanged, and it is
   * null until one is set.
   */
  @Bindable
  protected VehicleItem mCar;

  protected ItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnShowMorePayments, ConstraintLayout clCar, ImageView ivCar,
      RecyclerView rvFinePayments, MaterialTextView tvNameMark, MaterialTextView tvPlateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMorePayments = btnShowMorePayments;
    this.clCar = clCar;
    this.ivCar = ivCar;
    this.rvFinePayments = rvFinePayments;
    this.tvNameMark = tvNameMark;
    this.tvPlateNumber = tvPlateNumber;
  }

  /**
   * Left to the subclass, which decides which views the new car updates.
   */
  public abstract void setCar(@Nullable VehicleItem car);

  @Nullable
  public VehicleItem getCar() {
    return mCar;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the row is inflated detached, without parent layout parameters.
    return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, R.layout.item_car, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, R.layout.item_car, root, attachToRoot, component);
  }

  public static ItemCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for view, and the result is cast to ItemCarBinding.
    return (ItemCarBinding)bind(component, view, R.layout.item_car);
  }
}
