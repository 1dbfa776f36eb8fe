/*
 * Gives typed access to the request screen's views and builds the binding from the
 * activity_request layout. It does so either by inflating the layout through one of the inflate
 * overloads or by wrapping an existing root through bind. The overloads without a component fetch
 * DataBindingUtil's default and pass it on, so all of them reach inflateInternal or the base bind
 * with the same layout id. The library supplies the concrete subclass.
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

/**
 * Binding for the payment request details: a two-line toolbar over the fragment host.
 */
public abstract class ActivityRequestBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Navigation bar bound from the view with id toolbar_two_line; the field is final and set once.
   */
  @NonNull
  public final CustomizedNavigationBar toolbarTwoLine;

  /**
   * Only subclasses call this, passing the views they located; the fields are assigned after the
   * base constructor has stored the root.
   */
  protected ActivityRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, CustomizedNavigationBar toolbarTwoLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbarTwoLine = toolbarTwoLine;
  }

  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root and the binding is still returned,
    // not the parent. With a null root, no parent is used.
    return ViewDataBinding.<ActivityRequestBinding>inflateInternal(inflater, R.layout.activity_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is built on its own and the caller decides
    // where to add binding.getRoot().
    return ViewDataBinding.<ActivityRequestBinding>inflateInternal(inflater, R.layout.activity_request, null, false, component);
  }

  public static ActivityRequestBinding bind(@NonNull View view) {
    // Reuses a view inflated elsewhere, for example by setContentView, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_request, or the cast fails.
    return (ActivityRequestBinding)bind(component, view, R.layout.activity_request);
  }
}
