/*
 * Holds typed references to the views of the fragment_super_loan_information layout, plus eight
 * bindable states. Each of four sections (installment date, interest type, loan purpose, sale
 * channel) gets one ErrorViewState and one ObservableBoolean loading flag. The static bind and
 * inflate methods resolve the layout through ViewDataBinding and cast the result to this type. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones. State
 * values come in through the abstract setters and are read back through getters that return the
 * protected fields directly.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;
import al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView;
import al.com.bkt.mobile.uicomponents.stepview.StageStepView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so a subclass supplies the setters that store state and schedule rebinding; the
 * constructor is protected, so callers obtain instances through the static bind and inflate
 * methods.
 */
public abstract class FragmentSuperLoanInformationBinding extends ViewDataBinding {
  /**
   * Five ConstraintLayout barriers, one named after each input section; nothing in this class uses
   * them beyond storing the reference.
   */
  @NonNull
  public final Barrier barrierInstallmentDate;

  @NonNull
  public final Barrier barrierInterestType;

  @NonNull
  public final Barrier barrierLoanAmount;

  @NonNull
  public final Barrier barrierLoanPurpose;

  @NonNull
  public final Barrier barrierSaleChannel;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final DropDownPickerView dropDownInterestType;

  @NonNull
  public final DropDownPickerView dropDownLoanPurpose;

  @NonNull
  public final SearchableDropDownPickerView dropDownSaleChannel;

  /**
   * Included small-error layouts are exposed as nested bindings rather than plain views, so their
   * own views and variables are reached through each binding object.
   */
  @NonNull
  public final LayoutErrorSmallBinding errorInstallmentDate;

  @NonNull
  public final LayoutErrorSmallBinding errorInterestType;

  @NonNull
  public final LayoutErrorSmallBinding errorLoanPurpose;

  @NonNull
  public final LayoutErrorSmallBinding errorSaleChannel;

  @NonNull
  public final AppAmountInputView etLoanAmount;

  @NonNull
  public final HorizontalCollectionView hcvInstallmentDate;

  /**
   * Four Lottie views, paired by name with the four loading-state fields declared below.
   */
  @NonNull
  public final LottieAnimationView nonBlockingProgressInstallmentDate;

  @NonNull
  public final LottieAnimationView nonBlockingProgressInterestType;

  @NonNull
  public final LottieAnimationView nonBlockingProgressLoanPurpose;

  @NonNull
  public final LottieAnimationView nonBlockingProgressSaleChannel;

  @NonNull
  public final StageStepView stageStepView;

  @NonNull
  public final MaterialTextView tvInstallmentDate;

  @NonNull
  public final MaterialTextView tvInterestType;

  @NonNull
  public final MaterialTextView tvLoanAmount;

  @NonNull
  public final MaterialTextView tvLoanAmountCurrency;

  @NonNull
  public final MaterialTextView tvLoanAmountInformation;

  @NonNull
  public final MaterialTextView tvLoanPurpose;

  @NonNull
  public final MaterialTextView tvSaleChannel;

  /**
   * Bindable state in pairs per section; each field starts null and keeps whatever value the
   * subclass setter assigns, which the matching getter returns.
   */
  @Bindable
  protected ErrorViewState mInstallmentDateErrorViewState;

  @Bindable
  protected ObservableBoolean mInstallmentDateLoadingState;

  @Bindable
  protected ErrorViewState mInterestTypeErrorViewState;

  @Bindable
  protected ObservableBoolean mInterestTypeLoadingState;

  @Bindable
  protected ErrorViewState mLoanPurposeErrorViewState;

  @Bindable
  protected ObservableBoolean mLoanPurposeLoadingState;

  @Bindable
  protected ErrorViewState mSaleChannelErrorViewState;

