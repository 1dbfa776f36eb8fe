/*
 * Declares the views of the installment payment settings screen as public fields, plus one
 * bindable InstallmentSettings that the concrete subclass turns into text. The constructor only
 * stores the views it receives, in the order the subclass pulls them from its mapped array. The
 * inflate and bind overloads mirror the offers binding: the shorter forms add DataBindingUtil's
 * default component, and all of them resolve to fragment_credit_card_installment_payment_settings.
 * setSettings is abstract so the subclass can mark its dirty flags and schedule a rebind whenever
 * the value changes.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.data.model.installment.InstallmentSettings;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCreditCardInstallmentPaymentSettingsBinding extends ViewDataBinding {
  /**
   * Its label is set from the localized key confirm on each full rebind; no listener is attached
   * here.
   */
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Not written by the subclass's bindings, so its content has to come from the caller.
   */
  @NonNull
  public final HorizontalCollectionView hcvInstallmentCounts;

  @NonNull
  public final ImageView imgCreditCard;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgInfo2;

  @NonNull
  public final ProfileImageView imgMerchant;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final MaterialTextView titleCreditCard;

  /**
   * Filled with the settings' card holder name whenever the settings change or a full rebind runs.
   */
  @NonNull
  public final MaterialTextView titleCreditCardName;

  @NonNull
  public final MaterialTextView titleCreditCardNo;

  @NonNull
  public final MaterialTextView tvTotalAmountTitle;

  /**
   * The subclass's bindings never write this view. The same holds for the other value views
   * declared with their own ids, such as txtInterestValue, txtMonthlyAmountValue, txtPaymentDay
   * and txtLastPaymentDate.
   */
  @NonNull
  public final MaterialTextView tvTotalAmountValue;

  /**
   * Receives the settings amount together with its currency and type through
   * TextViewKt.setSignedAmountExponentResize.
   */
  @NonNull
  public final MaterialTextView txtInstallmentAmount;

  @NonNull
  public final MaterialTextView txtInstallmentInfo;

  @NonNull
  public final MaterialTextView txtInstallmentInfo2;

  @NonNull
  public final MaterialTextView txtInstallmentsCount;

  @NonNull
  public final MaterialTextView txtInterest;

  @NonNull
  public final MaterialTextView txtInterestValue;

  @NonNull
  public final MaterialTextView txtLastPaymentDate;

  @NonNull
  public final MaterialTextView txtLastPaymentDateTitle;

  /**
   * Filled with the settings' merchant name; null settings pass null text.
   */
  @NonNull
  public final MaterialTextView txtMerchantName;

  @NonNull
  public final MaterialTextView txtMonthlyAmount;

  @NonNull
  public final MaterialTextView txtMonthlyAmountValue;

  @NonNull
  public final MaterialTextView txtPaymentDateTitle;

  @NonNull
  public final MaterialTextView txtPaymentDay;

  /**
   * Read through getSettings. It should change only through setSettings, because a direct
   * assignment sets no dirty flag and triggers no rebind.
   */
  @Bindable
  protected InstallmentSettings mSettings;

  /**
   * The subclass passes 0 for _localFieldCount, and its onFieldChange returns false. Changes
   * inside an InstallmentSettings object are therefore not observed; only a new setSettings call
   * rebinds.
   */
  protected FragmentCreditCardInstallmentPaymentSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ConstraintLayout clRoot,
      HorizontalCollectionView hcvInstallmentCounts, ImageView imgCreditCard, ImageView imgInfo,
      ImageView imgInfo2, ProfileImageView imgMerchant, View separator, View separator2,
      View separator3, MaterialTextView titleCreditCard, MaterialTextView titleCreditCardName,
      MaterialTextView titleCreditCardNo, MaterialTextView tvTotalAmountTitle,
      MaterialTextView tvTotalAmountValue, MaterialTextView txtInstallmentAmount,
      MaterialTextView txtInstallmentInfo, MaterialTextView txtInstallmentInfo2,
      MaterialTextView txtInstallmentsCount, MaterialTextView txtInterest,
      MaterialTextView txtInterestValue, MaterialTextView txtLastPaymentDate,
      MaterialTextView txtLastPaymentDateTitle, MaterialTextView txtMerchantName,
      MaterialTextView txtMonthlyAmount, MaterialTextView txtMonthlyAmountValue,
      MaterialTextView txtPaymentDateTitle, MaterialTextView txtPaymentDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clRoot = clRoot;
    this.hcvInstallmentCounts = hcvInstallmentCounts;
    this.imgCreditCard = imgCreditCard;
    this.imgInfo = imgInfo;
    this.imgInfo2 = imgInfo2;
    this.imgMerchant = imgMerchant;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.titleCreditCard = titleCreditCard;
    this.titleCreditCardName = titleCreditCardName;
    this.titleCreditCardNo = titleCreditCardNo;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.txtInstallmentAmount = txtInstallmentAmount;
    this.txtInstallmentInfo = txtInstallmentInfo;
    this.txtInstallmentInfo2 = txtInstallmentInfo2;
    this.txtInstallmentsCount = txtInstallmentsCount;
    this.txtInterest = txtInterest;
    this.txtInterestValue = txtInterestValue;
    this.txtLastPaymentDate = txtLastPaymentDate;
    this.txtLastPaymentDateTitle = txtLastPaymentDateTitle;
    this.txtMerchantName = txtMerchantName;
    this.txtMonthlyAmount = txtMonthlyAmount;
    this.txtMonthlyAmountValue = txtMonthlyAmountValue;
    this.txtPaymentDateTitle = txtPaymentDateTitle;
    this.txtPaymentDay = txtPaymentDay;
  }

  @NonNull
  public static FragmentCreditCardInstallmentPaymentSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null; attachToRoot decides whether the inflated hierarchy is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditCardInstallmentPaymentSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardInstallmentPaymentSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view to its own hierarchy.
    return ViewDataBinding.<FragmentCreditCardInstallmentPaymentSettingsBinding>inflateInternal(inflater, R.layout.fragment_credit_card_installment_payment_settings, null, false, component);
  }

  public static FragmentCreditCardInstallmentPaymentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardInstallmentPaymentSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardInstallmentPaymentSettingsBinding>inflateInternal(inflater, R.layout.fragment_credit_card_installment_payment_settings, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCreditCardInstallmentPaymentSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreditCardInstallmentPaymentSettingsBinding)bind(component, view, R.layout.fragment_credit_card_installment_payment_settings);
  }

  @Nullable
  public InstallmentSettings getSettings() {
    // Returns whatever was last passed to setSettings, or null before the first call.
    return mSettings;
  }

  /**
   * Implementations must store the value before scheduling a rebind, because the rebind reads
   * mSettings.
   */
  public abstract void setSettings(@Nullable InstallmentSettings settings);
}
