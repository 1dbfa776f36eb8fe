/*
 * Declares the abstract binding for the item_beneficiary_mobile layout, holding a profile image,
 * two text views and one bindable MobileBeneficiaryItem. Instances come from the static inflate
 * and bind overloads, which all reach ViewDataBinding.inflateInternal or bind with that layout id,
 * using DataBindingUtil's default component when none is given. Data then goes in through
 * setBeneficiary, which the subclass implements.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBeneficiaryMobileBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageView ivUser;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPhone;

  /**
   * Last item given to setBeneficiary; the getter returns it even before the views are updated.
   */
  @Bindable
  protected MobileBeneficiaryItem mBeneficiary;

  /**
   * The subclass passes in views it has already located; they are stored in parameter order
   * without checks.
   */
  protected ItemBeneficiaryMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileImageView ivUser, MaterialTextView tvName, MaterialTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  public abstract void setBeneficiary(@Nullable MobileBeneficiaryItem beneficiary);

  @Nullable
  public MobileBeneficiaryItem getBeneficiary() {
    return mBeneficiary;
  }

  @NonNull
  public static ItemBeneficiaryMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBeneficiaryMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeneficiaryMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<ItemBeneficiaryMobileBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_beneficiary_mobile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBeneficiaryMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so no parent supplies layout params.
    return ViewDataBinding.<ItemBeneficiaryMobileBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_beneficiary_mobile, null, false, component);
  }

  public static ItemBeneficiaryMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeneficiaryMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_beneficiary_mobile.
    return (ItemBeneficiaryMobileBinding)bind(component, view, al.com.bkt.mobile.R.layout.item_beneficiary_mobile);
  }
}
