/*
 * Declares the typed view references and the vm property for the customer-ID login layout, and
 * provides static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass and return it as this
 * type. The overloads without a component argument use DataBindingUtil's default component.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.ui.userlogin.customerid.CustomerIdLoginViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the retail login form: customer ID (hidden for a remembered user), password, remember
 * me, forgotten password, biometrics and login.
 */
public abstract class FragmentLoginCustomerIdBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor, from the views a subclass
   * located in the layout.
   */
  @NonNull
  public final AppButton btnBiometrics;

  @NonNull
  public final AppButton btnLogin;

  @NonNull
  public final AppCheckbox cbRemember;

  @NonNull
  public final AppTextField etCustomerId;

  @NonNull
  public final AppTextField etPassword;

  @NonNull
  public final LinearLayout rememberedUserGroup;

  @NonNull
  public final MaterialTextView tvForgotPassword;

  /**
   * Marked bindable. The subclass's setVm writes it and getVm returns it; it is null until setVm
   * is called.
   */
  @Bindable
  protected CustomerIdLoginViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The generated subclass
   * passes 0.
   */
  protected FragmentLoginCustomerIdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnBiometrics, AppButton btnLogin, AppCheckbox cbRemember,
      AppTextField etCustomerId, AppTextField etPassword, LinearLayout rememberedUserGroup,
      MaterialTextView tvForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBiometrics = btnBiometrics;
    this.btnLogin = btnLogin;
    this.cbRemember = cbRemember;
    this.etCustomerId = etCustomerId;
    this.etPassword = etPassword;
    this.rememberedUserGroup = rememberedUserGroup;
    this.tvForgotPassword = tvForgotPassword;
  }

  /**
   * Abstract so that the subclass decides whether a new model marks the binding dirty.
   */
  public abstract void setVm(@Nullable CustomerIdLoginViewModel vm);

  @Nullable
  public CustomerIdLoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginCustomerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginCustomerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginCustomerIdBinding>inflateInternal(inflater, R.layout.fragment_login_customer_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginCustomerIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginCustomerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginCustomerIdBinding>inflateInternal(inflater, R.layout.fragment_login_customer_id, null, false, component);
  }

  public static FragmentLoginCustomerIdBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginCustomerIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_login_customer_id, or the cast fails.
    return (FragmentLoginCustomerIdBinding)bind(component, view, R.layout.fragment_login_customer_id);
  }
}
