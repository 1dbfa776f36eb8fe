/*
 * Holds the single ButtonsWithTitle view of the item_pre_login_button layout, which has no
 * bindable variable. Its static factories either inflate that layout or attach to an existing root
 * view. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * a deprecated overload that calls into ViewDataBinding with the layout id.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPreLoginButtonBinding extends ViewDataBinding {
  /**
   * The subclass takes this from slot 0 of its bindings array, the layout's root view, so it is
   * the same view that getRoot returns.
   */
  @NonNull
  public final ButtonsWithTitle btnWithTitle;

  protected ItemPreLoginButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsWithTitle btnWithTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithTitle = btnWithTitle;
  }

  @NonNull
  public static ItemPreLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the button stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreLoginButtonBinding>inflateInternal(inflater, R.layout.item_pre_login_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the view is returned detached and without container
    // layout parameters.
    return ViewDataBinding.<ItemPreLoginButtonBinding>inflateInternal(inflater, R.layout.item_pre_login_button, null, false, component);
  }

  public static ItemPreLoginButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreLoginButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an item_pre_login_button layout.
    return (ItemPreLoginButtonBinding)bind(component, view, R.layout.item_pre_login_button);
  }
}
