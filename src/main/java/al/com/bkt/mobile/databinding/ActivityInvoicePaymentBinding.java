/*
 * Gives typed access to the navigation bar and fragment container of the activity_invoice_payment
 * layout. It offers two ways to get an instance: inflate the layout, or bind a root view that was
 * already inflated from it. All overloads route to ViewDataBinding with the layout's resource id
 * and use DataBindingUtil.getDefaultComponent() when no component is passed. The protected
 * constructor receives both views from a subclass and stores them once.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for activity_invoice_payment.
 */
public abstract class ActivityInvoicePaymentBinding extends ViewDataBinding {
  /**
   * Hosts the payment fragments; assigned once in the constructor.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * The subclass in this document passes 0 as _localFieldCount because nothing in the layout is
   * observed.
   */
  protected ActivityInvoicePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInvoicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, possibly
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot false the parent only supplies layout
    // params.
    return ViewDataBinding.<ActivityInvoicePaymentBinding>inflateInternal(inflater, R.layout.activity_invoice_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null parent and attachToRoot false, so the root is
    // created detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoicePaymentBinding>inflateInternal(inflater, R.layout.activity_invoice_payment, null, false, component);
  }

  public static ActivityInvoicePaymentBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoicePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_invoice_payment, or the cast fails.
    return (ActivityInvoicePaymentBinding)bind(component, view, R.layout.activity_invoice_payment);
  }
}
