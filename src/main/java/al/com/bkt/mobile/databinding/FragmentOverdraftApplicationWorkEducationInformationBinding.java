/*
 * Declares typed view handles and a view-model variable for a form layout with dropdowns, text
 * fields, an amount input and small error includes. Static factories inflate or bind that layout
 * through the data binding library. The library picks the concrete subclass and calls the
 * protected constructor with the views it mapped. Callers then hand over the view model through
 * setVm, which the concrete subclass implements.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.overdraft.application.workeducationinformation.OverdraftApplicationWorkEducationInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;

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

/**
 * Every view field is final and assigned once in the constructor, so each handle keeps referring
 * to the view found when the layout was mapped.
 */
public abstract class FragmentOverdraftApplicationWorkEducationInformationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierSalaryInfo;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final DropDownPickerView dropDownEducationLevel;

  @NonNull
  public final DropDownPickerView dropDownEmploymentType;

  @NonNull
  public final DropDownPickerView dropDownJob;

  @NonNull
  public final DropDownPickerView dropDownWorkPosition;

  @NonNull
  public final AppAmountInputView edtSalary;

  @NonNull
  public final AppTextField etCurrentWork;

  @NonNull
  public final AppTextField etTotalWork;

  @NonNull
  public final Group groupSalaryInfo;

  @NonNull
  public final ImageView ivBanner;

  /**
   * These four handles are bindings of included layouts, not views; the views inside an include
   * are reached through its binding.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorEducationLevel;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorEmploymentType;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorJob;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorWorkPosition;

  @NonNull
  public final LottieAnimationView progressEducationLevel;

  @NonNull
  public final LottieAnimationView progressEmploymentType;

  @NonNull
  public final LottieAnimationView progressJob;

  @NonNull
  public final LottieAnimationView progressWorkPosition;

  @NonNull
  public final MaterialTextView tvCenterTitle;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvCurrencyTitle;

  @NonNull
  public final MaterialTextView tvEducationLevelTitle;

  @NonNull
  public final MaterialTextView tvEmploymentTypeTitle;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvJobTitle;

  @NonNull
  public final MaterialTextView tvSalaryIncomeTitle;

  @NonNull
  public final MaterialTextView tvWorkPositionTitle;

  @Bindable
  protected OverdraftApplicationWorkEducationInformationViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks and goes
   * straight to ViewDataBinding. The views arrive already looked up, in the parameter order, which
   * the subclass must follow.
   */
  protected FragmentOverdraftApplicationWorkEducationInformationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Barrier barrierSalaryInfo, AppButton btnNext,
      DropDownPickerView dropDownEducationLevel, DropDownPickerView dropDownEmploymentType,
      DropDownPickerView dropDownJob, DropDownPickerView dropDownWorkPosition,
      AppAmountInputView edtSalary, AppTextField etCurrentWork, AppTextField etTotalWork,
      Group groupSalaryInfo, ImageView ivBanner,
      LayoutErrorSmallBinding layoutErrorEducationLevel,
      LayoutErrorSmallBinding layoutErrorEmploymentType, LayoutErrorSmallBinding layoutErrorJob,
      LayoutErrorSmallBinding layoutErrorWorkPosition,
      LottieAnimationView progressEducationLevel, LottieAnimationView progressEmploymentType,
      LottieAnimationView progressJob, LottieAnimationView progressWorkPosition,
      MaterialTextView tvCenterTitle, MaterialTextView tvCurrency, MaterialTextView tvCurrencyTitle,
      MaterialTextView tvEducationLevelTitle, MaterialTextView tvEmploymentTypeTitle,
      MaterialTextView tvError, MaterialTextView tvJobTitle,
      MaterialTextView tvSalaryIncomeTitle, MaterialTextView tvWorkPositionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierSalaryInfo = barrierSalaryInfo;
    this.btnNext = btnNext;
    this.dropDownEducationLevel = dropDownEducationLevel;
    this.dropDownEmploymentType = dropDownEmploymentType;
    this.dropDownJob = dropDownJob;
    this.dropDownWorkPosition = dropDownWorkPosition;
    this.edtSalary = edtSalary;
    this.etCurrentWork = etCurrentWork;
    this.etTotalWork = etTotalWork;
    this.groupSalaryInfo = groupSalaryInfo;
    this.ivBanner = ivBanner;
    this.layoutErrorEducationLevel = layoutErrorEducationLevel;
    this.layoutErrorEmploymentType = layoutErrorEmploymentType;
    this.layoutErrorJob = layoutErrorJob;
    this.layoutErrorWorkPosition = layoutErrorWorkPosition;
    this.progressEducationLevel = progressEducationLevel;
    this.progressEmploymentType = progressEmploymentType;
    this.progressJob = progressJob;
    this.progressWorkPosition = progressWorkPosition;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvEducationLevelTitle = tvEducationLevelTitle;
    this.tvEmploymentTypeTitle = tvEmploymentTypeTitle;
    this.tvError = tvError;
    this.tvJobTitle = tvJobTitle;
    this.tvSalaryIncomeTitle = tvSalaryIncomeTitle;
    this.tvWorkPositionTitle = tvWorkPositionTitle;
  }

  /**
   * Implemented by the concrete subclass; getVm only returns the stored field.
   */
  public abstract void setVm(@Nullable OverdraftApplicationWorkEducationInformationViewModel vm);

  @Nullable
  public OverdraftApplicationWorkEducationInformationViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component with no parent, so the result is not attached to any view
   * group.
   */
  @NonNull
  public static FragmentOverdraftApplicationWorkEducationInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentOverdraftApplicationWorkEducationInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates the fixed layout resource and returns
   * the binding the library creates for it.
   */
  @NonNull
  @Deprecated
  public static FragmentOverdraftApplicationWorkEducationInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOverdraftApplicationWorkEducationInformationBinding>inflateInternal(inflater, R.layout.fragment_overdraft_application_work_education_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOverdraftApplicationWorkEducationInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverdraftApplicationWorkEducationInformationBinding>inflateInternal(inflater, R.layout.fragment_overdraft_application_work_education_information, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentOverdraftApplicationWorkEducationInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverdraftApplicationWorkEducationInformationBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this type.
    return (FragmentOverdraftApplicationWorkEducationInformationBinding)bind(component, view, R.layout.fragment_overdraft_application_work_education_information);
  }
}
