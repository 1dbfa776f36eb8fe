/*
 * Declares the abstract binding for the item_beneficiary_account layout. It holds final references
 * to a container, three image views and an info text view, plus one bindable BeneficiaryDetail.
 * Callers get an instance from the static inflate or bind overloads, which all reach
 * ViewDataBinding.inflateInternal or bind with that layout id. Data then goes in through
 * setBeneficiary, which a subclass implements. The getter only returns the stored field, so it
 * reflects the last value set even before the views are rebound.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBeneficiaryAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackgroundContainer;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivInternational;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final MaterialTextView tvInfo;

  /**
   * Last beneficiary handed to setBeneficiary; null until one is set, and the getter returns it as
   * is.
   */
  @Bindable
  protected BeneficiaryDetail mBeneficiary;

  /**
   * A subclass passes in views it has already located in the inflated layout; they are stored
   * without checks, so the argument order must match the field list.
   */
  protected ItemBeneficiaryAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackgroundContainer, ImageView ivBank, ImageView ivInternational,
      ImageView ivType, MaterialTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackgroundContainer = clBackgroundContainer;
    this.ivBank = ivBank;
    this.ivInternational = ivInternational;
    this.ivType = ivType;
    this.tvInfo = tvInfo;
  }

  /**
   * Implementations store the value and schedule a rebind; the views change only when bindings
   * execute.
   */
  public abstract void setBeneficiary(@Nullable BeneficiaryDetail beneficiary);

  @Nullable
  public BeneficiaryDetail getBeneficiary() {
    return mBeneficiary;
  }

  @NonNull
  public static ItemBeneficiaryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBeneficiaryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeneficiaryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_beneficiary_account; when attachToRoot is false, root only supplies layout
    // params, and when it is true the row is added to root.
    return ViewDataBinding.<ItemBeneficiaryAccountBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_beneficiary_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBeneficiaryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ItemBeneficiaryAccountBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_beneficiary_account, null, false, component);
  }

  public static ItemBeneficiaryAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeneficiaryAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from
    // item_beneficiary_account.
    return (ItemBeneficiaryAccountBinding)bind(component, view, al.com.bkt.mobile.R.layout.item_beneficiary_account);
  }
}
