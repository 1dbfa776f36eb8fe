/*
 * Binding for the address-info screen layout: it holds a typed reference to each view the layout
 * marks, plus one optional view-model variable, and offers static factories that either inflate
 * the layout or attach to a view that already exists. Every factory passes the layout id to the
 * data binding library, which builds the concrete subclass. That subclass stores the view model
 * through setVm and pushes its values into these views. Callers get a binding from inflate or
 * bind, call setVm, and read the public fields to reach views directly.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.ips.ui.address.info.InstantPaymentAddressInfoViewModel;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The view fields are final and set once in the constructor, so they stay valid for the whole life
 * of the binding. Only the view-model variable changes afterwards.
 */
public abstract class FragmentInstantPaymentAddressInfoBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final View divider;

  @NonNull
  public final AppTextField edtCountryCode;

  @NonNull
  public final AppTextField edtInfo;

  /**
   * This is the binding of an included error layout, not a View. Its own views are reached through
   * it, and the subclass drives it as a nested binding.
   */
  @NonNull
  public final LayoutErrorSmallBinding errorAccounts;

  @NonNull
  public final RadioButtonsGroupView rbgInfoType;

  @NonNull
  public final SelectedAccountView selectedAccountView;

  @NonNull
  public final MaterialTextView tvSelectAccount;

  /**
   * Only the subclass setVm writes this. It stays null until a view model is set, so getVm can
   * return null.
   */
  @Bindable
  protected InstantPaymentAddressInfoViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the concrete binding below
   * passes 2.
   */
  protected FragmentInstantPaymentAddressInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, Barrier barrier, AppButton btnNext,
      View divider, AppTextField edtCountryCode, AppTextField edtInfo,
      LayoutErrorSmallBinding errorAccounts, RadioButtonsGroupView rbgInfoType,
      SelectedAccountView selectedAccountView, MaterialTextView tvSelectAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.barrier = barrier;
    this.btnNext = btnNext;
    this.divider = divider;
    this.edtCountryCode = edtCountryCode;
    this.edtInfo = edtInfo;
    this.errorAccounts = errorAccounts;
    this.rbgInfoType = rbgInfoType;
    this.selectedAccountView = selectedAccountView;
    this.tvSelectAccount = tvSelectAccount;
  }

  /**
   * Implementations must store the model in mVm and schedule a rebind so the views pick up its
   * data.
   */
  public abstract void setVm(@Nullable InstantPaymentAddressInfoViewModel vm);

  @Nullable
  public InstantPaymentAddressInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInstantPaymentAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstantPaymentAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantPaymentAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentInstantPaymentAddressInfoBinding>inflateInternal(inflater, al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_address_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstantPaymentAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout parameters are applied and
    // nothing is attached.
    return ViewDataBinding.<FragmentInstantPaymentAddressInfoBinding>inflateInternal(inflater, al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_address_info, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout, since the layout id below is what the
   * library matches against.
   */
  public static FragmentInstantPaymentAddressInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstantPaymentAddressInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding, so it is cast to this layout's type.
    return (FragmentInstantPaymentAddressInfoBinding)bind(component, view, al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_address_info);
  }
}
