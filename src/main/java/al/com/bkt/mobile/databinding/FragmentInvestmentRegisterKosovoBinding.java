/*
 * Declares the typed view fields and the view model slot for the Kosovo investment registration
 * layout, plus static inflate and bind entry points that return an instance for that layout.
 * FragmentInvestmentRegisterKosovoBindingImpl supplies the view references through the constructor
 * and implements setVm. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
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

public abstract class FragmentInvestmentRegisterKosovoBinding extends ViewDataBinding {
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

  @Bindable
  protected InvestmentsRegisterViewModel mVm;

  protected FragmentInvestmentRegisterKosovoBinding(Object _bindingComponent, View _root,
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
   * With attachToRoot false, the parent root only supplies layout parameters; with true, the
   * inflated tree is added to it.
   */
  @NonNull
  public static FragmentInvestmentRegisterKosovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentRegisterKosovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. The cast succeeds only
    // if that layout maps to this class.
    return ViewDataBinding.<FragmentInvestmentRegisterKosovoBinding>inflateInternal(inflater, R.layout.fragment_investment_register_kosovo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvestmentRegisterKosovoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentRegisterKosovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentInvestmentRegisterKosovoBinding>inflateInternal(inflater, R.layout.fragment_investment_register_kosovo, null, false, component);
  }

  /**
   * bind wraps an already inflated view. The view must come from
   * fragment_investment_register_kosovo, because that is the layout id passed below.
   */
  public static FragmentInvestmentRegisterKosovoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestmentRegisterKosovoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInvestmentRegisterKosovoBinding)bind(component, view, R.layout.fragment_investment_register_kosovo);
  }
}
