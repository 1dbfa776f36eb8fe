/*
 * Holds the views and the bindable view model for the giro payment reference number screen: the
 * next button, the scan image and the reference field. setVm is abstract, so the concrete subclass
 * can mark its change flags and schedule a rebind. Each inflate and bind overload ends in the base
 * class with R.layout.fragment_giro_payment_reference_number.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.referencenumber.GiroPaymentReferenceNumberViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGiroPaymentReferenceNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  /**
   * btnScan is found by view id only; no binding expression targets it.
   */
  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final AppTextField etReferenceNumber;

  /**
   * Stays null until setVm is called; while null, the subclass keeps btnNext disabled.
   */
  @Bindable
  protected GiroPaymentReferenceNumberViewModel mVm;

  protected FragmentGiroPaymentReferenceNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, ImageView btnScan, AppTextField etReferenceNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnScan = btnScan;
    this.etReferenceNumber = etReferenceNumber;
  }

  @Nullable
  public GiroPaymentReferenceNumberViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations store the value and request a rebind, so assigning mVm directly would leave
   * the views stale.
   */
  public abstract void setVm(@Nullable GiroPaymentReferenceNumberViewModel vm);

  @NonNull
  public static FragmentGiroPaymentReferenceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiroPaymentReferenceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the result is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiroPaymentReferenceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiroPaymentReferenceNumberBinding>inflateInternal(inflater, R.layout.fragment_giro_payment_reference_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiroPaymentReferenceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiroPaymentReferenceNumberBinding>inflateInternal(inflater, R.layout.fragment_giro_payment_reference_number, null, false, component);
  }

  public static FragmentGiroPaymentReferenceNumberBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiroPaymentReferenceNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGiroPaymentReferenceNumberBinding)bind(component, view, R.layout.fragment_giro_payment_reference_number);
  }
}
