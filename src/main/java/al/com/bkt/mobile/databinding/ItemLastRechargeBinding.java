/*
 * Gives typed access to the views of the item_last_recharge layout: a repeatable button, a nested
 * binding for an included recharge date layout, and a text view. Every static bind and inflate
 * entry point ends in ViewDataBinding's bind or inflateInternal with R.layout.item_last_recharge.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * result is cast to this abstract type, and a concrete subclass fills the fields from the inflated
 * view tree.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppRepeatableButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemLastRechargeBinding extends ViewDataBinding {
  @NonNull
  public final AppRepeatableButton apbRechargePerson;

  @NonNull
  public final ItemRechargeDateBinding rechargeDateView;

  @NonNull
  public final MaterialTextView tvShowMorePayments;

  /**
   * Keeps the views found in the layout, and passes _localFieldCount to ViewDataBinding, which
   * tells it how many observable fields this binding tracks; the subclass passes 1 for the
   * included date binding.
   */
  protected ItemLastRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRepeatableButton apbRechargePerson, ItemRechargeDateBinding rechargeDateView,
      MaterialTextView tvShowMorePayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apbRechargePerson = apbRechargePerson;
    this.rechargeDateView = rechargeDateView;
    this.tvShowMorePayments = tvShowMorePayments;
  }

  public static ItemLastRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLastRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLastRechargeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_last_recharge layout, because the resulting
    // binding is cast straight to this type.
    return (ItemLastRechargeBinding)bind(bindingComponent, view, R.layout.item_last_recharge);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLastRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return (ItemLastRechargeBinding)inflateInternal(inflater, R.layout.item_last_recharge, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLastRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLastRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so LayoutInflater has no container to resolve
    // the root's layout parameters against.
    return (ItemLastRechargeBinding)inflateInternal(inflater, R.layout.item_last_recharge, null, false, bindingComponent);
  }
}
