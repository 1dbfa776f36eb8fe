/*
 * Declares the view fields and bindable variables for the TV recharge details layout, plus static
 * factories that inflate or bind it. The constructor receives views that have already been located
 * and stores them once in final fields. The error view state and the view model are held in
 * protected fields whose setters are abstract, so a concrete binding supplies their behaviour.
 * Callers get an instance through inflate or bind, then assign vm and accountsErrorViewState.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.details.TvRechargeDetailsViewModel;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTvRechargeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final Group grMobileNumber;

  @NonNull
  public final ImageView ivContractLogo;

  @NonNull
  public final ImageView ivInstitutionLogo;

  @NonNull
  public final ImageView ivNumberLogo;

  /**
   * A nested binding for an included error layout rather than a plain view, so that layout's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccount;

  @NonNull
  public final SearchBarWithButtons offersSearchBar;

  @NonNull
  public final LottieAnimationView progressOffers;

  @NonNull
  public final RadioButtonsGroupView rbgOffersType;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final MaterialTextView tvContractNumber;

  @NonNull
  public final MaterialTextView tvContractRechargeNumberTitle;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvInstitutionDescription;

  @NonNull
  public final MaterialTextView tvInstitutionName;

  @NonNull
  public final MaterialTextView tvMobileRechargeNumberTitle;

  @NonNull
  public final MaterialTextView tvOfferTitle;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  /**
   * Returned by getAccountsErrorViewState and null until the setter assigns it.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  @Bindable
  protected TvRechargeDetailsViewModel mVm;

  /**
   * Each view parameter is stored in the field with the same name. _bindingComponent, _root and
   * _localFieldCount are passed unchanged to the superclass.
   */
  protected FragmentTvRechargeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, Barrier barrier, View divider,
      Group grMobileNumber, ImageView ivContractLogo, ImageView ivInstitutionLogo,
      ImageView ivNumberLogo, LayoutErrorSmallBinding layoutErrorAccount,
      SearchBarWithButtons offersSearchBar, LottieAnimationView progressOffers,
      RadioButtonsGroupView rbgOffersType, RecyclerView rvOffers, MaterialTextView tvContractNumber,
      MaterialTextView tvContractRechargeNumberTitle, MaterialTextView tvFromTitle,
      MaterialTextView tvInstitutionDescription, MaterialTextView tvInstitutionName,
      MaterialTextView tvMobileRechargeNumberTitle, MaterialTextView tvOfferTitle,
      MaterialTextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.barrier = barrier;
    this.divider = divider;
    this.grMobileNumber = grMobileNumber;
    this.ivContractLogo = ivContractLogo;
    this.ivInstitutionLogo = ivInstitutionLogo;
    this.ivNumberLogo = ivNumberLogo;
    this.layoutErrorAccount = layoutErrorAccount;
    this.offersSearchBar = offersSearchBar;
    this.progressOffers = progressOffers;
    this.rbgOffersType = rbgOffersType;
    this.rvOffers = rvOffers;
    this.tvContractNumber = tvContractNumber;
    this.tvContractRechargeNumberTitle = tvContractRechargeNumberTitle;
    this.tvFromTitle = tvFromTitle;
    this.tvInstitutionDescription = tvInstitutionDescription;
    this.tvInstitutionName = tvInstitutionName;
    this.tvMobileRechargeNumberTitle = tvMobileRechargeNumberTitle;
    this.tvOfferTitle = tvOfferTitle;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  /**
   * Abstract so that the concrete binding decides how assigning the value marks views for
   * rebinding.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  public abstract void setVm(@Nullable TvRechargeDetailsViewModel vm);

  /**
   * Returns the last view model stored, or null before one has been set.
   */
  @Nullable
  public TvRechargeDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTvRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // parent and the caller must add it.
    return (FragmentTvRechargeDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tv_recharge_details, null, false, component);
  }

  @NonNull
  public static FragmentTvRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The cast assumes the layout
    // resource yields this binding type.
    return (FragmentTvRechargeDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tv_recharge_details, root, attachToRoot, component);
  }

  public static FragmentTvRechargeDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_tv_recharge_details instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvRechargeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTvRechargeDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tv_recharge_details);
  }
}
