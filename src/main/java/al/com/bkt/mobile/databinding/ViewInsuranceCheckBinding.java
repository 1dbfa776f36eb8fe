/*
 * Declares the data-binding contract for a layout with one checkbox that is driven by an
 * InsuranceCheck item. mItem is the @Bindable state: getItem reads it, and the subclass's setItem
 * writes it and schedules the rebind. Every static inflate and bind call goes through
 * ViewDataBinding with R.layout.view_insurance_check, using the default component unless one is
 * passed.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceCheck;
import al.com.bkt.mobile.uicomponents.AppCheckbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewInsuranceCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCheckbox checkbox;

  /**
   * Null until setItem is called; with a null item the subclass binds a null label and an
   * unchecked box.
   */
  @Bindable
  protected InsuranceCheck mItem;

  protected ViewInsuranceCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCheckbox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind, so getItem returns the
   * same reference straight away.
   */
  public abstract void setItem(@Nullable InsuranceCheck item);

  @Nullable
  public InsuranceCheck getItem() {
    return mItem;
  }

  @NonNull
  public static ViewInsuranceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInsuranceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInsuranceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInsuranceCheckBinding>inflateInternal(inflater, R.layout.view_insurance_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewInsuranceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInsuranceCheckBinding>inflateInternal(inflater, R.layout.view_insurance_check, null, false, component);
  }

  public static ViewInsuranceCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInsuranceCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library return the matching concrete class, which is then cast.
    return (ViewInsuranceCheckBinding)bind(component, view, R.layout.view_insurance_check);
  }
}
