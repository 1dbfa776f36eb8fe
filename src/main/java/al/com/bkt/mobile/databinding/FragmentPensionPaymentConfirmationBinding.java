/*
 * Declares the abstract data binding for the pension payment confirmation layout. It holds final
 * references to the layout's views, a bindable selected PensionOffer, and static factories that
 * inflate or bind fragment_pension_payment_confirmation. A concrete subclass supplies
 * setSelectedPlan, and callers get instances through inflate or bind rather than the protected
 * constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentPensionPaymentConfirmationBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final AppCheckboxWithoutClick cbContract;

  @NonNull
  public final InformationView infoView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final KeyValueLabel kvlAmount;

  @NonNull
  public final KeyValueLabel kvlEndingDate;

  @NonNull
  public final KeyValueLabel kvlFrequencyPeriod;

  @NonNull
  public final KeyValueLabel kvlPaymentDay;

  @NonNull
  public final KeyValueLabel kvlPaymentMode;

  @NonNull
  public final KeyValueLabel kvlPaymentPeriod;

  @NonNull
  public final SelectedInformationView selectedAccountView;

  @NonNull
  public final MaterialTextView tvCompanyPlanName;

  @NonNull
  public final MaterialTextView tvProspectLink;

  @NonNull
  public final MaterialTextView tvSelectedPlanTitle;

  @Bindable
  protected PensionOffer mSelectedPlan;

  /**
   * Stores views that the caller has already resolved. _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  protected FragmentPensionPaymentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppButton btnConfirm,
      AppCheckboxWithoutClick cbContract, InformationView infoView, ImageView ivCompanyLogo,
      KeyValueLabel kvlAmount, KeyValueLabel kvlEndingDate, KeyValueLabel kvlFrequencyPeriod,
      KeyValueLabel kvlPaymentDay, KeyValueLabel kvlPaymentMode, KeyValueLabel kvlPaymentPeriod,
      SelectedInformationView selectedAccountView, MaterialTextView tvCompanyPlanName,
      MaterialTextView tvProspectLink, MaterialTextView tvSelectedPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnConfirm = btnConfirm;
    this.cbContract = cbContract;
    this.infoView = infoView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.kvlAmount = kvlAmount;
    this.kvlEndingDate = kvlEndingDate;
    this.kvlFrequencyPeriod = kvlFrequencyPeriod;
    this.kvlPaymentDay = kvlPaymentDay;
    this.kvlPaymentMode = kvlPaymentMode;
    this.kvlPaymentPeriod = kvlPaymentPeriod;
    this.selectedAccountView = selectedAccountView;
    this.tvCompanyPlanName = tvCompanyPlanName;
    this.tvProspectLink = tvProspectLink;
    this.tvSelectedPlanTitle = tvSelectedPlanTitle;
  }

  /**
   * Left to a subclass, which decides how a new plan is stored and shown on the bound views.
   */
  public abstract void setSelectedPlan(@Nullable PensionOffer selectedPlan);

  @Nullable
  public PensionOffer getSelectedPlan() {
    return mSelectedPlan;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument form.
   */
  @NonNull
  public static FragmentPensionPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant, which passes the confirmation
   * layout resource to inflateInternal so the matching binding class is created.
   */
  @Deprecated
  @NonNull
  public static FragmentPensionPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPensionPaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_pension_payment_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root view is not attached to anything.
   */
  @NonNull
  public static FragmentPensionPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPensionPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPensionPaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_pension_payment_confirmation, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPensionPaymentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the confirmation layout id so the base bind resolves the binding for this layout; the
   * result is cast to this type.
   */
  @Deprecated
  public static FragmentPensionPaymentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPensionPaymentConfirmationBinding)bind(component, view, R.layout.fragment_pension_payment_confirmation);
  }
}
