/*
 * Gives typed access to the progress bar of the balance loading row. The inflate overloads create
 * a new tree for that layout, and bind wraps one that already exists. No variables are declared,
 * so any state the bar shows is set on it directly.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the loading row of the overview balance.
 */
public abstract class ItemOverviewBalanceLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Takes the progress bar found by the subclass and keeps it in a final field.
   */
  protected ItemOverviewBalanceLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemOverviewBalanceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewBalanceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout parameters.
    return ViewDataBinding.<ItemOverviewBalanceLoadingBinding>inflateInternal(inflater, R.layout.item_overview_balance_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverviewBalanceLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewBalanceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is returned detached.
    return ViewDataBinding.<ItemOverviewBalanceLoadingBinding>inflateInternal(inflater, R.layout.item_overview_balance_loading, null, false, component);
  }

  public static ItemOverviewBalanceLoadingBinding bind(@NonNull View view) {
    // Finds the binding for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverviewBalanceLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_overview_balance_loading, or the cast fails.
    return (ItemOverviewBalanceLoadingBinding)bind(component, view, R.layout.item_overview_balance_loading);
  }
}
