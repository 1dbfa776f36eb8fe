/*
 * Declares the abstract binding for the item_beneficiary layout. It exposes final references to
 * eight views (a barrier, the container, two image views, a profile image and three text views)
 * and one bindable BeneficiaryItem. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with the item_beneficiary layout id. Overloads that take
 * no component pass DataBindingUtil's default one. A subclass implements setBeneficiary and
 * decides how the item maps onto the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBeneficiaryBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierIbanInfo;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivInternational;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ProfileImageView ivUser;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Holds the last item passed to setBeneficiary; null until one is set.
   */
  @Bindable
  protected BeneficiaryItem mBeneficiary;

  /**
   * A subclass supplies views already found in the inflated layout, in exactly this parameter
   * order; they are stored without checks.
   */
  protected ItemBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierIbanInfo, ConstraintLayout clContainer, ImageView ivInternational,
      ImageView ivType, ProfileImageView ivUser, MaterialTextView tvCurrency,
      MaterialTextView tvInfo, MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierIbanInfo = barrierIbanInfo;
    this.clContainer = clContainer;
    this.ivInternational = ivInternational;
    this.ivType = ivType;
    this.ivUser = ivUser;
    this.tvCurrency = tvCurrency;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  /**
   * Implementations store the item and schedule a rebind rather than updating the views at once.
   */
  public abstract void setBeneficiary(@Nullable BeneficiaryItem beneficiary);

  @Nullable
  public BeneficiaryItem getBeneficiary() {
    return mBeneficiary;
  }

  @NonNull
  public static ItemBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; when it is false, root only
    // lends layout params.
    return ViewDataBinding.<ItemBeneficiaryBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_beneficiary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent supplies layout params for the row's root view.
    return ViewDataBinding.<ItemBeneficiaryBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_beneficiary, null, false, component);
  }

  public static ItemBeneficiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeneficiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast is only valid if the view was inflated from
    // item_beneficiary.
    return (ItemBeneficiaryBinding)bind(component, view, al.com.bkt.mobile.R.layout.item_beneficiary);
  }
}
