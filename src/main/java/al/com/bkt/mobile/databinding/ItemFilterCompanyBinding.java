/*
 * Declares the binding for the item_filter_company layout: it holds the flag image, the name text,
 * the FilterItemBackground view and the bound CompanyFilterItem, and leaves setItem to the
 * concrete subclass, which pushes the item's values into those views. Every inflate overload ends
 * in inflateInternal with R.layout.item_filter_company. The bind overloads attach to a view
 * already inflated from that layout. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem;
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

public abstract class ItemFilterCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurrencyFlag;

  @NonNull
  public final TextView txtCurrencyName;

  /**
   * Background of the row; the concrete subclass stores it but sets nothing on it from the item.
   */
  @NonNull
  public final FilterItemBackground viewBg;

  /**
   * getItem returns this field unchanged, so it reads null until setItem assigns an item.
   */
  @Bindable
  protected CompanyFilterItem mItem;

  protected ItemFilterCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCurrencyFlag, TextView txtCurrencyName, FilterItemBackground viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrencyFlag = ivCurrencyFlag;
    this.txtCurrencyName = txtCurrencyName;
    this.viewBg = viewBg;
  }

  /**
   * The shown implementation stores the item, marks it dirty and requests a rebind, so the views
   * change on a later binding pass, not during this call.
   */
  public abstract void setItem(@Nullable CompanyFilterItem item);

  @Nullable
  public CompanyFilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFilterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemFilterCompanyBinding>inflateInternal(inflater, R.layout.item_filter_company, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFilterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ItemFilterCompanyBinding>inflateInternal(inflater, R.layout.item_filter_company, null, false, component);
  }

  public static ItemFilterCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_filter_company.
    return (ItemFilterCompanyBinding)bind(component, view, R.layout.item_filter_company);
  }
}
