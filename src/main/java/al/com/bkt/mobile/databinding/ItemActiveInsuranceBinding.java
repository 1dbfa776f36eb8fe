/*
 * Holds typed references to the views of one active insurance list item and the Insurance value
 * its layout expressions read. An instance comes from inflate, which creates the item layout, or
 * from bind, which wraps a view already inflated from it. setInsurance then supplies the data, and
 * getInsurance reads it back.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.insurance.Insurance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemActiveInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final MaterialTextView tvCustomerId;

  @NonNull
  public final MaterialTextView tvCustomerIdTitle;

  @NonNull
  public final MaterialTextView tvDueDate;

  @NonNull
  public final MaterialTextView tvDueDateTitle;

  @NonNull
  public final MaterialTextView tvInsuranceAmount;

  @NonNull
  public final MaterialTextView tvInsuranceName;

  /**
   * getInsurance reads this field back unchanged; the abstract setInsurance is where a concrete
   * binding writes it and schedules a rebind.
   */
  @Bindable
  protected Insurance mInsurance;

  /**
   * Assigns each view reference once, so the fields stay the same for the life of the binding even
   * when the bound Insurance changes.
   */
  protected ItemActiveInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompanyLogo, MaterialTextView tvCustomerId, MaterialTextView tvCustomerIdTitle,
      MaterialTextView tvDueDate, MaterialTextView tvDueDateTitle,
      MaterialTextView tvInsuranceAmount, MaterialTextView tvInsuranceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvCustomerId = tvCustomerId;
    this.tvCustomerIdTitle = tvCustomerIdTitle;
    this.tvDueDate = tvDueDate;
    this.tvDueDateTitle = tvDueDateTitle;
    this.tvInsuranceAmount = tvInsuranceAmount;
    this.tvInsuranceName = tvInsuranceName;
  }

  public abstract void setInsurance(@Nullable Insurance insurance);

  @Nullable
  public Insurance getInsurance() {
    return mInsurance;
  }

  /**
   * Delegates with the default binding component; root and attachToRoot keep their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static ItemActiveInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so no parent layout parameters apply, and the caller attaches the returned
   * root view itself.
   */
  @NonNull
  public static ItemActiveInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveInsuranceBinding>inflateInternal(inflater, R.layout.item_active_insurance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemActiveInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActiveInsuranceBinding>inflateInternal(inflater, R.layout.item_active_insurance, null, false, component);
  }

  /**
   * For a view already inflated from the item layout; the result of the base bind is cast to this
   * type.
   */
  public static ItemActiveInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActiveInsuranceBinding)bind(component, view, R.layout.item_active_insurance);
  }
}
