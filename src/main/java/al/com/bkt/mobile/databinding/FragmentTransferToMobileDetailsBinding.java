/*
 * Holds final references to fourteen views of the fragment_transfer_to_mobile_details layout.
 * Among them are a nested binding for the medium error layout and two constraint helpers, a
 * Barrier and a Guideline. There are two bindable values, a from-account error state and a view
 * model, each read through a getter and written through an abstract setter, so a subclass decides
 * how a change reaches the views. The static inflate and bind overloads create or attach the
 * binding for that layout, falling back to DataBindingUtil's default component when none is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTransferToMobileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppBalanceInputComponent balanceInputComponent;

  @NonNull
  public final Barrier barrierToAccount;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ConstraintLayout csBeneficiary;

  @NonNull
  public final AppDatePicker datepicker;

  @NonNull
  public final AppTextField edtDetails;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ProfileImageView imgProfile;

  /**
   * A nested binding rather than a view, so its error display is driven through that binding's own
   * variables.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutfromAccountError;

  @NonNull
  public final MaterialTextView tvBeneficiaryMobileNo;

  @NonNull
  public final MaterialTextView tvBeneficiaryName;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvTo;

  /**
   * Both bindable fields are null until their setters run; the getters return the stored reference
   * unchanged.
   */
  @Bindable
  protected ErrorViewState mFromAccountErrorViewState;

  @Bindable
  protected TransferToMobileViewModel mVm;

  /**
   * _localFieldCount comes from the subclass and sets how many observed fields the base class
   * tracks. The fourteen views are stored exactly as passed, so callers must keep the parameter
   * order.
   */
  protected FragmentTransferToMobileDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker,
      AppBalanceInputComponent balanceInputComponent, Barrier barrierToAccount, AppButton btnNext,
      ConstraintLayout csBeneficiary, AppDatePicker datepicker, AppTextField edtDetails,
      Guideline guidelineVertical, ProfileImageView imgProfile,
      LayoutErrorMediumBinding layoutfromAccountError, MaterialTextView tvBeneficiaryMobileNo,
      MaterialTextView tvBeneficiaryName, MaterialTextView tvFrom, MaterialTextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.balanceInputComponent = balanceInputComponent;
    this.barrierToAccount = barrierToAccount;
    this.btnNext = btnNext;
    this.csBeneficiary = csBeneficiary;
    this.datepicker = datepicker;
    this.edtDetails = edtDetails;
    this.guidelineVertical = guidelineVertical;
    this.imgProfile = imgProfile;
    this.layoutfromAccountError = layoutfromAccountError;
    this.tvBeneficiaryMobileNo = tvBeneficiaryMobileNo;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @Nullable
  public ErrorViewState getFromAccountErrorViewState() {
    return mFromAccountErrorViewState;
  }

  /**
   * Abstract: the implementing class chooses whether storing this state marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setFromAccountErrorViewState(
      @Nullable ErrorViewState fromAccountErrorViewState);

  @Nullable
  public TransferToMobileViewModel getVm() {
    return mVm;
  }

  /**
   * Also abstract, so whether a new view model triggers a rebind depends on the subclass.
   */
  public abstract void setVm(@Nullable TransferToMobileViewModel vm);

  @NonNull
  public static FragmentTransferToMobileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the two-argument overload it calls inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransferToMobileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferToMobileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by the layout id and casts to this binding type through the type
    // argument.
    return ViewDataBinding.<FragmentTransferToMobileDetailsBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_mobile_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTransferToMobileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferToMobileDetailsBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_mobile_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentTransferToMobileDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferToMobileDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is looked up by this layout id, and its result is cast to this abstract type.
    return (FragmentTransferToMobileDetailsBinding)bind(component, view, R.layout.fragment_transfer_to_mobile_details);
  }
}
