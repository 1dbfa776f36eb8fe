/*
 * Gives typed access to the insurance layout, exposing its root LinearLayout, fragment host and
 * toolbar as final fields. Besides the two inner views it keeps the root itself as clRoot, so
 * callers can change the root directly. Every inflate overload ends in inflateInternal with
 * R.layout.activity_new_insurance, and bind wraps a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for the public insurance screens: a toolbar over the fragment host, inside a root whose
 * colour changes per screen.
 */
public abstract class ActivityNewInsuranceBinding extends ViewDataBinding {
  /**
   * The layout's root view, the same view the binding holds as its root.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * The three views arrive already located, in root, fragment host, toolbar order.
   */
  protected ActivityNewInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRoot, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; root and attachToRoot go through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewInsuranceBinding>inflateInternal(inflater, R.layout.activity_new_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityNewInsuranceBinding>inflateInternal(inflater, R.layout.activity_new_insurance, null, false, component);
  }

  public static ActivityNewInsuranceBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_new_insurance, or the cast fails.
    return (ActivityNewInsuranceBinding)bind(component, view, R.layout.activity_new_insurance);
  }
}
