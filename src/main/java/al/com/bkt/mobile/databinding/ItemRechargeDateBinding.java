/*
 * Gives typed access to the item_recharge_date layout around one bindable RechargeDateItem
 * variable named rechargeDetail. The subclass implements setRechargeDetail to store the value in
 * mRechargeDetail and schedule a rebind. getRechargeDetail returns the last value set, or null if
 * none has been. The inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.item_recharge_date to the library.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.RechargeDateItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the last recharge row: the type, amount and date of the bound recharge.
 */
public abstract class ItemRechargeDateBinding extends ViewDataBinding {
  /**
   * Holds the BR.rechargeDetail property; set it only through setRechargeDetail so that the texts
   * refresh.
   */
  @Bindable
  protected RechargeDateItem mRechargeDetail;

  protected ItemRechargeDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed, and all three texts then receive null.
   */
  public abstract void setRechargeDetail(@Nullable RechargeDateItem rechargeDetail);

  @Nullable
  public RechargeDateItem getRechargeDetail() {
    return mRechargeDetail;
  }

  @NonNull
  public static ItemRechargeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params, and the caller attaches the
    // returned view.
    return ViewDataBinding.<ItemRechargeDateBinding>inflateInternal(inflater, R.layout.item_recharge_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent, so the root has no parent layout params until it is added.
    return ViewDataBinding.<ItemRechargeDateBinding>inflateInternal(inflater, R.layout.item_recharge_date, null, false, component);
  }

  public static ItemRechargeDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_recharge_date, or the cast fails.
    return (ItemRechargeDateBinding)bind(component, view, R.layout.item_recharge_date);
  }
}
