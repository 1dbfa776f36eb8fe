/*
 * Gives typed access to the fragment_prelogin_smart_invest_register layout: one public final field
 * for the register button, four for the text fields, and a bindable InvestmentsRegisterViewModel
 * slot. Callers get an instance in one of two ways: through an inflate overload, which inflates
 * the layout by its id, or through bind, which wraps a view already inflated from it. Every path
 * ends in ViewDataBinding's inflateInternal or bind with this layout id. setVm is abstract, so the
 * concrete subclass decides how a new view model triggers a rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel;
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

public abstract class FragmentPreloginSmartInvestRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnDemoRegister;

  @NonNull
  public final AppTextField etEmail;

  @NonNull
  public final AppTextField etFirstName;

  @NonNull
  public final AppTextField etLastName;

  @NonNull
  public final AppTextField etPhoneNumber;

  /**
   * Holds the view model that the bound expressions read. It is marked bindable so setVm can
   * announce changes. getVm returns it as stored, and it is null until set.
   */
  @Bindable
  protected InvestmentsRegisterViewModel mVm;

  protected FragmentPreloginSmartInvestRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnDemoRegister, AppTextField etEmail,
      AppTextField etFirstName, AppTextField etLastName, AppTextField etPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDemoRegister = btnDemoRegister;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
  }

  public abstract void setVm(@Nullable InvestmentsRegisterViewModel vm);

  @Nullable
  public InvestmentsRegisterViewModel getVm() {
    return mVm;
  }

  /**
   * Passes DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentPreloginSmartInvestRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreloginSmartInvestRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreloginSmartInvestRegisterBinding>inflateInternal(inflater, R.layout.fragment_prelogin_smart_invest_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static FragmentPreloginSmartInvestRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreloginSmartInvestRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreloginSmartInvestRegisterBinding>inflateInternal(inflater, R.layout.fragment_prelogin_smart_invest_register, null, false, component);
  }

  public static FragmentPreloginSmartInvestRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreloginSmartInvestRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPreloginSmartInvestRegisterBinding)bind(component, view, R.layout.fragment_prelogin_smart_invest_register);
  }
}
