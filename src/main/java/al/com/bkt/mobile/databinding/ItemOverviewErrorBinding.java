/*
 * Declares the binding for the overview error row. It wraps an included large error layout,
 * exposed as its own binding, and carries a bindable ErrorViewState for the subclass to pass into
 * it. The static inflate and bind methods work as in the other rows, resolving the
 * item_overview_error layout and using the default binding component unless one is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOverviewErrorBinding extends ViewDataBinding {
  /**
   * Binding of the included error layout; the subclass forwards the error state, lifecycle owner,
   * invalidation and pending-binding checks to it.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutOverviewError;

  /**
   * Null until setErrorViewState is called on the subclass.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  protected ItemOverviewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorLargeBinding layoutOverviewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOverviewError = layoutOverviewError;
  }

  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  @NonNull
  public static ItemOverviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemOverviewErrorBinding>inflateInternal(inflater, R.layout.item_overview_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view.
    return ViewDataBinding.<ItemOverviewErrorBinding>inflateInternal(inflater, R.layout.item_overview_error, null, false, component);
  }

  public static ItemOverviewErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverviewErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOverviewErrorBinding)bind(component, view, R.layout.item_overview_error);
  }
}
