/*
 * Declares the typed view holder for the cash advance confirmation layout: nine non-null view
 * references and static bind/inflate factories. Every factory ends in either ViewDataBinding.bind
 * for an already inflated view or inflateInternal for a new one, always with the layout
 * fragment_cash_advance_confirmation. The short overloads only add DataBindingUtil's default
 * component. FragmentCashAdvanceConfirmationBindingImpl supplies the views and writes the label
 * text.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCashAdvanceConfirmationBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor; they are declared non-null, so the
   * layout must contain every one of these views.
   */
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final SelectedAccountView selectedAccount;

  @NonNull
  public final SelectedCardView selectedCardView;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvFromCard;

  @NonNull
  public final MaterialTextView tvTo;

  @NonNull
  public final MaterialTextView tvTransferDate;

  @NonNull
  public final MaterialTextView tvTransferDateValue;

  /**
   * Receives views the subclass already looked up; _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the implementation passes 0.
   */
  protected FragmentCashAdvanceConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, SelectedAccountView selectedAccount,
      SelectedCardView selectedCardView, MaterialTextView tvAmountTitle,
      MaterialTextView tvAmountValue, MaterialTextView tvFromCard, MaterialTextView tvTo,
      MaterialTextView tvTransferDate, MaterialTextView tvTransferDateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.selectedAccount = selectedAccount;
    this.selectedCardView = selectedCardView;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvFromCard = tvFromCard;
    this.tvTo = tvTo;
    this.tvTransferDate = tvTransferDate;
    this.tvTransferDateValue = tvTransferDateValue;
  }

  public static FragmentCashAdvanceConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashAdvanceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id, so the view passed in must be
   * the root of fragment_cash_advance_confirmation.
   */
  @Deprecated
  public static FragmentCashAdvanceConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCashAdvanceConfirmationBinding)bind(component, view, R.layout.fragment_cash_advance_confirmation);
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated view is added to root, and root
   * may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentCashAdvanceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashAdvanceConfirmationBinding>inflateInternal(inflater, R.layout.fragment_cash_advance_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashAdvanceConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @Deprecated
  @NonNull
  public static FragmentCashAdvanceConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashAdvanceConfirmationBinding>inflateInternal(inflater, R.layout.fragment_cash_advance_confirmation, null, false, component);
  }
}
