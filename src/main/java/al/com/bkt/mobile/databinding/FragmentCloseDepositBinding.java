/*
 * Declares the typed view holder for the close-deposit screen layout: one public final field per
 * referenced view, and no bindable variables. Instances come only from the static inflate and bind
 * factories, which resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_close_deposit and cast the result. FragmentCloseDepositBindingImpl supplies
 * the views and sets their localized texts.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentCloseDepositBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  /**
   * Checkbox whose text comes from the confirm_agreement_text key, set through AppCheckboxKt
   * rather than the helper used for the button and text views.
   */
  @NonNull
  public final AppCheckbox cbConfirmation;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivCurrentBalanceIcon;

  /**
   * Label whose key text the Impl sets from the amount localization key; its value part is not set
   * by this binding.
   */
  @NonNull
  public final KeyValueLabel kvAmount;

  @NonNull
  public final MaterialTextView kvDepositTitle;

  @NonNull
  public final KeyValueLabel kvInterest;

  @NonNull
  public final KeyValueLabel kvInterestRate;

  @NonNull
  public final KeyValueList kvlDetails;

  @NonNull
  public final MaterialTextView tvInformationHeader;

  /**
   * Receives the views already cast by the subclass; FragmentCloseDepositBindingImpl passes 0 for
   * _localFieldCount because it observes nothing.
   */
  protected FragmentCloseDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnConfirm, AppCheckbox cbConfirmation, View divider, View divider2, View divider3,
      ImageView ivCurrentBalanceIcon, KeyValueLabel kvAmount, MaterialTextView kvDepositTitle,
      KeyValueLabel kvInterest, KeyValueLabel kvInterestRate, KeyValueList kvlDetails,
      MaterialTextView tvInformationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbConfirmation = cbConfirmation;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivCurrentBalanceIcon = ivCurrentBalanceIcon;
    this.kvAmount = kvAmount;
    this.kvDepositTitle = kvDepositTitle;
    this.kvInterest = kvInterest;
    this.kvInterestRate = kvInterestRate;
    this.kvlDetails = kvlDetails;
    this.tvInformationHeader = tvInformationHeader;
  }

  /**
   * Usual entry point: supplies the default binding component, and root gives layout params while
   * attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static FragmentCloseDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloseDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCloseDepositBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_close_deposit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentCloseDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloseDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent layout params are applied to the root.
    return (FragmentCloseDepositBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_close_deposit, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_close_deposit, using the default component.
   */
  public static FragmentCloseDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloseDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCloseDepositBinding)bind(component, view, R.layout.fragment_close_deposit);
  }
}
