/*
 * Declares the typed view holder for the fragment_enter_card_info layout: one final field for each
 * view the layout exposes, plus the bindable error state shown in the included small error layout.
 * Callers get an instance from inflate, which builds the view tree, or from bind, which attaches
 * to a view tree already inflated from that layout. Every overload ends in the ViewDataBinding
 * helpers with R.layout.fragment_enter_card_info. The subclass supplies setError, which stores the
 * state that getError reads back and schedules a rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.CardExpireDateInputField;
import al.com.bkt.mobile.uicomponents.CardNoInputField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * The fields are assigned once in the constructor and never reassigned, so a reference taken from
 * them stays valid for the life of this binding.
 */
public abstract class FragmentEnterCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppButton btnPay;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final AppCheckbox cbThreedpay;

  @NonNull
  public final TextInputEditText inputCreditCardHolder;

  @NonNull
  public final CardNoInputField inputCreditCardNo;

  @NonNull
  public final TextInputEditText inputCvv;

  @NonNull
  public final CardExpireDateInputField inputExpireDate;

  /**
   * Holds the binding of the included error layout rather than a plain view, so that layout's own
   * bindings and variables are reached through it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutError;

  @NonNull
  public final View seperator;

  @NonNull
  public final MaterialTextView tvCreditCardHolderTitle;

  @NonNull
  public final MaterialTextView tvCreditCardNoTitle;

  @NonNull
  public final MaterialTextView tvCvvTitle;

  @NonNull
  public final MaterialTextView tvExpireDateTitle;

  @NonNull
  public final MaterialTextView tvInfo;

  /**
   * Holds the last error state passed to setError and is null until one is set. The subclass
   * pushes it into layoutError on the next binding pass.
   */
  @Bindable
  protected ErrorViewState mError;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast from the subclass's binding array.
   */
  protected FragmentEnterCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, AppButton btnPay, ImageView btnScan, AppCheckbox cbThreedpay,
      TextInputEditText inputCreditCardHolder, CardNoInputField inputCreditCardNo,
      TextInputEditText inputCvv, CardExpireDateInputField inputExpireDate,
      LayoutErrorSmallBinding layoutError, View seperator, MaterialTextView tvCreditCardHolderTitle,
      MaterialTextView tvCreditCardNoTitle, MaterialTextView tvCvvTitle,
      MaterialTextView tvExpireDateTitle, MaterialTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.btnScan = btnScan;
    this.cbThreedpay = cbThreedpay;
    this.inputCreditCardHolder = inputCreditCardHolder;
    this.inputCreditCardNo = inputCreditCardNo;
    this.inputCvv = inputCvv;
    this.inputExpireDate = inputExpireDate;
    this.layoutError = layoutError;
    this.seperator = seperator;
    this.tvCreditCardHolderTitle = tvCreditCardHolderTitle;
    this.tvCreditCardNoTitle = tvCreditCardNoTitle;
    this.tvCvvTitle = tvCvvTitle;
    this.tvExpireDateTitle = tvExpireDateTitle;
    this.tvInfo = tvInfo;
  }

  /**
   * The subclass implementation marks the error dirty and requests a rebind, so the view changes
   * on a later binding pass, not inside this call.
   */
  public abstract void setError(@Nullable ErrorViewState error);

  @Nullable
  public ErrorViewState getError() {
    return mError;
  }

  @NonNull
  public static FragmentEnterCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Funnels into the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnterCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere and gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterCardInfoBinding>inflateInternal(inflater, R.layout.fragment_enter_card_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEnterCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterCardInfoBinding>inflateInternal(inflater, R.layout.fragment_enter_card_info, root, attachToRoot, component);
  }

  public static FragmentEnterCardInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_enter_card_info. The cast relies on the layout
    // id passed in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnterCardInfoBinding)bind(component, view, R.layout.fragment_enter_card_info);
  }
}
