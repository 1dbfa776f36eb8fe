/*
 * Abstract binding for the fragment_new_password layout that exposes typed references to its five
 * views and a bindable NewPasswordViewModel slot. Every static inflate and bind overload funnels
 * into ViewDataBinding with the fixed layout id R.layout.fragment_new_password. When the caller
 * passes no component, DataBindingUtil's default component is used. A concrete subclass implements
 * setVm and copies view model state onto the views.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.ui.newpassword.NewPasswordViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppTextField etPassword;

  @NonNull
  public final AppTextField etRepeatPassword;

  @NonNull
  public final RecyclerView rvRequirements;

  @NonNull
  public final MaterialTextView tvInfo;

  @Bindable
  protected NewPasswordViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * listeners in; the views are stored exactly as passed.
   */
  protected FragmentNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnNext, AppTextField etPassword, AppTextField etRepeatPassword,
      RecyclerView rvRequirements, MaterialTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etPassword = etPassword;
    this.etRepeatPassword = etRepeatPassword;
    this.rvRequirements = rvRequirements;
    this.tvInfo = tvInfo;
  }

  public abstract void setVm(@Nullable NewPasswordViewModel vm);

  @Nullable
  public NewPasswordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass the fixed layout id, so the returned binding always
    // matches fragment_new_password.
    return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, null, false, component);
  }

  public static FragmentNewPasswordBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; it should be the root of a fragment_new_password
    // layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewPasswordBinding)bind(component, view, R.layout.fragment_new_password);
  }
}
