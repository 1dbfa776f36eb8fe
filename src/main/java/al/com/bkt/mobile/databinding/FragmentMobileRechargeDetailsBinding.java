/*
 * Gives typed access to the views of the mobile recharge details layout, plus three bindable
 * variables: two error view states and a view model. The static inflate and bind factories all
 * resolve the layout through R.layout.fragment_mobile_recharge_details. The two-argument inflate,
 * the no-parent inflate and the one-argument bind fill in DataBindingUtil's default component
 * before delegating to the deprecated overloads. A concrete subclass implements the abstract
 * setters, which fill the protected m-fields that the getters read back. The view references are
 * final and fixed once in the constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.MobileRechargeDetailsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because the setters for the bindable variables and the binding logic belong to a
 * subclass, so callers get an instance only through inflate or bind.
 */
public abstract class FragmentMobileRechargeDetailsBinding extends ViewDataBinding {

  @NonNull
  public final AccountPicker accountPicker;

  /**
   * A ConstraintLayout Barrier takes its position from the furthest edge of the views it
   * references, so constraints against it follow whichever of those views is larger.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views at once, so
   * showing or hiding the offer section goes through this one reference.
   */
  @NonNull
  public final Group groupOffer;

  @NonNull
  public final Group groupSpecificAmount;

  @NonNull
  public final HorizontalCollectionView hcvAmount;

  @NonNull
  public final ImageView ivInstitutionLogo;

  @NonNull
  public final ImageView ivRechargeLogo;

  /**
   * This holds the binding of an included error layout rather than a View, so its inner views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccount;

  @NonNull
  public final LayoutErrorLargeBinding layoutErrorOffers;

  @NonNull
  public final SearchBarWithButtons offersSearchBar;

  @NonNull
  public final LottieAnimationView progressOffers;

  @NonNull
  public final RadioButtonsGroupView rbgRechargeBy;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView tvBalanceMessage;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvInstitutionDescription;

  @NonNull
  public final MaterialTextView tvInstitutionName;

  @NonNull
  public final MaterialTextView tvMobileRechargeNumberTitle;

  @NonNull
  public final MaterialTextView tvRechargeByTitle;

  @NonNull
  public final MaterialTextView tvRechargerDescription;

  @NonNull
  public final MaterialTextView tvRechargerName;

  @NonNull
  public final MaterialTextView tvRechargerNumberBig;

  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  @Bindable
  protected ErrorViewState mOffersErrorViewState;

  /**
   * Holds the view model that layout expressions read; it starts as null, like the two error
   * states.
   */
  @Bindable
  protected MobileRechargeDetailsViewModel mVm;

  /**
   * Every view parameter is assigned to the field of the same name, so callers must pass views in
   * exactly this order. The first three arguments go to the superclass.
   */
  protected FragmentMobileRechargeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, Barrier barrier, AppButton btnNext,
      View divider, Group groupOffer, Group groupSpecificAmount, HorizontalCollectionView hcvAmount,
      ImageView ivInstitutionLogo, ImageView ivRechargeLogo,
      LayoutErrorSmallBinding layoutErrorAccount, LayoutErrorLargeBinding layoutErrorOffers,
      SearchBarWithButtons offersSearchBar, LottieAnimationView progressOffers,
      RadioButtonsGroupView rbgRechargeBy, RecyclerView rvOffers, NestedScrollView scrollView,
      MaterialTextView tvBalanceMessage, MaterialTextView tvFromTitle,
      MaterialTextView tvInstitutionDescription, MaterialTextView tvInstitutionName,
      MaterialTextView tvMobileRechargeNumberTitle, MaterialTextView tvRechargeByTitle,
      MaterialTextView tvRechargerDescription, MaterialTextView tvRechargerName,
      MaterialTextView tvRechargerNumberBig) {
    // _localFieldCount tells the superclass how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.barrier = barrier;
    this.btnNext = btnNext;
    this.divider = divider;
    this.groupOffer = groupOffer;
    this.groupSpecificAmount = groupSpecificAmount;
    this.hcvAmount = hcvAmount;
    this.ivInstitutionLogo = ivInstitutionLogo;
    this.ivRechargeLogo = ivRechargeLogo;
    this.layoutErrorAccount = layoutErrorAccount;
    this.layoutErrorOffers = layoutErrorOffers;
    this.offersSearchBar = offersSearchBar;
    this.progressOffers = progressOffers;
    this.rbgRechargeBy = rbgRechargeBy;
    this.rvOffers = rvOffers;
    this.scrollView = scrollView;
    this.tvBalanceMessage = tvBalanceMessage;
    this.tvFromTitle = tvFromTitle;
    this.tvInstitutionDescription = tvInstitutionDescription;
    this.tvInstitutionName = tvInstitutionName;
    this.tvMobileRechargeNumberTitle = tvMobileRechargeNumberTitle;
    this.tvRechargeByTitle = tvRechargeByTitle;
    this.tvRechargerDescription = tvRechargerDescription;
    this.tvRechargerName = tvRechargerName;
    this.tvRechargerNumberBig = tvRechargerNumberBig;
  }

  /**
   * Left abstract so the subclass can store the value in mAccountsErrorViewState as well as act on
   * it.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  /**
   * Same contract as the accounts setter, but it stores into mOffersErrorViewState.
   */
  public abstract void setOffersErrorViewState(@Nullable ErrorViewState offersErrorViewState);

  @Nullable
  public ErrorViewState getOffersErrorViewState() {
    return mOffersErrorViewState;
  }

  public abstract void setVm(@Nullable MobileRechargeDetailsViewModel vm);

  @Nullable
  public MobileRechargeDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Passes the parent and attach flag through unchanged and adds only the default component.
   */
  @NonNull
  public static FragmentMobileRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Leads to the no-parent overload, so no parent ViewGroup takes part in inflation and the root
   * is not attached.
   */
  @NonNull
  public static FragmentMobileRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that is the root of this layout and adds the default component.
   */
  public static FragmentMobileRechargeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMobileRechargeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, with no
    // cast.
    return ViewDataBinding.<FragmentMobileRechargeDetailsBinding>inflateInternal(inflater, R.layout.fragment_mobile_recharge_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMobileRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means LayoutInflater has no parent to build
    // layout params from.
    return ViewDataBinding.<FragmentMobileRechargeDetailsBinding>inflateInternal(inflater, R.layout.fragment_mobile_recharge_details, null, false, component);
  }

  @Deprecated
  public static FragmentMobileRechargeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the superclass's three-argument static bind, with the component first and the layout
    // id last, and casts the result to this type.
    return (FragmentMobileRechargeDetailsBinding)bind(component, view, R.layout.fragment_mobile_recharge_details);
  }
}
