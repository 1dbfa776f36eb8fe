/*
 * Declares the base binding for the invoice payment information layout. It exposes the action
 * button and the illustration view as public final fields set by the protected constructor. The
 * static inflate and bind methods all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_invoice_payment_information. They use DataBindingUtil's default component when
 * none is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInvoicePaymentInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAction;

  @NonNull
  public final IllustrationView illustrationView;

  /**
   * Subclasses pass in views already resolved from the layout; _localFieldCount sets how many
   * observable slots ViewDataBinding allocates, and the subclass passes 0.
   */
  protected FragmentInvoicePaymentInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnAction, IllustrationView illustrationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.illustrationView = illustrationView;
  }

  @NonNull
  public static FragmentInvoicePaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoicePaymentInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicePaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentInvoicePaymentInformationBinding>inflateInternal(inflater, R.layout.fragment_invoice_payment_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicePaymentInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view comes back detached.
    return ViewDataBinding.<FragmentInvoicePaymentInformationBinding>inflateInternal(inflater, R.layout.fragment_invoice_payment_information, null, false, component);
  }

  public static FragmentInvoicePaymentInformationBinding bind(@NonNull View view) {
    // view should be the root of this layout, because its layout id selects which binding is
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicePaymentInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInvoicePaymentInformationBinding)bind(component, view, R.layout.fragment_invoice_payment_information);
  }
}
