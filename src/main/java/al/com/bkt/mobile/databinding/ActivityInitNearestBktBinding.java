/*
 * Declares the two view fields, a navigation bar and a fragment container, and the static inflate
 * and bind entry points for the activity_init_nearest_bkt layout. The subclass performs the view
 * lookup, and no view model field or setter is declared here.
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

public abstract class ActivityInitNearestBktBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * Both views are stored once and never reassigned.
   */
  protected ActivityInitNearestBktBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInitNearestBktBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInitNearestBktBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInitNearestBktBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating R.layout.activity_init_nearest_bkt.
    return ViewDataBinding.<ActivityInitNearestBktBinding>inflateInternal(inflater, R.layout.activity_init_nearest_bkt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInitNearestBktBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInitNearestBktBinding>inflateInternal(inflater, R.layout.activity_init_nearest_bkt, null, false, component);
  }

  public static ActivityInitNearestBktBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInitNearestBktBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInitNearestBktBinding)bind(component, view, R.layout.activity_init_nearest_bkt);
  }
}
