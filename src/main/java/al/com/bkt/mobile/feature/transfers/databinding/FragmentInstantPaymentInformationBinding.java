/*
 * Holds typed references to the next button, two text fields and a radio button group from
 * fragment_instant_payment_information, plus static factories for the binding. inflate creates the
 * views through ViewDataBinding.inflateInternal, optionally under a parent. bind wraps a tree that
 * already exists. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated ones, while the subclass supplies the four located views through
 * the protected constructor.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the instant payment recipient screen: the search type options, the country code and
 * search value fields and the next button.
 */
public abstract class FragmentInstantPaymentInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppTextField edtCountryCode;

  @NonNull
  public final AppTextField edtInfo;

  @NonNull
  public final RadioButtonsGroupView rbgInfoType;

  /**
   * Receives the four views a subclass found in the inflated tree; _localFieldCount is how many
   * observable fields that subclass tracks.
   */
  protected FragmentInstantPaymentInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, AppTextField edtCountryCode, AppTextField edtInfo,
      RadioButtonsGroupView rbgInfoType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtCountryCode = edtCountryCode;
    this.edtInfo = edtInfo;
    this.rbgInfoType = rbgInfoType;
  }

  @NonNull
  public static FragmentInstantPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets LayoutInflater build the root's layout
    // parameters from that parent while leaving the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstantPaymentInformationBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstantPaymentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater creates no layout parameters for the root, so they must be
    // provided when the view is added.
    return ViewDataBinding.<FragmentInstantPaymentInformationBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_information, null, false, component);
  }

  public static FragmentInstantPaymentInformationBinding bind(@NonNull View view) {
    // DataBindingUtil's default component stays null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstantPaymentInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_instant_payment_information, or the cast fails.
    return (FragmentInstantPaymentInformationBinding)bind(component, view, R.layout.fragment_instant_payment_information);
  }
}
