/*
 * Declares the binding type for the item_nearest_bkt_filter_type layout. It exposes a flag image,
 * a name text view and a FilterItemBackground view as final fields, and holds one bindable
 * TypeItem in mItem. Every static bind and inflate overload resolves to the base class's bind or
 * inflateInternal with this layout id, and takes DataBindingUtil's default component when none is
 * given. The subclass implements setItem and decides which views are written.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem;
import al.com.bkt.mobile.uicomponents.FilterItemBackground;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNearestBktFilterTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurrencyFlag;

  @NonNull
  public final TextView txtCurrencyName;

  /**
   * The concrete binding locates this view by id, and its executeBindings never writes to it.
   */
  @NonNull
  public final FilterItemBackground viewBg;

  @Bindable
  protected TypeItem mItem;

  protected ItemNearestBktFilterTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCurrencyFlag, TextView txtCurrencyName, FilterItemBackground viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrencyFlag = ivCurrencyFlag;
    this.txtCurrencyName = txtCurrencyName;
    this.viewBg = viewBg;
  }

  /**
   * An implementation must both store the item and mark the binding dirty, or the views keep their
   * old values.
   */
  public abstract void setItem(@Nullable TypeItem item);

  @Nullable
  public TypeItem getItem() {
    return mItem;
  }

  public static ItemNearestBktFilterTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearestBktFilterTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding type to build for an already inflated view.
    return (ItemNearestBktFilterTypeBinding)bind(component, view, R.layout.item_nearest_bkt_filter_type);
  }

  @NonNull
  public static ItemNearestBktFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearestBktFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearestBktFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, and the binding still wraps the
    // layout's own root.
    return (ItemNearestBktFilterTypeBinding)inflateInternal(inflater, R.layout.item_nearest_bkt_filter_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNearestBktFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout params are ignored and the view stays
    // detached.
    return (ItemNearestBktFilterTypeBinding)inflateInternal(inflater, R.layout.item_nearest_bkt_filter_type, null, false, component);
  }
}
