/*
 * Gives typed access to the fragment_public_insurance_subcategory_selection layout: category and
 * parameter lists with their own loading animations, a start-date picker, a family-member list and
 * a next button. Two fields differ from the rest: layoutErrorCategories and layoutParametersError
 * hold bindings of included error layouts, so callers reach the inner views through those bindings
 * rather than through a View. Overloads without a component fetch DataBindingUtil's default
 * component and delegate until ViewDataBinding.inflateInternal or ViewDataBinding.bind receives
 * this layout's id. The final fields are set only by the protected constructor, which takes all
 * twenty-one values.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPublicInsuranceSubcategorySelectionBinding extends ViewDataBinding {
  /**
   * Barriers position against the farthest edge of the views they reference and carry no content.
   */
  @NonNull
  public final Barrier barrierCategories;

  @NonNull
  public final Barrier barrierDatePicker;

  @NonNull
  public final Barrier barrierParameterError;

  @NonNull
  public final Barrier barrierParameters;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppDatePicker datePickerStartDate;

  /**
   * Groups apply one visibility to every view they reference, so familyGroup and groupStartDate
   * each toggle their views as a unit.
   */
  @NonNull
  public final Group familyGroup;

  @NonNull
  public final Group groupStartDate;

  /**
   * This is the binding of an included layout, not a view; its root and children are reached
   * through that binding.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorCategories;

  @NonNull
  public final LayoutErrorLargeBinding layoutParametersError;

  @NonNull
  public final LottieAnimationView loadingCategories;

  @NonNull
  public final LottieAnimationView loadingParameters;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvFamilyMembers;

  @NonNull
  public final RecyclerView rvParameters;

  @NonNull
  public final View seperator;

  @NonNull
  public final View seperatorFamily;

  @NonNull
  public final MaterialTextView tvAddFamilyMember;

  @NonNull
  public final MaterialTextView tvCategoriesTitle;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvStartDateTitle;

  /**
   * Same-typed parameters sit next to each other (four Barriers, three RecyclerViews, four
   * MaterialTextViews), so callers must keep the declared order; a swap compiles but binds the
   * wrong view.
   */
  protected FragmentPublicInsuranceSubcategorySelectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Barrier barrierCategories, Barrier barrierDatePicker,
      Barrier barrierParameterError, Barrier barrierParameters, AppButton btnNext,
      AppDatePicker datePickerStartDate, Group familyGroup, Group groupStartDate,
      LayoutErrorSmallBinding layoutErrorCategories, LayoutErrorLargeBinding layoutParametersError,
      LottieAnimationView loadingCategories, LottieAnimationView loadingParameters,
      RecyclerView rvCategories, RecyclerView rvFamilyMembers, RecyclerView rvParameters,
      View seperator, View seperatorFamily, MaterialTextView tvAddFamilyMember,
      MaterialTextView tvCategoriesTitle, MaterialTextView tvInfo,
      MaterialTextView tvStartDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCategories = barrierCategories;
    this.barrierDatePicker = barrierDatePicker;
    this.barrierParameterError = barrierParameterError;
    this.barrierParameters = barrierParameters;
    this.btnNext = btnNext;
    this.datePickerStartDate = datePickerStartDate;
    this.familyGroup = familyGroup;
    this.groupStartDate = groupStartDate;
    this.layoutErrorCategories = layoutErrorCategories;
    this.layoutParametersError = layoutParametersError;
    this.loadingCategories = loadingCategories;
    this.loadingParameters = loadingParameters;
    this.rvCategories = rvCategories;
    this.rvFamilyMembers = rvFamilyMembers;
    this.rvParameters = rvParameters;
    this.seperator = seperator;
    this.seperatorFamily = seperatorFamily;
    this.tvAddFamilyMember = tvAddFamilyMember;
    this.tvCategoriesTitle = tvCategoriesTitle;
    this.tvInfo = tvInfo;
    this.tvStartDateTitle = tvStartDateTitle;
  }

  @NonNull
  public static FragmentPublicInsuranceSubcategorySelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached; this resolves to the two-argument
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPublicInsuranceSubcategorySelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicInsuranceSubcategorySelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<FragmentPublicInsuranceSubcategorySelectionBinding>inflateInternal(inflater, R.layout.fragment_public_insurance_subcategory_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPublicInsuranceSubcategorySelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicInsuranceSubcategorySelectionBinding>inflateInternal(inflater, R.layout.fragment_public_insurance_subcategory_selection, null, false, component);
  }

  public static FragmentPublicInsuranceSubcategorySelectionBinding bind(@NonNull View view) {
    // Binds a view tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicInsuranceSubcategorySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPublicInsuranceSubcategorySelectionBinding)bind(component, view, R.layout.fragment_public_insurance_subcategory_selection);
  }
}
