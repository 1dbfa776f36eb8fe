/*
 * Gives typed access to the fragment container and navigation bar of the activity_qr_bill_payment
 * layout. The inflate overloads build a new view tree and bind wraps an existing one; all paths
 * pass R.layout.activity_qr_bill_payment to ViewDataBinding. The protected constructor receives
 * the located views from a subclass such as ActivityQrBillPaymentBindingImpl and keeps them in the
 * two final fields.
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

public abstract class ActivityQrBillPaymentBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * The view arguments are stored as given, so their order must match the subclass's super call;
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  protected ActivityQrBillPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FragmentContainerView fragmentContainer, CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityQrBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leads to inflateInternal with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false it only supplies layout parameters and the tree
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the three calls that name R.layout.activity_qr_bill_payment, together with the
    // overload below and bind.
    return ViewDataBinding.<ActivityQrBillPaymentBinding>inflateInternal(inflater, R.layout.activity_qr_bill_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQrBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false.
    return ViewDataBinding.<ActivityQrBillPaymentBinding>inflateInternal(inflater, R.layout.activity_qr_bill_payment, null, false, component);
  }

  public static ActivityQrBillPaymentBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrBillPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_qr_bill_payment, the layout id passed
    // here.
    return (ActivityQrBillPaymentBinding)bind(component, view, R.layout.activity_qr_bill_payment);
  }
}
