/*
 * Abstract binding for the insurance dropdown item layout, exposing its DropDownPickerView and its
 * label text view as fields set once in the constructor. No variables are declared, so the binding
 * serves only to reach these two views. Every inflate overload ends in inflateInternal with
 * item_insurance_dropdown, and bind wraps a view of that layout that is already inflated.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemInsuranceDropdownBinding extends ViewDataBinding {
  @NonNull
  public final DropDownPickerView dropDownGeneric;

  @NonNull
  public final MaterialTextView tvDropdownLabel;

  protected ItemInsuranceDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DropDownPickerView dropDownGeneric, MaterialTextView tvDropdownLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are handed in by the subclass after it casts them from the mapped view array.
    this.dropDownGeneric = dropDownGeneric;
    this.tvDropdownLabel = tvDropdownLabel;
  }

  @NonNull
  public static ItemInsuranceDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceDropdownBinding>inflateInternal(inflater, R.layout.item_insurance_dropdown, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemInsuranceDropdownBinding>inflateInternal(inflater, R.layout.item_insurance_dropdown, null, false, component);
  }

  public static ItemInsuranceDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_insurance_dropdown.
    return (ItemInsuranceDropdownBinding)bind(component, view, R.layout.item_insurance_dropdown);
  }
}
