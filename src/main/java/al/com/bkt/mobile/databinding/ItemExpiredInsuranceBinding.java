/*
 * Declares typed handles for the logo image and the three text views of the item_expired_insurance
 * layout, and holds the Insurance bound to it. It also provides the factories that create this
 * binding or attach it to an existing view. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate or bind this layout resource and
 * cast the result. The subclass implements setInsurance to store mInsurance and schedule the
 * rebind that fills the views.
 */
package al.com.bkt.mobile.databinding;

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

public abstract class ItemExpiredInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final MaterialTextView tvCustomerName;

  @NonNull
  public final MaterialTextView tvDueDate;

  @NonNull
  public final MaterialTextView tvInsuranceName;

  /**
   * Set only through setInsurance. getInsurance returns it as stored, and it is null until the
   * setter runs.
   */
  @Bindable
  protected Insurance mInsurance;

  protected ItemExpiredInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompanyLogo, MaterialTextView tvCustomerName, MaterialTextView tvDueDate,
      MaterialTextView tvInsuranceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvCustomerName = tvCustomerName;
    this.tvDueDate = tvDueDate;
    this.tvInsuranceName = tvInsuranceName;
  }

  public abstract void setInsurance(@Nullable Insurance insurance);

  @Nullable
  public Insurance getInsurance() {
    return mInsurance;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is also added
   * to it.
   */
  @NonNull
  public static ItemExpiredInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpiredInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an existing view. The result is nullable and should be checked.
   */
  @Nullable
  public static ItemExpiredInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpiredInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpiredInsuranceBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_expired_insurance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExpiredInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpiredInsuranceBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_expired_insurance, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ItemExpiredInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_expired_insurance, whose layout id selects
    // the binding class.
    return (ItemExpiredInsuranceBinding)bind(component, view, al.com.bkt.mobile.R.layout.item_expired_insurance);
  }
}
