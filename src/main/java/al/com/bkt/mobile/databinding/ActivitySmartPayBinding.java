/*
 * Wraps the SmartPay host layout, which exposes a single fragment container. It builds the binding
 * either by inflating activity_smart_pay or by binding to a view already inflated from it.
 * Overloads without a component look up DataBindingUtil's default and delegate, so each route
 * reaches inflateInternal or the base bind with the one layout id. The library returns the
 * concrete subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for the SmartPay host.
 */
public abstract class ActivitySmartPayBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; the screen's fragments are placed in it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The subclass passes the container it found; the base constructor keeps the root and the field
   * count before the field is set.
   */
  protected ActivitySmartPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivitySmartPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmartPayBinding>inflateInternal(inflater, R.layout.activity_smart_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent and without attaching it, leaving the caller to add the
    // root, for example through setContentView.
    return ViewDataBinding.<ActivitySmartPayBinding>inflateInternal(inflater, R.layout.activity_smart_pay, null, false, component);
  }

  public static ActivitySmartPayBinding bind(@NonNull View view) {
    // Wraps an existing root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_smart_pay, or the cast fails.
    return (ActivitySmartPayBinding)bind(component, view, R.layout.activity_smart_pay);
  }
}
