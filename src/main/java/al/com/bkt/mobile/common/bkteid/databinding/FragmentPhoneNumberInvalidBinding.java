/*
 * Gives typed access to the views of fragment_phone_number_invalid: a retry button, a cancel
 * button and an illustration. The layout has no variables, so the class holds only final view
 * fields and factories. inflate builds a new view tree from the layout and bind wraps a tree
 * already inflated from it. Overloads without a component use DataBindingUtil's default.
 */
package al.com.bkt.mobile.common.bkteid.databinding;

import al.com.bkt.mobile.common.bkteid.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPhoneNumberInvalidBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnCancel;

  @NonNull
  public final AppButton btnRetry;

  @NonNull
  public final IllustrationView ivMobileNoInvalid;

  protected FragmentPhoneNumberInvalidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnCancel, AppButton btnRetry,
      IllustrationView ivMobileNoInvalid) {
    // The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.ivMobileNoInvalid = ivMobileNoInvalid;
  }

  @NonNull
  public static FragmentPhoneNumberInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneNumberInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneNumberInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root given but attachToRoot false, the root only supplies layout params for the new
    // tree's root.
    return ViewDataBinding.<FragmentPhoneNumberInvalidBinding>inflateInternal(inflater, R.layout.fragment_phone_number_invalid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneNumberInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneNumberInvalidBinding>inflateInternal(inflater, R.layout.fragment_phone_number_invalid, null, false, component);
  }

  public static FragmentPhoneNumberInvalidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneNumberInvalidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_phone_number_invalid tree for the lookup and the
    // cast to succeed.
    return (FragmentPhoneNumberInvalidBinding)ViewDataBinding.bind(component, view, R.layout.fragment_phone_number_invalid);
  }
}
