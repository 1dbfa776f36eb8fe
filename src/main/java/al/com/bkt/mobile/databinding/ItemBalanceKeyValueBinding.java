/*
 * Declares the handles for the icon, title, value text and background view of a balance key-value
 * row. It also declares two bindable variables: a BalanceItem and a nullable Boolean that selects
 * big text. The setters are abstract and implemented by the subclass, while the getters return the
 * stored fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * item_balance_key_value, and every bind overload ends in ViewDataBinding.bind with that layout.
 * The default component is used when none is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceItem;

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

public abstract class ItemBalanceKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvValue;

  @NonNull
  public final View viewBg;

  /**
   * Boxed so that it can be null; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mBigTextMode;

  /**
   * The implementation reads only the item's name from this value.
   */
  @Bindable
  protected BalanceItem mItem;

  /**
   * The handles must come from one inflated layout; the subclass passes them in this parameter
   * order.
   */
  protected ItemBalanceKeyValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBalance, MaterialTextView tvTitle,
      MaterialTextView tvValue, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBalance = ivBalance;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewBg = viewBg;
  }

  /**
   * The implementation stores the value, sets its own dirty bit and schedules a rebind.
   */
  public abstract void setBigTextMode(@Nullable Boolean bigTextMode);

  @Nullable
  public Boolean getBigTextMode() {
    return mBigTextMode;
  }

  /**
   * The implementation stores the value, sets its own dirty bit and schedules a rebind.
   */
  public abstract void setItem(@Nullable BalanceItem item);

  @Nullable
  public BalanceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBalanceKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBalanceKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBalanceKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout params are applied.
    return ViewDataBinding.<ItemBalanceKeyValueBinding>inflateInternal(inflater, R.layout.item_balance_key_value, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBalanceKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceKeyValueBinding>inflateInternal(inflater, R.layout.item_balance_key_value, root, attachToRoot, component);
  }

  public static ItemBalanceKeyValueBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBalanceKeyValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind call pick the matching binding class.
    return (ItemBalanceKeyValueBinding)bind(component, view, R.layout.item_balance_key_value);
  }
}
