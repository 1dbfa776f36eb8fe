/*
 * Declares the view references and the view-model variable of the unpaid bills selection layout,
 * along with the static ways to obtain an instance. The views are set once in the constructor. mVm
 * is the only mutable member and is written by the subclass's setVm. The inflate overloads all end
 * in inflateInternal with the fragment_unpaid_bills_selection layout, and the bind overloads wrap
 * a view already inflated from that layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment.UnpaidBillsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that the generated subclass supplies setVm and the logic that pushes view-model
 * values into these views.
 */
public abstract class FragmentUnpaidBillsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNewPayment;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final Group groupNoBill;

  @NonNull
  public final ImageView ivNoBill;

  @NonNull
  public final RecyclerView rvUnpaidBills;

  @NonNull
  public final MaterialTextView tvNoBillInfo;

  @NonNull
  public final MaterialTextView tvNumberOfBills;

  @NonNull
  public final MaterialTextView tvTotalAmount;

  /**
   * Read by the subclass when it binds; getVm returns it as is, so it is null until setVm is
   * called.
   */
  @Bindable
  protected UnpaidBillsViewModel mVm;

  /**
   * Stores the views found by the subclass; _localFieldCount tells ViewDataBinding how many
   * observable fields it may register.
   */
  protected FragmentUnpaidBillsSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNewPayment, ImageView btnScan, Group groupNoBill,
      ImageView ivNoBill, RecyclerView rvUnpaidBills, MaterialTextView tvNoBillInfo,
      MaterialTextView tvNumberOfBills, MaterialTextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewPayment = btnNewPayment;
    this.btnScan = btnScan;
    this.groupNoBill = groupNoBill;
    this.ivNoBill = ivNoBill;
    this.rvUnpaidBills = rvUnpaidBills;
    this.tvNoBillInfo = tvNoBillInfo;
    this.tvNumberOfBills = tvNumberOfBills;
    this.tvTotalAmount = tvTotalAmount;
  }

  public abstract void setVm(@Nullable UnpaidBillsViewModel vm);

  @Nullable
  public UnpaidBillsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUnpaidBillsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component DataBindingUtil holds as default, with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnpaidBillsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnpaidBillsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated root view, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<FragmentUnpaidBillsSelectionBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_unpaid_bills_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUnpaidBillsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is not attached
    // to anything.
    return ViewDataBinding.<FragmentUnpaidBillsSelectionBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_unpaid_bills_selection, null, false, component);
  }

  public static FragmentUnpaidBillsSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnpaidBillsSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the generated binding for the view; the result is then cast to this
    // type.
    return (FragmentUnpaidBillsSelectionBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_unpaid_bills_selection);
  }
}
