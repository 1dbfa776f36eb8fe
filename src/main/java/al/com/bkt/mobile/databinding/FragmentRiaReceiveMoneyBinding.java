/*
 * Gives typed handles to the views of the fragment_ria_receive_money layout and to the
 * RiaReceiveMoneyViewModel bound to it. Callers get an instance from one of the inflate overloads
 * or from bind. Every one of those paths hands this layout id to ViewDataBinding. The view fields
 * are fixed at construction. The view model field changes only through setVm, which the concrete
 * subclass implements together with the rebinding logic.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney.RiaReceiveMoneyViewModel;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentRiaReceiveMoneyBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnCheck;

  @NonNull
  public final View divider;

  @NonNull
  public final AppAmountInputView edtAmount;

  @NonNull
  public final AppTextField etPin;

  /**
   * This is the binding of an included layout rather than a plain view, so its own views and
   * bindings are reached through this object.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorRecentTransactions;

  @NonNull
  public final RecyclerView rvRecentTransactions;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvNoRecentTransactions;

  @NonNull
  public final MaterialTextView tvOrderList;

  @NonNull
  public final MaterialTextView tvReceiveMoneyInfo;

  @Bindable
  protected RiaReceiveMoneyViewModel mVm;

  /**
   * Each view argument is stored as given in the matching final field; _localFieldCount tells the
   * base class how many observable local fields it can register.
   */
  protected FragmentRiaReceiveMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnCheck, View divider, AppAmountInputView edtAmount, AppTextField etPin,
      LayoutErrorSmallBinding layoutErrorRecentTransactions, RecyclerView rvRecentTransactions,
      MaterialTextView tvAmount, MaterialTextView tvNoRecentTransactions,
      MaterialTextView tvOrderList, MaterialTextView tvReceiveMoneyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.divider = divider;
    this.edtAmount = edtAmount;
    this.etPin = etPin;
    this.layoutErrorRecentTransactions = layoutErrorRecentTransactions;
    this.rvRecentTransactions = rvRecentTransactions;
    this.tvAmount = tvAmount;
    this.tvNoRecentTransactions = tvNoRecentTransactions;
    this.tvOrderList = tvOrderList;
    this.tvReceiveMoneyInfo = tvReceiveMoneyInfo;
  }

  public abstract void setVm(@Nullable RiaReceiveMoneyViewModel vm);

  /**
   * Returns null until setVm has stored a view model.
   */
  @Nullable
  public RiaReceiveMoneyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRiaReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the parent only supplies
    // layout params and the caller adds the root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRiaReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRiaReceiveMoneyBinding>inflateInternal(inflater, R.layout.fragment_ria_receive_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRiaReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRiaReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRiaReceiveMoneyBinding>inflateInternal(inflater, R.layout.fragment_ria_receive_money, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_ria_receive_money layout, because
   * the result is cast to this binding type.
   */
  public static FragmentRiaReceiveMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRiaReceiveMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRiaReceiveMoneyBinding)bind(component, view, R.layout.fragment_ria_receive_money);
  }
}
