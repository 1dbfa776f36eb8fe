/*
 * Typed view holder and factory for the pending money request activity layout. Besides the
 * fragment container and navigation bar, it carries one bindable TransactionItem. A subclass
 * writes the item through setItem and getItem reads it back. The inflate overloads all end in
 * inflateInternal with R.layout.activity_pending_money_request, the short forms supplying the
 * default component and, without a parent, a null unattached root. bind wraps a view already
 * inflated from that layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityPendingMoneyRequestBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setItem. It is null until the first call, and getItem returns
   * whatever was stored last.
   */
  @Bindable
  protected TransactionItem mItem;

  /**
   * Fragment host view, set once by the constructor.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * The views arrive from the subclass's mapped array. mItem is not set here and starts as null.
   */
  protected ActivityPendingMoneyRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding implements this. setVariable also forwards to it when given the item
   * variable's id.
   */
  public abstract void setItem(@Nullable TransactionItem item);

  @Nullable
  public TransactionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityPendingMoneyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPendingMoneyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPendingMoneyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false gives the inflated root its layout parameters without
    // adding it to the parent.
    return ViewDataBinding.<ActivityPendingMoneyRequestBinding>inflateInternal(inflater, R.layout.activity_pending_money_request, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPendingMoneyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form: the caller attaches the returned root.
    return ViewDataBinding.<ActivityPendingMoneyRequestBinding>inflateInternal(inflater, R.layout.activity_pending_money_request, null, false, component);
  }

  public static ActivityPendingMoneyRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingMoneyRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base returns an untyped binding, so it is cast here. The view must have been inflated
    // from activity_pending_money_request.
    return (ActivityPendingMoneyRequestBinding)bind(component, view, R.layout.activity_pending_money_request);
  }
}
