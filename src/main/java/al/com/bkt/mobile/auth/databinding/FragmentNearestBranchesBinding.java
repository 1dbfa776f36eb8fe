/*
 * Declares the binding type for the nearest-branches layout, which exposes the btnSeeBranches
 * button. Static factories inflate that layout or bind an existing view through ViewDataBinding.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the nearest branches prompt and its button.
 */
public abstract class FragmentNearestBranchesBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnSeeBranches;

  /**
   * btnSeeBranches is assigned once here, from the view the subclass located. There are no
   * bindable variables.
   */
  protected FragmentNearestBranchesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnSeeBranches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeBranches = btnSeeBranches;
  }

  @NonNull
  public static FragmentNearestBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearestBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_nearest_branches and returns the binding the library
    // created for it.
    return ViewDataBinding.<FragmentNearestBranchesBinding>inflateInternal(inflater, R.layout.fragment_nearest_branches, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearestBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearestBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNearestBranchesBinding>inflateInternal(inflater, R.layout.fragment_nearest_branches, null, false, component);
  }

  public static FragmentNearestBranchesBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearestBranchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_nearest_branches, or the cast fails.
    return (FragmentNearestBranchesBinding)bind(component, view, R.layout.fragment_nearest_branches);
  }
}
