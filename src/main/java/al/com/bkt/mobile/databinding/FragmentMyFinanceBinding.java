/*
 * Abstract binding type for the my finance layout. It holds the tab view and the ViewPager2 of
 * pages, and it carries a @Bindable MyFinanceViewModel reference. A subclass supplies the views
 * through the protected constructor and implements setVm. The static inflate and bind methods
 * create instances from the layout id with the default or an explicit component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.MyFinanceViewModel;
import al.com.bkt.mobile.uicomponents.GaussianTabView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for the my finance tab: the tab strip over the pager of finance pages.
 */
public abstract class FragmentMyFinanceBinding extends ViewDataBinding {
  @NonNull
  public final GaussianTabView gaussianTabView;

  @NonNull
  public final ViewPager2 pagerTab;

  @Bindable
  protected MyFinanceViewModel mVm;

  protected FragmentMyFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GaussianTabView gaussianTabView, ViewPager2 pagerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gaussianTabView = gaussianTabView;
    this.pagerTab = pagerTab;
  }

  /**
   * Abstract so the implementation decides how storing the model affects rebinding.
   */
  public abstract void setVm(@Nullable MyFinanceViewModel vm);

  @Nullable
  public MyFinanceViewModel getVm() {
    // Returns the last model set, or null before any set.
    return mVm;
  }

  @NonNull
  public static FragmentMyFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<FragmentMyFinanceBinding>inflateInternal(inflater, R.layout.fragment_my_finance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFinanceBinding>inflateInternal(inflater, R.layout.fragment_my_finance, null, false, component);
  }

  public static FragmentMyFinanceBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFinanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_my_finance, or the cast fails.
    return (FragmentMyFinanceBinding)bind(component, view, R.layout.fragment_my_finance);
  }
}
