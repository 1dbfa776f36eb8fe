/*
 * Exposes the one fragment container of R.layout.activity_transfer_to_mobile_registration and
 * offers static ways to get a binding for it, either by inflating the layout or by wrapping a root
 * view that is already inflated. Each public entry point without a component argument fills in
 * DataBindingUtil's default component and forwards to a deprecated overload, which hands the
 * layout id to the data binding library. ActivityTransferToMobileRegistrationBindingImpl extends
 * this class and fills the field.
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
 * Binding for the transfer-to-mobile registration host.
 */
public abstract class ActivityTransferToMobileRegistrationBinding extends ViewDataBinding {
  /**
   * The view with id fragment_container; final, so it keeps the instance found at construction for
   * the binding's whole life.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Protected so that only subclasses build instances; the local field count tells the base class
   * how many observable slots the subclass tracks, and the Impl passes zero.
   */
  protected ActivityTransferToMobileRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * attachToRoot decides, as with LayoutInflater, whether the new tree is added to root or only
   * uses it for layout parameters.
   */
  @NonNull
  public static ActivityTransferToMobileRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferToMobileRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferToMobileRegistrationBinding>inflateInternal(inflater, R.layout.activity_transfer_to_mobile_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root element's layout attributes have no
   * parent to apply against.
   */
  @NonNull
  public static ActivityTransferToMobileRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferToMobileRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferToMobileRegistrationBinding>inflateInternal(inflater, R.layout.activity_transfer_to_mobile_registration, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one.
   */
  public static ActivityTransferToMobileRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferToMobileRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_transfer_to_mobile_registration, or the cast fails.
    return (ActivityTransferToMobileRegistrationBinding)bind(component, view, R.layout.activity_transfer_to_mobile_registration);
  }
}
