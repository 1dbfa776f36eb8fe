/*
 * Holds typed references to the views of the treasury payment liabilities layout and one bindable
 * variable, the institution. Instances come from the static inflate and bind methods, which pass
 * fragment_treasury_payment_liabilities to ViewDataBinding to create the concrete binding. The
 * caller then passes the institution through setInstitution, which a subclass implements.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTreasuryPaymentLiabilitiesBinding extends ViewDataBinding {

  /**
   * Last institution given to setInstitution; it is null until then and the getter returns it
   * unchanged.
   */
  @Bindable
  protected TreasuryInstitutionsItem mInstitution;

  @NonNull
  public final AppButton appBtnNext;

  @NonNull
  public final MaterialTextView btnAddAnotherBill;

  @NonNull
  public final ImageView imgInstitution;

  /**
   * List view for the liabilities; this binding only holds the reference and does not fill it.
   */
  @NonNull
  public final RecyclerView rvLiabilities;

  @NonNull
  public final View separatorTransactions;

  @NonNull
  public final MaterialTextView tvCompanyCode;

  @NonNull
  public final MaterialTextView tvEconomicAccountTitle;

  @NonNull
  public final MaterialTextView tvInstitutionTitle;

  @NonNull
  public final MaterialTextView txtInstitutionName;

  /**
   * Assigns each view once; all fields are final and annotated non-null, and _localFieldCount sets
   * the observable slots available to the subclass.
   */
  protected FragmentTreasuryPaymentLiabilitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton appBtnNext, MaterialTextView btnAddAnotherBill,
      ImageView imgInstitution, RecyclerView rvLiabilities, View separatorTransactions,
      MaterialTextView tvCompanyCode, MaterialTextView tvEconomicAccountTitle,
      MaterialTextView tvInstitutionTitle, MaterialTextView txtInstitutionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBtnNext = appBtnNext;
    this.btnAddAnotherBill = btnAddAnotherBill;
    this.imgInstitution = imgInstitution;
    this.rvLiabilities = rvLiabilities;
    this.separatorTransactions = separatorTransactions;
    this.tvCompanyCode = tvCompanyCode;
    this.tvEconomicAccountTitle = tvEconomicAccountTitle;
    this.tvInstitutionTitle = tvInstitutionTitle;
    this.txtInstitutionName = txtInstitutionName;
  }

  /**
   * Abstract so the implementing subclass can record the change and schedule a rebind; setting
   * mInstitution directly would not update the views.
   */
  public abstract void setInstitution(@Nullable TreasuryInstitutionsItem institution);

  @Nullable
  public TreasuryInstitutionsItem getInstitution() {
    return mInstitution;
  }

  /**
   * Default-component overload; with attachToRoot false the view is not added to root.
   */
  public static FragmentTreasuryPaymentLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is unattached.
   */
  public static FragmentTreasuryPaymentLiabilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from fragment_treasury_payment_liabilities and uses the
   * default component.
   */
  public static FragmentTreasuryPaymentLiabilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTreasuryPaymentLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreasuryPaymentLiabilitiesBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_treasury_payment_liabilities, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentTreasuryPaymentLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTreasuryPaymentLiabilitiesBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_treasury_payment_liabilities, null, false, component);
  }

  /**
   * Casts the base-class result to this type, relying on the layout id to select the binding class
   * that is built.
   */
  @Deprecated
  public static FragmentTreasuryPaymentLiabilitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTreasuryPaymentLiabilitiesBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_treasury_payment_liabilities);
  }
}
