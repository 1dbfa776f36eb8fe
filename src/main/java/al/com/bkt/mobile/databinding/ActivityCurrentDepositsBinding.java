/*
 * Exposes the fragment container and the two navigation bars of the activity_current_deposits
 * layout as final fields, with static factories that inflate that layout or bind an existing view
 * to it. The inflate overloads without a component delegate to the ones that take
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding.inflateInternal with the
 * layout id. bind goes through the base class's bind with the same id. No model field is declared,
 * so callers only use the view references.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityCurrentDepositsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  @NonNull
  public final CustomizedNavigationBar toolbarTwoLine;

  /**
   * Each field is final and set once here. toolbar and toolbarTwoLine share a type and are told
   * apart only by which view the caller passes into each position.
   */
  protected ActivityCurrentDepositsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, CustomizedNavigationBar toolbar,
      CustomizedNavigationBar toolbarTwoLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.toolbarTwoLine = toolbarTwoLine;
  }

  @NonNull
  public static ActivityCurrentDepositsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurrentDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, whose root the caller must
    // attach, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityCurrentDepositsBinding>inflateInternal(inflater, R.layout.activity_current_deposits, null, false, component);
  }

  @NonNull
  public static ActivityCurrentDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurrentDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrentDepositsBinding>inflateInternal(inflater, R.layout.activity_current_deposits, root, attachToRoot, component);
  }

  public static ActivityCurrentDepositsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrentDepositsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates, and the result is cast to
    // this type.
    return (ActivityCurrentDepositsBinding)bind(component, view, R.layout.activity_current_deposits);
  }
}
