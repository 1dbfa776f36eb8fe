/*
 * Declares the typed view handles and the one bindable error state for the account-selection
 * screen. It also offers static factories that turn the fragment_smartpay_create_account_selection
 * layout into a binding of this type. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those call ViewDataBinding.inflateInternal
 * or bind. A subclass supplies the views through the constructor and implements
 * setErrorLinkedAccounts, and getErrorLinkedAccounts returns the protected field that setter
 * fills.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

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

@SuppressWarnings("unchecked")
public abstract class FragmentSmartpayCreateAccountSelectionBinding extends ViewDataBinding {

  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppTextField etAccountDescription;

  /**
   * Held as the binding of an included layout rather than as a plain view, so the error view's own
   * state is set through this binding.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorLinkedAccounts;

  @NonNull
  public final MaterialTextView tvLinkedAccount;

  /**
   * Null until setErrorLinkedAccounts is called; the concrete binding treats null the same as a
   * state that is not an error.
   */
  @Bindable
  protected ErrorViewState mErrorLinkedAccounts;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed local fields; each view argument is
   * stored unchanged in its matching public final field.
   */
  protected FragmentSmartpayCreateAccountSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, Barrier barrier, AppButton btnNext,
      AppTextField etAccountDescription, LayoutErrorLargeBinding layoutErrorLinkedAccounts,
      MaterialTextView tvLinkedAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.barrier = barrier;
    this.btnNext = btnNext;
    this.etAccountDescription = etAccountDescription;
    this.layoutErrorLinkedAccounts = layoutErrorLinkedAccounts;
    this.tvLinkedAccount = tvLinkedAccount;
  }

  /**
   * Abstract so that the concrete binding decides which views are marked for rebinding when the
   * state changes.
   */
  public abstract void setErrorLinkedAccounts(@Nullable ErrorViewState errorLinkedAccounts);

  @Nullable
  public ErrorViewState getErrorLinkedAccounts() {
    return mErrorLinkedAccounts;
  }

  @NonNull
  public static FragmentSmartpayCreateAccountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartpayCreateAccountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; root may be null, and if it
    // is given it still supplies the layout parameters.
    return ViewDataBinding.<FragmentSmartpayCreateAccountSelectionBinding>inflateInternal(inflater, R.layout.fragment_smartpay_create_account_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartpayCreateAccountSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartpayCreateAccountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSmartpayCreateAccountSelectionBinding>inflateInternal(inflater, R.layout.fragment_smartpay_create_account_selection, null, false, component);
  }

  public static FragmentSmartpayCreateAccountSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartpayCreateAccountSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the binding matches this layout, then casts the result to this
    // abstract type.
    return (FragmentSmartpayCreateAccountSelectionBinding)bind(component, view, R.layout.fragment_smartpay_create_account_selection);
  }
}
