/*
 * Declares the binding type for the item_nearest_bkt layout. It exposes the location image and two
 * text views as final fields and holds one bindable TicketBranch in mItem. Every static bind and
 * inflate overload ends in the base class's bind or inflateInternal with this layout id, and uses
 * DataBindingUtil's default component when none is passed. The concrete subclass supplies setItem.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch;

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

public abstract class ItemNearestBktBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtName;

  @Bindable
  protected TicketBranch mItem;

  protected ItemNearestBktBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLocation, MaterialTextView txtAmount, MaterialTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLocation = imgLocation;
    this.txtAmount = txtAmount;
    this.txtName = txtName;
  }

  /**
   * An implementation must store the item and request a rebind, because the views are refreshed
   * only when the binding is marked dirty.
   */
  public abstract void setItem(@Nullable TicketBranch item);

  @Nullable
  public TicketBranch getItem() {
    return mItem;
  }

  public static ItemNearestBktBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearestBktBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding type to create for the given view.
    return (ItemNearestBktBinding)bind(component, view, R.layout.item_nearest_bkt);
  }

  @NonNull
  public static ItemNearestBktBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearestBktBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearestBktBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the returned binding still
    // wraps the layout's own root view.
    return (ItemNearestBktBinding)inflateInternal(inflater, R.layout.item_nearest_bkt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNearestBktBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied and the view is left
    // detached.
    return (ItemNearestBktBinding)inflateInternal(inflater, R.layout.item_nearest_bkt, null, false, component);
  }
}
