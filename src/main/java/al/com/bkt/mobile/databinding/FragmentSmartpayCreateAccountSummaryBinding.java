/*
 * Declares the typed view handles for the account-creation summary layout and two bindable
 * variables: a selected-account model and a CreateQrAccountViewModel. It also offers static
 * factories that inflate or bind fragment_smartpay_create_account_summary into a binding of this
 * type. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, and those call ViewDataBinding.inflateInternal or bind. A subclass
 * implements the two setters, and the getters return the protected fields those setters fill.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create.CreateQrAccountViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentSmartpayCreateAccountSummaryBinding extends ViewDataBinding {

  @NonNull
  public final AppButton btnConfirm;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group groupAccountDescription;

  @NonNull
  public final SelectedAccountView selectedAccount;

  @NonNull
  public final MaterialTextView tvAccountDescription;

  @NonNull
  public final MaterialTextView tvAccountDescriptionValue;

  @NonNull
  public final MaterialTextView tvLinkedAccount;

  /**
   * The model handed to the selected-account view; null until setSelectedAccountData is called.
   */
  @Bindable
  protected SelectedAccountModel mSelectedAccountData;

  /**
   * The view model that supplies the account description; null until setVm is called.
   */
  @Bindable
  protected CreateQrAccountViewModel mVm;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed local fields; each view argument is
   * stored unchanged in its matching public final field.
   */
  protected FragmentSmartpayCreateAccountSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, Group groupAccountDescription,
      SelectedAccountView selectedAccount, MaterialTextView tvAccountDescription,
      MaterialTextView tvAccountDescriptionValue, MaterialTextView tvLinkedAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.groupAccountDescription = groupAccountDescription;
    this.selectedAccount = selectedAccount;
    this.tvAccountDescription = tvAccountDescription;
    this.tvAccountDescriptionValue = tvAccountDescriptionValue;
    this.tvLinkedAccount = tvLinkedAccount;
  }

  public abstract void setSelectedAccountData(@Nullable SelectedAccountModel selectedAccountData);

  @Nullable
  public SelectedAccountModel getSelectedAccountData() {
    return mSelectedAccountData;
  }

  /**
   * The concrete binding reads the description only when a new view model is set or everything is
   * invalidated; later changes inside the view model are not observed by it.
   */
  public abstract void setVm(@Nullable CreateQrAccountViewModel vm);

  @Nullable
  public CreateQrAccountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSmartpayCreateAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartpayCreateAccountSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; root may be null.
    return ViewDataBinding.<FragmentSmartpayCreateAccountSummaryBinding>inflateInternal(inflater, R.layout.fragment_smartpay_create_account_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartpayCreateAccountSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartpayCreateAccountSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSmartpayCreateAccountSummaryBinding>inflateInternal(inflater, R.layout.fragment_smartpay_create_account_summary, null, false, component);
  }

  public static FragmentSmartpayCreateAccountSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartpayCreateAccountSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the binding matches this layout, then casts the result to this
    // abstract type.
    return (FragmentSmartpayCreateAccountSummaryBinding)bind(component, view, R.layout.fragment_smartpay_create_account_summary);
  }
}
