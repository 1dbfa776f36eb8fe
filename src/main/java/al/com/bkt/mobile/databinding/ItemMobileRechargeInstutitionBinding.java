/*
 * Declares the typed binding for the item_mobile_recharge_instutition layout. It exposes a
 * ProfileImageView for the logo and two text views for an institution's name and description, plus
 * the bound MobileRechargeInstitution. Callers get an instance through inflate or bind and supply
 * the institution with setInstitution. The concrete subclass implements that setter to mark the
 * data dirty and schedule a rebind. getInstitution returns the last value set, or null if none has
 * been set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution;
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

/**
 * This custom Binding class is used mainly to bind different attributes of a
 * View with the value that is stored in the backing data variable.
 */
public abstract class ItemMobileRechargeInstutitionBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageView ivInstitutionLogo;

  @NonNull
  public final MaterialTextView tvInstitutionDescription;

  @NonNull
  public final MaterialTextView tvInstitutionName;

  @Bindable
  protected MobileRechargeInstitution mInstitution;

  /**
   * Both text views have the same type. If the subclass passed them in the other order, it would
   * still compile, and name and description would silently swap.
   */
  protected ItemMobileRechargeInstutitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileImageView ivInstitutionLogo,
      MaterialTextView tvInstitutionDescription, MaterialTextView tvInstitutionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInstitutionLogo = ivInstitutionLogo;
    this.tvInstitutionDescription = tvInstitutionDescription;
    this.tvInstitutionName = tvInstitutionName;
  }

  /**
   * The subclass overrides this. Assigning mInstitution directly would skip the dirty flag and
   * leave the views stale.
   */
  public abstract void setInstitution(@Nullable MobileRechargeInstitution institution);

  @Nullable
  public MobileRechargeInstitution getInstitution() {
    return mInstitution;
  }

  @NonNull
  public static ItemMobileRechargeInstutitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMobileRechargeInstutitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMobileRechargeInstutitionBinding>inflateInternal(inflater, R.layout.item_mobile_recharge_instutition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMobileRechargeInstutitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMobileRechargeInstutitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMobileRechargeInstutitionBinding>inflateInternal(inflater, R.layout.item_mobile_recharge_instutition, null, false, component);
  }

  public static ItemMobileRechargeInstutitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobileRechargeInstutitionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id; the view must be the root of an
    // item_mobile_recharge_instutition layout.
    return (ItemMobileRechargeInstutitionBinding)bind(component, view, R.layout.item_mobile_recharge_instutition);
  }
}
