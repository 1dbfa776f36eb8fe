/*
 * Abstract binding for the insurance date picker item layout, exposing its AppDatePicker and its
 * label text view as fields set once in the constructor. The layout declares no variables, so
 * callers use the binding only to reach these two views. The inflate overloads all end in
 * inflateInternal with item_insurance_date_picker, and bind wraps an existing view of that layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemInsuranceDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppDatePicker datePicker;

  @NonNull
  public final MaterialTextView tvDateLabel;

  protected ItemInsuranceDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppDatePicker datePicker, MaterialTextView tvDateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the subclass constructor, which casts them from the mapped view array.
    this.datePicker = datePicker;
    this.tvDateLabel = tvDateLabel;
  }

  @NonNull
  public static ItemInsuranceDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceDatePickerBinding>inflateInternal(inflater, R.layout.item_insurance_date_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root to a container itself.
    return ViewDataBinding.<ItemInsuranceDatePickerBinding>inflateInternal(inflater, R.layout.item_insurance_date_picker, null, false, component);
  }

  public static ItemInsuranceDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceDatePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInsuranceDatePickerBinding)bind(component, view, R.layout.item_insurance_date_picker);
  }
}
