/*
 * Declares the typed handle over the online limit fragment layout. It holds one final field per
 * exposed view, plus two bindable variables, an error view state and the screen's view model, that
 * drive those views. The static inflate and bind methods produce an instance through
 * ViewDataBinding, and every one of them names the same fragment_credit_card_online_limit
 * resource. The setters are abstract, so a concrete subclass supplies them along with the
 * rebinding logic. Callers therefore inflate or bind first, then set the variables, and the views
 * update on the next binding pass.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.ui.details.onlinelimit.CreditCardOnlineLimitViewModel;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;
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

public abstract class FragmentCreditCardOnlineLimitBinding extends ViewDataBinding {

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ConstraintLayout clLimitInfo;

  @NonNull
  public final AppTextField etPercentageNumber;

  @NonNull
  public final HorizontalCollectionView hcvPercentage;

  @NonNull
  public final ImageView icBarcodeTitle;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView imgCreditCard;

  @NonNull
  public final KeyValueLabel kvOnlineLimit;

  @NonNull
  public final KeyValueLabel kvTotalLimit;

  /**
   * This holds the binding of the included small error layout, not a plain view. The subclass
   * forwards the error state, the lifecycle owner and pending-binding checks to it, so it must
   * stay non-null for the life of this binding.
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

  @NonNull
  public final MaterialTextView tvLimitRatioInfo;

  @NonNull
  public final MaterialTextView tvPercentage;

  /**
   * Backing field for the error state that the binding pass reads. Only the subclass setter marks
   * it dirty, so assigning the field directly changes nothing on screen until some other change
   * triggers a rebind.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * View model whose percentageType observable decides which percentage input is visible. A null
   * view model is allowed, and the binding pass then reads the type as 0.
   */
  @Bindable
  protected CreditCardOnlineLimitViewModel mVm;

  /**
   * Stores views already located in the inflated hierarchy. _localFieldCount is the number of
   * observable slots the subclass watches for change callbacks; the shown subclass passes 2.
   */
  protected FragmentCreditCardOnlineLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, ConstraintLayout clLimitInfo,
      AppTextField etPercentageNumber, HorizontalCollectionView hcvPercentage,
      ImageView icBarcodeTitle, ImageView icInfo, ImageView imgCreditCard,
      KeyValueLabel kvOnlineLimit, KeyValueLabel kvTotalLimit,
      LayoutErrorSmallBinding layoutErrorLimitInfo, LinearLayout percentageContainer,
      RadioButtonsGroupView rbOnlineLimitType, MaterialTextView titleCreditCardName,
      MaterialTextView tvCardInformation, MaterialTextView tvCardOwner,
      MaterialTextView tvCardOwnerName, MaterialTextView tvCreditCardNo,
      MaterialTextView tvLimitInformation, MaterialTextView tvLimitRatioInfo,
      MaterialTextView tvPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clLimitInfo = clLimitInfo;
    this.etPercentageNumber = etPercentageNumber;
    this.hcvPercentage = hcvPercentage;
    this.icBarcodeTitle = icBarcodeTitle;
    this.icInfo = icInfo;
    this.imgCreditCard = imgCreditCard;
    this.kvOnlineLimit = kvOnlineLimit;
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
    this.tvLimitRatioInfo = tvLimitRatioInfo;
    this.tvPercentage = tvPercentage;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind. The getter below
   * only returns what was stored.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  public abstract void setVm(@Nullable CreditCardOnlineLimitViewModel vm);

  @Nullable
  public CreditCardOnlineLimitViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, attachToParent only has an effect
   * when parent is non-null.
   */
  @NonNull
  public static FragmentCreditCardOnlineLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardOnlineLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardOnlineLimitBinding>inflateInternal(inflater, R.layout.fragment_credit_card_online_limit, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCreditCardOnlineLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardOnlineLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardOnlineLimitBinding>inflateInternal(inflater, R.layout.fragment_credit_card_online_limit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout and returns its binding, using the
   * default component.
   */
  public static FragmentCreditCardOnlineLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component; it casts the result of ViewDataBinding.bind for this
   * layout id to the concrete binding type.
   */
  @Deprecated
  public static FragmentCreditCardOnlineLimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreditCardOnlineLimitBinding)bind(component, view, R.layout.fragment_credit_card_online_limit);
  }
}
