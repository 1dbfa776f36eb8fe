/*
 * Declares the insurance subcategory row's public views, a radio button and an icon, along with
 * its bindable category and static helpers that inflate or bind the item_insurance_subcategory
 * layout. setCategory is left abstract for a subclass. The helpers without a component argument
 * pass the default binding component to the deprecated overloads, which call into ViewDataBinding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.insurance.InsuranceCategory;
import al.com.bkt.mobile.uicomponents.AppRadioButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInsuranceSubcategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppRadioButton btnRadio;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Stored by the subclass's setCategory and returned as-is by getCategory. It is null until a
   * category is set.
   */
  @Bindable
  protected InsuranceCategory mCategory;

  /**
   * Only the two views passed here are public. Any other views in the layout are not exposed by
   * this class.
   */
  protected ItemInsuranceSubcategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppRadioButton btnRadio, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRadio = btnRadio;
    this.ivIcon = ivIcon;
  }

  public abstract void setCategory(@Nullable InsuranceCategory category);

  @Nullable
  public InsuranceCategory getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemInsuranceSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceSubcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated row.
    return ViewDataBinding.<ItemInsuranceSubcategoryBinding>inflateInternal(inflater, R.layout.item_insurance_subcategory, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceSubcategoryBinding>inflateInternal(inflater, R.layout.item_insurance_subcategory, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceSubcategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the subcategory layout.
    return (ItemInsuranceSubcategoryBinding)bind(component, view, R.layout.item_insurance_subcategory);
  }
}
