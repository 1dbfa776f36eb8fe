/*
 * Holds typed references to the views of the money request confirmation layout, including a nested
 * binding for the debited and credited amount section, and exposes one bindable value, a
 * PendingMoneyRequestViewModel. The inflate methods build a new tree from
 * fragment_money_request_confirmation, and bind attaches to an existing one; the overloads without
 * a component use DataBindingUtil's default component. The view model setter is left to a
 * subclass, while getVm returns whatever that subclass last stored in mVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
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

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMoneyRequestConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ProfileImageView imgProfile;

  /**
   * A binding of an included layout rather than a view; its own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutDebitedCreditedAmountBinding layoutDebitedCreditedAmount;

  @NonNull
  public final MaterialTextView tvAccountAmount;

  @NonNull
  public final MaterialTextView tvAccountName;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvBeneficiaryName;

  @NonNull
  public final MaterialTextView tvCustomerNumber;

  @NonNull
  public final MaterialTextView tvDetails;

  @NonNull
  public final MaterialTextView tvDetailsTxt;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvPaymentDate;

  @NonNull
  public final MaterialTextView tvPaymentDateValue;

  @NonNull
  public final MaterialTextView tvTo;

  /**
   * Backing value for getVm; it is protected so the subclass setter can write it and its binding
   * pass can read it.
   */
  @Bindable
  protected PendingMoneyRequestViewModel mVm;

  /**
   * Each view is stored exactly as passed, so arguments must arrive in this order and already
   * cast; _localFieldCount goes to the base class, which uses it to size its observed-field
   * tracking.
   */
  protected FragmentMoneyRequestConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ImageView imgAccount, ProfileImageView imgProfile,
      LayoutDebitedCreditedAmountBinding layoutDebitedCreditedAmount,
      MaterialTextView tvAccountAmount, MaterialTextView tvAccountName,
      MaterialTextView tvAmountTitle, MaterialTextView tvAmountValue,
      MaterialTextView tvBeneficiaryName, MaterialTextView tvCustomerNumber,
      MaterialTextView tvDetails, MaterialTextView tvDetailsTxt, MaterialTextView tvFrom,
      MaterialTextView tvPaymentDate, MaterialTextView tvPaymentDateValue, MaterialTextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgAccount = imgAccount;
    this.imgProfile = imgProfile;
    this.layoutDebitedCreditedAmount = layoutDebitedCreditedAmount;
    this.tvAccountAmount = tvAccountAmount;
    this.tvAccountName = tvAccountName;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvCustomerNumber = tvCustomerNumber;
    this.tvDetails = tvDetails;
    this.tvDetailsTxt = tvDetailsTxt;
    this.tvFrom = tvFrom;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDateValue = tvPaymentDateValue;
    this.tvTo = tvTo;
  }

  /**
   * Implementations must store the value in mVm for getVm to return it; null is accepted.
   */
  public abstract void setVm(@Nullable PendingMoneyRequestViewModel vm);

  @Nullable
  public PendingMoneyRequestViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMoneyRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the inflater ignores attachToRoot, and the new root view is returned
    // without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoneyRequestConfirmationBinding>inflateInternal(inflater, R.layout.fragment_money_request_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoneyRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoneyRequestConfirmationBinding>inflateInternal(inflater, R.layout.fragment_money_request_confirmation, null, false, component);
  }

  /**
   * Expects view to be the root of a tree already inflated from
   * fragment_money_request_confirmation, not a new inflation.
   */
  public static FragmentMoneyRequestConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyRequestConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing a binding for this layout id.
    return (FragmentMoneyRequestConfirmationBinding)bind(component, view, R.layout.fragment_money_request_confirmation);
  }
}
