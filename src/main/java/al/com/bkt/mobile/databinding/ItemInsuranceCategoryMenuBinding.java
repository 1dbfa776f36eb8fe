/*
 * Abstract binding for the insurance category menu item layout, holding the InsuranceCategory that
 * a concrete subclass receives through setMenuItem. Each inflate overload ends in inflateInternal
 * with item_insurance_category_menu, filling in the default component, or a null parent with
 * attachToRoot false, where the caller leaves them out. bind attaches to a view of that layout
 * that is already inflated and casts the result.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.insurance.InsuranceCategory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInsuranceCategoryMenuBinding extends ViewDataBinding {
  @Bindable
  protected InsuranceCategory mMenuItem;

  protected ItemInsuranceCategoryMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMenuItem(@Nullable InsuranceCategory menuItem);

  @Nullable
  public InsuranceCategory getMenuItem() {
    return mMenuItem;
  }

  @NonNull
  public static ItemInsuranceCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceCategoryMenuBinding>inflateInternal(inflater, R.layout.item_insurance_category_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any container.
    return ViewDataBinding.<ItemInsuranceCategoryMenuBinding>inflateInternal(inflater, R.layout.item_insurance_category_menu, null, false, component);
  }

  public static ItemInsuranceCategoryMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceCategoryMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view using the given component and this layout id.
    return (ItemInsuranceCategoryMenuBinding)bind(component, view, R.layout.item_insurance_category_menu);
  }
}
