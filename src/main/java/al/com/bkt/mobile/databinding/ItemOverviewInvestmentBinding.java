/*
 * Declares the typed view holder for the investment overview row. It keeps final references to the
 * row's icon, four text views and background view, and holds the bound InvestmentItem. Static
 * factories inflate the item_overview_investment layout or attach to an existing root of it. The
 * subclass supplies setItem, which stores the item and schedules a refresh, while getItem only
 * returns the stored field, which stays null until an item is set. Each overload without a
 * component forwards to its deprecated twin, passing DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentItem;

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

public abstract class ItemOverviewInvestmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final MaterialTextView txtInvestmentAmount;

  @NonNull
  public final MaterialTextView txtInvestmentName;

  @NonNull
  public final MaterialTextView txtStatePercent;

  @NonNull
  public final MaterialTextView txtStateTitle;

  @NonNull
  public final View viewBg;

  /**
   * Written only through the subclass's setItem and may be null; the subclass reads it during its
   * binding pass.
   */
  @Bindable
  protected InvestmentItem mItem;

  /**
   * Views arrive already located and cast by the subclass, which decides which mapped slot feeds
   * each parameter; the local field count goes straight to ViewDataBinding.
   */
  protected ItemOverviewInvestmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItemIcon, MaterialTextView txtInvestmentAmount, MaterialTextView txtInvestmentName,
      MaterialTextView txtStatePercent, MaterialTextView txtStateTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemIcon = imgItemIcon;
    this.txtInvestmentAmount = txtInvestmentAmount;
    this.txtInvestmentName = txtInvestmentName;
    this.txtStatePercent = txtStatePercent;
    this.txtStateTitle = txtStateTitle;
    this.viewBg = viewBg;
  }

  public abstract void setItem(@Nullable InvestmentItem item);

  @Nullable
  public InvestmentItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOverviewInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOverviewInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is inflated but not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<ItemOverviewInvestmentBinding>inflateInternal(inflater, R.layout.item_overview_investment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverviewInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOverviewInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOverviewInvestmentBinding>inflateInternal(inflater, R.layout.item_overview_investment, null, false, component);
  }

  public static ItemOverviewInvestmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverviewInvestmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_overview_investment layout.
    return (ItemOverviewInvestmentBinding)bind(component, view, R.layout.item_overview_investment);
  }
}
