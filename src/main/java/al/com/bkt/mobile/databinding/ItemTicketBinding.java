/*
 * Exposes the four views of the ticket row as final fields and holds the Ticket bound to it.
 * Instances come from the inflate overloads, which build the tree from R.layout.item_ticket, or
 * from bind on a view already inflated from that layout. Overloads without a component forward the
 * default component from DataBindingUtil. The ticket is written through the abstract setItem and
 * read back unchanged by getItem.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.queueticket.Ticket;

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

public abstract class ItemTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final MaterialTextView txtName;

  /**
   * Null until setItem runs; getItem returns this same reference.
   */
  @Bindable
  protected Ticket mItem;

  /**
   * Stores the views the subclass located; _localFieldCount goes to the base class as the count of
   * observable fields.
   */
  protected ItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProfile, MaterialTextView txtAmount, MaterialTextView txtDescription,
      MaterialTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.txtAmount = txtAmount;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
  }

  public abstract void setItem(@Nullable Ticket item);

  @Nullable
  public Ticket getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row has no parent layout params.
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, root, attachToRoot, component);
  }

  public static ItemTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_ticket, whose id is passed to
    // bind.
    return (ItemTicketBinding)bind(component, view, R.layout.item_ticket);
  }
}
