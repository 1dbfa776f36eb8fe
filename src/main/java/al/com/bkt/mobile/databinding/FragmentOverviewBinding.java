/*
 * Declares handles for a layout's container, list and pull-to-refresh views plus a view-model
 * variable. Static factories inflate or bind that layout through the data binding library, which
 * creates the concrete subclass and passes it the mapped views. How setVm behaves is left to that
 * subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOverview;

  @NonNull
  public final RecyclerView rvOverview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null as a field until a subclass's setVm stores a view model; getVm returns it unchanged.
   */
  @Bindable
  protected OverviewViewModel mVm;

  /**
   * The three views come in already found by the subclass; the observed-field count goes straight
   * to ViewDataBinding.
   */
  protected FragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOverview, RecyclerView rvOverview, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOverview = clOverview;
    this.rvOverview = rvOverview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setVm(@Nullable OverviewViewModel vm);

  @Nullable
  public OverviewViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component, with no parent and no attaching.
   */
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource and attaches it to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one, using DataBindingUtil's
   * default component.
   */
  public static FragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOverviewBinding)bind(component, view, R.layout.fragment_overview);
  }
}
