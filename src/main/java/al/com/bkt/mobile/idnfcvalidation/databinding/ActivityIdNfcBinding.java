/*
 * Exposes the three views of the activity_id_nfc layout as final fields and offers static
 * factories that build a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the inherited bind, both with
 * R.layout.activity_id_nfc. The result is cast to this abstract type. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.idnfcvalidation.databinding;

import al.com.bkt.mobile.idnfcvalidation.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityIdNfcBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout loginParent;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * The views are assigned only here and the fields are final, so a subclass must pass them in
   * already cast to their types.
   */
  protected ActivityIdNfcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ConstraintLayout loginParent,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.loginParent = loginParent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityIdNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attachToRoot, so the returned root is not added to any
    // view group and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdNfcBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast is needed because the inherited bind returns
    // the base ViewDataBinding type.
    return (ActivityIdNfcBinding)bind(component, view, R.layout.activity_id_nfc);
  }

  public static ActivityIdNfcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's component instead of the default component. The other inflate
    // overloads reach this form or the two-argument one.
    return ViewDataBinding.<ActivityIdNfcBinding>inflateInternal(inflater, R.layout.activity_id_nfc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIdNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdNfcBinding>inflateInternal(inflater, R.layout.activity_id_nfc, null, false, component);
  }
}
