/*
 * Base binding for the item_biller layout. It holds two text views and three image views as final
 * fields and a bindable BillerItem in mItem. The static inflate and bind methods build the binding
 * from the layout id, and the overloads without a component delegate to the ones that take one. A
 * subclass supplies the views and implements setItem.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem;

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

public abstract class ItemBillerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAutoPayment;

  @NonNull
  public final ImageView ivBkt;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Null until setItem is called; getItem hands back this value.
   */
  @Bindable
  protected BillerItem mItem;

  /**
   * The three ImageView parameters share a type, so the caller's argument order must match this
   * one or the views would be swapped without any error.
   */
  protected ItemBillerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAutoPayment, ImageView ivBkt, ImageView ivUser, MaterialTextView tvInfo,
      MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAutoPayment = ivAutoPayment;
    this.ivBkt = ivBkt;
    this.ivUser = ivUser;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable BillerItem item);

  @Nullable
  public BillerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_biller; with attachToRoot false, the caller adds the returned root view to a
    // parent itself.
    return ViewDataBinding.<ItemBillerBinding>inflateInternal(inflater, R.layout.item_biller, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters reach the root view.
    return ViewDataBinding.<ItemBillerBinding>inflateInternal(inflater, R.layout.item_biller, null, false, component);
  }

  public static ItemBillerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the view is expected to be the root of an item_biller
    // layout.
    return (ItemBillerBinding)bind(component, view, R.layout.item_biller);
  }
}
