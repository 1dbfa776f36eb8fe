/*
 * Holds references to the views of the fragment_card_payment_amount layout, plus two bindable
 * variables: a CardPaymentAmountViewModel and one ErrorViewState for the account picker. An
 * instance comes from inflate, which builds a new view tree, or from bind, which wraps an existing
 * root view. After that, state is pushed in through the abstract setters and read back from the
 * protected fields by the getters, which return null until something is set. The view fields are
 * final and fixed at construction.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.ui.payment.amount.CardPaymentAmountViewModel;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.CardKeyValueInfoView;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCardPaymentAmountBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppBalanceInputComponent balanceInputComponent;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final CardKeyValueInfoView clDebtInformation;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so hiding a
   * single member directly can be overridden by the group on the next layout pass.
   */
  @NonNull
  public final Group groupAmountType;

  /**
   * This is a binding object, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutAccountPickerErrors;

  @NonNull
  public final LinearLayout llCardInformation;

  @NonNull
  public final RadioButtonsGroupView rbgAmountType;

  @NonNull
  public final SelectedCardView selectedCard;

  @NonNull
  public final MaterialTextView tvAmountType;

  @NonNull
  public final MaterialTextView tvCardInformation;

  @NonNull
  public final MaterialTextView tvFrom;

  @Bindable
  protected CardPaymentAmountViewModel mVm;

  @Bindable
  protected ErrorViewState mAccountPickerErrorViewState;

  /**
   * The view parameters follow the alphabetical order of the field names, which keeps callers and
   * fields aligned; a swapped pair of same-typed views would still compile.
   */
  protected FragmentCardPaymentAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker,
      AppBalanceInputComponent balanceInputComponent, AppButton btnNext,
      CardKeyValueInfoView clDebtInformation, Group groupAmountType,
      LayoutErrorSmallBinding layoutAccountPickerErrors, LinearLayout llCardInformation,
      RadioButtonsGroupView rbgAmountType, SelectedCardView selectedCard,
      MaterialTextView tvAmountType, MaterialTextView tvCardInformation, MaterialTextView tvFrom) {
    // ViewDataBinding must be initialised before any field is set, and _localFieldCount sizes its
    // tracking of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.balanceInputComponent = balanceInputComponent;
    this.btnNext = btnNext;
    this.clDebtInformation = clDebtInformation;
    this.groupAmountType = groupAmountType;
    this.layoutAccountPickerErrors = layoutAccountPickerErrors;
    this.llCardInformation = llCardInformation;
    this.rbgAmountType = rbgAmountType;
    this.selectedCard = selectedCard;
    this.tvAmountType = tvAmountType;
    this.tvCardInformation = tvCardInformation;
    this.tvFrom = tvFrom;
  }

  /**
   * The method is abstract and accepts null; its subclass implementation decides how a new view
   * model triggers rebinding.
   */
  public abstract void setVm(@Nullable CardPaymentAmountViewModel vm);

  /**
   * Returns null until setVm has stored a view model.
   */
  @Nullable
  public CardPaymentAmountViewModel getVm() {
    return mVm;
  }

  public abstract void setAccountPickerErrorViewState(
      @Nullable ErrorViewState accountPickerErrorViewState);

  @Nullable
  public ErrorViewState getAccountPickerErrorViewState() {
    return mAccountPickerErrorViewState;
  }

  /**
   * Typical use passes the parent container with attachToRoot false, which gives layout params
   * without adding the view.
   */
  @NonNull
  public static FragmentCardPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root; this forwards to the overload
    // that passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component. The other overloads pass
    // DataBindingUtil.getDefaultComponent(), which may be null.
    return ViewDataBinding.<FragmentCardPaymentAmountBinding>inflateInternal(inflater, R.layout.fragment_card_payment_amount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCardPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardPaymentAmountBinding>inflateInternal(inflater, R.layout.fragment_card_payment_amount, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_card_payment_amount tree.
   */
  public static FragmentCardPaymentAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardPaymentAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class registered for this layout, and the base-type result
    // is cast to this class.
    return (FragmentCardPaymentAmountBinding)bind(component, view, R.layout.fragment_card_payment_amount);
  }
}
