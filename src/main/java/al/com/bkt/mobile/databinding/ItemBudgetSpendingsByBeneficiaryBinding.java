/*
 * Exposes the views and the bound model of the item_budget_spendings_by_beneficiary layout: a
 * ProfileImageView, two MaterialTextViews and a nullable
 * BudgetSpendingsByBeneficiaryCategoryModel. The constructor receives the three views from a
 * subclass, which also implements setData. Every inflate and bind overload ends in a variant that
 * takes a component and hands the layout resource to ViewDataBinding. Overloads without a
 * component use DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByBeneficiaryCategoryModel;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBudgetSpendingsByBeneficiaryBinding extends ViewDataBinding {
  /**
   * Profile image view of the row.
   */
  @NonNull
  public final ProfileImageView ivProfile;

  /**
   * Text view passed as the amount view.
   */
  @NonNull
  public final MaterialTextView tvAmount;

  /**
   * Text view passed as the name view.
   */
  @NonNull
  public final MaterialTextView tvName;

  /**
   * Model stored by the subclass's setData and returned by getData.
   */
  @Bindable
  protected BudgetSpendingsByBeneficiaryCategoryModel mData;

  protected ItemBudgetSpendingsByBeneficiaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileImageView ivProfile, MaterialTextView tvAmount,
      MaterialTextView tvName) {
    // The three views are kept in final fields; mData stays null until setData runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  /**
   * Implementations store the data and schedule a rebind.
   */
  public abstract void setData(@Nullable BudgetSpendingsByBeneficiaryCategoryModel data);

  @Nullable
  public BudgetSpendingsByBeneficiaryCategoryModel getData() {
    return mData;
  }

  @NonNull
  public static ItemBudgetSpendingsByBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBudgetSpendingsByBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBudgetSpendingsByBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemBudgetSpendingsByBeneficiaryBinding>inflateInternal(inflater, R.layout.item_budget_spendings_by_beneficiary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBudgetSpendingsByBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root unattached.
    return ViewDataBinding.<ItemBudgetSpendingsByBeneficiaryBinding>inflateInternal(inflater, R.layout.item_budget_spendings_by_beneficiary, null, false, component);
  }

  @Deprecated
  public static ItemBudgetSpendingsByBeneficiaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast assumes the view came from this layout.
    return (ItemBudgetSpendingsByBeneficiaryBinding)bind(component, view, R.layout.item_budget_spendings_by_beneficiary);
  }

  public static ItemBudgetSpendingsByBeneficiaryBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
