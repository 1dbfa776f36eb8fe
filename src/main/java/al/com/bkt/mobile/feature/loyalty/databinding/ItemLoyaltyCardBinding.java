/*
 * Declares the typed view holder for the loyalty card item layout: four view references and one
 * nullable LoyaltyCardItem, plus static entry points that inflate the layout or bind an existing
 * view. Every factory ends in ViewDataBinding.inflateInternal or bind with the item_loyalty_card
 * layout id, so the concrete object returned is chosen by the data binding library from that id.
 * setData is left abstract for that subclass, which stores the item and schedules a rebind.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.mobile.feature.loyalty.R;
import al.com.bkt.mobile.feature.loyalty.data.LoyaltyCardItem;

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

public abstract class ItemLoyaltyCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvStatusMessage;

  @NonNull
  public final View viewBg;

  /**
   * Holds the last item handed to setData; getData returns it as is, including null when nothing
   * or null was set.
   */
  @Bindable
  protected LoyaltyCardItem mData;

  /**
   * The views arrive already located in the inflated layout and are kept in final fields, so they
   * cannot be swapped after construction.
   */
  protected ItemLoyaltyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, MaterialTextView tvName, MaterialTextView tvStatusMessage, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.tvName = tvName;
    this.tvStatusMessage = tvStatusMessage;
    this.viewBg = viewBg;
  }

  public abstract void setData(@Nullable LoyaltyCardItem data);

  @Nullable
  public LoyaltyCardItem getData() {
    return mData;
  }

  @NonNull
  public static ItemLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component; with attachToRoot true the inflated view is added
    // to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoyaltyCardBinding>inflateInternal(inflater, R.layout.item_loyalty_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied
    // and the caller must add the root view itself.
    return ViewDataBinding.<ItemLoyaltyCardBinding>inflateInternal(inflater, R.layout.item_loyalty_card, null, false, component);
  }

  public static ItemLoyaltyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoyaltyCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoyaltyCardBinding)bind(component, view, R.layout.item_loyalty_card);
  }
}
