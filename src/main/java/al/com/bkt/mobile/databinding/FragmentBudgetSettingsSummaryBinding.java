/*
 * Holds typed references to the views of fragment_budget_settings_summary: a confirm button, three
 * key-value labels, the selected-accounts list and its title. The bind and inflate factories pass
 * this layout's id to ViewDataBinding.bind or inflateInternal. The undeprecated factories add
 * DataBindingUtil.getDefaultComponent(). The final fields are set once by the constructor, which
 * the concrete subclass calls with views taken from the inflated tree.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentBudgetSettingsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  /**
   * The binding gives each key-value label only its key text; the value side is not set by this
   * binding.
   */
  @NonNull
  public final KeyValueLabel kvAmount;

  @NonNull
  public final KeyValueLabel kvTransferNotification;

  @NonNull
  public final KeyValueLabel kvWithdrawalNotification;

  /**
   * No adapter or items are set on this list by the binding.
   */
  @NonNull
  public final RecyclerView rvSelectedAccounts;

  @NonNull
  public final MaterialTextView tvSelectedAccountsTitle;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected FragmentBudgetSettingsSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, KeyValueLabel kvAmount,
      KeyValueLabel kvTransferNotification, KeyValueLabel kvWithdrawalNotification,
      RecyclerView rvSelectedAccounts, MaterialTextView tvSelectedAccountsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.kvAmount = kvAmount;
    this.kvTransferNotification = kvTransferNotification;
    this.kvWithdrawalNotification = kvWithdrawalNotification;
    this.rvSelectedAccounts = rvSelectedAccounts;
    this.tvSelectedAccountsTitle = tvSelectedAccountsTitle;
  }

  /**
   * Wraps an existing view of this layout with the default binding component.
   */
  public static FragmentBudgetSettingsSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; it supplies layout parameters and is only attached to when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentBudgetSettingsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBudgetSettingsSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding that is returned for this layout id.
    return (FragmentBudgetSettingsSummaryBinding)bind(component, view, R.layout.fragment_budget_settings_summary);
  }

  @Deprecated
  @NonNull
  public static FragmentBudgetSettingsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBudgetSettingsSummaryBinding)inflateInternal(inflater, R.layout.fragment_budget_settings_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root.
   */
  @NonNull
  public static FragmentBudgetSettingsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBudgetSettingsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBudgetSettingsSummaryBinding)inflateInternal(inflater, R.layout.fragment_budget_settings_summary, null, false, component);
  }
}
