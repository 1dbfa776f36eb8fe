/*
 * Exposes the icon, title, description and try-again views of the large error layout as final
 * fields, together with one bindable ErrorViewState in mErrorViewState. A subclass implements
 * setErrorViewState, and the getter returns the last state set. Instances come from inflating
 * layout_error_large or binding a view already inflated from it. Overloads without a component
 * pass DataBindingUtil's default component to their deprecated twins.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the large error layout. It exposes the icon, the texts and the try-again label, and
 * one bindable ErrorViewState.
 */
public abstract class LayoutErrorLargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final MaterialTextView tvErrorDescription;

  @NonNull
  public final MaterialTextView tvErrorTitle;

  @NonNull
  public final MaterialTextView tvTryAgain;

  /**
   * Null until setErrorViewState is called.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * The four views are assigned once from the lookup the subclass performs.
   */
  protected LayoutErrorLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivErrorIcon, MaterialTextView tvErrorDescription, MaterialTextView tvErrorTitle,
      MaterialTextView tvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
    this.tvTryAgain = tvTryAgain;
  }

  /**
   * The abstract setter leaves the storing and the scheduling of a rebind to the subclass.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  @NonNull
  public static LayoutErrorLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only provides layout parameters; the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorLargeBinding>inflateInternal(inflater, R.layout.layout_error_large, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so any layout attributes of the XML root that need one wait until
    // the view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorLargeBinding>inflateInternal(inflater, R.layout.layout_error_large, null, false, component);
  }

  public static LayoutErrorLargeBinding bind(@NonNull View view) {
    // Use on a view already inflated from layout_error_large, for example one placed by an
    // include.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_error_large, or the cast fails.
    return (LayoutErrorLargeBinding)bind(component, view, R.layout.layout_error_large);
  }
}
