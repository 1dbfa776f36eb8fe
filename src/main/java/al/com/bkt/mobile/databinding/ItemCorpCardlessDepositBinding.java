/*
 * Declares the typed view holder for a cardless deposit list row. The row holds an
 * available-deposit text, a cancel button and six key-value labels for account, ATM, amount,
 * employee, transaction date and validity time, plus the bound deposit item. Instances come from
 * the inflate or bind factories, which all resolve against the item_corp_cardless_deposit layout.
 * The caller then supplies the model through setItem, which the subclass implements and which
 * decides what each label shows.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.model.CorpDepositItem;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class ItemCorpCardlessDepositBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnAvailableDeposit;

  @NonNull
  public final AppButton btnCancel;

  @NonNull
  public final KeyValueLabel kvAccountNo;

  @NonNull
  public final KeyValueLabel kvAtm;

  @NonNull
  public final KeyValueLabel kvDepositAmount;

  @NonNull
  public final KeyValueLabel kvEmployeeName;

  @NonNull
  public final KeyValueLabel kvTransactionDate;

  @NonNull
  public final KeyValueLabel kvValidityTime;

  /**
   * Assigned only through the subclass's setItem. getItem returns the last value, or null until
   * one is set.
   */
  @Bindable
  protected CorpDepositItem mItem;

  /**
   * Stores the eight views in parameter order. The subclass must pass each view at its matching
   * position, because the fields are final and typed.
   */
  protected ItemCorpCardlessDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView btnAvailableDeposit, AppButton btnCancel,
      KeyValueLabel kvAccountNo, KeyValueLabel kvAtm, KeyValueLabel kvDepositAmount,
      KeyValueLabel kvEmployeeName, KeyValueLabel kvTransactionDate, KeyValueLabel kvValidityTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAvailableDeposit = btnAvailableDeposit;
    this.btnCancel = btnCancel;
    this.kvAccountNo = kvAccountNo;
    this.kvAtm = kvAtm;
    this.kvDepositAmount = kvDepositAmount;
    this.kvEmployeeName = kvEmployeeName;
    this.kvTransactionDate = kvTransactionDate;
    this.kvValidityTime = kvValidityTime;
  }

  public abstract void setItem(@Nullable CorpDepositItem item);

  @Nullable
  public CorpDepositItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCorpCardlessDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCorpCardlessDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCorpCardlessDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths converge here and use the item_corp_cardless_deposit layout id.
    return ViewDataBinding.<ItemCorpCardlessDepositBinding>inflateInternal(inflater, R.layout.item_corp_cardless_deposit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCorpCardlessDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the result has no parent.
    return ViewDataBinding.<ItemCorpCardlessDepositBinding>inflateInternal(inflater, R.layout.item_corp_cardless_deposit, null, false, component);
  }

  public static ItemCorpCardlessDepositBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCorpCardlessDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_corp_cardless_deposit.
    return (ItemCorpCardlessDepositBinding)bind(component, view, R.layout.item_corp_cardless_deposit);
  }
}
