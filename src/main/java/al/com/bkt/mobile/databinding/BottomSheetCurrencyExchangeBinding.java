/*
 * Holds the five views of the bottom_sheet_currency_exchange layout and the static inflate and
 * bind overloads that create the binding. The class declares no bindable variables, so it serves
 * only as typed access to the views. Each factory path ends in ViewDataBinding.inflateInternal or
 * bind with the same layout resource, and the non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetCurrencyExchangeBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView ivLogout;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes the base class's observer table. The view arguments are stored once in
   * final fields.
   */
  protected BottomSheetCurrencyExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ImageView ivClose,
      LottieAnimationView ivLogout, MaterialTextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivLogout = ivLogout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false and a non-null root, the sheet takes the parent's layout params
   * without being added to it.
   */
  @NonNull
  public static BottomSheetCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCurrencyExchangeBinding>inflateInternal(inflater, R.layout.bottom_sheet_currency_exchange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<BottomSheetCurrencyExchangeBinding>inflateInternal(inflater, R.layout.bottom_sheet_currency_exchange, null, false, component);
  }

  /**
   * view must be the root of a bottom_sheet_currency_exchange layout, because the lookup is keyed
   * by that resource.
   */
  public static BottomSheetCurrencyExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCurrencyExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetCurrencyExchangeBinding)bind(component, view, R.layout.bottom_sheet_currency_exchange);
  }
}
