/*
 * Holds typed references to each id'd view of the fragment_overdraft_application_settings layout,
 * plus the view model its binding expressions read. The call path matches the personal information
 * binding. The static inflate and bind factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id and cast the result. A concrete subclass fills the
 * final fields and implements setVm, which must run before expressions can read the view model.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.ui.overdraft.application.settings.OverdraftApplicationSettingsViewModel;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentOverdraftApplicationSettingsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the farthest of its referenced views, so
   * views constrained to it move as those views change size.
   */
  @NonNull
  public final Barrier barrierLimits;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppAmountInputView edtLimit;

  /**
   * Both error fields are bindings of an included layout, not views, so their content is reached
   * through the nested binding's own fields.
   */
  @NonNull
  public final LayoutErrorMediumBinding errorLimits;

  @NonNull
  public final LayoutErrorMediumBinding errorSalaryCustomer;

  @NonNull
  public final AppTextField etEmail;

  /**
   * Toggling this Group's visibility applies to all views it references in one call.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final HorizontalCollectionView hcvLimits;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivLimitDescription;

  @NonNull
  public final KeyValueLabel kvCurrency;

  @NonNull
  public final KeyValueLabel kvMaturity;

  @NonNull
  public final LottieAnimationView loadingLimits;

  @NonNull
  public final RadioButtonsGroupView rbgLimitType;

  @NonNull
  public final View separatorBanner;

  @NonNull
  public final MaterialTextView tvLimitDescription;

  @NonNull
  public final MaterialTextView tvLimitTitle;

  @Bindable
  protected OverdraftApplicationSettingsViewModel mVm;

  protected FragmentOverdraftApplicationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierLimits, AppButton btnNext,
      AppAmountInputView edtLimit, LayoutErrorMediumBinding errorLimits,
      LayoutErrorMediumBinding errorSalaryCustomer, AppTextField etEmail, Group group,
      HorizontalCollectionView hcvLimits, ImageView ivBanner, ImageView ivLimitDescription,
      KeyValueLabel kvCurrency, KeyValueLabel kvMaturity, LottieAnimationView loadingLimits,
      RadioButtonsGroupView rbgLimitType, View separatorBanner,
      MaterialTextView tvLimitDescription, MaterialTextView tvLimitTitle) {
    // _localFieldCount sizes the base class's table of observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLimits = barrierLimits;
    this.btnNext = btnNext;
    this.edtLimit = edtLimit;
    this.errorLimits = errorLimits;
    this.errorSalaryCustomer = errorSalaryCustomer;
    this.etEmail = etEmail;
    this.group = group;
    this.hcvLimits = hcvLimits;
    this.ivBanner = ivBanner;
    this.ivLimitDescription = ivLimitDescription;
    this.kvCurrency = kvCurrency;
    this.kvMaturity = kvMaturity;
    this.loadingLimits = loadingLimits;
    this.rbgLimitType = rbgLimitType;
    this.separatorBanner = separatorBanner;
    this.tvLimitDescription = tvLimitDescription;
    this.tvLimitTitle = tvLimitTitle;
  }

  /**
   * The concrete subclass stores vm in mVm so binding expressions read from it on the next rebind.
   */
  public abstract void setVm(@Nullable OverdraftApplicationSettingsViewModel vm);

  @Nullable
  public OverdraftApplicationSettingsViewModel getVm() {
    return mVm;
  }

  public static FragmentOverdraftApplicationSettingsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; view must be the root of a view inflated from this
    // layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverdraftApplicationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding library mapping this layout's id to a subclass of this type.
    return (FragmentOverdraftApplicationSettingsBinding)bind(component, view, R.layout.fragment_overdraft_application_settings);
  }

  @NonNull
  public static FragmentOverdraftApplicationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverdraftApplicationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverdraftApplicationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here or below, calling inflateInternal with this layout's id.
    return (FragmentOverdraftApplicationSettingsBinding)inflateInternal(inflater, R.layout.fragment_overdraft_application_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOverdraftApplicationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false for attachment, matching the single-argument overload.
    return (FragmentOverdraftApplicationSettingsBinding)inflateInternal(inflater, R.layout.fragment_overdraft_application_settings, null, false, component);
  }
}
