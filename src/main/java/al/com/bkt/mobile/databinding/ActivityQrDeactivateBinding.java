/*
 * Gives typed access to the fragment container and navigation bar of the activity_qr_deactivate
 * layout. New trees come from the inflate overloads and existing ones are wrapped by bind; each
 * path passes R.layout.activity_qr_deactivate to ViewDataBinding. A subclass such as
 * ActivityQrDeactivateBindingImpl supplies the located views through the protected constructor.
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

public abstract class ActivityQrDeactivateBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * Keeps the two views exactly as passed, so the subclass must pass the fragment container first
   * and the toolbar second.
   */
  protected ActivityQrDeactivateBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, FragmentContainerView fragmentContainer, CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityQrDeactivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; the tree is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one in the overload below and in bind, or bind would
    // reject views from inflate.
    return ViewDataBinding.<ActivityQrDeactivateBinding>inflateInternal(inflater, R.layout.activity_qr_deactivate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQrDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent.
    return ViewDataBinding.<ActivityQrDeactivateBinding>inflateInternal(inflater, R.layout.activity_qr_deactivate, null, false, component);
  }

  public static ActivityQrDeactivateBinding bind(@NonNull View view) {
    // For a view tree already built from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrDeactivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_qr_deactivate.
    return (ActivityQrDeactivateBinding)bind(component, view, R.layout.activity_qr_deactivate);
  }
}
