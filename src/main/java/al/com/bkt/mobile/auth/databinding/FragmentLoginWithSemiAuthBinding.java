/*
 * Declares the binding type for the semi-auth login layout, with a single view reference, tvDesc.
 * Static factories inflate that layout or bind an existing view of it through ViewDataBinding. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the semi-authenticated login screen and its description text.
 */
public abstract class FragmentLoginWithSemiAuthBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvDesc;

  /**
   * tvDesc is set once here, from the view the subclass found. This binding has no bindable
   * variables.
   */
  protected FragmentLoginWithSemiAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static FragmentLoginWithSemiAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the root view is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWithSemiAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginWithSemiAuthBinding>inflateInternal(inflater, R.layout.fragment_login_with_semi_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginWithSemiAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWithSemiAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The root's layout parameters are therefore not resolved against a
    // container, and the view is not attached.
    return ViewDataBinding.<FragmentLoginWithSemiAuthBinding>inflateInternal(inflater, R.layout.fragment_login_with_semi_auth, null, false, component);
  }

  public static FragmentLoginWithSemiAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithSemiAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_login_with_semi_auth, or the cast fails.
    return (FragmentLoginWithSemiAuthBinding)bind(component, view, R.layout.fragment_login_with_semi_auth);
  }
}
