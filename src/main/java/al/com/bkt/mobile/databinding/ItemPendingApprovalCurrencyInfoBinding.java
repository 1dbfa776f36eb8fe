/*
 * Gives typed access to the item_pending_approval_currency_info layout around one bindable
 * ApprovalCurrencyInfo variable. The subclass implements setCurrencyInfo, which stores the value
 * in mCurrencyInfo and schedules a rebind. getCurrencyInfo returns whatever was last set, or null
 * before the first call. The inflate and bind factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.item_pending_approval_currency_info to the library so it can build the matching
 * concrete binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCurrencyInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the currency row of a pending approval: the sold and the bought currency of the bound
 * item, each with its icon, code and name.
 */
public abstract class ItemPendingApprovalCurrencyInfoBinding extends ViewDataBinding {
  @Bindable
  protected ApprovalCurrencyInfo mCurrencyInfo;

  protected ItemPendingApprovalCurrencyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mCurrencyInfo and request a rebind. Null is allowed,
   * and the binding then passes null to every view.
   */
  public abstract void setCurrencyInfo(@Nullable ApprovalCurrencyInfo currencyInfo);

  @Nullable
  public ApprovalCurrencyInfo getCurrencyInfo() {
    return mCurrencyInfo;
  }

  @NonNull
  public static ItemPendingApprovalCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit binding component; the other inflate overloads
   * funnel into it or its sibling.
   */
  @NonNull
  @Deprecated
  public static ItemPendingApprovalCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalCurrencyInfoBinding>inflateInternal(inflater, R.layout.item_pending_approval_currency_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingApprovalCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingApprovalCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalCurrencyInfoBinding>inflateInternal(inflater, R.layout.item_pending_approval_currency_info, null, false, component);
  }

  public static ItemPendingApprovalCurrencyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingApprovalCurrencyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_pending_approval_currency_info, or the cast fails.
    return (ItemPendingApprovalCurrencyInfoBinding)bind(component, view, R.layout.item_pending_approval_currency_info);
  }
}
