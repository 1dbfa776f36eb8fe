/*
 * Exposes the two text views of fragment_nfc_data_validation and a bindable ErrorViewState, with
 * static factories that inflate or bind that layout. Inflate overloads end in inflateInternal and
 * bind overloads end in the inherited bind, both with R.layout.fragment_nfc_data_validation.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The variable is written
 * only through the abstract setErrorViewState, so the subclass decides whether a change marks the
 * binding dirty.
 */
package al.com.bkt.mobile.idnfcvalidation.databinding;

import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.idnfcvalidation.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentNfcDataValidationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvInfoDescription;

  @NonNull
  public final MaterialTextView tvInfoTitle;

  @Bindable
  protected ErrorViewState mErrorViewState;

  protected FragmentNfcDataValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvInfoDescription, MaterialTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfoDescription = tvInfoDescription;
    this.tvInfoTitle = tvInfoTitle;
  }

  /**
   * Also reached through setVariable when it is given BR.errorViewState.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  @NonNull
  public static FragmentNfcDataValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNfcDataValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false for attachToRoot, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNfcDataValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast narrows the base ViewDataBinding returned by
    // the inherited bind.
    return (FragmentNfcDataValidationBinding)bind(component, view, R.layout.fragment_nfc_data_validation);
  }

  public static FragmentNfcDataValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNfcDataValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNfcDataValidationBinding>inflateInternal(inflater, R.layout.fragment_nfc_data_validation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNfcDataValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNfcDataValidationBinding>inflateInternal(inflater, R.layout.fragment_nfc_data_validation, null, false, component);
  }
}
