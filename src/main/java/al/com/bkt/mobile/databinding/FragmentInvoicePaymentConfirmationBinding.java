/*
 * Declares view references for the invoice payment confirmation layout: a confirm button, an
 * information view, an amount key-value label, the selected account view and a title text. The
 * static inflate methods create the view tree from fragment_invoice_payment_confirmation, and bind
 * attaches to a tree already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentInvoicePaymentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final InformationView infoView;

  @NonNull
  public final KeyValueLabel kvlAmount;

  @NonNull
  public final SelectedAccountView selectedAccountView;

  @NonNull
  public final MaterialTextView tvFromTitle;

  /**
   * The views come from the subclass after it maps the layout. _localFieldCount is how many
   * observables that subclass may watch.
   */
  protected FragmentInvoicePaymentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, InformationView infoView, KeyValueLabel kvlAmount,
      SelectedAccountView selectedAccountView, MaterialTextView tvFromTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.infoView = infoView;
    this.kvlAmount = kvlAmount;
    this.selectedAccountView = selectedAccountView;
    this.tvFromTitle = tvFromTitle;
  }

  @NonNull
  public static FragmentInvoicePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; when false, root only supplies
    // layout parameters. The cast relies on this layout id mapping to this binding type.
    return ViewDataBinding.<FragmentInvoicePaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_invoice_payment_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoicePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without layout parameters from a container.
    return ViewDataBinding.<FragmentInvoicePaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_invoice_payment_confirmation, null, false, component);
  }

  /**
   * The view must be the root of a fragment_invoice_payment_confirmation layout, because that
   * layout id selects the binding that is cast and returned.
   */
  public static FragmentInvoicePaymentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicePaymentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInvoicePaymentConfirmationBinding)bind(component, view, R.layout.fragment_invoice_payment_confirmation);
  }
}
