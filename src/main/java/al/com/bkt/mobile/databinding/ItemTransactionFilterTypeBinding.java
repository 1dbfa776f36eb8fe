/*
 * Gives typed access to the views of the item_transaction_filter_type layout: a type icon, the
 * type name text and the filter background view. It also carries the TypeItem the row shows. Every
 * inflate and bind overload ends in a ViewDataBinding call with this one layout id and returns
 * this type. setItem is left abstract for the concrete subclass, and getItem returns the stored
 * field.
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

public abstract class ItemTransactionFilterTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final TextView txtTypeName;

  @NonNull
  public final FilterItemBackground viewBg;

  @Bindable
  protected TypeItem mItem;

  protected ItemTransactionFilterTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTypeIcon, TextView txtTypeName,
      FilterItemBackground viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTypeIcon = ivTypeIcon;
    this.txtTypeName = txtTypeName;
    this.viewBg = viewBg;
  }

  public abstract void setItem(@Nullable TypeItem item);

  @Nullable
  public TypeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTransactionFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view joins root immediately. With false, root only supplies
    // layout params and the caller adds the view later.
    return ViewDataBinding.<ItemTransactionFilterTypeBinding>inflateInternal(inflater, R.layout.item_transaction_filter_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent layout params; the caller attaches the root view.
    return ViewDataBinding.<ItemTransactionFilterTypeBinding>inflateInternal(inflater, R.layout.item_transaction_filter_type, null, false, component);
  }

  public static ItemTransactionFilterTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionFilterTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for item_transaction_filter_type, and the cast narrows the
    // returned ViewDataBinding.
    return (ItemTransactionFilterTypeBinding)bind(component, view, R.layout.item_transaction_filter_type);
  }
}