  @Bindable
  protected ObservableBoolean mSaleChannelLoadingState;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view in the order the parameters list them; callers supply
   * views already found in the layout.
   */
  protected FragmentSuperLoanInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierInstallmentDate, Barrier barrierInterestType,
      Barrier barrierLoanAmount, Barrier barrierLoanPurpose, Barrier barrierSaleChannel,
      AppButton btnNext, DropDownPickerView dropDownInterestType,
      DropDownPickerView dropDownLoanPurpose, SearchableDropDownPickerView dropDownSaleChannel,
      LayoutErrorSmallBinding errorInstallmentDate, LayoutErrorSmallBinding errorInterestType,
      LayoutErrorSmallBinding errorLoanPurpose, LayoutErrorSmallBinding errorSaleChannel,
      AppAmountInputView etLoanAmount, HorizontalCollectionView hcvInstallmentDate,
      LottieAnimationView nonBlockingProgressInstallmentDate,
      LottieAnimationView nonBlockingProgressInterestType,
      LottieAnimationView nonBlockingProgressLoanPurpose,
      LottieAnimationView nonBlockingProgressSaleChannel, StageStepView stageStepView,
      MaterialTextView tvInstallmentDate, MaterialTextView tvInterestType,
      MaterialTextView tvLoanAmount, MaterialTextView tvLoanAmountCurrency,
      MaterialTextView tvLoanAmountInformation, MaterialTextView tvLoanPurpose,
      MaterialTextView tvSaleChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierInstallmentDate = barrierInstallmentDate;
    this.barrierInterestType = barrierInterestType;
    this.barrierLoanAmount = barrierLoanAmount;
    this.barrierLoanPurpose = barrierLoanPurpose;
    this.barrierSaleChannel = barrierSaleChannel;
    this.btnNext = btnNext;
    this.dropDownInterestType = dropDownInterestType;
    this.dropDownLoanPurpose = dropDownLoanPurpose;
    this.dropDownSaleChannel = dropDownSaleChannel;
    this.errorInstallmentDate = errorInstallmentDate;
    this.errorInterestType = errorInterestType;
    this.errorLoanPurpose = errorLoanPurpose;
    this.errorSaleChannel = errorSaleChannel;
    this.etLoanAmount = etLoanAmount;
    this.hcvInstallmentDate = hcvInstallmentDate;
    this.nonBlockingProgressInstallmentDate = nonBlockingProgressInstallmentDate;
    this.nonBlockingProgressInterestType = nonBlockingProgressInterestType;
    this.nonBlockingProgressLoanPurpose = nonBlockingProgressLoanPurpose;
    this.nonBlockingProgressSaleChannel = nonBlockingProgressSaleChannel;
    this.stageStepView = stageStepView;
    this.tvInstallmentDate = tvInstallmentDate;
    this.tvInterestType = tvInterestType;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanAmountCurrency = tvLoanAmountCurrency;
    this.tvLoanAmountInformation = tvLoanAmountInformation;
    this.tvLoanPurpose = tvLoanPurpose;
    this.tvSaleChannel = tvSaleChannel;
  }

  /**
   * Binds a view already inflated from fragment_super_loan_information, using the default
   * component, by delegating to the deprecated two-argument overload.
   */
  public static FragmentSuperLoanInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters. The binding is returned, and its root view is reached through getRoot.
   */
  @NonNull
  public static FragmentSuperLoanInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Nullable, so a section may carry no error state at all; the concrete subclass decides how a
   * new value triggers a rebind.
   */
  public abstract void setInstallmentDateErrorViewState(
      @Nullable ErrorViewState installmentDateErrorViewState);

  /**
   * This and the other seven getters return the stored reference without copying; each is null
   * until its setter has run.
   */
  @Nullable
  public ErrorViewState getInstallmentDateErrorViewState() {
    return mInstallmentDateErrorViewState;
  }

  /**
   * Accepts an ObservableBoolean rather than a plain boolean, so the subclass can observe later
   * changes to the same object.
   */
  public abstract void setInstallmentDateLoadingState(
      @Nullable ObservableBoolean installmentDateLoadingState);

  @Nullable
  public ObservableBoolean getInstallmentDateLoadingState() {
    return mInstallmentDateLoadingState;
  }

  public abstract void setInterestTypeErrorViewState(
      @Nullable ErrorViewState interestTypeErrorViewState);

  @Nullable
  public ErrorViewState getInterestTypeErrorViewState() {
    return mInterestTypeErrorViewState;
  }

  public abstract void setInterestTypeLoadingState(
      @Nullable ObservableBoolean interestTypeLoadingState);

  @Nullable
  public ObservableBoolean getInterestTypeLoadingState() {
    return mInterestTypeLoadingState;
  }

  public abstract void setLoanPurposeErrorViewState(
      @Nullable ErrorViewState loanPurposeErrorViewState);

  @Nullable
  public ErrorViewState getLoanPurposeErrorViewState() {
    return mLoanPurposeErrorViewState;
  }

  public abstract void setLoanPurposeLoadingState(
      @Nullable ObservableBoolean loanPurposeLoadingState);

  @Nullable
  public ObservableBoolean getLoanPurposeLoadingState() {
    return mLoanPurposeLoadingState;
  }

  public abstract void setSaleChannelErrorViewState(
      @Nullable ErrorViewState saleChannelErrorViewState);

  @Nullable
  public ErrorViewState getSaleChannelErrorViewState() {
    return mSaleChannelErrorViewState;
  }

  public abstract void setSaleChannelLoadingState(
      @Nullable ObservableBoolean saleChannelLoadingState);

  @Nullable
  public ObservableBoolean getSaleChannelLoadingState() {
    return mSaleChannelLoadingState;
  }

  /**
   * Looks the view up against this layout's resource id and casts the resulting ViewDataBinding;
   * component is forwarded unchanged.
   */
  @Deprecated
  public static FragmentSuperLoanInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSuperLoanInformationBinding)bind(component, view, R.layout.fragment_super_loan_information);
  }

  @Deprecated
  @NonNull
  public static FragmentSuperLoanInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same contract as the three-argument inflate, with the component given explicitly instead of
    // the default one.
    return (FragmentSuperLoanInformationBinding)inflateInternal(inflater, R.layout.fragment_super_loan_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSuperLoanInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuperLoanInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is what gives the single-argument overload its
    // unattached result.
    return (FragmentSuperLoanInformationBinding)inflateInternal(inflater, R.layout.fragment_super_loan_information, null, false, component);
  }
}
