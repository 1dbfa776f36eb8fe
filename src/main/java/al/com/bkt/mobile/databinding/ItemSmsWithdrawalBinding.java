/*
 * Abstract binding for the item_sms_withdrawal layout; it holds the six views, the bindable
 * SmsWithdrawalItem and the static factories. getItem returns the stored field.
 * ItemSmsWithdrawalBindingImpl implements setItem: it stores the value, marks it dirty and
 * schedules a rebind. Overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads, which inflate or bind R.layout.item_sms_withdrawal and cast the result.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalItem;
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

public abstract class ItemSmsWithdrawalBinding extends ViewDataBinding {
  // variables

  @Bindable
  protected SmsWithdrawalItem mItem;

  public static ItemSmsWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * A MaterialTextView despite its btn prefix; the concrete binding writes nothing into it.
   */
  @NonNull
  public final MaterialTextView btnAvailableWithdrawal;
  /**
   * The concrete binding ties this button's visibility to item.isAvailable and sets its caption
   * from the key "cancel".
   */
  @NonNull
  public final AppButton btnCancel;
  @NonNull
  public final KeyValueLabel kvAccountNo;
  @NonNull
  public final KeyValueLabel kvAmount;
  @NonNull
  public final KeyValueLabel kvAtm;
  @NonNull
  public final KeyValueLabel kvTransactionDate;
  /**
   * Only stores views that the subclass has already found; the local field count is passed through
   * unchanged.
   */
  protected ItemSmsWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView btnAvailableWithdrawal, AppButton btnCancel, KeyValueLabel kvAccountNo,
      KeyValueLabel kvAmount, KeyValueLabel kvAtm, KeyValueLabel kvTransactionDate) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.btnAvailableWithdrawal = btnAvailableWithdrawal;
    this.btnCancel = btnCancel;
    this.kvAccountNo = kvAccountNo;
    this.kvAmount = kvAmount;
    this.kvAtm = kvAtm;
    this.kvTransactionDate = kvTransactionDate;
  }

  /**
   * Returns the last item set, possibly null, without triggering a rebind.
   */
  @Nullable
  public SmsWithdrawalItem getItem() {
    return mItem;
  }

  /**
   * In ItemSmsWithdrawalBindingImpl this sets dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setItem(@Nullable SmsWithdrawalItem Item);

  @NonNull
  public static ItemSmsWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSmsWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemSmsWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmsWithdrawalBinding)bind(component, view, R.layout.item_sms_withdrawal);
  }
  @Deprecated
  @NonNull
  public static ItemSmsWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSmsWithdrawalBinding)inflateInternal(inflater, R.layout.item_sms_withdrawal,
      root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ItemSmsWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached.
    return (ItemSmsWithdrawalBinding)inflateInternal(inflater, R.layout.item_sms_withdrawal,
      null, false, component);
  }
}
