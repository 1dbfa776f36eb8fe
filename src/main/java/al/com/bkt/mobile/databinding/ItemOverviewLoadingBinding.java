/*
 * Declares the view holder for the loading placeholder row: a progress bar and a background view
 * from item_overview_loading, with no bound data variable. The inflate overloads build a new view
 * tree, either attached to a given parent or detached, while bind wraps an already inflated root
 * of that layout. Each overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component.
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

public abstract class ItemOverviewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewBg;

  /**
   * Receives views already located and cast by the subclass; the local field count is handed to
   * ViewDataBinding unchanged.
   */
  protected ItemOverviewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ItemOverviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOverviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOverviewLoadingBinding>inflateInternal(inflater, R.layout.item_overview_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOverviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemOverviewLoadingBinding>inflateInternal(inflater, R.layout.item_overview_loading, null, false, component);
  }

  public static ItemOverviewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverviewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOverviewLoadingBinding)bind(component, view, R.layout.item_overview_loading);
  }
}
