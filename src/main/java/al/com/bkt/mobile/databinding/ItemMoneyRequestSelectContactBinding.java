/*
 * Declares the typed views of a contact row (checkbox, profile image, name text and number text)
 * and the item bound to it. It also provides the static inflate and bind entry points. Every
 * inflate overload ends in inflateInternal with the item_money_request_select_contact layout. bind
 * casts the binding that the library builds for that layout to this type. The subclass supplies
 * setItem and copies the item into the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingsContactItem;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemMoneyRequestSelectContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCheckbox checkbox;

  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final MaterialTextView tvContactName;

  @NonNull
  public final MaterialTextView tvContactNumber;

  /**
   * Set by subclasses in setItem. getItem returns it unchanged, which may be null.
   */
  @Bindable
  protected MoneyRequestSettingsContactItem mItem;

  /**
   * The subclass passes views it has already cast from its mapped bindings array. _localFieldCount
   * is the number of observable fields it tracks.
   */
  protected ItemMoneyRequestSelectContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCheckbox checkbox, ProfileImageView imgProfile,
      MaterialTextView tvContactName, MaterialTextView tvContactNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.imgProfile = imgProfile;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  /**
   * Implementations store the item and schedule a rebind. The views update on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable MoneyRequestSettingsContactItem item);

  @Nullable
  public MoneyRequestSettingsContactItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMoneyRequestSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoneyRequestSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new row is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoneyRequestSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemMoneyRequestSelectContactBinding>inflateInternal(inflater, R.layout.item_money_request_select_contact, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMoneyRequestSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as it is built.
    return ViewDataBinding.<ItemMoneyRequestSelectContactBinding>inflateInternal(inflater, R.layout.item_money_request_select_contact, root, attachToRoot, component);
  }

  public static ItemMoneyRequestSelectContactBinding bind(@NonNull View view) {
    // Uses the default binding component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyRequestSelectContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // item_money_request_select_contact.
    return (ItemMoneyRequestSelectContactBinding)bind(component, view, R.layout.item_money_request_select_contact);
  }
}
