/*
 * Base binding for the item_bill_customer layout. It holds the views as final fields and the
 * BillerCustomer in mItem, and its static inflate and bind methods build the binding from the
 * layout id. The concrete subclass passes in the views through the constructor and implements
 * setItem, which updates mItem and schedules a rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerCustomer;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class ItemBillCustomerBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnCancel;

  @NonNull
  public final AppButton btnEdit;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ProfileImageView ivCustomer;

  @NonNull
  public final KeyValueList kvListBillInfo;

  @NonNull
  public final MaterialTextView txtAccountAmount;

  @NonNull
  public final MaterialTextView txtAccountName;

  @NonNull
  public final MaterialTextView txtAutoPaymentDate;

  @NonNull
  public final MaterialTextView txtCustomerId;

  @NonNull
  public final MaterialTextView txtCustomerName;

  @NonNull
  public final MaterialTextView txtFrom;

  @NonNull
  public final MaterialTextView txtPaymentStatus;

  /**
   * Null until setItem is first called; getItem returns it as stored.
   */
  @Bindable
  protected BillerCustomer mItem;

  /**
   * Each view arrives already located by the subclass. The argument order must match what the
   * subclass passes, since several parameters share a type and a swap would still compile.
   */
  protected ItemBillCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnCancel, AppButton btnEdit, Guideline guide, ImageView ivAccount,
      ProfileImageView ivCustomer, KeyValueList kvListBillInfo, MaterialTextView txtAccountAmount,
      MaterialTextView txtAccountName, MaterialTextView txtAutoPaymentDate,
      MaterialTextView txtCustomerId, MaterialTextView txtCustomerName, MaterialTextView txtFrom,
      MaterialTextView txtPaymentStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.guide = guide;
    this.ivAccount = ivAccount;
    this.ivCustomer = ivCustomer;
    this.kvListBillInfo = kvListBillInfo;
    this.txtAccountAmount = txtAccountAmount;
    this.txtAccountName = txtAccountName;
    this.txtAutoPaymentDate = txtAutoPaymentDate;
    this.txtCustomerId = txtCustomerId;
    this.txtCustomerName = txtCustomerName;
    this.txtFrom = txtFrom;
    this.txtPaymentStatus = txtPaymentStatus;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind; the views update on the
   * next binding pass, not during this call.
   */
  public abstract void setItem(@Nullable BillerCustomer item);

  @Nullable
  public BillerCustomer getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBillCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return ViewDataBinding.<ItemBillCustomerBinding>inflateInternal(inflater, R.layout.item_bill_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied to the root view.
    return ViewDataBinding.<ItemBillCustomerBinding>inflateInternal(inflater, R.layout.item_bill_customer, null, false, component);
  }

  public static ItemBillCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, which is expected to be the root of an
    // item_bill_customer layout.
    return (ItemBillCustomerBinding)bind(component, view, R.layout.item_bill_customer);
  }
}
