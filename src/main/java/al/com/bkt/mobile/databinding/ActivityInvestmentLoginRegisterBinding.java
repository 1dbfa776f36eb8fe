/*
 * Binding for activity_investment_login_register, whose only named view is a fragment container;
 * unlike its sibling bindings, it has no toolbar field. The static inflate overloads build the
 * hierarchy through inflateInternal with this layout's id. Overloads without a component supply
 * DataBindingUtil's default. bind wraps a root that is already inflated and casts the result. The
 * single final field is filled once by a subclass constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for the investment login and register host.
 */
public abstract class ActivityInvestmentLoginRegisterBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Takes just the fragment container; the subclass shown passes a tracked-field count of 0.
   */
  protected ActivityInvestmentLoginRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityInvestmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new views join root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvestmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by resource id and casts the result to this binding type.
    return ViewDataBinding.<ActivityInvestmentLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_investment_login_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvestmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvestmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: root is null and attachToRoot false, so the caller attaches the view.
    return ViewDataBinding.<ActivityInvestmentLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_investment_login_register, null, false, component);
  }

  public static ActivityInvestmentLoginRegisterBinding bind(@NonNull View view) {
    // Uses the default component so it matches the inflate paths.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvestmentLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_investment_login_register, or the cast fails.
    return (ActivityInvestmentLoginRegisterBinding)bind(component, view, R.layout.activity_investment_login_register);
  }
}
