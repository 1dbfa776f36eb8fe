/*
 * Exposes the views of the preferential rate details layout as public final fields and keeps a
 * PreferentialRateDetailsViewModel in mVm for a concrete subclass to bind. Besides plain views, it
 * holds two ConstraintLayout groups, two Lottie animation views and a balance input component. It
 * also holds three nested bindings for included error layouts, so callers reach those inner views
 * through the nested objects. Instances come from the static inflate and bind methods, which pass
 * this layout's id to the base ViewDataBinding with the default or a given component; setVm then
 * supplies the model and getVm returns it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.details.PreferentialRateDetailsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

/**
 * Abstract so that setVm and the rebinding logic live in a subclass; this type fixes the field set
 * and the factory methods.
 */
public abstract class FragmentPreferentialRateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBalanceInputComponent balanceInputComponent;

  @NonNull
  public final AppButton btnNext;

  /**
   * A Lottie animation view, exposed so that callers can control or hide it directly; toProgress
   * below is a second one.
   */
  @NonNull
  public final LottieAnimationView fromProgress;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so those views show or hide together.
   */
  @NonNull
  public final Group grAllViews;

  /**
   * A second group, separate from grAllViews, so its referenced views can be toggled without
   * touching the rest.
   */
  @NonNull
  public final Group grEditableAmount;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icBuyCurrencyFlag;

  @NonNull
  public final ImageView icSellCurrencyFlag;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final KeyValueLabel kvApprovalDate;

  @NonNull
  public final KeyValueLabel kvExecutionDate;

  @NonNull
  public final KeyValueLabel kvPreferentialAmount;

  @NonNull
  public final KeyValueLabel kvPreferentialApprovedRate;

  @NonNull
  public final KeyValueLabel kvPreferentialRateDescription;

  @NonNull
  public final KeyValueLabel kvRateAmount;

  @NonNull
  public final KeyValueLabel kvReferenceNumber;

  /**
   * Not a view but a nested binding for an included error layout, so its inner views are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccountFrom;

  /**
   * Same binding type as layoutErrorAccountFrom, but a separate instance, so each one can be
   * changed independently.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccountTo;

  /**
   * Uses the large error layout type, unlike the two small error bindings above.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorRateDetails;

  @NonNull
  public final SelectedAccountView selectedAccountFrom;

  @NonNull
  public final SelectedAccountView selectedAccountTo;

  @NonNull
  public final LottieAnimationView toProgress;

  @NonNull
  public final MaterialTextView tvAmountEditableInfo;

  @NonNull
  public final MaterialTextView tvAmountNotValidError;

  @NonNull
  public final MaterialTextView tvRequestExpiredMessage;

  @NonNull
  public final MaterialTextView tvTimer;

  @NonNull
  public final MaterialTextView txtBuyCurrencyCode;

  @NonNull
  public final MaterialTextView txtBuyCurrencyName;

  @NonNull
  public final MaterialTextView txtFrom;

  @NonNull
  public final MaterialTextView txtSellCurrencyCode;

  @NonNull
  public final MaterialTextView txtSellCurrencyName;

  @NonNull
  public final MaterialTextView txtSellingAmount;

  @NonNull
  public final MaterialTextView txtTo;

  /**
   * Backing field of the bindable vm property, written by the subclass's setVm; it is null until a
   * model is set.
   */
  @Bindable
  protected PreferentialRateDetailsViewModel mVm;

  /**
   * Arguments after the first three are assigned by position to the same-named fields, so their
   * order must match the assignments below.
   */
  protected FragmentPreferentialRateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBalanceInputComponent balanceInputComponent, AppButton btnNext,
      LottieAnimationView fromProgress, Group grAllViews, Group grEditableAmount, ImageView icArrow,
      ImageView icBuyCurrencyFlag, ImageView icSellCurrencyFlag, ImageView ivTimer,
      KeyValueLabel kvApprovalDate, KeyValueLabel kvExecutionDate, KeyValueLabel kvPreferentialAmount,
      KeyValueLabel kvPreferentialApprovedRate, KeyValueLabel kvPreferentialRateDescription,
      KeyValueLabel kvRateAmount, KeyValueLabel kvReferenceNumber,
      LayoutErrorSmallBinding layoutErrorAccountFrom, LayoutErrorSmallBinding layoutErrorAccountTo,
      LayoutErrorLargeBinding layoutErrorRateDetails, SelectedAccountView selectedAccountFrom,
      SelectedAccountView selectedAccountTo, LottieAnimationView toProgress,
      MaterialTextView tvAmountEditableInfo, MaterialTextView tvAmountNotValidError,
      MaterialTextView tvRequestExpiredMessage, MaterialTextView tvTimer,
      MaterialTextView txtBuyCurrencyCode, MaterialTextView txtBuyCurrencyName,
      MaterialTextView txtFrom, MaterialTextView txtSellCurrencyCode,
      MaterialTextView txtSellCurrencyName, MaterialTextView txtSellingAmount,
      MaterialTextView txtTo) {
    // The binding component, root view and observed field count go to ViewDataBinding before any
    // field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceInputComponent = balanceInputComponent;
    this.btnNext = btnNext;
    this.fromProgress = fromProgress;
    this.grAllViews = grAllViews;
    this.grEditableAmount = grEditableAmount;
    this.icArrow = icArrow;
    this.icBuyCurrencyFlag = icBuyCurrencyFlag;
    this.icSellCurrencyFlag = icSellCurrencyFlag;
    this.ivTimer = ivTimer;
    this.kvApprovalDate = kvApprovalDate;
    this.kvExecutionDate = kvExecutionDate;
    this.kvPreferentialAmount = kvPreferentialAmount;
    this.kvPreferentialApprovedRate = kvPreferentialApprovedRate;
    this.kvPreferentialRateDescription = kvPreferentialRateDescription;
    this.kvRateAmount = kvRateAmount;
    this.kvReferenceNumber = kvReferenceNumber;
    this.layoutErrorAccountFrom = layoutErrorAccountFrom;
    this.layoutErrorAccountTo = layoutErrorAccountTo;
    this.layoutErrorRateDetails = layoutErrorRateDetails;
    this.selectedAccountFrom = selectedAccountFrom;
    this.selectedAccountTo = selectedAccountTo;
    this.toProgress = toProgress;
    this.tvAmountEditableInfo = tvAmountEditableInfo;
    this.tvAmountNotValidError = tvAmountNotValidError;
    this.tvRequestExpiredMessage = tvRequestExpiredMessage;
    this.tvTimer = tvTimer;
    this.txtBuyCurrencyCode = txtBuyCurrencyCode;
    this.txtBuyCurrencyName = txtBuyCurrencyName;
    this.txtFrom = txtFrom;
    this.txtSellCurrencyCode = txtSellCurrencyCode;
    this.txtSellCurrencyName = txtSellCurrencyName;
    this.txtSellingAmount = txtSellingAmount;
    this.txtTo = txtTo;
  }

  /**
   * The subclass implements this by storing the model and scheduling a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable PreferentialRateDetailsViewModel vm);

  /**
   * Returns mVm as stored, which is null before the first setVm.
   */
  @Nullable
  public PreferentialRateDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default binding component; root and attachToRoot are passed through
   * unchanged.
   */
  @NonNull
  public static FragmentPreferentialRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the attaching overloads: it hands this layout's id to inflateInternal and
   * returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentPreferentialRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferentialRateDetailsBinding>inflateInternal(inflater, R.layout.fragment_preferential_rate_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, because the overload below passes null and false.
   */
  @NonNull
  public static FragmentPreferentialRateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation that uses a binding component supplied by the caller instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentPreferentialRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferentialRateDetailsBinding>inflateInternal(inflater, R.layout.fragment_preferential_rate_details, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPreferentialRateDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferentialRateDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast holds only when view came from
    // fragment_preferential_rate_details.
    return (FragmentPreferentialRateDetailsBinding)bind(component, view, R.layout.fragment_preferential_rate_details);
  }
}
