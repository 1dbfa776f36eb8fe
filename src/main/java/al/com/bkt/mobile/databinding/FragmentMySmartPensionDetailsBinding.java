/*
 * Describes the binding for the pension details screen. Each view the code needs is held in a
 * public final field. Two bindable variables, an error view state and the details view model, sit
 * in protected fields that the getters read. Their setters are abstract, so the concrete subclass
 * decides which changes cause a rebind. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_my_smart_pension_details layout id,
 * and fills in the default binding component when none is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionDetailsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentMySmartPensionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAddFunds;

  @NonNull
  public final ConstraintLayout clPensionInformation;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final KeyValueList kvDetailList;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final View separator;

  /**
   * Held as the binding of the included transactions layout rather than as a plain View, so its
   * views and variables are reached through it.
   */
  @NonNull
  public final LayoutBaseTransactionsBinding transactionsView;

  @NonNull
  public final MaterialTextView tvSummaryTitle;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtCompanyName;

  @NonNull
  public final MaterialTextView txtPensionAccountTransactions;

  /**
   * Both bindable variables may be null, and the getters return whatever the subclass setters last
   * stored.
   */
  @Bindable
  protected ErrorViewState mContributionsErrorViewState;

  @Bindable
  protected PensionDetailsViewModel mVm;

  /**
   * Only stores the views handed in by the subclass; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected FragmentMySmartPensionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnAddFunds, ConstraintLayout clPensionInformation,
      ImageView ivCompanyLogo, ImageView ivSettings, KeyValueList kvDetailList,
      RecyclerView rvSummary, View separator, LayoutBaseTransactionsBinding transactionsView,
      MaterialTextView tvSummaryTitle, MaterialTextView txtAmount,
      MaterialTextView txtCompanyName, MaterialTextView txtPensionAccountTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFunds = btnAddFunds;
    this.clPensionInformation = clPensionInformation;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivSettings = ivSettings;
    this.kvDetailList = kvDetailList;
    this.rvSummary = rvSummary;
    this.separator = separator;
    this.transactionsView = transactionsView;
    this.tvSummaryTitle = tvSummaryTitle;
    this.txtAmount = txtAmount;
    this.txtCompanyName = txtCompanyName;
    this.txtPensionAccountTransactions = txtPensionAccountTransactions;
  }

  public abstract void setContributionsErrorViewState(@Nullable ErrorViewState contributionsErrorViewState);

  @Nullable
  public ErrorViewState getContributionsErrorViewState() {
    return mContributionsErrorViewState;
  }

  /**
   * The subclass override marks the view model bit dirty, notifies property 263 and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable PensionDetailsViewModel vm);

  @Nullable
  public PensionDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Each shorter overload fills in DataBindingUtil.getDefaultComponent() and forwards to the
   * matching four- or two-argument form.
   */
  @NonNull
  public static FragmentMySmartPensionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMySmartPensionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMySmartPensionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMySmartPensionDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_smart_pension_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMySmartPensionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated views come back detached from any hierarchy.
    return ViewDataBinding.<FragmentMySmartPensionDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_smart_pension_details, null, false, component);
  }

  public static FragmentMySmartPensionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMySmartPensionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding of an already inflated view by this layout id and casts it to this
    // type.
    return (FragmentMySmartPensionDetailsBinding)bind(component, view, R.layout.fragment_my_smart_pension_details);
  }
}
