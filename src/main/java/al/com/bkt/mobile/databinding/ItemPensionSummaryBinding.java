/*
 * Holds typed references to the four views of the item_pension_summary layout and the
 * PensionSummaryItem shown in them. It also provides static factories that either inflate that
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart. Those counterparts
 * call ViewDataBinding.inflateInternal or bind with R.layout.item_pension_summary. The concrete
 * subclass implements setItem and decides how the item reaches the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionSummaryItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPensionSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvSummary;

  /**
   * Written by the subclass's setItem and returned unchanged by getItem; it is null until an item
   * is set and may be set back to null.
   */
  @Bindable
  protected PensionSummaryItem mItem;

  protected ItemPensionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivIcon, MaterialTextView tvAmount,
      MaterialTextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvSummary = tvSummary;
  }

  /**
   * Abstract so the subclass can store the item, mark it dirty and schedule a rebind, rather than
   * write the views at once.
   */
  public abstract void setItem(@Nullable PensionSummaryItem item);

  @Nullable
  public PensionSummaryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPensionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout parameters and the new view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPensionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPensionSummaryBinding>inflateInternal(inflater, R.layout.item_pension_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPensionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPensionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view has no layout
    // parameters from a container until it is added to one.
    return ViewDataBinding.<ItemPensionSummaryBinding>inflateInternal(inflater, R.layout.item_pension_summary, null, false, component);
  }

  public static ItemPensionSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPensionSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_pension_summary layout, because the
    // lookup is keyed by that layout id.
    return (ItemPensionSummaryBinding)bind(component, view, R.layout.item_pension_summary);
  }
}
