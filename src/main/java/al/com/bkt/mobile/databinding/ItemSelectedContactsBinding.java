/*
 * Holds the views of the item_selected_contacts layout as an abstract Android data-binding class:
 * a delete icon, a profile image and a contact-name text view, plus the ContactSelectionModel
 * shown in them. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout resource. Because the class is abstract, the object
 * returned is a concrete subclass, and that subclass supplies setSelectedContact.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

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

public abstract class ItemSelectedContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final MaterialTextView tvContactName;

  @Bindable
  protected ContactSelectionModel mSelectedContact;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * arrive already located in the inflated layout, so this constructor only stores them.
   */
  protected ItemSelectedContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, ProfileImageView imgProfile, MaterialTextView tvContactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgProfile = imgProfile;
    this.tvContactName = tvContactName;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind. The views
   * change on the next binding pass, not during this call.
   */
  public abstract void setSelectedContact(@Nullable ContactSelectionModel selectedContact);

  @Nullable
  public ContactSelectionModel getSelectedContact() {
    return mSelectedContact;
  }

  @NonNull
  public static ItemSelectedContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied.
   */
  @NonNull
  public static ItemSelectedContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedContactsBinding>inflateInternal(inflater, R.layout.item_selected_contacts, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedContactsBinding>inflateInternal(inflater, R.layout.item_selected_contacts, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_selected_contacts instead of inflating a new one.
   */
  public static ItemSelectedContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectedContactsBinding) ViewDataBinding.bind(component, view, R.layout.item_selected_contacts);
  }
}
