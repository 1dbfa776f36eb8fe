/*
 * Abstract binding for the fragment_email_input layout. It exposes the next button and the email
 * field and holds the EmailInputViewModel variable, while the concrete subclass implements setVm.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_email_input. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.ui.emailotp.email.EmailInputViewModel;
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

public abstract class FragmentEmailInputBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppTextField etEmail;

  @Bindable
  protected EmailInputViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; the email
   * implementation passes 1.
   */
  protected FragmentEmailInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnNext, AppTextField etEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etEmail = etEmail;
  }

  public abstract void setVm(@Nullable EmailInputViewModel vm);

  @Nullable
  public EmailInputViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEmailInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentEmailInputBinding>inflateInternal(inflater, R.layout.fragment_email_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailInputBinding>inflateInternal(inflater, R.layout.fragment_email_input, null, false, component);
  }

  public static FragmentEmailInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout, and casts the result to this type.
    return (FragmentEmailInputBinding)bind(component, view, R.layout.fragment_email_input);
  }
}
