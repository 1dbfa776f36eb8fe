/*
 * Declares the holder for the activity_pre_login_lanralia layout. The subclass constructor fills
 * the single container field once. The static overloads either inflate the layout or attach to an
 * existing view. Each overload without a component argument forwards the default component from
 * DataBindingUtil, and every inflation ends in inflateInternal with the same layout id.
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
 * Binding for the lanralia pre-login layout; its only exposed view is the fragment container.
 */
public abstract class ActivityPreLoginLanraliaBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected ActivityPreLoginLanraliaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    // _localFieldCount is the number of observable fields the parent tracks. The concrete subclass
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Inflates activity_pre_login_lanralia and optionally attaches it to root; root may be null only
   * when attachToRoot is false.
   */
  @NonNull
  public static ActivityPreLoginLanraliaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreLoginLanraliaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreLoginLanraliaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, which is what the one-argument form relies on.
    return ViewDataBinding.<ActivityPreLoginLanraliaBinding>inflateInternal(inflater, R.layout.activity_pre_login_lanralia, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPreLoginLanraliaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreLoginLanraliaBinding>inflateInternal(inflater, R.layout.activity_pre_login_lanralia, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated activity_pre_login_lanralia layout.
   */
  public static ActivityPreLoginLanraliaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreLoginLanraliaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreLoginLanraliaBinding)bind(component, view, R.layout.activity_pre_login_lanralia);
  }
}
