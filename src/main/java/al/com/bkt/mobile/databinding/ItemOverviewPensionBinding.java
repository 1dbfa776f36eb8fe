/*
 * Declares the typed view holder for the pension item. It holds final references to an icon,
 * amount and name text views and a background view, a bindable PensionItem, and static inflate and
 * bind factories tied to item_overview_pension. A subclass supplies setItem and the view lookup.
 * Callers get an instance from inflate or bind, and getItem returns the mItem field as it stands.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem;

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

public abstract class ItemOverviewPensionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final MaterialTextView txtPensionAmount;

  @NonNull
  public final MaterialTextView txtPensionName;

  @NonNull
  public final View viewBg;

  @Bindable
  protected PensionItem mItem;

  /**
   * The subclass must pass the views in this order: icon, amount, name, background.
   */
  protected ItemOverviewPensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItemIcon, MaterialTextView txtPensionAmount, MaterialTextView txtPensionName,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemIcon = imgItemIcon;
    this.txtPensionAmount = txtPensionAmount;
    this.txtPensionName = txtPensionName;
    this.viewBg = viewBg;
  }

  public abstract void setItem(@Nullable PensionItem item);

  @Nullable
  public PensionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOverviewPensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOverviewPensionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewPensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemOverviewPensionBinding>inflateInternal(inflater, R.layout.item_overview_pension, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOverviewPensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOverviewPensionBinding>inflateInternal(inflater, R.layout.item_overview_pension, null, false, component);
  }

  public static ItemOverviewPensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverviewPensionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build. The cast assumes view was inflated from
    // item_overview_pension.
    return (ItemOverviewPensionBinding)bind(component, view, R.layout.item_overview_pension);
  }
}
