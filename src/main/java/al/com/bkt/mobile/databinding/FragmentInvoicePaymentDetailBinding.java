/*
 * Declares the base binding for the invoice payment detail layout. It exposes public final
 * references to the account picker, three constraint barriers, the next button, the company
 * profile views, the expandable item list, several text views and the binding of an included small
 * error layout. It also declares two bindable variables, the accounts error state and an
 * ObservableBoolean for QR company customers, and leaves their setters to a subclass. Subclasses
 * hand every view in through the protected constructor. The static inflate and bind methods all
 * end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_invoice_payment_detail,
 * and use DataBindingUtil's default component when none is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.CardKeyValueInfoView;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentInvoicePaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final Barrier barrierAccounts;

  @NonNull
  public final Barrier barrierCompany;

  @NonNull
  public final Barrier barrierExpandableItems;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final CardKeyValueInfoView cvBackground;

  @NonNull
  public final View divider;

  /**
   * errorAccounts is a nested binding for an included layout, not a view; that layout's views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutErrorSmallBinding errorAccounts;

  @NonNull
  public final ExpandableDropDownView expandableItems;

  @NonNull
  public final ProfileImageView profileCompany;

  @NonNull
  public final MaterialTextView tvAccountTitle;

  @NonNull
  public final MaterialTextView tvAmountError;

  @NonNull
  public final MaterialTextView tvCompanyAddress;

  @NonNull
  public final MaterialTextView tvCompanyName;

  @NonNull
  public final MaterialTextView tvInformation;

  @NonNull
  public final MaterialTextView tvOverdraftInfo;

  @NonNull
  public final MaterialTextView tvShowMoreItem;

  /**
   * The subclass setter stores this value, marks it dirty and requests a rebind. Code should
   * change it through that setter, not by writing this field directly, or no rebind is triggered.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  /**
   * Because the value is an ObservableBoolean, the subclass registers a listener on it, so calling
   * set on the same instance later also triggers a rebind, not only replacing the instance.
   */
  @Bindable
  protected ObservableBoolean mIsQrCompanyCustomer;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate; the subclass
   * passes 2, one for the QR flag and one for the error layout.
   */
  protected FragmentInvoicePaymentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, Barrier barrierAccounts,
      Barrier barrierCompany, Barrier barrierExpandableItems, AppButton btnNext,
      CardKeyValueInfoView cvBackground, View divider, LayoutErrorSmallBinding errorAccounts,
      ExpandableDropDownView expandableItems, ProfileImageView profileCompany,
      MaterialTextView tvAccountTitle, MaterialTextView tvAmountError,
      MaterialTextView tvCompanyAddress, MaterialTextView tvCompanyName,
      MaterialTextView tvInformation, MaterialTextView tvOverdraftInfo,
      MaterialTextView tvShowMoreItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.barrierAccounts = barrierAccounts;
    this.barrierCompany = barrierCompany;
    this.barrierExpandableItems = barrierExpandableItems;
    this.btnNext = btnNext;
    this.cvBackground = cvBackground;
    this.divider = divider;
    this.errorAccounts = errorAccounts;
    this.expandableItems = expandableItems;
    this.profileCompany = profileCompany;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAmountError = tvAmountError;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvInformation = tvInformation;
    this.tvOverdraftInfo = tvOverdraftInfo;
    this.tvShowMoreItem = tvShowMoreItem;
  }

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  /**
   * The implementation marks flag 0x4 and notifies property id 11, which setVariable also routes
   * to this setter.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ObservableBoolean getIsQrCompanyCustomer() {
    return mIsQrCompanyCustomer;
  }

  /**
   * The implementation rebinds the listener to the new instance, or removes it for null, before it
   * stores the value.
   */
  public abstract void setIsQrCompanyCustomer(@Nullable ObservableBoolean isQrCompanyCustomer);

  @NonNull
  public static FragmentInvoicePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoicePaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
    // inflated view is also added to root.
    return ViewDataBinding.<FragmentInvoicePaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_invoice_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached, and no
    // parent supplies layout parameters for its root element.
    return ViewDataBinding.<FragmentInvoicePaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_invoice_payment_detail, null, false, component);
  }

  public static FragmentInvoicePaymentDetailBinding bind(@NonNull View view) {
    // view should be the root of this layout, because the layout id passed along identifies which
    // binding to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicePaymentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (FragmentInvoicePaymentDetailBinding)bind(component, view, R.layout.fragment_invoice_payment_detail);
  }
}
