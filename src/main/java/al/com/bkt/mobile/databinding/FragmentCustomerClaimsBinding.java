/*
 * Declares the customer claims layout's views, including an included large error layout, and two
 * bindable variables: an observable loading flag and an error view state. The getters return the
 * stored values. The setters are left to the concrete subclass, which also marks them dirty and
 * requests a rebind. The static inflate and bind overloads all resolve to the
 * fragment_customer_claims layout, using DataBindingUtil's default component unless one is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the customer claims list: the search bar, the claims with their loading and error
 * states and the new request button.
 */
public abstract class FragmentCustomerClaimsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNewRequest;

  /**
   * This is the binding of the included error layout, not a view. The subclass forwards the error
   * state and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorCustomerClaims;

  @NonNull
  public final RecyclerView rvCustomerClaims;

  @NonNull
  public final SearchBarWithButtons searchBar;

  /**
   * Because this is an ObservableBoolean, toggling it later can trigger a rebind without calling
   * the setter again, once the subclass has registered it.
   */
  @Bindable
  protected ObservableBoolean mLoadingState;

  /**
   * A plain value, so changes reach the views only through setCustomerClaimsErrorViewState.
   */
  @Bindable
  protected ErrorViewState mCustomerClaimsErrorViewState;

  protected FragmentCustomerClaimsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnNewRequest, LayoutErrorLargeBinding layoutErrorCustomerClaims,
      RecyclerView rvCustomerClaims, SearchBarWithButtons searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewRequest = btnNewRequest;
    this.layoutErrorCustomerClaims = layoutErrorCustomerClaims;
    this.rvCustomerClaims = rvCustomerClaims;
    this.searchBar = searchBar;
  }

  /**
   * The subclass moves its observer to the new observable and requests a rebind. It treats null as
   * not loading.
   */
  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  public abstract void setCustomerClaimsErrorViewState(@Nullable ErrorViewState customerClaimsErrorViewState);

  @Nullable
  public ErrorViewState getCustomerClaimsErrorViewState() {
    return mCustomerClaimsErrorViewState;
  }

  @NonNull
  public static FragmentCustomerClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, attachToRoot true adds the new tree to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerClaimsBinding>inflateInternal(inflater, R.layout.fragment_customer_claims, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new tree is detached and gets no layout parameters from a container.
    return ViewDataBinding.<FragmentCustomerClaimsBinding>inflateInternal(inflater, R.layout.fragment_customer_claims, null, false, component);
  }

  public static FragmentCustomerClaimsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. The same rule about the root view applies
    // as in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerClaimsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_customer_claims, or the cast fails.
    return (FragmentCustomerClaimsBinding)bind(component, view, R.layout.fragment_customer_claims);
  }
}
