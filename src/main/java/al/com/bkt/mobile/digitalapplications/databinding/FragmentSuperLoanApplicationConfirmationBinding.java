/*
 * Gives typed access to the loan application confirmation layout through fourteen final fields
 * that only the constructor assigns. Inflating or binding the layout hands those fields to
 * callers, who fill the sections and react to the checkbox and button. Each section has a
 * subtitle, a key-value list and a divider. The loan amount is a single key-value label rather
 * than a list. Like the other bindings, the inflate overloads create the tree and the bind
 * overloads wrap an existing one, with DataBindingUtil's default component when none is given.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick;
import al.com.bkt.mobile.uicomponents.stepview.StageStepView;
import com.seldalia.uicomponents.label.KeyValueLabel;
import com.seldalia.uicomponents.list.KeyValueList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the loan application confirmation: the step view, the loan amount, the loan, income
 * and personal information lists, the terms checkbox and the confirm button.
 */
public abstract class FragmentSuperLoanApplicationConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final AppCheckboxWithoutClick cbTermsConditions;

  /**
   * The four dividers are typed as plain View, so only View members such as visibility are
   * reachable on them without a cast.
   */
  @NonNull
  public final View dividerIncome;

  @NonNull
  public final View dividerLoanAmount;

  @NonNull
  public final View dividerLoanInfo;

  @NonNull
  public final View dividerPersonalInfo;

  /**
   * Income, loan info and personal info are KeyValueList, holding rows, while the loan amount
   * below is a single KeyValueLabel. Code filling the sections must use the matching component
   * type for each.
   */
  @NonNull
  public final KeyValueList kvlIncome;

  @NonNull
  public final KeyValueLabel kvlLoanAmount;

  @NonNull
  public final KeyValueList kvlLoanInfo;

  @NonNull
  public final KeyValueList kvlPersonalInfo;

  /**
   * The StageStepView shows the step of the application flow on this screen.
   */
  @NonNull
  public final StageStepView stageStepView;

  @NonNull
  public final MaterialTextView tvIncomeInfoSubtitle;

  @NonNull
  public final MaterialTextView tvLoanInfoSubtitle;

  @NonNull
  public final MaterialTextView tvPersonalInfoSubtitle;

  /**
   * The parameters follow alphabetical field order. Four Views, three KeyValueLists and three
   * MaterialTextViews share types, so a subclass that passes two of them swapped still compiles
   * but fills the wrong fields.
   */
  protected FragmentSuperLoanApplicationConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, AppCheckboxWithoutClick cbTermsConditions,
      View dividerIncome, View dividerLoanAmount, View dividerLoanInfo, View dividerPersonalInfo,
      KeyValueList kvlIncome, KeyValueLabel kvlLoanAmount, KeyValueList kvlLoanInfo,
      KeyValueList kvlPersonalInfo, StageStepView stageStepView,
      MaterialTextView tvIncomeInfoSubtitle, MaterialTextView tvLoanInfoSubtitle,
      MaterialTextView tvPersonalInfoSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbTermsConditions = cbTermsConditions;
    this.dividerIncome = dividerIncome;
    this.dividerLoanAmount = dividerLoanAmount;
    this.dividerLoanInfo = dividerLoanInfo;
    this.dividerPersonalInfo = dividerPersonalInfo;
    this.kvlIncome = kvlIncome;
    this.kvlLoanAmount = kvlLoanAmount;
    this.kvlLoanInfo = kvlLoanInfo;
    this.kvlPersonalInfo = kvlPersonalInfo;
    this.stageStepView = stageStepView;
    this.tvIncomeInfoSubtitle = tvIncomeInfoSubtitle;
    this.tvLoanInfoSubtitle = tvLoanInfoSubtitle;
    this.tvPersonalInfoSubtitle = tvPersonalInfoSubtitle;
  }

  @NonNull
  public static FragmentSuperLoanApplicationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the fragment view is added to root. Fragments normally pass
    // false, because the fragment manager adds the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuperLoanApplicationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuperLoanApplicationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_super_loan_application_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuperLoanApplicationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuperLoanApplicationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuperLoanApplicationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_super_loan_application_confirmation, null, false, component);
  }

  public static FragmentSuperLoanApplicationConfirmationBinding bind(@NonNull View view) {
    // Works only on the root inflated from this layout. A view from another layout fails the cast
    // in the overload it calls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuperLoanApplicationConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_super_loan_application_confirmation, or the cast fails.
    return (FragmentSuperLoanApplicationConfirmationBinding)bind(component, view, R.layout.fragment_super_loan_application_confirmation);
  }
}
