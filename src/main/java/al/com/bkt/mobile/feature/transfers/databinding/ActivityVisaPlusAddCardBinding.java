/*
 * Base binding for the Visa Plus add-card layout; it exposes the layout's navigation bar and
 * fragment container as non-null fields. All the inflate overloads end in inflateInternal with
 * activity_visa_plus_add_card. The overloads without a component argument fill in
 * DataBindingUtil's default. bind wraps a view that is already inflated. The subclass resolves the
 * views and passes them to the constructor.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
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
 * Binding for activity_visa_plus_add_card.
 */
public abstract class ActivityVisaPlusAddCardBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are stored as given.
   */
  protected ActivityVisaPlusAddCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVisaPlusAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new views are added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisaPlusAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisaPlusAddCardBinding>inflateInternal(inflater, R.layout.activity_visa_plus_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisaPlusAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view's layout attributes have no parent to resolve
    // against, and the view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisaPlusAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVisaPlusAddCardBinding>inflateInternal(inflater, R.layout.activity_visa_plus_add_card, null, false, component);
  }

  public static ActivityVisaPlusAddCardBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisaPlusAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_visa_plus_add_card, or the cast fails.
    return (ActivityVisaPlusAddCardBinding)bind(component, view, R.layout.activity_visa_plus_add_card);
  }
}
