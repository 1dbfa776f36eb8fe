/*
 * Defines the binding for the add-account information form. It exposes the layout's views as
 * public final fields and holds three bindable variables: the view model and two error view
 * states. Static factories build an instance by inflating the fragment_add_account_information
 * layout or by wrapping an already inflated view. The variable setters are abstract, so a subclass
 * decides how a new value reaches the views, while the getters here only return the stored field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppMenuButtons;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAddAccountInformationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierAccountIcon;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final CurrencyPicker currencyPicker;

  @NonNull
  public final DropDownPickerView dropDownFrequency;

  @NonNull
  public final DropDownPickerView dropDownPeriod;

  @NonNull
  public final AppTextField etAccountName;

  @NonNull
  public final AppTextField etMail;

  @NonNull
  public final AppMenuButtons iconsContainer;

  /**
   * Nested binding for an included small error layout; that layout's own views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccountIcons;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorCurrencies;

  @NonNull
  public final LinearLayoutCompat llStatementFieldsContainer;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppSwitch swSendStatement;

  @NonNull
  public final MaterialTextView tvAccountIconTitle;

  @NonNull
  public final MaterialTextView tvCurrencyTitle;

  @NonNull
  public final MaterialTextView tvSendStatement;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitleFrequency;

  @NonNull
  public final MaterialTextView tvTitlePeriodStart;

  /**
   * Backing field for the accountIconsErrorViewState variable; it is written by the subclass
   * setter and returned unchanged by the getter.
   */
  @Bindable
  protected ErrorViewState mAccountIconsErrorViewState;

  @Bindable
  protected ErrorViewState mCurrencyErrorViewState;

  /**
   * Backing field for the view model; until setVm is called it stays null and getVm returns null.
   */
  @Bindable
  protected AddAccountViewModel mVm;

  /**
   * Receives the views already located in the inflated hierarchy; _localFieldCount sizes the base
   * class's table of observable registrations used for change notifications.
   */
  protected FragmentAddAccountInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrierAccountIcon, AppButton btnNext,
      CurrencyPicker currencyPicker, DropDownPickerView dropDownFrequency,
      DropDownPickerView dropDownPeriod, AppTextField etAccountName, AppTextField etMail,
      AppMenuButtons iconsContainer, LayoutErrorSmallBinding layoutErrorAccountIcons,
      LayoutErrorSmallBinding layoutErrorCurrencies, LinearLayoutCompat llStatementFieldsContainer,
      ConstraintLayout parent, AppSwitch swSendStatement, MaterialTextView tvAccountIconTitle,
      MaterialTextView tvCurrencyTitle, MaterialTextView tvSendStatement,
      MaterialTextView tvSubtitle, MaterialTextView tvTitleFrequency,
      MaterialTextView tvTitlePeriodStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrierAccountIcon = barrierAccountIcon;
    this.btnNext = btnNext;
    this.currencyPicker = currencyPicker;
    this.dropDownFrequency = dropDownFrequency;
    this.dropDownPeriod = dropDownPeriod;
    this.etAccountName = etAccountName;
    this.etMail = etMail;
    this.iconsContainer = iconsContainer;
    this.layoutErrorAccountIcons = layoutErrorAccountIcons;
    this.layoutErrorCurrencies = layoutErrorCurrencies;
    this.llStatementFieldsContainer = llStatementFieldsContainer;
    this.parent = parent;
    this.swSendStatement = swSendStatement;
    this.tvAccountIconTitle = tvAccountIconTitle;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvSendStatement = tvSendStatement;
    this.tvSubtitle = tvSubtitle;
    this.tvTitleFrequency = tvTitleFrequency;
    this.tvTitlePeriodStart = tvTitlePeriodStart;
  }

  /**
   * Null is accepted and is stored as the current value, replacing any earlier state.
   */
  public abstract void setAccountIconsErrorViewState(@Nullable ErrorViewState AccountIconsErrorViewState);

  @Nullable
  public ErrorViewState getAccountIconsErrorViewState() {
    return mAccountIconsErrorViewState;
  }

  public abstract void setCurrencyErrorViewState(@Nullable ErrorViewState CurrencyErrorViewState);

  @Nullable
  public ErrorViewState getCurrencyErrorViewState() {
    return mCurrencyErrorViewState;
  }

  public abstract void setVm(@Nullable AddAccountViewModel Vm);

  @Nullable
  public AddAccountViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the process-wide default binding component, so callers need not pass one.
   */
  @NonNull
  public static FragmentAddAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step; root and attachToRoot have the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<FragmentAddAccountInformationBinding>inflateInternal(inflater, R.layout.fragment_add_account_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the inflated view is returned detached from any parent.
    return ViewDataBinding.<FragmentAddAccountInformationBinding>inflateInternal(inflater, R.layout.fragment_add_account_information, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAddAccountInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAccountInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_add_account_information.
    return (FragmentAddAccountInformationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_add_account_information);
  }
}
