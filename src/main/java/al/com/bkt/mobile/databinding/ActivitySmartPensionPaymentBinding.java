/*
 * Gives the pension payment screen typed access to its navigation bar and fragment container. It
 * creates the binding from activity_smart_pension_payment by inflating the layout or by binding a
 * view already built from it. Each inflate or bind call without a component supplies
 * DataBindingUtil's default and calls the overload that carries the layout id. That overload
 * leaves the choice of concrete subclass to the library, whose constructor assigns both fields.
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
 * Binding for activity_smart_pension_payment.
 */
public abstract class ActivitySmartPensionPaymentBinding extends ViewDataBinding {
  /**
   * Holds the fragments of this flow; set once and never null.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Custom navigation bar found by the id toolbar.
   */
  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * Protected, so only a subclass can build the binding, after it has located both views in the
   * inflated tree.
   */
  protected ActivitySmartPensionPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySmartPensionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartPensionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; either way the binding is returned, not the
    // parent.
    return ViewDataBinding.<ActivitySmartPensionPaymentBinding>inflateInternal(inflater, R.layout.activity_smart_pension_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartPensionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartPensionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and attachToRoot false is passed
    // along.
    return ViewDataBinding.<ActivitySmartPensionPaymentBinding>inflateInternal(inflater, R.layout.activity_smart_pension_payment, null, false, component);
  }

  public static ActivitySmartPensionPaymentBinding bind(@NonNull View view) {
    // For a view whose tree already came from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartPensionPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_smart_pension_payment, or the cast fails.
    return (ActivitySmartPensionPaymentBinding)bind(component, view, R.layout.activity_smart_pension_payment);
  }
}
