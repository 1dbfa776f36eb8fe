/*
 * Declares the typed binding for the send-funds summary screen. It holds public handles to nine
 * views, a bindable SendFundsSummaryViewModel slot, and static factories that inflate the summary
 * layout or attach to a view that already exists. setVm is left abstract for a concrete binding,
 * and getVm returns whatever mVm currently holds. The shorter factory overloads fill in the
 * default binding component and delegate to the deprecated overloads that take a component
 * explicitly.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary.SendFundsSummaryViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentSmartPensionSendFundsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final InformationView infoView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final KeyValueLabel kvAmount;

  @NonNull
  public final KeyValueLabel kvDescription;

  @NonNull
  public final SelectedAccountView savFrom;

  @NonNull
  public final MaterialTextView tvCompanyPlanName;

  @NonNull
  public final MaterialTextView tvSelectedAccountTitle;

  @NonNull
  public final MaterialTextView tvSelectedPlanTitle;

  @Bindable
  protected SendFundsSummaryViewModel mVm;

  protected FragmentSmartPensionSendFundsSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, InformationView infoView, ImageView ivCompanyLogo,
      KeyValueLabel kvAmount, KeyValueLabel kvDescription, SelectedAccountView savFrom,
      MaterialTextView tvCompanyPlanName, MaterialTextView tvSelectedAccountTitle,
      MaterialTextView tvSelectedPlanTitle) {
    // _localFieldCount tells the base class how many observable slots the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.infoView = infoView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.kvAmount = kvAmount;
    this.kvDescription = kvDescription;
    this.savFrom = savFrom;
    this.tvCompanyPlanName = tvCompanyPlanName;
    this.tvSelectedAccountTitle = tvSelectedAccountTitle;
    this.tvSelectedPlanTitle = tvSelectedPlanTitle;
  }

  public abstract void setVm(@Nullable SendFundsSummaryViewModel vm);

  @Nullable
  public SendFundsSummaryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSmartPensionSendFundsSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmartPensionSendFundsSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmartPensionSendFundsSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartPensionSendFundsSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the summary layout and returns its binding; with attachToRoot false
    // the new view is not added to root.
    return ViewDataBinding.<FragmentSmartPensionSendFundsSummaryBinding>inflateInternal(inflater, R.layout.fragment_smart_pension_send_funds_summary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSmartPensionSendFundsSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is inflated unattached and without a container.
    return ViewDataBinding.<FragmentSmartPensionSendFundsSummaryBinding>inflateInternal(inflater, R.layout.fragment_smart_pension_send_funds_summary, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSmartPensionSendFundsSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from the summary layout; the resource id
    // tells the base method which layout to expect.
    return (FragmentSmartPensionSendFundsSummaryBinding)bind(component, view, R.layout.fragment_smart_pension_send_funds_summary);
  }
}
