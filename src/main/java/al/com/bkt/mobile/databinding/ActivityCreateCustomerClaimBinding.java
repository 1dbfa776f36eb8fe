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
 * Binding for the create customer claim layout: a navigation bar and a fragment container; it has
 * no variables.
 */
public abstract class ActivityCreateCustomerClaimBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * The subclass supplies the views taken from mapBindings and passes 0 as the local field count.
   */
  protected ActivityCreateCustomerClaimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with the default component; attachment depends on attachToRoot.
   */
  @NonNull
  public static ActivityCreateCustomerClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout params of the root may be ignored.
   */
  @NonNull
  public static ActivityCreateCustomerClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_create_customer_claim.
   */
  public static ActivityCreateCustomerClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCustomerClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCustomerClaimBinding>inflateInternal(inflater, R.layout.activity_create_customer_claim, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCustomerClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCustomerClaimBinding>inflateInternal(inflater, R.layout.activity_create_customer_claim, null, false, component);
  }

  @Deprecated
  public static ActivityCreateCustomerClaimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view from another layout makes the cast or the bind call fail.
    return (ActivityCreateCustomerClaimBinding)bind(component, view, R.layout.activity_create_customer_claim);
  }
}
