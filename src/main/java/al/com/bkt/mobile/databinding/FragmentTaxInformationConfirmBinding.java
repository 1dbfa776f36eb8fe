/*
 * Typed view holder for the tax payment confirmation layout. It exposes the source account views,
 * two key-value labels, amount, date and description rows and a next button as non-null fields. It
 * also holds a TaxReviewModel, the one bindable input, whose setter is left abstract for the
 * concrete binding of this layout. The static inflate and bind factories tie the class to
 * fragment_tax_information_confirm and let ViewDataBinding create that concrete subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxReviewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentTaxInformationConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  /**
   * A constraint-layout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group groupDescription;

  @NonNull
  public final ImageView imgFromAccountType;

  @NonNull
  public final ImageView imgTax;

  @NonNull
  public final KeyValueLabel kvCompanyId;

  @NonNull
  public final KeyValueLabel kvTaxNumber;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvFromAccountBalance;

  @NonNull
  public final MaterialTextView tvFromAccountName;

  @NonNull
  public final MaterialTextView tvTaxPaymentsDetails;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtAmountTitle;

  @NonNull
  public final MaterialTextView txtDate;

  @NonNull
  public final MaterialTextView txtDateTitle;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final MaterialTextView txtDescriptionTitle;

  @Bindable
  protected TaxReviewModel mTaxReviewModel;

  protected FragmentTaxInformationConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, Group groupDescription, ImageView imgFromAccountType,
      ImageView imgTax, KeyValueLabel kvCompanyId, KeyValueLabel kvTaxNumber,
      MaterialTextView tvFrom, MaterialTextView tvFromAccountBalance,
      MaterialTextView tvFromAccountName, MaterialTextView tvTaxPaymentsDetails,
      MaterialTextView txtAmount, MaterialTextView txtAmountTitle, MaterialTextView txtDate,
      MaterialTextView txtDateTitle, MaterialTextView txtDescription,
      MaterialTextView txtDescriptionTitle) {
    // The local field count passed on tells the base how many observables the concrete binding may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.groupDescription = groupDescription;
    this.imgFromAccountType = imgFromAccountType;
    this.imgTax = imgTax;
    this.kvCompanyId = kvCompanyId;
    this.kvTaxNumber = kvTaxNumber;
    this.tvFrom = tvFrom;
    this.tvFromAccountBalance = tvFromAccountBalance;
    this.tvFromAccountName = tvFromAccountName;
    this.tvTaxPaymentsDetails = tvTaxPaymentsDetails;
    this.txtAmount = txtAmount;
    this.txtAmountTitle = txtAmountTitle;
    this.txtDate = txtDate;
    this.txtDateTitle = txtDateTitle;
    this.txtDescription = txtDescription;
    this.txtDescriptionTitle = txtDescriptionTitle;
  }

  /**
   * Abstract here; the concrete binding for this layout supplies the body, and the annotation
   * allows null.
   */
  public abstract void setTaxReviewModel(@Nullable TaxReviewModel taxReviewModel);

  @Nullable
  public TaxReviewModel getTaxReviewModel() {
    // Returns the model most recently stored, or null before any has been set.
    return mTaxReviewModel;
  }

  @NonNull
  public static FragmentTaxInformationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaxInformationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed through to inflateInternal, which selects the concrete binding for
    // this layout resource.
    return ViewDataBinding.<FragmentTaxInformationConfirmBinding>inflateInternal(inflater, R.layout.fragment_tax_information_confirm, null, false, component);
  }

  @NonNull
  public static FragmentTaxInformationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaxInformationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same path as the other overloads, but with a parent and attach choice supplied by the
    // caller.
    return ViewDataBinding.<FragmentTaxInformationConfirmBinding>inflateInternal(inflater, R.layout.fragment_tax_information_confirm, root, attachToRoot, component);
  }

  public static FragmentTaxInformationConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaxInformationConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree; the cast holds because the lookup is made for this layout
    // resource.
    return (FragmentTaxInformationConfirmBinding)bind(component, view, R.layout.fragment_tax_information_confirm);
  }
}
