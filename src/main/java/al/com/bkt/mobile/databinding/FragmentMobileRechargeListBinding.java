/*
 * Declares the typed binding for the mobile recharge list layout, with three non-null view fields
 * filled by the subclass constructor. Static factories either inflate the layout or bind to an
 * existing view. Each factory without a component argument passes DataBindingUtil's default
 * component to the deprecated overload that does the work.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMobileRechargeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCharges;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final SearchBarWithButtons searchBarWithButtons;

  /**
   * _localFieldCount is the number of observables a subclass may register; the three views are
   * stored as given.
   */
  protected FragmentMobileRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCharges, RecyclerView rvFilters, SearchBarWithButtons searchBarWithButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCharges = rvCharges;
    this.rvFilters = rvFilters;
    this.searchBarWithButtons = searchBarWithButtons;
  }

  @NonNull
  public static FragmentMobileRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMobileRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the list layout, attaching it to root only when attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<FragmentMobileRechargeListBinding>inflateInternal(inflater, R.layout.fragment_mobile_recharge_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMobileRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the layout are not resolved
    // against a container.
    return ViewDataBinding.<FragmentMobileRechargeListBinding>inflateInternal(inflater, R.layout.fragment_mobile_recharge_list, null, false, component);
  }

  public static FragmentMobileRechargeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileRechargeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the list layout; the cast assumes the view came from that
    // layout.
    return (FragmentMobileRechargeListBinding)bind(component, view, R.layout.fragment_mobile_recharge_list);
  }
}
