/*
 * Binds the views of the cardless QR transaction start layout to typed fields and to a
 * QRTransactionsStartViewModel. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_cardless_qr_transactions_start,
 * and uses DataBindingUtil's default component when the caller gives none. The constructor stores
 * each child view once, so the fields stay fixed for the binding's life. The view model is held in
 * mVm: a subclass implements setVm, and getVm reads the field back.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsStartViewModel;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because setVm has no body here, so the objects that inflate and bind return are
 * instances of a subclass.
 */
public abstract class FragmentCardlessQrTransactionsStartBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final Barrier amountBarrier;

  @NonNull
  public final AppButton btnContinue;

  @NonNull
  public final MaterialCardView cvSelectAmount;

  @NonNull
  public final AppAmountInputView edtAmount;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Both error fields have the same binding type, one instance per included error layout: this one
   * for the account picker, layoutErrorAmounts for the amount input.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAmounts;

  @NonNull
  public final RadioButtonsGroupView rbgAmountType;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvBalanceInfo;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvCurrencyTitle;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvSelectedAmount;

  @NonNull
  public final MaterialTextView tvValidateInfo;

  /**
   * Starts as null, so getVm returns null until a view model is stored here.
   */
  @Bindable
  protected QRTransactionsStartViewModel mVm;

  /**
   * Each view argument is copied into the field of the same name, so a caller must pass them in
   * the declared order; _localFieldCount goes unchanged to the superclass.
   */
  protected FragmentCardlessQrTransactionsStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, Barrier amountBarrier, AppButton btnContinue,
      MaterialCardView cvSelectAmount, AppAmountInputView edtAmount, ImageView ivArrow,
      LayoutErrorSmallBinding layoutErrorAccounts, LayoutErrorSmallBinding layoutErrorAmounts,
      RadioButtonsGroupView rbgAmountType, MaterialTextView tvAmountTitle,
      MaterialTextView tvBalanceInfo, MaterialTextView tvCurrency,
      MaterialTextView tvCurrencyTitle, MaterialTextView tvFromTitle,
      MaterialTextView tvSelectedAmount, MaterialTextView tvValidateInfo) {
    // Java requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.amountBarrier = amountBarrier;
    this.btnContinue = btnContinue;
    this.cvSelectAmount = cvSelectAmount;
    this.edtAmount = edtAmount;
    this.ivArrow = ivArrow;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.layoutErrorAmounts = layoutErrorAmounts;
    this.rbgAmountType = rbgAmountType;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvFromTitle = tvFromTitle;
    this.tvSelectedAmount = tvSelectedAmount;
    this.tvValidateInfo = tvValidateInfo;
  }

  public abstract void setVm(@Nullable QRTransactionsStartViewModel vm);

  @Nullable
  public QRTransactionsStartViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCardlessQrTransactionsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and adds only the default component; with attachToRoot true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardlessQrTransactionsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the result is typed as this binding.
    return ViewDataBinding.<FragmentCardlessQrTransactionsStartBinding>inflateInternal(inflater, R.layout.fragment_cardless_qr_transactions_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardlessQrTransactionsStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardlessQrTransactionsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is neither measured against nor added to any parent.
    return ViewDataBinding.<FragmentCardlessQrTransactionsStartBinding>inflateInternal(inflater, R.layout.fragment_cardless_qr_transactions_start, null, false, component);
  }

  public static FragmentCardlessQrTransactionsStartBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardlessQrTransactionsStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (FragmentCardlessQrTransactionsStartBinding)bind(component, view, R.layout.fragment_cardless_qr_transactions_start);
  }
}
