/*
 * Declares view references and one bindable variable for fragment_budget_spendings_by_beneficiary:
 * an included error-layout binding and a list. Reads of mErrorData go through getErrorData. Writes
 * go through setErrorData, which the subclass implements to mark the variable dirty and schedule a
 * rebind. The bind and inflate factories pass this layout's id to ViewDataBinding.bind or
 * inflateInternal. The undeprecated factories add DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBudgetSpendingsByBeneficiaryBinding extends ViewDataBinding {
  /**
   * The included error layout is exposed as its own binding rather than a view, so its state is
   * set through that binding.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutError;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until set; the subclass treats null as no error and shows the list.
   */
  @Bindable
  protected ErrorViewState mErrorData;

  /**
   * The subclass passes 1 here: the included binding is observed as local field 0.
   */
  protected FragmentBudgetSpendingsByBeneficiaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorLargeBinding layoutError, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.recyclerView = recyclerView;
  }

  public static FragmentBudgetSpendingsByBeneficiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBudgetSpendingsByBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBudgetSpendingsByBeneficiaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBudgetSpendingsByBeneficiaryBinding)bind(component, view, R.layout.fragment_budget_spendings_by_beneficiary);
  }

  @Deprecated
  @NonNull
  public static FragmentBudgetSpendingsByBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBudgetSpendingsByBeneficiaryBinding)inflateInternal(inflater, R.layout.fragment_budget_spendings_by_beneficiary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBudgetSpendingsByBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBudgetSpendingsByBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBudgetSpendingsByBeneficiaryBinding)inflateInternal(inflater, R.layout.fragment_budget_spendings_by_beneficiary, null, false, component);
  }

  @Nullable
  public ErrorViewState getErrorData() {
    return mErrorData;
  }

  /**
   * The subclass flags the variable dirty and requests a rebind; assigning mErrorData directly
   * would not refresh the views.
   */
  public abstract void setErrorData(@Nullable ErrorViewState errorData);
}
