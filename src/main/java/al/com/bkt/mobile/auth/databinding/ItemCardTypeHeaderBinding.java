/*
 * Supplies the data-binding entry point for the card-type header row, exposing its header text
 * view and a bindable CardHeader slot, while the concrete subclass decides how a new header
 * reaches the view. The static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with the item_card_type_header layout, and any overload given no
 * component uses DataBindingUtil's default one. getHeader returns whatever the subclass setter
 * last stored.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.ui.cardtypes.CardHeader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCardTypeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvHeader;

  /**
   * Written by the subclass setter; the Bindable mark ties it to the BR.header property id, which
   * that setter notifies.
   */
  @Bindable
  protected CardHeader mHeader;

  protected ItemCardTypeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  /**
   * The subclass stores the value in mHeader, flags it dirty and schedules a rebind, so the text
   * view updates on the next binding pass rather than here.
   */
  public abstract void setHeader(@Nullable CardHeader header);

  @Nullable
  public CardHeader getHeader() {
    return mHeader;
  }

  @NonNull
  public static ItemCardTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, the layout is inflated with no parent and is not attached, so the
    // caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardTypeHeaderBinding>inflateInternal(inflater, R.layout.item_card_type_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCardTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardTypeHeaderBinding>inflateInternal(inflater, R.layout.item_card_type_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardTypeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardTypeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (ItemCardTypeHeaderBinding)bind(component, view, R.layout.item_card_type_header);
  }
}
