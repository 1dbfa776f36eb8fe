/*
 * Holds typed references to each id'd view of the
 * fragment_overdraft_application_personal_information layout, plus the view model its binding
 * expressions read. Callers get an instance from one of the static inflate or bind factories. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id, and the result is cast to this type. The concrete subclass fills the final fields
 * through the protected constructor and implements setVm. The layout's expressions see a view
 * model only after setVm is called, and until then getVm returns null.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.overdraft.application.personalinformation.OverdraftApplicationPersonalInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract with a protected constructor, so instances come only from the static factories below,
 * never from new.
 */
public abstract class FragmentOverdraftApplicationPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final SearchableDropDownPickerView dropDownBktBranch;

  @NonNull
  public final DropDownPickerView dropDownCivilStatus;

  @NonNull
  public final DropDownPickerView dropDownHomeResidentType;

  @NonNull
  public final AppTextField etNumberOfKids;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, so one call
   * on this field shows or hides all of them together.
   */
  @NonNull
  public final Group groupBranch;

  @NonNull
  public final Group groupCustomerInformation;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Included layouts are exposed as their own binding objects rather than as views, so the views
   * inside an error block are reached through this nested binding's fields.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorBktBranch;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorCivilStatus;

  @NonNull
  public final LayoutErrorMediumBinding layoutErrorCustomerInformation;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorHomeResidentType;

  @NonNull
  public final LottieAnimationView progressBktBranch;

  @NonNull
  public final LottieAnimationView progressCivilStatus;

  @NonNull
  public final LottieAnimationView progressCustomerInformation;

  @NonNull
  public final LottieAnimationView progressHomeResidentStatus;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvAddressTitle;

  @NonNull
  public final MaterialTextView tvBktBranchTitle;

  @NonNull
  public final MaterialTextView tvCenterTitle;

  @NonNull
  public final MaterialTextView tvCivilResidentTypeTitle;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvEmailTitle;

  @NonNull
  public final MaterialTextView tvHomeResidentTypeTitle;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNameTitle;

  @NonNull
  public final MaterialTextView tvPersonalInformationTitle;

  @Bindable
  protected OverdraftApplicationPersonalInformationViewModel mVm;

  protected FragmentOverdraftApplicationPersonalInformationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppButton btnNext, ConstraintLayout clAddress,
      ConstraintLayout clEmail, ConstraintLayout clName,
      SearchableDropDownPickerView dropDownBktBranch, DropDownPickerView dropDownCivilStatus,
      DropDownPickerView dropDownHomeResidentType, AppTextField etNumberOfKids, Group groupBranch,
      Group groupCustomerInformation, ImageView ivBanner,
      LayoutErrorSmallBinding layoutErrorBktBranch,
      LayoutErrorSmallBinding layoutErrorCivilStatus,
      LayoutErrorMediumBinding layoutErrorCustomerInformation,
      LayoutErrorSmallBinding layoutErrorHomeResidentType, LottieAnimationView progressBktBranch,
      LottieAnimationView progressCivilStatus, LottieAnimationView progressCustomerInformation,
      LottieAnimationView progressHomeResidentStatus, MaterialTextView tvAddress,
      MaterialTextView tvAddressTitle, MaterialTextView tvBktBranchTitle,
      MaterialTextView tvCenterTitle, MaterialTextView tvCivilResidentTypeTitle,
      MaterialTextView tvEmail, MaterialTextView tvEmailTitle,
      MaterialTextView tvHomeResidentTypeTitle, MaterialTextView tvName,
      MaterialTextView tvNameTitle, MaterialTextView tvPersonalInformationTitle) {
    // _localFieldCount sizes the base class's table of observed local fields, one slot per
    // observable the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and assigned once here, so the references stay fixed for the binding's
    // lifetime and need no null checks.
    this.btnNext = btnNext;
    this.clAddress = clAddress;
    this.clEmail = clEmail;
    this.clName = clName;
    this.dropDownBktBranch = dropDownBktBranch;
    this.dropDownCivilStatus = dropDownCivilStatus;
    this.dropDownHomeResidentType = dropDownHomeResidentType;
    this.etNumberOfKids = etNumberOfKids;
    this.groupBranch = groupBranch;
    this.groupCustomerInformation = groupCustomerInformation;
    this.ivBanner = ivBanner;
    this.layoutErrorBktBranch = layoutErrorBktBranch;
    this.layoutErrorCivilStatus = layoutErrorCivilStatus;
    this.layoutErrorCustomerInformation = layoutErrorCustomerInformation;
    this.layoutErrorHomeResidentType = layoutErrorHomeResidentType;
    this.progressBktBranch = progressBktBranch;
    this.progressCivilStatus = progressCivilStatus;
    this.progressCustomerInformation = progressCustomerInformation;
    this.progressHomeResidentStatus = progressHomeResidentStatus;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBktBranchTitle = tvBktBranchTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCivilResidentTypeTitle = tvCivilResidentTypeTitle;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvHomeResidentTypeTitle = tvHomeResidentTypeTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPersonalInformationTitle = tvPersonalInformationTitle;
  }

  /**
   * The concrete subclass implements this by storing vm in mVm so expressions read from it on the
   * next rebind; null is accepted.
   */
  public abstract void setVm(@Nullable OverdraftApplicationPersonalInformationViewModel vm);

  @Nullable
  public OverdraftApplicationPersonalInformationViewModel getVm() {
    // Returns null until setVm has been given a view model.
    return mVm;
  }

  public static FragmentOverdraftApplicationPersonalInformationBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil; view must be the root of a view
    // inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverdraftApplicationPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding library produced a binding for this layout's id, so a view from
    // another layout cannot yield this type.
    return (FragmentOverdraftApplicationPersonalInformationBinding)bind(component, view, R.layout.fragment_overdraft_application_personal_information);
  }

  @NonNull
  public static FragmentOverdraftApplicationPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverdraftApplicationPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverdraftApplicationPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here or below, calling inflateInternal with this layout's id.
    return (FragmentOverdraftApplicationPersonalInformationBinding)inflateInternal(inflater, R.layout.fragment_overdraft_application_personal_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOverdraftApplicationPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as parent and false for attachment, matching the single-argument overload above.
    return (FragmentOverdraftApplicationPersonalInformationBinding)inflateInternal(inflater, R.layout.fragment_overdraft_application_personal_information, null, false, component);
  }
}
