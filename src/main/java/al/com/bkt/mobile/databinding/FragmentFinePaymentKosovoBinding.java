/*
 * Holds typed references to the views of the fine-number entry layout, a next button and a
 * fine-number text field, along with the bound view model. Every static inflate and bind overload
 * ends in inflateInternal or bind with the same layout resource, so callers get the concrete
 * subclass for that layout. The subclass implements setVm and turns the model into view state.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finepayment.FinePaymentViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFinePaymentKosovoBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppTextField etFineNumber;

  /**
   * Set by setVm in the subclass; getVm returns it as is, so it stays null until a model has been
   * set.
   */
  @Bindable
  protected FinePaymentViewModel mVm;

  /**
   * The view fields arrive already located in the inflated tree; _localFieldCount is how many
   * observables the subclass can watch.
   */
  protected FragmentFinePaymentKosovoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnNext, AppTextField etFineNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etFineNumber = etFineNumber;
  }

  public abstract void setVm(@Nullable FinePaymentViewModel vm);

  @Nullable
  public FinePaymentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFinePaymentKosovoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFinePaymentKosovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinePaymentKosovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinePaymentKosovoBinding>inflateInternal(inflater, R.layout.fragment_fine_payment_kosovo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFinePaymentKosovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFinePaymentKosovoBinding>inflateInternal(inflater, R.layout.fragment_fine_payment_kosovo, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast holds for views inflated from this layout
   * resource.
   */
  public static FragmentFinePaymentKosovoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinePaymentKosovoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFinePaymentKosovoBinding)bind(component, view, R.layout.fragment_fine_payment_kosovo);
  }
}
