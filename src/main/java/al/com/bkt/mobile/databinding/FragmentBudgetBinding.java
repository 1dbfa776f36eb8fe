/*
 * Declares the binding for the budget screen layout, exposing one FragmentContainerView and a
 * bindable BudgetViewModel named vm whose setter is left abstract. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_budget. Overloads without
 * a component pass DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.BudgetViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentBudgetBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * getVm returns this field as is; it stays null until a view model is stored.
   */
  @Bindable
  protected BudgetViewModel mVm;

  /**
   * The subclass supplies the already located FragmentContainerView, so this constructor only
   * stores it.
   */
  protected FragmentBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  public abstract void setVm(@Nullable BudgetViewModel vm);

  @Nullable
  public BudgetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBudgetBinding>inflateInternal(inflater, R.layout.fragment_budget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentBudgetBinding>inflateInternal(inflater, R.layout.fragment_budget, null, false, component);
  }

  @Deprecated
  public static FragmentBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from R.layout.fragment_budget, the layout passed to bind.
    return (FragmentBudgetBinding)bind(component, view, R.layout.fragment_budget);
  }
}
