/*
 * Exposes the views of the customs amount layout as final fields, including an included error
 * layout reached through its own LayoutErrorMediumBinding, and holds one bindable ErrorViewState.
 * The static inflate and bind overloads resolve the fragment_customs_amount resource through
 * ViewDataBinding, and the resulting subclass fills the fields via the protected constructor and
 * implements the setter to schedule a rebind. Callers inflate first, then set the state, which
 * decides the account picker's visibility and is forwarded to the included error layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCustomsAmountBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppAmountInputView edtAmount;

  @NonNull
  public final AppTextField etDescription;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final InformationView infoView;

  /**
   * A child binding for the included error layout rather than a View; its views are reached
   * through it, and FragmentCustomsAmountBindingImpl passes lifecycle owner, invalidation, pending
   * checks and binding passes down to it.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutCustomPayments;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvAmountError;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvDefaultCurrency;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvOverdraftInfo;

  /**
   * Last state given to the setter, possibly null; FragmentCustomsAmountBindingImpl reads a null
   * state as not an error.
   */
  @Bindable
  protected ErrorViewState mCustomAmountsErrorViewState;

  /**
   * _localFieldCount counts observed children; FragmentCustomsAmountBindingImpl passes 1, with the
   * included error binding as field 0.
   */
  protected FragmentCustomsAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, AppButton btnNext,
      AppAmountInputView edtAmount, AppTextField etDescription, Guideline guidelineEnd,
      Guideline guidelineStart, InformationView infoView,
      LayoutErrorMediumBinding layoutCustomPayments, MaterialTextView tvAmount,
      MaterialTextView tvAmountError, MaterialTextView tvCurrency,
      MaterialTextView tvDefaultCurrency, MaterialTextView tvFrom,
      MaterialTextView tvOverdraftInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.btnNext = btnNext;
    this.edtAmount = edtAmount;
    this.etDescription = etDescription;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.infoView = infoView;
    this.layoutCustomPayments = layoutCustomPayments;
    this.tvAmount = tvAmount;
    this.tvAmountError = tvAmountError;
    this.tvCurrency = tvCurrency;
    this.tvDefaultCurrency = tvDefaultCurrency;
    this.tvFrom = tvFrom;
    this.tvOverdraftInfo = tvOverdraftInfo;
  }

  /**
   * Implementations store the state, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setCustomAmountsErrorViewState(@Nullable ErrorViewState customAmountsViewState);

  @Nullable
  public ErrorViewState getCustomAmountsErrorViewState() {
    return mCustomAmountsErrorViewState;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params and the caller adds the returned view.
   */
  @NonNull
  public static FragmentCustomsAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout root's layout params are not resolved against any container.
   */
  @NonNull
  public static FragmentCustomsAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here; component is handed to the binding for this inflation
   * and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomsAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomsAmountBinding>inflateInternal(inflater, R.layout.fragment_customs_amount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomsAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomsAmountBinding>inflateInternal(inflater, R.layout.fragment_customs_amount, null, false, component);
  }

  /**
   * The view must come from fragment_customs_amount, since the lookup is keyed by that layout id.
   */
  public static FragmentCustomsAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomsAmountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomsAmountBinding)bind(component, view, R.layout.fragment_customs_amount);
  }
}
