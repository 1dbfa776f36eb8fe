/*
 * Gives typed access to five key/value labels of the item_loan_next_payments layout, and holds the
 * bound LoanNextPaymentModel in mData. Its static bind and inflate entry points call
 * ViewDataBinding's bind or inflateInternal with R.layout.item_loan_next_payments and cast the
 * result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setData is abstract: the subclass stores the model, marks
 * it dirty and schedules the pass that writes the labels.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.loan.nextpayments.LoanNextPaymentModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class ItemLoanNextPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final KeyValueLabel kvDate;

  @NonNull
  public final KeyValueLabel kvInterest;

  @NonNull
  public final KeyValueLabel kvOutstandingAmount;

  @NonNull
  public final KeyValueLabel kvPrincipal;

  @NonNull
  public final KeyValueLabel kvTotalAmount;

  /**
   * The model the labels show. It stays null until setData is called, and the labels are then
   * bound with null and 0.0 values.
   */
  @Bindable
  protected LoanNextPaymentModel mData;

  /**
   * The subclass passes 0 observed fields: the model is read when bound, but changes inside it are
   * not observed.
   */
  protected ItemLoanNextPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeyValueLabel kvDate, KeyValueLabel kvInterest,
      KeyValueLabel kvOutstandingAmount, KeyValueLabel kvPrincipal, KeyValueLabel kvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kvDate = kvDate;
    this.kvInterest = kvInterest;
    this.kvOutstandingAmount = kvOutstandingAmount;
    this.kvPrincipal = kvPrincipal;
    this.kvTotalAmount = kvTotalAmount;
  }

  public static ItemLoanNextPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoanNextPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public LoanNextPaymentModel getData() {
    // Returns what setData last stored, or null before any call.
    return mData;
  }

  /**
   * The subclass both stores the model and schedules a rebind. Assigning mData directly would skip
   * the rebind.
   */
  public abstract void setData(@Nullable LoanNextPaymentModel data);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLoanNextPaymentsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_loan_next_payments layout, because the result
    // is cast to this type.
    return (ItemLoanNextPaymentsBinding)bind(bindingComponent, view, R.layout.item_loan_next_payments);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLoanNextPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the caller must add the returned root view to a parent itself.
    return (ItemLoanNextPaymentsBinding)inflateInternal(inflater, R.layout.item_loan_next_payments, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLoanNextPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLoanNextPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against a container.
    return (ItemLoanNextPaymentsBinding)inflateInternal(inflater, R.layout.item_loan_next_payments, null, false, bindingComponent);
  }
}
