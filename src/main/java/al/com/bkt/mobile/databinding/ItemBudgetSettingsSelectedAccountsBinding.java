/*
 * Exposes the views and the bound model of the item_budget_settings_selected_accounts layout: a
 * SelectedAccountView and a nullable SelectedAccountModel. Each inflate and bind overload resolves
 * to a component-taking variant that passes the layout resource to ViewDataBinding. Overloads
 * without a component use DataBindingUtil's default component. The subclass implements setAccount.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBudgetSettingsSelectedAccountsBinding extends ViewDataBinding {
  /**
   * Account view; the subclass obtains it from slot 0 of the layout's bound views, which is the
   * root.
   */
  @NonNull
  public final SelectedAccountView selectedAccountView;

  /**
   * Stored by setAccount and returned by getAccount.
   */
  @Bindable
  protected SelectedAccountModel mAccount;

  protected ItemBudgetSettingsSelectedAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectedAccountView selectedAccountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedAccountView = selectedAccountView;
  }

  /**
   * Implementations store the account and request a rebind.
   */
  public abstract void setAccount(@Nullable SelectedAccountModel account);

  @Nullable
  public SelectedAccountModel getAccount() {
    return mAccount;
  }

  @NonNull
  public static ItemBudgetSettingsSelectedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBudgetSettingsSelectedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBudgetSettingsSelectedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ItemBudgetSettingsSelectedAccountsBinding>inflateInternal(inflater, R.layout.item_budget_settings_selected_accounts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBudgetSettingsSelectedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBudgetSettingsSelectedAccountsBinding>inflateInternal(inflater, R.layout.item_budget_settings_selected_accounts, null, false, component);
  }

  @Deprecated
  public static ItemBudgetSettingsSelectedAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast assumes the view was inflated from this layout.
    return (ItemBudgetSettingsSelectedAccountsBinding)bind(component, view, R.layout.item_budget_settings_selected_accounts);
  }

  public static ItemBudgetSettingsSelectedAccountsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
