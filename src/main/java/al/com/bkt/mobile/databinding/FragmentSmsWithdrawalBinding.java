/*
 * Exposes the views of the fragment_sms_withdrawal layout as typed fields, along with two bindable
 * variables: the withdrawal view model and the error state for the withdrawals list. A binding is
 * obtained through the static inflate or bind methods, and each of these resolves the same layout
 * resource. The view references are fixed in the constructor. The view model and error state can
 * change later through the abstract setters and are read back through the getters.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The class is abstract because the setters have no body here. A concrete subclass must supply
 * them, and instances are created only through the static factories below.
 */
public abstract class FragmentSmsWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierWithdrawals;

  @NonNull
  public final Barrier barrierWithdrawalsHistory;

  @NonNull
  public final MaterialTextView btnHideWithdrawals;

  @NonNull
  public final AppButton btnNewWithdrawal;

  @NonNull
  public final MaterialButton btnShowAllHistory;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupWithdrawals;

  @NonNull
  public final LottieAnimationView imgWithdrawalsEmpty;

  /**
   * The error block is an included layout, so this field holds a nested binding rather than a
   * plain View, and its child views are reached through that binding.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorMyWithdrawals;

  @NonNull
  public final LayoutErrorLargeBinding layoutErrorWithdrawals;

  /**
   * The included item layout is exposed as its own binding, so its child views are reached through
   * this field rather than through the root.
   */
  @NonNull
  public final ItemSmsWithdrawalBinding nonActiveWithdrawalLayout;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final LottieAnimationView nonBlockingProgressWithdrawals;

  @NonNull
  public final RecyclerView rvWithdrawals;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvNoWithdrawals;

  @NonNull
  public final MaterialTextView txtMyWithdrawals;

  @NonNull
  public final MaterialTextView txtTotalAmount;

  @NonNull
  public final MaterialTextView txtWithdrawalEmpty;

  @NonNull
  public final MaterialTextView txtWithdrawalsCount;

  /**
   * This stays null until setViewModel stores a value. getViewModel returns the field as it stands
   * and does no other work.
   */
  @Bindable
  protected SmsWithdrawalViewModel mViewModel;

  /**
   * This is null until setWithdrawalsErrorViewState assigns it, so callers of the getter must
   * handle a null result.
   */
  @Bindable
  protected ErrorViewState mWithdrawalsErrorViewState;

  /**
   * The bindingComponent, root view and count of observable local fields go to ViewDataBinding.
   * Each view argument is then stored in a final field and cannot be replaced after construction.
   */
  protected FragmentSmsWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierWithdrawals, Barrier barrierWithdrawalsHistory,
      MaterialTextView btnHideWithdrawals, AppButton btnNewWithdrawal,
      MaterialButton btnShowAllHistory, Group groupEmpty, Group groupWithdrawals,
      LottieAnimationView imgWithdrawalsEmpty, LayoutErrorLargeBinding layoutErrorMyWithdrawals,
      LayoutErrorLargeBinding layoutErrorWithdrawals,
      ItemSmsWithdrawalBinding nonActiveWithdrawalLayout, LottieAnimationView nonBlockingProgress,
      LottieAnimationView nonBlockingProgressWithdrawals, RecyclerView rvWithdrawals, View separator,
      MaterialTextView tvNoWithdrawals, MaterialTextView txtMyWithdrawals,
      MaterialTextView txtTotalAmount, MaterialTextView txtWithdrawalEmpty,
      MaterialTextView txtWithdrawalsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierWithdrawals = barrierWithdrawals;
    this.barrierWithdrawalsHistory = barrierWithdrawalsHistory;
    this.btnHideWithdrawals = btnHideWithdrawals;
    this.btnNewWithdrawal = btnNewWithdrawal;
    this.btnShowAllHistory = btnShowAllHistory;
    this.groupEmpty = groupEmpty;
    this.groupWithdrawals = groupWithdrawals;
    this.imgWithdrawalsEmpty = imgWithdrawalsEmpty;
    this.layoutErrorMyWithdrawals = layoutErrorMyWithdrawals;
    this.layoutErrorWithdrawals = layoutErrorWithdrawals;
    this.nonActiveWithdrawalLayout = nonActiveWithdrawalLayout;
    this.nonBlockingProgress = nonBlockingProgress;
    this.nonBlockingProgressWithdrawals = nonBlockingProgressWithdrawals;
    this.rvWithdrawals = rvWithdrawals;
    this.separator = separator;
    this.tvNoWithdrawals = tvNoWithdrawals;
    this.txtMyWithdrawals = txtMyWithdrawals;
    this.txtTotalAmount = txtTotalAmount;
    this.txtWithdrawalEmpty = txtWithdrawalEmpty;
    this.txtWithdrawalsCount = txtWithdrawalsCount;
  }

  /**
   * The concrete subclass decides how a new view model is stored and applied. The getter reports
   * only what that implementation writes into mViewModel.
   */
  public abstract void setViewModel(@Nullable SmsWithdrawalViewModel viewModel);

  public abstract void setWithdrawalsErrorViewState(@Nullable ErrorViewState withdrawalsErrorViewState);

  @Nullable
  public SmsWithdrawalViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ErrorViewState getWithdrawalsErrorViewState() {
    return mWithdrawalsErrorViewState;
  }

  /**
   * This uses the process-wide default component from DataBindingUtil, with no parent and no
   * attachment.
   */
  @NonNull
  public static FragmentSmsWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, LayoutInflater does not apply the root element's layout params
    // until the caller adds the view to a container.
    return ViewDataBinding.<FragmentSmsWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_sms_withdrawal, null, false, component);
  }

  /**
   * Passing a parent lets its layout params apply. If attachToRoot is true, the inflated view is
   * also added to that parent.
   */
  @NonNull
  public static FragmentSmsWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_sms_withdrawal, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an already inflated fragment_sms_withdrawal layout, because
   * binding checks it against that layout id.
   */
  public static FragmentSmsWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a ViewDataBinding for the given layout id, and the cast narrows
    // it to this type.
    return (FragmentSmsWithdrawalBinding)bind(component, view, R.layout.fragment_sms_withdrawal);
  }
}
