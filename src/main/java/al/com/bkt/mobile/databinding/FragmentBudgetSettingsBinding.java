/*
 * Exposes typed references to the views of the fragment_budget_settings layout, plus static
 * factories that produce them. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout's id. The undeprecated overloads only add
 * DataBindingUtil.getDefaultComponent() as the component. The final view fields are filled once by
 * the protected constructor, which the concrete subclass calls after locating the views in the
 * inflated tree.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentBudgetSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsWithTitle btnCancelSettings;

  @NonNull
  public final MaterialButton btnEditAccounts;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppAmountInputView edtAmountValue;

  /**
   * The binding sets no adapter or items on this list, so they come from outside the binding.
   */
  @NonNull
  public final RecyclerView rvSelectedAccounts;

  /**
   * Both switches are found by id and get no values from the binding.
   */
  @NonNull
  public final AppSwitch swMoneyTransferActivation;

  @NonNull
  public final AppSwitch swWithdrawalActivation;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvCurrencyTitle;

  @NonNull
  public final MaterialTextView tvEnterAmountDescription;

  @NonNull
  public final MaterialTextView tvSelectedAccountsTitle;

  /**
   * The local field count tells the base class how many observable slots to track; the subclass
   * passes 0 because nothing in this layout is observed.
   */
  protected FragmentBudgetSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsWithTitle btnCancelSettings, MaterialButton btnEditAccounts, AppButton btnNext,
      AppAmountInputView edtAmountValue, RecyclerView rvSelectedAccounts,
      AppSwitch swMoneyTransferActivation, AppSwitch swWithdrawalActivation,
      MaterialTextView tvAmountTitle, MaterialTextView tvCurrency, MaterialTextView tvCurrencyTitle,
      MaterialTextView tvEnterAmountDescription, MaterialTextView tvSelectedAccountsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelSettings = btnCancelSettings;
    this.btnEditAccounts = btnEditAccounts;
    this.btnNext = btnNext;
    this.edtAmountValue = edtAmountValue;
    this.rvSelectedAccounts = rvSelectedAccounts;
    this.swMoneyTransferActivation = swMoneyTransferActivation;
    this.swWithdrawalActivation = swWithdrawalActivation;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvEnterAmountDescription = tvEnterAmountDescription;
    this.tvSelectedAccountsTitle = tvSelectedAccountsTitle;
  }

  /**
   * Wraps an already inflated view using the default binding component; the layout id passed on is
   * fixed to fragment_budget_settings.
   */
  public static FragmentBudgetSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; with attachToRoot false the inflater uses it only for layout parameters, and
   * with true the new hierarchy is added to it.
   */
  @NonNull
  public static FragmentBudgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBudgetSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding; the cast narrows it to this type for the
    // chosen layout.
    return (FragmentBudgetSettingsBinding)bind(component, view, R.layout.fragment_budget_settings);
  }

  @Deprecated
  @NonNull
  public static FragmentBudgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBudgetSettingsBinding)inflateInternal(inflater, R.layout.fragment_budget_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentBudgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBudgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBudgetSettingsBinding)inflateInternal(inflater, R.layout.fragment_budget_settings, null, false, component);
  }
}
