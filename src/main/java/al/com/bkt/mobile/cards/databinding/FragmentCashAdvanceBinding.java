/*
 * Declares the base binding for the cash advance layout. It holds one final reference per view,
 * the included small error layout's binding, and the bindable error state that the generated
 * subclass reads. The static inflate and bind methods produce a binding from
 * fragment_cash_advance, either by inflating the layout or by mapping an already inflated view.
 * The overloads without a component fall back to DataBindingUtil's default component. Storing and
 * applying the error state is left to the subclass through setErrorViewState.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCashAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppAmountInputView edtAmountValue;

  @NonNull
  public final ImageView imgAvailableBalance;

  @NonNull
  public final ImageView imgAvailableLimit;

  /**
   * This is the binding of the included error layout, not a view; the subclass forwards the error
   * state, the lifecycle owner and invalidation to it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  @NonNull
  public final ConstraintLayout limitView;

  @NonNull
  public final LinearProgressIndicator prCashAdvanceAvailableBalance;

  @NonNull
  public final LinearProgressIndicator prCashAdvanceLimit;

  @NonNull
  public final RadioButtonsGroupView rbgAmountType;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SelectedCardView selectedCardView;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountType;

  @NonNull
  public final MaterialTextView tvAvailableLimit;

  @NonNull
  public final MaterialTextView tvCashAdvanceLimit;

  @NonNull
  public final MaterialTextView tvCashAdvanceLimitTitle;

  @NonNull
  public final MaterialTextView tvCurrencyTitle;

  @NonNull
  public final MaterialTextView tvCurrencyValue;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvTo;

  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 1
   * for the included error binding. Every view argument comes from the subclass's mapped slot
   * array, and each one is assigned once here.
   */
  protected FragmentCashAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountPicker accountPicker, AppButton btnNext, AppAmountInputView edtAmountValue,
      ImageView imgAvailableBalance, ImageView imgAvailableLimit,
      LayoutErrorSmallBinding layoutErrorAccounts, ConstraintLayout limitView,
      LinearProgressIndicator prCashAdvanceAvailableBalance,
      LinearProgressIndicator prCashAdvanceLimit, RadioButtonsGroupView rbgAmountType,
      ScrollView scrollView, SelectedCardView selectedCardView, MaterialTextView tvAmountTitle,
      MaterialTextView tvAmountType, MaterialTextView tvAvailableLimit,
      MaterialTextView tvCashAdvanceLimit, MaterialTextView tvCashAdvanceLimitTitle,
      MaterialTextView tvCurrencyTitle, MaterialTextView tvCurrencyValue,
      MaterialTextView tvFrom, MaterialTextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.btnNext = btnNext;
    this.edtAmountValue = edtAmountValue;
    this.imgAvailableBalance = imgAvailableBalance;
    this.imgAvailableLimit = imgAvailableLimit;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.limitView = limitView;
    this.prCashAdvanceAvailableBalance = prCashAdvanceAvailableBalance;
    this.prCashAdvanceLimit = prCashAdvanceLimit;
    this.rbgAmountType = rbgAmountType;
    this.scrollView = scrollView;
    this.selectedCardView = selectedCardView;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountType = tvAmountType;
    this.tvAvailableLimit = tvAvailableLimit;
    this.tvCashAdvanceLimit = tvCashAdvanceLimit;
    this.tvCashAdvanceLimitTitle = tvCashAdvanceLimitTitle;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvCurrencyValue = tvCurrencyValue;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  /**
   * Implemented by the subclass, which stores the state, marks it dirty and requests a rebind.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  @NonNull
  public static FragmentCashAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_cash_advance through DataBindingUtil and returns
    // its binding as this type.
    return ViewDataBinding.<FragmentCashAdvanceBinding>inflateInternal(inflater, R.layout.fragment_cash_advance, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCashAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashAdvanceBinding>inflateInternal(inflater, R.layout.fragment_cash_advance, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCashAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashAdvanceBinding)bind(component, view, R.layout.fragment_cash_advance);
  }

  /**
   * Uses the default component, like the short inflate overloads.
   */
  public static FragmentCashAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
