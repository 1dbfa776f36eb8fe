/*
 * Holds typed references to the views of the money request layout and exposes one bindable value,
 * the accounts error view state, whose setter is left to a subclass. The inflate methods build a
 * new view tree from fragment_money_request, while bind attaches to a tree that already exists;
 * the overloads without a component pass DataBindingUtil's default component. Callers read views
 * through the public final fields and push state through setAccountsErrorViewState, which the
 * concrete binding turns into a rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balancelabel.AppBalanceLabelComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMoneyRequestBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppBalanceLabelComponent balanceLabelComponent;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ConstraintLayout csBeneficiary;

  @NonNull
  public final AppDatePicker datepicker;

  @NonNull
  public final AppTextField edtDetails;

  @NonNull
  public final ProfileImageView imgProfile;

  /**
   * A binding of the included error layout rather than a view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  @NonNull
  public final MaterialTextView tvBeneficiaryName;

  @NonNull
  public final MaterialTextView tvCustomerNumber;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvTo;

  /**
   * Backing value for getAccountsErrorViewState; it is protected so the subclass setter can write
   * it and its binding pass can read it.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  /**
   * _localFieldCount tells the base class how many observed slots to track; each view is stored
   * exactly as passed, so the caller must supply them already cast from the mapped tree.
   */
  protected FragmentMoneyRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountPicker accountPicker, AppBalanceLabelComponent balanceLabelComponent, AppButton btnNext,
      ConstraintLayout csBeneficiary, AppDatePicker datepicker, AppTextField edtDetails,
      ProfileImageView imgProfile, LayoutErrorSmallBinding layoutErrorAccounts,
      MaterialTextView tvBeneficiaryName, MaterialTextView tvCustomerNumber,
      MaterialTextView tvFrom, MaterialTextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.balanceLabelComponent = balanceLabelComponent;
    this.btnNext = btnNext;
    this.csBeneficiary = csBeneficiary;
    this.datepicker = datepicker;
    this.edtDetails = edtDetails;
    this.imgProfile = imgProfile;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvCustomerNumber = tvCustomerNumber;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  /**
   * With a null root the inflater ignores attachToRoot, and the new root view is returned without
   * a parent.
   */
  @NonNull
  public static FragmentMoneyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoneyRequestBinding>inflateInternal(inflater, R.layout.fragment_money_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoneyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoneyRequestBinding>inflateInternal(inflater, R.layout.fragment_money_request, null, false, component);
  }

  /**
   * Unlike inflate, this expects view to be the root of a tree already inflated from
   * fragment_money_request.
   */
  public static FragmentMoneyRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoneyRequestBinding)bind(component, view, R.layout.fragment_money_request);
  }
}
