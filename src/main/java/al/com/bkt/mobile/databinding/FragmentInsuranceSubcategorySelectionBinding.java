/*
 * Declares the binding base for the insurance subcategory selection layout. It exposes public
 * handles to the layout's barriers, date picker, lists, loading animations, two included error
 * layouts and text views. It also holds three bindable variables: a view model and separate error
 * states for categories and parameters. The setters are abstract, so a subclass decides how a new
 * value is applied, while the getters simply return the stored fields. Static inflate and bind
 * factories create an instance from fragment_insurance_subcategory_selection or attach one to an
 * existing view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory.SubcategorySelectionViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds only view references and variable storage. Rebinding and observer notification come from
 * ViewDataBinding.
 */
public abstract class FragmentInsuranceSubcategorySelectionBinding extends ViewDataBinding {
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

  @NonNull
  public final Group groupStartDate;

  /**
   * Included layouts are exposed as their own binding objects rather than plain views; use
   * getRoot() to reach their root views.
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
   * These fields are set through the abstract setters below. The getters read them directly, so
   * each returns null until its setter has stored a value.
   */
  @Bindable
  protected SubcategorySelectionViewModel mVm;

  @Bindable
  protected ErrorViewState mCategoriesErrorState;

  @Bindable
  protected ErrorViewState mParametersErrorState;

  /**
   * The local field count goes straight to ViewDataBinding. Each view or included binding is
   * stored exactly as passed, so the subclass must pass them in this parameter order.
   */
  protected FragmentInsuranceSubcategorySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCategories, Barrier barrierDatePicker,
      Barrier barrierParameterError, Barrier barrierParameters, AppButton btnNext,
      AppDatePicker datePickerStartDate, Group groupStartDate,
      LayoutErrorSmallBinding layoutErrorCategories, LayoutErrorLargeBinding layoutParametersError,
      LottieAnimationView loadingCategories, LottieAnimationView loadingParameters,
      RecyclerView rvCategories, RecyclerView rvFamilyMembers, RecyclerView rvParameters,
      View seperator, View seperatorFamily, MaterialTextView tvAddFamilyMember,
      MaterialTextView tvCategoriesTitle, MaterialTextView tvInfo, MaterialTextView tvStartDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCategories = barrierCategories;
    this.barrierDatePicker = barrierDatePicker;
    this.barrierParameterError = barrierParameterError;
    this.barrierParameters = barrierParameters;
    this.btnNext = btnNext;
    this.datePickerStartDate = datePickerStartDate;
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

  /**
   * Abstract, so the subclass defines how a new view model is stored and applied. getVm only
   * returns the stored field.
   */
  public abstract void setVm(@Nullable SubcategorySelectionViewModel vm);

  @Nullable
  public SubcategorySelectionViewModel getVm() {
    return mVm;
  }

  public abstract void setCategoriesErrorState(@Nullable ErrorViewState categoriesErrorState);

  @Nullable
  public ErrorViewState getCategoriesErrorState() {
    return mCategoriesErrorState;
  }

  public abstract void setParametersErrorState(@Nullable ErrorViewState parametersErrorState);

  @Nullable
  public ErrorViewState getParametersErrorState() {
    return mParametersErrorState;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentInsuranceSubcategorySelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the view anywhere.
   */
  @NonNull
  public static FragmentInsuranceSubcategorySelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. It passes a null parent and false for
   * attachToRoot.
   */
  @NonNull
  @Deprecated
  public static FragmentInsuranceSubcategorySelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceSubcategorySelectionBinding>inflateInternal(inflater, R.layout.fragment_insurance_subcategory_selection, null, false, component);
  }

  /**
   * Deprecated full form that every non-deprecated inflate overload delegates to, with the layout
   * id fixed to this screen.
   */
  @NonNull
  @Deprecated
  public static FragmentInsuranceSubcategorySelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceSubcategorySelectionBinding>inflateInternal(inflater, R.layout.fragment_insurance_subcategory_selection, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentInsuranceSubcategorySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceSubcategorySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type depends on the view having been inflated from
    // fragment_insurance_subcategory_selection, the layout id passed here.
    return (FragmentInsuranceSubcategorySelectionBinding)bind(component, view, R.layout.fragment_insurance_subcategory_selection);
  }
}
