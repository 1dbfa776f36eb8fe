/*
 * Declares the typed holder for the e-invoice menu layout, exposing its two card buttons as final
 * fields set once by a subclass constructor. Instances come from the static inflate or bind
 * methods, which pass the layout id fragment_einvoice_menu to the ViewDataBinding base class. The
 * layout binds no variables, so the holder carries no model.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppCardButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class FragmentEinvoiceMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCardButton btnScanToPay;

  @NonNull
  public final AppCardButton btnScanToValidate;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes zero.
   */
  protected FragmentEinvoiceMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCardButton btnScanToPay, AppCardButton btnScanToValidate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanToPay = btnScanToPay;
    this.btnScanToValidate = btnScanToValidate;
  }

  @NonNull
  public static FragmentEinvoiceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEinvoiceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the non-deprecated overloads forward
   * here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentEinvoiceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEinvoiceMenuBinding>inflateInternal(inflater, R.layout.fragment_einvoice_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEinvoiceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEinvoiceMenuBinding>inflateInternal(inflater, R.layout.fragment_einvoice_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_einvoice_menu, using the default component.
   */
  public static FragmentEinvoiceMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEinvoiceMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEinvoiceMenuBinding)bind(component, view, R.layout.fragment_einvoice_menu);
  }
}
