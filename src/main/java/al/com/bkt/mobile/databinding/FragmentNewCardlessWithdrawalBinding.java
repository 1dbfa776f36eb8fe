/*
 * Holds typed references to views of the fragment_new_cardless_withdrawal layout and a bindable
 * NewSmsWithdrawalViewModel. Static factories build the binding either by inflating that layout or
 * by binding a root view that is already inflated. The overloads without a component argument
 * fetch DataBindingUtil's default component and forward to their deprecated twins, which hand the
 * layout id to ViewDataBinding. The view references are fixed in the constructor, and a subclass
 * supplies setViewModel.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.dashboard.cardless.sms.NewSmsWithdrawalViewModel;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that a concrete subclass can implement setViewModel and the rebinding logic; this
 * class only stores the views and the current view model and offers the factories.
 */
public abstract class FragmentNewCardlessWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  /**
   * A ConstraintLayout Barrier is a virtual helper that positions itself from the views it
   * references and draws nothing.
   */
  @NonNull
  public final Barrier amountBarrier;

  @NonNull
  public final AppButton btnContinue;

  @NonNull
  public final MaterialCardView cvAtms;

  @NonNull
  public final MaterialCardView cvSelectAmount;

  @NonNull
  public final AppAmountInputView edtAmount;

  @NonNull
  public final AppTextField edtValidityTime;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The four LayoutErrorSmallBinding fields are nested bindings of an included layout, not views;
   * reach their views through each binding's own fields.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutAmountSelectionError;

  @NonNull
  public final LayoutErrorSmallBinding layoutAtmsPickerErrors;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  @NonNull
  public final LayoutErrorSmallBinding layoutValidityTimeError;

  @NonNull
  public final LottieAnimationView nonBlockingProgressAmountSelection;

  @NonNull
  public final LottieAnimationView nonBlockingProgressValidity;

  /**
   * A ConstraintLayout Group applies a visibility change to all of its referenced views at once.
   */
  @NonNull
  public final Group otherAmountGroup;

  @NonNull
  public final RadioButtonsGroupView rbgAmountType;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvAmountInfo;

  @NonNull
  public final MaterialTextView tvAtm;

  @NonNull
  public final MaterialTextView tvAtmsHeader;

  @NonNull
  public final MaterialTextView tvBalanceInfo;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvSecondaryTitle;

  @NonNull
  public final MaterialTextView tvSelectedAmount;

  @NonNull
  public final MaterialTextView tvValidityTimeInfo;

  /**
   * Protected so the subclass's setViewModel can store the value; getViewModel reads it back.
   */
  @Bindable
  protected NewSmsWithdrawalViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its table of observed fields; the
   * other arguments are stored one to one, so a subclass must pass the views in exactly this
   * parameter order.
   */
  protected FragmentNewCardlessWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, Barrier amountBarrier, AppButton btnContinue,
      MaterialCardView cvAtms, MaterialCardView cvSelectAmount, AppAmountInputView edtAmount,
      AppTextField edtValidityTime, ImageView ivArrow, LayoutErrorSmallBinding layoutAmountSelectionError,
      LayoutErrorSmallBinding layoutAtmsPickerErrors, LayoutErrorSmallBinding layoutErrorAccounts,
      LayoutErrorSmallBinding layoutValidityTimeError,
      LottieAnimationView nonBlockingProgressAmountSelection,
      LottieAnimationView nonBlockingProgressValidity, Group otherAmountGroup,
      RadioButtonsGroupView rbgAmountType, View separator, MaterialTextView tvAmountInfo,
      MaterialTextView tvAtm, MaterialTextView tvAtmsHeader, MaterialTextView tvBalanceInfo,
      MaterialTextView tvCurrency, MaterialTextView tvFromTitle, MaterialTextView tvSecondaryTitle,
      MaterialTextView tvSelectedAmount, MaterialTextView tvValidityTimeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.amountBarrier = amountBarrier;
    this.btnContinue = btnContinue;
    this.cvAtms = cvAtms;
    this.cvSelectAmount = cvSelectAmount;
    this.edtAmount = edtAmount;
    this.edtValidityTime = edtValidityTime;
    this.ivArrow = ivArrow;
    this.layoutAmountSelectionError = layoutAmountSelectionError;
    this.layoutAtmsPickerErrors = layoutAtmsPickerErrors;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.layoutValidityTimeError = layoutValidityTimeError;
    this.nonBlockingProgressAmountSelection = nonBlockingProgressAmountSelection;
    this.nonBlockingProgressValidity = nonBlockingProgressValidity;
    this.otherAmountGroup = otherAmountGroup;
    this.rbgAmountType = rbgAmountType;
    this.separator = separator;
    this.tvAmountInfo = tvAmountInfo;
    this.tvAtm = tvAtm;
    this.tvAtmsHeader = tvAtmsHeader;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvCurrency = tvCurrency;
    this.tvFromTitle = tvFromTitle;
    this.tvSecondaryTitle = tvSecondaryTitle;
    this.tvSelectedAmount = tvSelectedAmount;
    this.tvValidityTimeInfo = tvValidityTimeInfo;
  }

  /**
   * The subclass implements this and stores the value in mViewModel; null is allowed.
   */
  public abstract void setViewModel(@Nullable NewSmsWithdrawalViewModel viewModel);

  @Nullable
  public NewSmsWithdrawalViewModel getViewModel() {
    // Returns null until setViewModel has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentNewCardlessWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that uses a null root and attachToRoot false, so the caller must add
    // the returned root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewCardlessWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCardlessWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component end here or in the next method, inflating
    // fragment_new_cardless_withdrawal through inflateInternal.
    return ViewDataBinding.<FragmentNewCardlessWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_new_cardless_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewCardlessWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCardlessWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_new_cardless_withdrawal, null, false, component);
  }

  /**
   * Binds a view that already holds the inflated fragment_new_cardless_withdrawal layout instead
   * of inflating a new one.
   */
  public static FragmentNewCardlessWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewCardlessWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created, and the result is cast to this abstract
    // type.
    return (FragmentNewCardlessWithdrawalBinding)bind(component, view, R.layout.fragment_new_cardless_withdrawal);
  }
}
