/*
 * Declares the typed view holder for the beneficiary details screen. It exposes sixteen view or
 * included-layout references as final fields and holds three bindable variables. Subclasses supply
 * the setters, which store a variable and schedule redrawing; the getters here only return the
 * stored field. Callers get an instance from one of the static inflate methods, which build the
 * view tree from fragment_mobile_beneficiary_details, or from bind, which wraps a view tree that
 * already exists.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMobileBeneficiaryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ButtonsWithTitle btnDeleteBeneficiary;

  @NonNull
  public final ButtonsWithTitle btnReceieveMoney;

  @NonNull
  public final ButtonsWithTitle btnSendMoney;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final ProfileImageView ivProfileImage;

  /**
   * Holds the included small error layout's own binding object rather than a View, so that
   * layout's variables are set through this binding.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorTransfers;

  @NonNull
  public final MaterialTextView mvBankName;

  @NonNull
  public final MaterialTextView mvLastTransfer;

  @NonNull
  public final MaterialTextView mvPhone;

  @NonNull
  public final MaterialTextView mvUserName;

  @NonNull
  public final LottieAnimationView progressTransfers;

  @NonNull
  public final RecyclerView rvTransfers;

  @NonNull
  public final View topDivider;

  @NonNull
  public final MaterialTextView transferCurrency;

  /**
   * Set through setBeneficiaryItem; the subclass reads it when it binds the name, the phone number
   * and the receive-button visibility.
   */
  @Bindable
  protected MobileBeneficiaryItem mBeneficiaryItem;

  /**
   * Has the same view-model type as mVm but is a separate variable with its own setter and getter.
   */
  @Bindable
  protected BeneficiaryDetailsViewModel mItem;

  @Bindable
  protected BeneficiaryDetailsViewModel mVm;

  /**
   * The view arguments arrive already located in the inflated tree. _localFieldCount tells the
   * base class how many observable sources the subclass will register, each under its own slot
   * index.
   */
  protected FragmentMobileBeneficiaryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, ButtonsWithTitle btnDeleteBeneficiary,
      ButtonsWithTitle btnReceieveMoney, ButtonsWithTitle btnSendMoney, ImageView ivBankLogo,
      ImageView ivMobile, ProfileImageView ivProfileImage,
      LayoutErrorSmallBinding layoutErrorTransfers, MaterialTextView mvBankName,
      MaterialTextView mvLastTransfer, MaterialTextView mvPhone, MaterialTextView mvUserName,
      LottieAnimationView progressTransfers, RecyclerView rvTransfers, View topDivider,
      MaterialTextView transferCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.btnDeleteBeneficiary = btnDeleteBeneficiary;
    this.btnReceieveMoney = btnReceieveMoney;
    this.btnSendMoney = btnSendMoney;
    this.ivBankLogo = ivBankLogo;
    this.ivMobile = ivMobile;
    this.ivProfileImage = ivProfileImage;
    this.layoutErrorTransfers = layoutErrorTransfers;
    this.mvBankName = mvBankName;
    this.mvLastTransfer = mvLastTransfer;
    this.mvPhone = mvPhone;
    this.mvUserName = mvUserName;
    this.progressTransfers = progressTransfers;
    this.rvTransfers = rvTransfers;
    this.topDivider = topDivider;
    this.transferCurrency = transferCurrency;
  }

  /**
   * Implementations store the value in mBeneficiaryItem; a null item is accepted.
   */
  public abstract void setBeneficiaryItem(@Nullable MobileBeneficiaryItem beneficiaryItem);

  @Nullable
  public MobileBeneficiaryItem getBeneficiaryItem() {
    return mBeneficiaryItem;
  }

  public abstract void setItem(@Nullable BeneficiaryDetailsViewModel item);

  @Nullable
  public BeneficiaryDetailsViewModel getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable BeneficiaryDetailsViewModel vm);

  @Nullable
  public BeneficiaryDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied, and uses the default
   * binding component.
   */
  @NonNull
  public static FragmentMobileBeneficiaryDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null as parent and false for attach means the caller must add the returned root view
   * to a container itself.
   */
  @Deprecated
  @NonNull
  public static FragmentMobileBeneficiaryDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMobileBeneficiaryDetailsBinding>inflateInternal(inflater, R.layout.fragment_mobile_beneficiary_details, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true, the inflated tree is added to root at once; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentMobileBeneficiaryDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMobileBeneficiaryDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMobileBeneficiaryDetailsBinding>inflateInternal(inflater, R.layout.fragment_mobile_beneficiary_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new tree.
   */
  public static FragmentMobileBeneficiaryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileBeneficiaryDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (FragmentMobileBeneficiaryDetailsBinding)bind(bindingComponent, view, R.layout.fragment_mobile_beneficiary_details);
  }
}
