/*
 * Abstract binding for the item_customer_search_account_selection layout. It exposes one text
 * view, tvName, and declares no bindable variable. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with this layout id. Any text on tvName has to be set
 * through the field, since the binding holds no data variable.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCustomerSearchAccountSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvName;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing in this layout is observed.
   */
  protected ItemCustomerSearchAccountSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCustomerSearchAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerSearchAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates into root when attachToRoot is true; otherwise root only provides layout params.
    return ViewDataBinding.<ItemCustomerSearchAccountSelectionBinding>inflateInternal(inflater, R.layout.item_customer_search_account_selection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCustomerSearchAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerSearchAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCustomerSearchAccountSelectionBinding>inflateInternal(inflater, R.layout.item_customer_search_account_selection, null, false, bindingComponent);
  }

  public static ItemCustomerSearchAccountSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerSearchAccountSelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Intended for a view already inflated from this layout; the ViewDataBinding result is cast to
    // this type.
    return (ItemCustomerSearchAccountSelectionBinding)bind(bindingComponent, view, R.layout.item_customer_search_account_selection);
  }
}
