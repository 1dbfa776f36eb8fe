/*
 * Gives typed access to the send-funds detail layout used for smart pension transfers, together
 * with a bindable SendFundsDetailViewModel. The constructor receives every named view already
 * resolved, including account and fund-type pickers, an amount input, three text fields, barriers,
 * a loading animation, and two nested LayoutErrorSmallBinding instances for included error
 * layouts. Every static bind or inflate overload ends in ViewDataBinding's bind or inflateInternal
 * with R.layout.fragment_smart_pension_send_funds_detail, and casts the result. The view model is
 * read through getVm, while setVm is left to a subclass so that it can store the value and trigger
 * the layout's expressions.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.detail.SendFundsDetailViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSmartPensionSendFundsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppBalanceInputComponent balanceInputComponent;

  @NonNull
  public final Barrier barrierAccount;

  @NonNull
  public final Barrier barrierInputs;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppTextField edtDescription;

  @NonNull
  public final AppTextField edtReferenceNumber;

  @NonNull
  public final AppTextField edtSsn;

  /**
   * This is a child binding for an included layout, not a plain view; its own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  /**
   * A second instance of the same included error layout, kept separate from layoutErrorAccounts so
   * the two can be bound independently.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorMinAmount;

  @NonNull
  public final LottieAnimationView loadingMinAmount;

  @NonNull
  public final Barrier minAmountBarrier;

  @NonNull
  public final RadioButtonsGroupView rbgFundType;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvMinAmountDesc;

  /**
   * Holds the view model last passed to setVm; it is null until setVm is called, and getVm returns
   * it as is.
   */
  @Bindable
  protected SendFundsDetailViewModel mVm;

  /**
   * The argument order must match the assignments below; each value is stored once in a final
   * field, so none can be replaced after construction.
   */
  protected FragmentSmartPensionSendFundsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker,
      AppBalanceInputComponent balanceInputComponent, Barrier barrierAccount,
      Barrier barrierInputs, AppButton btnNext, AppTextField edtDescription,
      AppTextField edtReferenceNumber, AppTextField edtSsn,
      LayoutErrorSmallBinding layoutErrorAccounts, LayoutErrorSmallBinding layoutErrorMinAmount,
      LottieAnimationView loadingMinAmount, Barrier minAmountBarrier,
      RadioButtonsGroupView rbgFundType, MaterialTextView tvFromTitle,
      MaterialTextView tvMinAmountDesc) {
    // The superclass gets the local field count that a subclass chooses for the observable values
    // it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.balanceInputComponent = balanceInputComponent;
    this.barrierAccount = barrierAccount;
    this.barrierInputs = barrierInputs;
    this.btnNext = btnNext;
    this.edtDescription = edtDescription;
    this.edtReferenceNumber = edtReferenceNumber;
    this.edtSsn = edtSsn;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.layoutErrorMinAmount = layoutErrorMinAmount;
    this.loadingMinAmount = loadingMinAmount;
    this.minAmountBarrier = minAmountBarrier;
    this.rbgFundType = rbgFundType;
    this.tvFromTitle = tvFromTitle;
    this.tvMinAmountDesc = tvMinAmountDesc;
  }

  /**
   * Abstract so that the implementing subclass decides how a new view model updates mVm and
   * schedules a rebind; passing null is allowed.
   */
  public abstract void setVm(@Nullable SendFundsDetailViewModel vm);

  @Nullable
  public SendFundsDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Binds an existing view tree, such as a fragment's root, using the default component.
   */
  public static FragmentSmartPensionSendFundsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmartPensionSendFundsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartPensionSendFundsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSmartPensionSendFundsDetailBinding)bind(component, view, R.layout.fragment_smart_pension_send_funds_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentSmartPensionSendFundsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component argument is passed straight through to inflateInternal, and its result is cast
    // to this binding type.
    return (FragmentSmartPensionSendFundsDetailBinding)inflateInternal(inflater, R.layout.fragment_smart_pension_send_funds_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartPensionSendFundsDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartPensionSendFundsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentSmartPensionSendFundsDetailBinding)inflateInternal(inflater, R.layout.fragment_smart_pension_send_funds_detail, null, false, component);
  }
}
