/*
 * Provides typed access to the apply button of fragment_instant_payment_landing, together with
 * static factories. The inflate overloads build the tree with ViewDataBinding.inflateInternal,
 * under a parent or without one. The bind overloads wrap a view that is already inflated.
 * Overloads missing a component argument forward DataBindingUtil's default component to the
 * deprecated forms, and the subclass passes the located button to the protected constructor.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the instant payment landing screen and its apply button.
 */
public abstract class FragmentInstantPaymentLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnApply;

  /**
   * Gets the button a subclass found; _localFieldCount is the number of observable fields that
   * subclass watches.
   */
  protected FragmentInstantPaymentLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
  }

  @NonNull
  public static FragmentInstantPaymentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout parameters for the inflated root
    // without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantPaymentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstantPaymentLandingBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstantPaymentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantPaymentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without layout parameters, so the code that adds the view
    // provides them.
    return ViewDataBinding.<FragmentInstantPaymentLandingBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_landing, null, false, component);
  }

  public static FragmentInstantPaymentLandingBinding bind(@NonNull View view) {
    // The default component is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstantPaymentLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_instant_payment_landing, or the cast fails.
    return (FragmentInstantPaymentLandingBinding)bind(component, view, R.layout.fragment_instant_payment_landing);
  }
}
