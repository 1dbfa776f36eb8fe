/*
 * Gives typed access to the views of the fragment_credit_card_application_settings layout, plus a
 * bindable CardApplicationSettingsViewModel. The static inflate and bind methods go through
 * ViewDataBinding, which builds the binding object for that layout id. The constructor stores the
 * views it is handed, and a concrete subclass implements setVm to hold the view model in mVm. Six
 * areas (accounts, interest effective rate, limits, online limits, payment limits, statement
 * options) each have a Lottie loading view and an included error layout that share a name suffix.
 * getVm returns null until setVm has been called with a view model.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.ui.application.settings.CardApplicationSettingsViewModel;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentCreditCardApplicationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppAmountInputView edtCardLimit;

  /**
   * This is the binding of an included error layout, not a View, so reach its views through that
   * binding's own fields or its getRoot().
   */
  @NonNull
  public final LayoutErrorMediumBinding errorAccounts;

  @NonNull
  public final LayoutErrorMediumBinding errorInterestEffectiveRate;

  @NonNull
  public final LayoutErrorMediumBinding errorLimits;

  @NonNull
  public final LayoutErrorMediumBinding errorOnlineLimits;

  @NonNull
  public final LayoutErrorMediumBinding errorPaymentLimits;

  @NonNull
  public final LayoutErrorMediumBinding errorStatementOptions;

  @NonNull
  public final HorizontalCollectionView hcvOnlineLimit;

  @NonNull
  public final ImageView ivCard;

  /**
   * This field is typed as a plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View layoutSalarySeparator;

  /**
   * This is the loading animation for the accounts area. It pairs with errorAccounts in the same
   * way each later loading field pairs with the error field of the same suffix.
   */
  @NonNull
  public final LottieAnimationView loadingAccounts;

  @NonNull
  public final LottieAnimationView loadingInterestEffectiveRate;

  @NonNull
  public final LottieAnimationView loadingLimits;

  @NonNull
  public final LottieAnimationView loadingOnlineLimits;

  @NonNull
  public final LottieAnimationView loadingPaymentLimits;

  @NonNull
  public final LottieAnimationView loadingStatementOptions;

  @NonNull
  public final RadioButtonsGroupView rbgPaymentLimits;

  @NonNull
  public final RadioButtonsGroupView rbgPaymentMode;

  @NonNull
  public final RadioButtonsGroupView rbgStatementOptions;

  @NonNull
  public final MaterialTextView tvCardDescription;

  @NonNull
  public final MaterialTextView tvCardLimitDescription;

  @NonNull
  public final MaterialTextView tvDebitAccountTitle;

  /**
   * Unlike the other tv fields, this one is a KeyValueLabel rather than a MaterialTextView, so
   * code that treats every tv field as a text view must handle it separately.
   */
  @NonNull
  public final KeyValueLabel tvInterestEffectiveRate;

  @NonNull
  public final MaterialTextView tvLimitTitle;

  @NonNull
  public final MaterialTextView tvOnlineLimitTitle;

  @NonNull
  public final MaterialTextView tvPaymentLimitDescription;

  @NonNull
  public final MaterialTextView tvPreApprovedDescription;

  @NonNull
  public final MaterialTextView tvStatementDescription;

  @NonNull
  public final MaterialTextView tvStatementPaymentDate;

  @Bindable
  protected CardApplicationSettingsViewModel mVm;

  /**
   * The view arguments must arrive in exactly this order, because each one is assigned to the
   * field of the same name. _localFieldCount tells ViewDataBinding how many observable fields the
   * subclass tracks.
   */
  protected FragmentCreditCardApplicationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, AppButton btnNext,
      AppAmountInputView edtCardLimit, LayoutErrorMediumBinding errorAccounts,
      LayoutErrorMediumBinding errorInterestEffectiveRate, LayoutErrorMediumBinding errorLimits,
      LayoutErrorMediumBinding errorOnlineLimits, LayoutErrorMediumBinding errorPaymentLimits,
      LayoutErrorMediumBinding errorStatementOptions, HorizontalCollectionView hcvOnlineLimit,
      ImageView ivCard, View layoutSalarySeparator, LottieAnimationView loadingAccounts,
      LottieAnimationView loadingInterestEffectiveRate, LottieAnimationView loadingLimits,
      LottieAnimationView loadingOnlineLimits, LottieAnimationView loadingPaymentLimits,
      LottieAnimationView loadingStatementOptions, RadioButtonsGroupView rbgPaymentLimits,
      RadioButtonsGroupView rbgPaymentMode, RadioButtonsGroupView rbgStatementOptions,
      MaterialTextView tvCardDescription, MaterialTextView tvCardLimitDescription,
      MaterialTextView tvDebitAccountTitle, KeyValueLabel tvInterestEffectiveRate,
      MaterialTextView tvLimitTitle, MaterialTextView tvOnlineLimitTitle,
      MaterialTextView tvPaymentLimitDescription, MaterialTextView tvPreApprovedDescription,
      MaterialTextView tvStatementDescription, MaterialTextView tvStatementPaymentDate) {
    // The superclass must be set up first, since the final view fields can only be assigned once
    // the base binding exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.btnNext = btnNext;
    this.edtCardLimit = edtCardLimit;
    this.errorAccounts = errorAccounts;
    this.errorInterestEffectiveRate = errorInterestEffectiveRate;
    this.errorLimits = errorLimits;
    this.errorOnlineLimits = errorOnlineLimits;
    this.errorPaymentLimits = errorPaymentLimits;
    this.errorStatementOptions = errorStatementOptions;
    this.hcvOnlineLimit = hcvOnlineLimit;
    this.ivCard = ivCard;
    this.layoutSalarySeparator = layoutSalarySeparator;
    this.loadingAccounts = loadingAccounts;
    this.loadingInterestEffectiveRate = loadingInterestEffectiveRate;
    this.loadingLimits = loadingLimits;
    this.loadingOnlineLimits = loadingOnlineLimits;
    this.loadingPaymentLimits = loadingPaymentLimits;
    this.loadingStatementOptions = loadingStatementOptions;
    this.rbgPaymentLimits = rbgPaymentLimits;
    this.rbgPaymentMode = rbgPaymentMode;
    this.rbgStatementOptions = rbgStatementOptions;
    this.tvCardDescription = tvCardDescription;
    this.tvCardLimitDescription = tvCardLimitDescription;
    this.tvDebitAccountTitle = tvDebitAccountTitle;
    this.tvInterestEffectiveRate = tvInterestEffectiveRate;
    this.tvLimitTitle = tvLimitTitle;
    this.tvOnlineLimitTitle = tvOnlineLimitTitle;
    this.tvPaymentLimitDescription = tvPaymentLimitDescription;
    this.tvPreApprovedDescription = tvPreApprovedDescription;
    this.tvStatementDescription = tvStatementDescription;
    this.tvStatementPaymentDate = tvStatementPaymentDate;
  }

  public abstract void setVm(@Nullable CardApplicationSettingsViewModel vm);

  @Nullable
  public CardApplicationSettingsViewModel getVm() {
    return mVm;
  }

  /**
   * This overload uses the default DataBindingComponent. With attachToRoot true the inflated view
   * is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCreditCardApplicationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so layout parameters on the layout's root element are not resolved
   * against a container, and the view is left unattached.
   */
  @NonNull
  public static FragmentCreditCardApplicationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be the root of this layout, because the underlying bind looks the
   * binding up by this layout's id.
   */
  public static FragmentCreditCardApplicationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component. The non-deprecated ones reach
   * them by passing DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentCreditCardApplicationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This cast relies on inflateInternal returning a binding built for this layout id. That
    // binding is a subclass of this type.
    return (FragmentCreditCardApplicationSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_credit_card_application_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardApplicationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false makes this the detached variant used by
    // inflate(inflater).
    return (FragmentCreditCardApplicationSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_credit_card_application_settings, null, false, component);
  }

  @Deprecated
  public static FragmentCreditCardApplicationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls the protected ViewDataBinding.bind. The layout id is what ties the given view to
    // this binding type.
    return (FragmentCreditCardApplicationSettingsBinding)bind(component, view, R.layout.fragment_credit_card_application_settings);
  }
}
