/*
 * Exposes the e-invoice validation layout's web view and circular progress indicator as typed
 * fields, with static methods that inflate that layout or attach to an existing view. No view
 * model is declared, so callers drive both views directly. Overloads without a component argument
 * pass DataBindingUtil's default component to the forms that call ViewDataBinding with
 * R.layout.fragment_einvoice_validation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentEinvoiceValidationBinding extends ViewDataBinding {

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final WebView webView;

  /**
   * Takes the two views in progress, then web view order. The subclass supplies them from slots 2
   * and 1 of its bindings array.
   */
  protected FragmentEinvoiceValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressIndicator progress, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webView = webView;
  }

  @NonNull
  public static FragmentEinvoiceValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEinvoiceValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEinvoiceValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEinvoiceValidationBinding>inflateInternal(inflater, R.layout.fragment_einvoice_validation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEinvoiceValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEinvoiceValidationBinding>inflateInternal(inflater, R.layout.fragment_einvoice_validation, null, false, component);
  }

  /**
   * Reuses a view tree already inflated from this layout instead of creating a new one.
   */
  public static FragmentEinvoiceValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEinvoiceValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEinvoiceValidationBinding)bind(component, view, R.layout.fragment_einvoice_validation);
  }
}
