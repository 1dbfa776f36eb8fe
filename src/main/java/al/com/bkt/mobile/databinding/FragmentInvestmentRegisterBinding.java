/*
 * Declares the typed binding for the registration layout: public handles to its demo register
 * button, four AppTextField fields and a CustomizedNavigationBar, plus the bindable view model.
 * The static inflate and bind methods all resolve to the same layout resource and return this
 * abstract type, and the concrete subclass supplies setVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentInvestmentRegisterBinding extends ViewDataBinding {
  /**
   * Returned by getVm; only a subclass's setVm assigns it.
   */
  @Bindable
  protected InvestmentsRegisterViewModel mVm;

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

  @NonNull
  public final CustomizedNavigationBar registerToolbar;

  /**
   * The view handles are final, so they stay fixed for the life of the binding.
   */
  protected FragmentInvestmentRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnDemoRegister, AppTextField etEmail, AppTextField etFirstName,
      AppTextField etLastName, AppTextField etPhoneNumber, CustomizedNavigationBar registerToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDemoRegister = btnDemoRegister;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.registerToolbar = registerToolbar;
  }

  public abstract void setVm(@Nullable InvestmentsRegisterViewModel vm);

  @Nullable
  public InvestmentsRegisterViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component; as with LayoutInflater, the inflated view is added
   * to root only when attachToRoot is true and root is not null.
   */
  @NonNull
  public static FragmentInvestmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvestmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, and both pass the registration layout
   * to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentInvestmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvestmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_investment_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvestmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_investment_register, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, supplying the default component.
   */
  public static FragmentInvestmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestmentRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding class, so the result can be cast to this type.
    return (FragmentInvestmentRegisterBinding)bind(component, view, R.layout.fragment_investment_register);
  }
}
