/*
 * Declares the typed view holder for the beneficiary details screen. It has one final field per
 * view or included layout handed over at inflation, plus two bindable variables, a beneficiary
 * item and a view model, whose setters are left to the concrete subclass. Every static inflate and
 * bind entry point ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_bank_beneficiary_details, which build the concrete binding. Callers then set
 * the variables, and the subclass pushes their values into these view fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are public and final so a fragment can reach views directly; they are assigned once in
 * the constructor and never reassigned here.
 */
public abstract class FragmentBankBeneficiaryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ButtonsWithTitle btnDeleteBeneficiary;

  @NonNull
  public final ButtonsWithTitle btnSendMoney;

  @NonNull
  public final ButtonsWithTitle btnUpdateBeneficiary;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivInternational;

  @NonNull
  public final ProfileImageView ivProfileImage;

  /**
   * The included small error layout is exposed as its own binding rather than as a view, so its
   * error state is set through that binding.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorTransfers;

  /**
   * The included message layout is also a nested binding; the subclass only toggles its root
   * view's visibility.
   */
  @NonNull
  public final ItemOverviewMessageBinding llWarningMessage;

  @NonNull
  public final MaterialTextView mvUserAddress;

  @NonNull
  public final MaterialTextView mvUserName;

  @NonNull
  public final LottieAnimationView progressTransfers;

  @NonNull
  public final RecyclerView rvTransfers;

  @NonNull
  public final HorizontalScrollView svBeneficiaryAccountNo;

  @NonNull
  public final MaterialTextView tvBeneficiaryAccountNo;

  @NonNull
  public final MaterialTextView tvBeneficiaryBank;

  @NonNull
  public final MaterialTextView tvBeneficiaryBankAddress;

  @NonNull
  public final MaterialTextView tvBeneficiaryBankSwift;

  @NonNull
  public final MaterialTextView tvLastTransfer;

  @NonNull
  public final MaterialTextView tvLastTransferCcy;

  @NonNull
  public final MaterialTextView tvNickname;

  @NonNull
  public final View upperDivider;

  /**
   * Backing value for getBeneficiaryItem; the subclass setter stores it here and marks the binding
   * dirty, so assigning this field directly would not refresh the views.
   */
  @Bindable
  protected BeneficiaryItem mBeneficiaryItem;

  /**
   * Backing value for getVm, updated the same way through setVm; null is allowed, and the subclass
   * then reads every view model value as absent (null or false).
   */
  @Bindable
  protected BeneficiaryDetailsViewModel mVm;

  /**
   * Receives views the subclass has already located in its mapped bindings array; _localFieldCount
   * sizes the table of observed fields that the subclass registers later.
   */
  protected FragmentBankBeneficiaryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, ButtonsWithTitle btnDeleteBeneficiary,
      ButtonsWithTitle btnSendMoney, ButtonsWithTitle btnUpdateBeneficiary, ImageView imgBank,
      ImageView ivBank, ImageView ivInternational, ProfileImageView ivProfileImage,
      LayoutErrorSmallBinding layoutErrorTransfers, ItemOverviewMessageBinding llWarningMessage,
      MaterialTextView mvUserAddress, MaterialTextView mvUserName,
      LottieAnimationView progressTransfers, RecyclerView rvTransfers,
      HorizontalScrollView svBeneficiaryAccountNo, MaterialTextView tvBeneficiaryAccountNo,
      MaterialTextView tvBeneficiaryBank, MaterialTextView tvBeneficiaryBankAddress,
      MaterialTextView tvBeneficiaryBankSwift, MaterialTextView tvLastTransfer,
      MaterialTextView tvLastTransferCcy, MaterialTextView tvNickname, View upperDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.btnDeleteBeneficiary = btnDeleteBeneficiary;
    this.btnSendMoney = btnSendMoney;
    this.btnUpdateBeneficiary = btnUpdateBeneficiary;
    this.imgBank = imgBank;
    this.ivBank = ivBank;
    this.ivInternational = ivInternational;
    this.ivProfileImage = ivProfileImage;
    this.layoutErrorTransfers = layoutErrorTransfers;
    this.llWarningMessage = llWarningMessage;
    this.mvUserAddress = mvUserAddress;
    this.mvUserName = mvUserName;
    this.progressTransfers = progressTransfers;
    this.rvTransfers = rvTransfers;
    this.svBeneficiaryAccountNo = svBeneficiaryAccountNo;
    this.tvBeneficiaryAccountNo = tvBeneficiaryAccountNo;
    this.tvBeneficiaryBank = tvBeneficiaryBank;
    this.tvBeneficiaryBankAddress = tvBeneficiaryBankAddress;
    this.tvBeneficiaryBankSwift = tvBeneficiaryBankSwift;
    this.tvLastTransfer = tvLastTransfer;
    this.tvLastTransferCcy = tvLastTransferCcy;
    this.tvNickname = tvNickname;
    this.upperDivider = upperDivider;
  }

  /**
   * Abstract so the concrete binding can record which variable changed before scheduling a rebind.
   */
  public abstract void setBeneficiaryItem(@Nullable BeneficiaryItem beneficiaryItem);

  @Nullable
  public BeneficiaryItem getBeneficiaryItem() {
    return mBeneficiaryItem;
  }

  public abstract void setVm(@Nullable BeneficiaryDetailsViewModel vm);

  @Nullable
  public BeneficiaryDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates a detached view tree with the default binding component; the caller must add the root
   * to a parent itself.
   */
  @NonNull
  public static FragmentBankBeneficiaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so no parent layout params are applied to the root.
   */
  @Deprecated
  @NonNull
  public static FragmentBankBeneficiaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBankBeneficiaryDetailsBinding>inflateInternal(inflater, R.layout.fragment_bank_beneficiary_details, null, false, bindingComponent);
  }

  /**
   * Passing the container lets the root's layout params resolve, while attachToRoot decides
   * whether the view is added to it immediately.
   */
  @NonNull
  public static FragmentBankBeneficiaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankBeneficiaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBankBeneficiaryDetailsBinding>inflateInternal(inflater, R.layout.fragment_bank_beneficiary_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one.
   */
  public static FragmentBankBeneficiaryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankBeneficiaryDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for R.layout.fragment_bank_beneficiary_details on the given view and
    // casts it to this type.
    return (FragmentBankBeneficiaryDetailsBinding)bind(bindingComponent, view, R.layout.fragment_bank_beneficiary_details);
  }
}
