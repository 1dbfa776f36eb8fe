/*
 * Binds the credit card automatic payment detail layout to its views. It holds final references to
 * the layout's views and to the binding of the included small error layout. It also carries two
 * bindable variables, an error view state and a view model, whose setters subclasses implement to
 * decide which views refresh. The static inflate and bind overloads create a binding for this
 * layout or attach one to a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil's default component on to the overloads that do the work.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.detail.CreditCardAutomaticPaymentDetailViewModel;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentCreditCardAutomaticPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ConstraintLayout clLimitInfo;

  @NonNull
  public final ImageView icBarcodeTitle;

  @NonNull
  public final ImageView imgCreditCard;

  @NonNull
  public final KeyValueLabel kvAutomaticPayment;

  @NonNull
  public final KeyValueLabel kvAvailableBalance;

  @NonNull
  public final KeyValueLabel kvTotalLimit;

  /**
   * Nested binding for the included small error layout; it receives the same error view state that
   * drives this layout's button and limit panel.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorLimitInfo;

  @NonNull
  public final LinearLayout percentageContainer;

  @NonNull
  public final RadioButtonsGroupView rbOnlineLimitType;

  @NonNull
  public final MaterialTextView titleCreditCardName;

  @NonNull
  public final MaterialTextView tvCardInformation;

  @NonNull
  public final MaterialTextView tvCardOwner;

  @NonNull
  public final MaterialTextView tvCardOwnerName;

  @NonNull
  public final MaterialTextView tvCreditCardNo;

  @NonNull
  public final MaterialTextView tvLimitInformation;

  /**
   * Marked bindable so that changing it through the setter can notify property observers under its
   * BR id.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  @Bindable
  protected CreditCardAutomaticPaymentDetailViewModel mVm;

  /**
   * The local field count tells the base class how many observable objects this binding tracks by
   * index. The view arguments come from the subclass, which casts them out of the array filled
   * while the layout was mapped; they are stored once and never reassigned.
   */
  protected FragmentCreditCardAutomaticPaymentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, ConstraintLayout clLimitInfo, ImageView icBarcodeTitle,
      ImageView imgCreditCard, KeyValueLabel kvAutomaticPayment, KeyValueLabel kvAvailableBalance,
      KeyValueLabel kvTotalLimit, LayoutErrorSmallBinding layoutErrorLimitInfo,
      LinearLayout percentageContainer, RadioButtonsGroupView rbOnlineLimitType,
      MaterialTextView titleCreditCardName, MaterialTextView tvCardInformation,
      MaterialTextView tvCardOwner, MaterialTextView tvCardOwnerName,
      MaterialTextView tvCreditCardNo, MaterialTextView tvLimitInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clLimitInfo = clLimitInfo;
    this.icBarcodeTitle = icBarcodeTitle;
    this.imgCreditCard = imgCreditCard;
    this.kvAutomaticPayment = kvAutomaticPayment;
    this.kvAvailableBalance = kvAvailableBalance;
    this.kvTotalLimit = kvTotalLimit;
    this.layoutErrorLimitInfo = layoutErrorLimitInfo;
    this.percentageContainer = percentageContainer;
    this.rbOnlineLimitType = rbOnlineLimitType;
    this.titleCreditCardName = titleCreditCardName;
    this.tvCardInformation = tvCardInformation;
    this.tvCardOwner = tvCardOwner;
    this.tvCardOwnerName = tvCardOwnerName;
    this.tvCreditCardNo = tvCreditCardNo;
    this.tvLimitInformation = tvLimitInformation;
  }

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  /**
   * Implementations store the new state and schedule a rebind, so the views change on the next
   * binding pass rather than at once.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public CreditCardAutomaticPaymentDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations decide whether a new view model triggers a rebind; the getter only returns the
   * stored reference.
   */
  public abstract void setVm(@Nullable CreditCardAutomaticPaymentDetailViewModel vm);

  @NonNull
  public static FragmentCreditCardAutomaticPaymentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditCardAutomaticPaymentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardAutomaticPaymentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this fragment's layout by its resource id. When attachToRoot is false, root is used
    // only for layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentCreditCardAutomaticPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_credit_card_automatic_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardAutomaticPaymentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root view has no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentCreditCardAutomaticPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_credit_card_automatic_payment_detail, null, false, component);
  }

  public static FragmentCreditCardAutomaticPaymentDetailBinding bind(@NonNull View view) {
    // Attaches a binding to a view the caller has already inflated, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditCardAutomaticPaymentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this same layout, checked against its resource id;
    // the cast narrows the base class's general binding type to this class.
    return (FragmentCreditCardAutomaticPaymentDetailBinding)bind(component, view, R.layout.fragment_credit_card_automatic_payment_detail);
  }
}
