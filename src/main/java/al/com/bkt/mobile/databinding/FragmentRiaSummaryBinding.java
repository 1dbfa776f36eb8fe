/*
 * Gives typed access to the fragment_ria_summary layout together with four bindable inputs: an
 * Account, an available-balance String, a RiaTransferDetailDomain and a RiaSummaryViewModel.
 * Callers get an instance through the inflate overloads or through bind, all of which hand this
 * layout id to ViewDataBinding. The view fields are set once in the constructor. Each input has an
 * abstract setter, which leaves storing and rebinding to the subclass, and a getter that returns
 * the protected field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.dashboard.Account;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.summary.RiaSummaryViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;
import al.com.bkt.mobile.uicomponents.stepview.StageStepView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentRiaSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final MaterialCardView cvFromInfo;

  @NonNull
  public final ProfileImageView ivProfile;

  @NonNull
  public final SelectedAccountView selectedAccountView;

  @NonNull
  public final View seperator;

  @NonNull
  public final StageStepView stateProgressBar;

  @NonNull
  public final MaterialTextView tvAccountTitle;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvCity;

  @NonNull
  public final MaterialTextView tvCityTitle;

  @NonNull
  public final MaterialTextView tvCountry;

  @NonNull
  public final MaterialTextView tvCountryTitle;

  @NonNull
  public final MaterialTextView tvDetailsTitle;

  @NonNull
  public final MaterialTextView tvDetailsValue;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvOrderDate;

  @NonNull
  public final MaterialTextView tvOrderDateTitle;

  @NonNull
  public final MaterialTextView tvOrderId;

  @NonNull
  public final MaterialTextView tvOrderIdTitle;

  @Bindable
  protected Account mAccModel;

  /**
   * Held as a String rather than a number, so the balance reaches the binding already in text
   * form.
   */
  @Bindable
  protected String mAvailableBalance;

  /**
   * Transfer details for the summary, written through setRiaModel.
   */
  @Bindable
  protected RiaTransferDetailDomain mRiaModel;

  /**
   * View model of the summary screen, written through setVm.
   */
  @Bindable
  protected RiaSummaryViewModel mVm;

  /**
   * Each view is assigned once to its final field in the order given. A subclass must pass the
   * views in exactly this parameter order, because many share the MaterialTextView type and a swap
   * would still compile.
   */
  protected FragmentRiaSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnConfirm, MaterialCardView cvFromInfo, ProfileImageView ivProfile,
      SelectedAccountView selectedAccountView, View seperator, StageStepView stateProgressBar,
      MaterialTextView tvAccountTitle, MaterialTextView tvAmount, MaterialTextView tvAmountTitle,
      MaterialTextView tvAmountValue, MaterialTextView tvCity, MaterialTextView tvCityTitle,
      MaterialTextView tvCountry, MaterialTextView tvCountryTitle, MaterialTextView tvDetailsTitle,
      MaterialTextView tvDetailsValue, MaterialTextView tvFromTitle, MaterialTextView tvName,
      MaterialTextView tvOrderDate, MaterialTextView tvOrderDateTitle, MaterialTextView tvOrderId,
      MaterialTextView tvOrderIdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cvFromInfo = cvFromInfo;
    this.ivProfile = ivProfile;
    this.selectedAccountView = selectedAccountView;
    this.seperator = seperator;
    this.stateProgressBar = stateProgressBar;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvCountry = tvCountry;
    this.tvCountryTitle = tvCountryTitle;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvDetailsValue = tvDetailsValue;
    this.tvFromTitle = tvFromTitle;
    this.tvName = tvName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDateTitle = tvOrderDateTitle;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdTitle = tvOrderIdTitle;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are left to the subclass.
   */
  public abstract void setAccModel(@Nullable Account accModel);

  @Nullable
  public Account getAccModel() {
    return mAccModel;
  }

  public abstract void setAvailableBalance(@Nullable String availableBalance);

  @Nullable
  public String getAvailableBalance() {
    return mAvailableBalance;
  }

  public abstract void setRiaModel(@Nullable RiaTransferDetailDomain riaModel);

  @Nullable
  public RiaTransferDetailDomain getRiaModel() {
    return mRiaModel;
  }

  public abstract void setVm(@Nullable RiaSummaryViewModel vm);

  @Nullable
  public RiaSummaryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRiaSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent; with attachToRoot false the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRiaSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with fragment_ria_summary, so this class always inflates that
    // layout.
    return ViewDataBinding.<FragmentRiaSummaryBinding>inflateInternal(inflater, R.layout.fragment_ria_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRiaSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRiaSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRiaSummaryBinding>inflateInternal(inflater, R.layout.fragment_ria_summary, null, false, component);
  }

  public static FragmentRiaSummaryBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_ria_summary layout, because the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRiaSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRiaSummaryBinding)bind(component, view, R.layout.fragment_ria_summary);
  }
}
