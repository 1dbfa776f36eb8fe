/*
 * Declares the three bindable inputs of a treasury overview row, which are a TreasuryItem and the
 * name and date strings, together with the factories for item_overview_treasury. The getters read
 * the protected fields directly. The abstract setters are left to the implementation, which stores
 * the value, marks its own dirty bit and schedules a rebind. No views are exposed as fields, since
 * none has an id; callers feed the row only through these setters.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one treasury row of the overview: the icon, the bond name, its validity date and the
 * amount of the bound item.
 */
public abstract class ItemOverviewTreasuryBinding extends ViewDataBinding {
  /**
   * Supplies the icon drawable, the amount and the currency shown in the row; the name and date
   * come separately.
   */
  @Bindable
  protected TreasuryItem mItem;

  @Bindable
  protected String mName;

  @Bindable
  protected String mDate;

  protected ItemOverviewTreasuryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must also request a rebind, because the getters alone never refresh the views.
   */
  public abstract void setItem(@Nullable TreasuryItem item);

  @Nullable
  public TreasuryItem getItem() {
    return mItem;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * The binding shows the date exactly as given, with no formatting.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ItemOverviewTreasuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewTreasuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOverviewTreasuryBinding>inflateInternal(inflater, R.layout.item_overview_treasury, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverviewTreasuryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewTreasuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOverviewTreasuryBinding>inflateInternal(inflater, R.layout.item_overview_treasury, null, false, component);
  }

  public static ItemOverviewTreasuryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverviewTreasuryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_overview_treasury, or the cast fails.
    return (ItemOverviewTreasuryBinding)bind(component, view, R.layout.item_overview_treasury);
  }
}
