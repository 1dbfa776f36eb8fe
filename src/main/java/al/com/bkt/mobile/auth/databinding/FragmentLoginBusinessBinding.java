/*
 * Gives typed access to the views of the fragment_login_business layout, including three
 * AppTextField inputs, the login and biometrics AppButtons, the remember AppCheckbox and a Group,
 * along with a BusinessLoginViewModel variable. All inflate and bind overloads resolve to
 * ViewDataBinding calls with R.layout.fragment_login_business; the binding library creates the
 * concrete subclass, whose constructor fills each final field once. The model is kept in mVm and
 * set only through the abstract setVm.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.ui.userlogin.business.BusinessLoginViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentLoginBusinessBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnBiometrics;

  @NonNull
  public final AppButton btnLogin;

  @NonNull
  public final AppCheckbox cbRemember;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppTextField etCompanyId;

  @NonNull
  public final AppTextField etCustomerIdBusiness;

  @NonNull
  public final AppTextField etPasswordBusiness;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final Group rememberedBusinessUserGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView tvForgotPassword;

  /**
   * Null until setVm stores a model; getVm returns it as stored.
   */
  @Bindable
  protected BusinessLoginViewModel mVm;

  /**
   * The parameter order is fixed because a subclass passes its mapped views positionally; swapping
   * two parameters of the same type would point the fields at the wrong views unless the subclass
   * casts change with them.
   */
  protected FragmentLoginBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnBiometrics, AppButton btnLogin, AppCheckbox cbRemember,
      ConstraintLayout container, AppTextField etCompanyId, AppTextField etCustomerIdBusiness,
      AppTextField etPasswordBusiness, ImageView ivLock, Group rememberedBusinessUserGroup,
      ScrollView scrollView, MaterialTextView tvForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBiometrics = btnBiometrics;
    this.btnLogin = btnLogin;
    this.cbRemember = cbRemember;
    this.container = container;
    this.etCompanyId = etCompanyId;
    this.etCustomerIdBusiness = etCustomerIdBusiness;
    this.etPasswordBusiness = etPasswordBusiness;
    this.ivLock = ivLock;
    this.rememberedBusinessUserGroup = rememberedBusinessUserGroup;
    this.scrollView = scrollView;
    this.tvForgotPassword = tvForgotPassword;
  }

  /**
   * Implementations choose whether a new model marks the binding dirty.
   */
  public abstract void setVm(@Nullable BusinessLoginViewModel vm);

  @Nullable
  public BusinessLoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBusinessBinding bind(@NonNull View view) {
    // Attaches a binding to a view that already contains this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_login_business and returns the binding the
    // library creates for it.
    return ViewDataBinding.<FragmentLoginBusinessBinding>inflateInternal(inflater, R.layout.fragment_login_business, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBusinessBinding>inflateInternal(inflater, R.layout.fragment_login_business, null, false, component);
  }

  @Deprecated
  public static FragmentLoginBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBusinessBinding)bind(component, view, R.layout.fragment_login_business);
  }
}
