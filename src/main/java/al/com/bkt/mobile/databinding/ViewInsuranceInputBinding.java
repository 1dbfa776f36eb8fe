/*
 * Declares the data-binding contract for an insurance input row: an AppTextField and an info text
 * view, both driven by an InsuranceInput item. mItem is the @Bindable state: getItem reads it, and
 * the subclass's setItem sets it and schedules a rebind. Every static inflate and bind call goes
 * through ViewDataBinding with R.layout.view_insurance_input, using the default component unless
 * one is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceInput;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ViewInsuranceInputBinding extends ViewDataBinding {
  @NonNull
  public final AppTextField btnGenericInput;

  @NonNull
  public final MaterialTextView tvInfo;

  /**
   * Null until setItem runs; a null item binds as plain text, with no uppercase and with a null
   * label and info.
   */
  @Bindable
  protected InsuranceInput mItem;

  /**
   * The subclass passes in the views from its bindings array: the text field and the info view.
   */
  protected ViewInsuranceInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextField btnGenericInput, MaterialTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenericInput = btnGenericInput;
    this.tvInfo = tvInfo;
  }

  public abstract void setItem(@Nullable InsuranceInput item);

  @Nullable
  public InsuranceInput getItem() {
    return mItem;
  }

  @NonNull
  public static ViewInsuranceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInsuranceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInsuranceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, it supplies layout params even if attachToRoot is false.
    return ViewDataBinding.<ViewInsuranceInputBinding>inflateInternal(inflater, R.layout.view_insurance_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewInsuranceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInsuranceInputBinding>inflateInternal(inflater, R.layout.view_insurance_input, null, false, component);
  }

  public static ViewInsuranceInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInsuranceInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which is matched to a class by the layout id.
    return (ViewInsuranceInputBinding)bind(component, view, R.layout.view_insurance_input);
  }
}
