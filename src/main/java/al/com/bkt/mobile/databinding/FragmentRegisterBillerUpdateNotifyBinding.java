/*
 * Declares the view fields and the bindable item for the biller-update notification layout, and
 * leaves setItem to the concrete binding. All the static inflate and bind factories resolve to the
 * layout fragment_register_biller_update_notify. The overloads without a component argument supply
 * DataBindingUtil's default component, and the deprecated ones forward straight to
 * ViewDataBinding's inflateInternal or bind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.BillerUpdateNotifyModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentRegisterBillerUpdateNotifyBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnReturn;

  @NonNull
  public final AppButton btnUpdate;

  @NonNull
  public final ConstraintLayout csBillerInfo;

  @NonNull
  public final ImageView imgBillerLogo;

  @NonNull
  public final IllustrationView ivSuccess;

  @NonNull
  public final KeyValueList kvListBillInfo;

  @NonNull
  public final MaterialTextView txtBillAmount;

  @NonNull
  public final MaterialTextView txtBillerName;

  @NonNull
  public final MaterialTextView txtPaymentStatus;

  /**
   * Holds the last model passed to setItem; getItem returns it and may return null.
   */
  @Bindable
  protected BillerUpdateNotifyModel mItem;

  /**
   * The subclass passes in views it has already resolved from its bindings array; _localFieldCount
   * is the number of observable slots it uses.
   */
  protected FragmentRegisterBillerUpdateNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnReturn, AppButton btnUpdate,
      ConstraintLayout csBillerInfo, ImageView imgBillerLogo, IllustrationView ivSuccess,
      KeyValueList kvListBillInfo, MaterialTextView txtBillAmount, MaterialTextView txtBillerName,
      MaterialTextView txtPaymentStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReturn = btnReturn;
    this.btnUpdate = btnUpdate;
    this.csBillerInfo = csBillerInfo;
    this.imgBillerLogo = imgBillerLogo;
    this.ivSuccess = ivSuccess;
    this.kvListBillInfo = kvListBillInfo;
    this.txtBillAmount = txtBillAmount;
    this.txtBillerName = txtBillerName;
    this.txtPaymentStatus = txtPaymentStatus;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable BillerUpdateNotifyModel item);

  @Nullable
  public BillerUpdateNotifyModel getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentRegisterBillerUpdateNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterBillerUpdateNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBillerUpdateNotifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned without being added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_biller_update_notify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBillerUpdateNotifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_biller_update_notify, null, false, component);
  }

  public static FragmentRegisterBillerUpdateNotifyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBillerUpdateNotifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to this layout.
    return (FragmentRegisterBillerUpdateNotifyBinding)bind(component, view, R.layout.fragment_register_biller_update_notify);
  }
}
