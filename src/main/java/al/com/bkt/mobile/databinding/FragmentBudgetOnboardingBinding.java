/*
 * Declares the binding type for the budget onboarding layout, which exposes only the start button
 * as a public field. The static bind and inflate overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). They then reach ViewDataBinding.bind or inflateInternal
 * with R.layout.fragment_budget_onboarding and cast the result to this type.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBudgetOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnStart;

  /**
   * The subclass supplies btnStart from its bindings array. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected FragmentBudgetOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static FragmentBudgetOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBudgetOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBudgetOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding implementation is created before the cast.
    return (FragmentBudgetOnboardingBinding)bind(component, view, R.layout.fragment_budget_onboarding);
  }

  @Deprecated
  @NonNull
  public static FragmentBudgetOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated tree is added to root.
    return (FragmentBudgetOnboardingBinding)inflateInternal(inflater, R.layout.fragment_budget_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBudgetOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBudgetOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, with no parent to resolve its root layout parameters.
    return (FragmentBudgetOnboardingBinding)inflateInternal(inflater, R.layout.fragment_budget_onboarding, null, false, component);
  }
}
