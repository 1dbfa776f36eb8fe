/*
 * Declares the medium error binding: four view fields, one ErrorViewState, and static factories
 * that inflate or bind layout_error_medium. A subclass builds the instance with the views, and it
 * alone implements the state setter. The inflate and bind overloads without a component fetch the
 * default component from DataBindingUtil and pass it to the deprecated overloads, which do the
 * work.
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
 * Binding for the medium error layout. It exposes the icon, the texts and the try-again label, and
 * one bindable ErrorViewState.
 */
public abstract class LayoutErrorMediumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final MaterialTextView tvErrorDescription;

  @NonNull
  public final MaterialTextView tvErrorTitle;

  @NonNull
  public final MaterialTextView tvTryAgain;

  /**
   * This is written by the subclass's setter and read by the layout's expressions; it stays null
   * until a state is set.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * The subclass supplies the views it found in the inflated layout, so these fields are final and
   * set once.
   */
  protected LayoutErrorMediumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivErrorIcon, MaterialTextView tvErrorDescription, MaterialTextView tvErrorTitle,
      MaterialTextView tvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
    this.tvTryAgain = tvTryAgain;
  }

  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    // Returns the last state set, or null if none was set.
    return mErrorViewState;
  }

  @NonNull
  public static LayoutErrorMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so with attachToRoot true the new layout
    // is added to root.
    return ViewDataBinding.<LayoutErrorMediumBinding>inflateInternal(inflater, R.layout.layout_error_medium, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller adds the returned root itself.
    return ViewDataBinding.<LayoutErrorMediumBinding>inflateInternal(inflater, R.layout.layout_error_medium, null, false, component);
  }

  public static LayoutErrorMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorMediumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_error_medium, or the cast fails.
    return (LayoutErrorMediumBinding)bind(component, view, R.layout.layout_error_medium);
  }
}
