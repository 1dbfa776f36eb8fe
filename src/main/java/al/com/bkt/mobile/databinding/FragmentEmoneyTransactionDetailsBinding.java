/*
 * Holds the views of the e-money transaction details layout and the EMoneyTransactionItem they
 * show, with static factories that inflate the layout or bind a view that is already inflated. All
 * overloads end in the base class's bind or inflateInternal with the layout resource and cast the
 * result; those without a component argument use DataBindingUtil's default component. The item is
 * changed only through the abstract setTransactionItem, whose implementation schedules the views
 * to refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransactionItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public abstract class FragmentEmoneyTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView txtCustomerNoValue;

  @NonNull
  public final MaterialTextView txtCustomerNumber;

  @NonNull
  public final MaterialTextView txtExecutionDate;

  @NonNull
  public final MaterialTextView txtExecutionDateValue;

  @NonNull
  public final MaterialTextView txtReferenceNoValue;

  @NonNull
  public final MaterialTextView txtReferenceNumber;

  /**
   * Written by setTransactionItem, which also marks the binding dirty; getTransactionItem returns
   * it as it stands, which is null until an item is set.
   */
  @Bindable
  protected EMoneyTransactionItem mTransactionItem;

  /**
   * Each view argument is stored in the public final field of the same name; _localFieldCount
   * tells the base class how many observables this binding watches.
   */
  protected FragmentEmoneyTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDownload, ImageView ivShare, MaterialTextView tvAmount,
      MaterialTextView txtCustomerNoValue, MaterialTextView txtCustomerNumber,
      MaterialTextView txtExecutionDate, MaterialTextView txtExecutionDateValue,
      MaterialTextView txtReferenceNoValue, MaterialTextView txtReferenceNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.tvAmount = tvAmount;
    this.txtCustomerNoValue = txtCustomerNoValue;
    this.txtCustomerNumber = txtCustomerNumber;
    this.txtExecutionDate = txtExecutionDate;
    this.txtExecutionDateValue = txtExecutionDateValue;
    this.txtReferenceNoValue = txtReferenceNoValue;
    this.txtReferenceNumber = txtReferenceNumber;
  }

  public static FragmentEmoneyTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmoneyTransactionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmoneyTransactionDetailsBinding)bind(component, view, R.layout.fragment_emoney_transaction_details);
  }

  @NonNull
  public static FragmentEmoneyTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmoneyTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root view to root itself; root then
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmoneyTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEmoneyTransactionDetailsBinding)inflateInternal(inflater, R.layout.fragment_emoney_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmoneyTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (FragmentEmoneyTransactionDetailsBinding)inflateInternal(inflater, R.layout.fragment_emoney_transaction_details, null, false, component);
  }

  @Nullable
  public EMoneyTransactionItem getTransactionItem() {
    return mTransactionItem;
  }

  /**
   * The implementation accepts null, in which case the value views receive null strings and the
   * amount view receives 0.
   */
  public abstract void setTransactionItem(@Nullable EMoneyTransactionItem transactionItem);
}
