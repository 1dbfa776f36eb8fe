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

/**
 * Binding for the claims details layout: a navigation bar above a container that hosts fragments;
 * this layout declares no variables.
 */
public abstract class ActivityClaimsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  protected ActivityClaimsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the new views are added
   * to root.
   */
  @NonNull
  public static ActivityClaimsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's layout params come only from the layout file itself.
   */
  @NonNull
  public static ActivityClaimsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds views that are already inflated; the view must be the root of activity_claims_details.
   */
  public static ActivityClaimsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClaimsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimsDetailsBinding>inflateInternal(inflater, R.layout.activity_claims_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityClaimsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimsDetailsBinding>inflateInternal(inflater, R.layout.activity_claims_details, null, false, component);
  }

  @Deprecated
  public static ActivityClaimsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout; a view from another layout gives a
    // mismatched binding.
    return (ActivityClaimsDetailsBinding)bind(component, view, R.layout.activity_claims_details);
  }
}
