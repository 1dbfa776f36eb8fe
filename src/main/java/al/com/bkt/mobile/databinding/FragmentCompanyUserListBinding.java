/*
 * Holds the two view handles of the company user list layout and the static ways to get a binding
 * for it. inflate builds the views from R.layout.fragment_company_user_list, and bind wraps a view
 * that was already inflated from that layout. The short overloads supply DataBindingUtil's default
 * component and delegate to the overloads that take one, which call into ViewDataBinding.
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

/**
 * Declares no binding variables; the layout exposes only rvUsers and searchBar.
 */
public abstract class FragmentCompanyUserListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SearchBarWithButtons searchBar;

  /**
   * The views must arrive in this order; subclasses pass them from their mapped view array.
   */
  protected FragmentCompanyUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvUsers, SearchBarWithButtons searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUsers = rvUsers;
    this.searchBar = searchBar;
  }

  @NonNull
  public static FragmentCompanyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the new tree is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompanyUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCompanyUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the list layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentCompanyUserListBinding>inflateInternal(inflater, R.layout.fragment_company_user_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyUserListBinding>inflateInternal(inflater, R.layout.fragment_company_user_list, null, false, component);
  }

  @Deprecated
  public static FragmentCompanyUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(component, view, layoutId) and casts the result,
    // so the view must come from this layout.
    return (FragmentCompanyUserListBinding)bind(component, view, R.layout.fragment_company_user_list);
  }
}
