/*
 * Public type for the item_loyalty_add layout: it exposes eight child views as final fields and
 * one bindable variable, an AddLoyaltyCardItem. Callers inflate or bind through the static
 * overloads, which by default supply DataBindingUtil's default component and hand the layout id to
 * ViewDataBinding. Callers then assign the item through setData. The subclass implements setData
 * to store the item and schedule a rebind, and getData reads the stored value back.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.mobile.feature.loyalty.R;
import al.com.bkt.mobile.feature.loyalty.data.AddLoyaltyCardItem;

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

@SuppressWarnings("unused")
public abstract class ItemLoyaltyAddBinding extends ViewDataBinding {
  @NonNull
  public static ItemLoyaltyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component filled in; with attachToRoot true the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoyaltyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLoyaltyAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoyaltyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoyaltyAddBinding>inflateInternal(inflater, R.layout.item_loyalty_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLoyaltyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: no parent is used for the new view's layout parameters.
    return ViewDataBinding.<ItemLoyaltyAddBinding>inflateInternal(inflater, R.layout.item_loyalty_add, null, false, component);
  }

  @Deprecated
  public static ItemLoyaltyAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoyaltyAddBinding)bind(component, view, R.layout.item_loyalty_add);
  }

  /**
   * The only view whose content the subclass binds; its text comes from the item.
   */
  @NonNull
  public final MaterialTextView imgActionText;

  @NonNull
  public final ImageView imgApplyCreditCardAction;

  @NonNull
  public final View ivCard;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvStatusMessage;

  @NonNull
  public final MaterialTextView tvStatusTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewRectangle;

  @Bindable
  protected AddLoyaltyCardItem mData;

  protected ItemLoyaltyAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView imgActionText, ImageView imgApplyCreditCardAction, View ivCard,
      MaterialTextView tvName, MaterialTextView tvStatusMessage, MaterialTextView tvStatusTitle,
      View viewBg, View viewRectangle) {
    super( _bindingComponent,  _root,  _localFieldCount);
    this.imgActionText = imgActionText;
    this.imgApplyCreditCardAction = imgApplyCreditCardAction;
    this.ivCard = ivCard;
    this.tvName = tvName;
    this.tvStatusMessage = tvStatusMessage;
    this.tvStatusTitle = tvStatusTitle;
    this.viewBg = viewBg;
    this.viewRectangle = viewRectangle;
  }

  /**
   * Implementations store the item, which may be null, and request a rebind rather than updating
   * views at once.
   */
  public abstract void setData(@Nullable AddLoyaltyCardItem data);

  /**
   * Returns the last value passed to setData, or null before any call.
   */
  @Nullable
  public AddLoyaltyCardItem getData() {
    return mData;
  }
}
