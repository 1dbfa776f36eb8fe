/*
 * Gives typed access to the invoice payment settings onboarding layout, exposing only its
 * get-started button. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_invoice_payment_settings_onboarding. The shorter overloads only supply the
 * default component and, when there is no parent, a null root with attachToRoot false. The
 * layout's text views are held privately by the concrete subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInvoicePaymentSettingsOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnGetStarted;

  /**
   * The button is the only view the subclass hands up; it is kept in a final field.
   */
  protected FragmentInvoicePaymentSettingsOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnGetStarted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
  }

  @NonNull
  public static FragmentInvoicePaymentSettingsOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoicePaymentSettingsOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoicePaymentSettingsOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // the inflated view.
    return ViewDataBinding.<FragmentInvoicePaymentSettingsOnboardingBinding>inflateInternal(inflater, R.layout.fragment_invoice_payment_settings_onboarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInvoicePaymentSettingsOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated unattached.
    return ViewDataBinding.<FragmentInvoicePaymentSettingsOnboardingBinding>inflateInternal(inflater, R.layout.fragment_invoice_payment_settings_onboarding, null, false, component);
  }

  public static FragmentInvoicePaymentSettingsOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicePaymentSettingsOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the onboarding layout.
    return (FragmentInvoicePaymentSettingsOnboardingBinding)bind(component, view, R.layout.fragment_invoice_payment_settings_onboarding);
  }
}
