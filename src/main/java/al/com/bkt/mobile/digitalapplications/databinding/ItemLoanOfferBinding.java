/*
 * Declares the typed binding for the loan-offer list item. It holds public final references to the
 * apply button, four key-value labels and two text views, plus static factories that inflate
 * R.layout.item_loan_offer or attach to an existing view. Each factory without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

/**
 * No bindable variable is declared here; the only state is the view references.
 */
public abstract class ItemLoanOfferBinding extends ViewDataBinding {

  @NonNull
  public final AppButton btnApply;

  @NonNull
  public final KeyValueLabel kvlCommision;

  @NonNull
  public final KeyValueLabel kvlDisbursment;

  @NonNull
  public final KeyValueLabel kvlInstallment;

  @NonNull
  public final KeyValueLabel kvlMaturity;

  @NonNull
  public final MaterialTextView tvLoanAmount;

  @NonNull
  public final MaterialTextView tvOfferName;

  /**
   * Stores the view references the subclass passes in after layout mapping; the local field count
   * goes straight to ViewDataBinding.
   */
  protected ItemLoanOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnApply, KeyValueLabel kvlCommision, KeyValueLabel kvlDisbursment,
      KeyValueLabel kvlInstallment, KeyValueLabel kvlMaturity, MaterialTextView tvLoanAmount,
      MaterialTextView tvOfferName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.kvlCommision = kvlCommision;
    this.kvlDisbursment = kvlDisbursment;
    this.kvlInstallment = kvlInstallment;
    this.kvlMaturity = kvlMaturity;
    this.tvLoanAmount = tvLoanAmount;
    this.tvOfferName = tvOfferName;
  }

  /**
   * Inflates into an optional parent; attachToRoot true adds the item view to that parent, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemLoanOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoanOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoanOfferBinding>inflateInternal(inflater, R.layout.item_loan_offer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which equals the four-argument form with root
   * null and attachToRoot false.
   */
  @NonNull
  public static ItemLoanOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoanOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoanOfferBinding>inflateInternal(inflater, R.layout.item_loan_offer, null, false, component);
  }

  /**
   * Wraps an already inflated item view, casting the generic binding returned for
   * R.layout.item_loan_offer to this type.
   */
  public static ItemLoanOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoanOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoanOfferBinding)bind(component, view, R.layout.item_loan_offer);
  }
}
