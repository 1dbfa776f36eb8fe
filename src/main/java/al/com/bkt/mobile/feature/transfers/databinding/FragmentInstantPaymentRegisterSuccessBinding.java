/*
 * Holds typed references to the views of the instant payment registration success layout. It
 * creates them either by inflating that layout or by binding a view already inflated from it.
 * Every overload without a component argument fetches the default binding component and forwards
 * to the overload that takes one. That overload hands this layout's id to the data binding base
 * class, and the subclass constructor fills the view fields.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentInstantPaymentRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationView animationView;

  @NonNull
  public final AppButton btnPrimary;

  @NonNull
  public final ButtonsWithTitle btnShare;

  @NonNull
  public final AppButton btnTertiary;

  @NonNull
  public final MaterialTextView tvRegistrationValue;

  /**
   * Stores the views a subclass has already located; the base constructor keeps the root view and
   * the count of observed local fields.
   */
  protected FragmentInstantPaymentRegisterSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationView animationView, AppButton btnPrimary,
      ButtonsWithTitle btnShare, AppButton btnTertiary, MaterialTextView tvRegistrationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnPrimary = btnPrimary;
    this.btnShare = btnShare;
    this.btnTertiary = btnTertiary;
    this.tvRegistrationValue = tvRegistrationValue;
  }

  @NonNull
  public static FragmentInstantPaymentRegisterSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstantPaymentRegisterSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentInstantPaymentRegisterSuccessBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_register_success, null, false, component);
  }

  @NonNull
  public static FragmentInstantPaymentRegisterSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstantPaymentRegisterSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentInstantPaymentRegisterSuccessBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_register_success, root, attachToRoot, component);
  }

  public static FragmentInstantPaymentRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstantPaymentRegisterSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the base call resolves the binding from the
    // layout id and the result is cast to this type.
    return (FragmentInstantPaymentRegisterSuccessBinding)bind(component, view, R.layout.fragment_instant_payment_register_success);
  }
}
