/*
 * Defines the typed view holder for the traffic fine list layout, with one final field per view
 * that has an id and two fields for included large error layouts. It holds three bindable
 * variables, an error state for fines, an error state for registered cars and a
 * TrafficFineListViewModel. Their setters are abstract, so a concrete subclass records each value
 * and schedules its view updates. The static inflate and bind methods always use the
 * fragment_traffic_fine_list layout and return the binding for that layout, either by inflating it
 * or by attaching to a view that already exists.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.TrafficFineListViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Callers reach the views through these fields instead of looking up ids. The fields are final, so
 * they point to the same views for the whole life of the binding.
 */
public abstract class FragmentTrafficFineListBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNewPayment;

  @NonNull
  public final MaterialButton btnRegisterCar;

  @NonNull
  public final ConstraintLayout clNoCar;

  @NonNull
  public final Barrier fineListBarrier;

  @NonNull
  public final View fineListDivider;

  @NonNull
  public final LottieAnimationView imgNoRegisteredPlate;

  @NonNull
  public final ImageView ivCar;

  /**
   * A nested binding for an included layout, not a View. Its own variables are set through this
   * object.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorFines;

  @NonNull
  public final LayoutErrorLargeBinding layoutErrorMyCars;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final LottieAnimationView nonBlockingProgressRegisteredCars;

  @NonNull
  public final Barrier paymentButtonBarrier;

  @NonNull
  public final Barrier registerButtonBarrier;

  @NonNull
  public final RecyclerView rvFines;

  @NonNull
  public final RecyclerView rvMyCars;

  @NonNull
  public final MaterialTextView tvEmptyPlaceholder;

  @NonNull
  public final MaterialTextView tvFineAmount;

  @NonNull
  public final MaterialTextView tvFineCount;

  @NonNull
  public final MaterialTextView tvMyCars;

  @NonNull
  public final MaterialTextView tvToggleFineVisibility;

  /**
   * Read through getFinesErrorViewState. Only the subclass setter assigns it, so the value can be
   * null until a caller sets it.
   */
  @Bindable
  protected ErrorViewState mFinesErrorViewState;

  @Bindable
  protected ErrorViewState mMyCarsErrorViewState;

  @Bindable
  protected TrafficFineListViewModel mVm;

  /**
   * Receives views that the subclass has already found in the layout and stores them unchanged.
   * _localFieldCount gives the number of observable slots the parent class reserves.
   */
  protected FragmentTrafficFineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnNewPayment, MaterialButton btnRegisterCar, ConstraintLayout clNoCar,
      Barrier fineListBarrier, View fineListDivider, LottieAnimationView imgNoRegisteredPlate,
      ImageView ivCar, LayoutErrorLargeBinding layoutErrorFines,
      LayoutErrorLargeBinding layoutErrorMyCars, NestedScrollView nestedScrollView,
      LottieAnimationView nonBlockingProgress, LottieAnimationView nonBlockingProgressRegisteredCars,
      Barrier paymentButtonBarrier, Barrier registerButtonBarrier, RecyclerView rvFines,
      RecyclerView rvMyCars, MaterialTextView tvEmptyPlaceholder,
      MaterialTextView tvFineAmount, MaterialTextView tvFineCount, MaterialTextView tvMyCars,
      MaterialTextView tvToggleFineVisibility) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewPayment = btnNewPayment;
    this.btnRegisterCar = btnRegisterCar;
    this.clNoCar = clNoCar;
    this.fineListBarrier = fineListBarrier;
    this.fineListDivider = fineListDivider;
    this.imgNoRegisteredPlate = imgNoRegisteredPlate;
    this.ivCar = ivCar;
    this.layoutErrorFines = layoutErrorFines;
    this.layoutErrorMyCars = layoutErrorMyCars;
    this.nestedScrollView = nestedScrollView;
    this.nonBlockingProgress = nonBlockingProgress;
    this.nonBlockingProgressRegisteredCars = nonBlockingProgressRegisteredCars;
    this.paymentButtonBarrier = paymentButtonBarrier;
    this.registerButtonBarrier = registerButtonBarrier;
    this.rvFines = rvFines;
    this.rvMyCars = rvMyCars;
    this.tvEmptyPlaceholder = tvEmptyPlaceholder;
    this.tvFineAmount = tvFineAmount;
    this.tvFineCount = tvFineCount;
    this.tvMyCars = tvMyCars;
    this.tvToggleFineVisibility = tvToggleFineVisibility;
  }

  @Nullable
  public ErrorViewState getFinesErrorViewState() {
    return mFinesErrorViewState;
  }

  @Nullable
  public ErrorViewState getMyCarsErrorViewState() {
    return mMyCarsErrorViewState;
  }

  @Nullable
  public TrafficFineListViewModel getVm() {
    return mVm;
  }

  /**
   * Each setter is left to the subclass, which stores the value, marks its part of the layout for
   * refresh and requests a rebind.
   */
  public abstract void setFinesErrorViewState(@Nullable ErrorViewState finesErrorViewState);

  public abstract void setMyCarsErrorViewState(@Nullable ErrorViewState myCarsErrorViewState);

  public abstract void setVm(@Nullable TrafficFineListViewModel vm);

  @NonNull
  public static FragmentTrafficFineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any custom binding adapters come from the
    // component registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrafficFineListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficFineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the fixed layout with no parent. The component argument is passed on as given.
    return ViewDataBinding.<FragmentTrafficFineListBinding>inflateInternal(inflater, R.layout.fragment_traffic_fine_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficFineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, which must then be non-null.
    return ViewDataBinding.<FragmentTrafficFineListBinding>inflateInternal(inflater, R.layout.fragment_traffic_fine_list, root, attachToRoot, component);
  }

  public static FragmentTrafficFineListBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrafficFineListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view and this layout, then casts the result to this type.
    return (FragmentTrafficFineListBinding)bind(component, view, R.layout.fragment_traffic_fine_list);
  }
}
