/*
 * Gives typed access to the customer validation layout, together with one bindable view model. The
 * layout holds a curved top background inside its container, a toolbar, a tab view, customer and
 * company id fields and a register button. The inflate and bind methods resolve
 * fragment_customer_validation and let the data binding library create the concrete subclass. That
 * subclass assigns these final fields once through the protected constructor and implements setVm.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.ui.validation.CustomerValidationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;
import al.com.bkt.mobile.uicomponents.GaussianTabView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCustomerValidationBinding extends ViewDataBinding {
  @NonNull
  public final View bgTopCurved;

  @NonNull
  public final AppButton btnRegister;

  @NonNull
  public final AppTextField etCompanyId;

  @NonNull
  public final AppTextField etCustomerId;

  @NonNull
  public final GaussianTabView gaussianTabView;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  @NonNull
  public final ConstraintLayout topBgContainer;

  /**
   * The view model the layout reads from. It stays null until setVm is called, so getVm can return
   * null.
   */
  @Bindable
  protected CustomerValidationViewModel mVm;

  /**
   * Each view is stored as passed. _localFieldCount tells the base class how many observable
   * fields this binding tracks.
   */
  protected FragmentCustomerValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTopCurved, AppButton btnRegister, AppTextField etCompanyId,
      AppTextField etCustomerId, GaussianTabView gaussianTabView, CustomizedNavigationBar toolbar,
      ConstraintLayout topBgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTopCurved = bgTopCurved;
    this.btnRegister = btnRegister;
    this.etCompanyId = etCompanyId;
    this.etCustomerId = etCustomerId;
    this.gaussianTabView = gaussianTabView;
    this.toolbar = toolbar;
    this.topBgContainer = topBgContainer;
  }

  /**
   * Abstract; the layout-specific subclass defines how setting the view model updates the views.
   */
  public abstract void setVm(@Nullable CustomerValidationViewModel vm);

  @Nullable
  public CustomerValidationViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentCustomerValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerValidationBinding>inflateInternal(inflater, R.layout.fragment_customer_validation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no container layout parameters and is
   * not attached.
   */
  @NonNull
  public static FragmentCustomerValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerValidationBinding>inflateInternal(inflater, R.layout.fragment_customer_validation, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component. The view must be the root of
   * fragment_customer_validation, because the lookup is keyed by that layout and the result is
   * cast to this type.
   */
  public static FragmentCustomerValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomerValidationBinding)bind(component, view, R.layout.fragment_customer_validation);
  }
}
