/*
 * Declares the claim item variable of the layout_claim_items layout and exposes its date header
 * view. The abstract setItem is the write path, which the implementation uses to mark the item
 * dirty and schedule a rebind, while getItem returns the stored field. Every inflate overload
 * reaches inflateInternal with this layout's id, and the bind overloads cast the binding the
 * library finds for a view of that layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.ClaimItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one customer claim row: the date header and the category, status and description of
 * the bound claim.
 */
public abstract class LayoutClaimItemsBinding extends ViewDataBinding {
  /**
   * Public, unlike the category, status and description views, which the implementation keeps
   * private; it receives the view at index 1.
   */
  @NonNull
  public final MaterialTextView headerDate;

  @Bindable
  protected ClaimItem mItem;

  protected LayoutClaimItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView headerDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDate = headerDate;
  }

  /**
   * Writing mItem directly would leave the row showing old texts until a full rebind.
   */
  public abstract void setItem(@Nullable ClaimItem item);

  @Nullable
  public ClaimItem getItem() {
    // Returns the last value passed to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static LayoutClaimItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClaimItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutClaimItemsBinding>inflateInternal(inflater, R.layout.layout_claim_items, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClaimItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClaimItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutClaimItemsBinding>inflateInternal(inflater, R.layout.layout_claim_items, null, false, component);
  }

  public static LayoutClaimItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClaimItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_claim_items, or the cast fails.
    return (LayoutClaimItemsBinding)bind(component, view, R.layout.layout_claim_items);
  }
}
