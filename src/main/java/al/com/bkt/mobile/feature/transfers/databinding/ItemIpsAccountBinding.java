/*
 * Exposes the type icon, the registered value, the linked account view and the edit icon of one
 * instant payment row as final fields. It creates the binding by inflating item_ips_account or by
 * binding a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, and these twins reach
 * inflateInternal or bind with the row layout's id.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one registered instant payment address: its type icon, the registered value, the
 * linked account and the edit button.
 */
public abstract class ItemIpsAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SelectedAccountView linkedAccount;

  @NonNull
  public final MaterialTextView tvRegistrationValue;

  /**
   * The subclass passes the views it found in mapBindings' slots; the shown subclass passes 0 for
   * _localFieldCount, since no observable fields are declared.
   */
  protected ItemIpsAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivType, SelectedAccountView linkedAccount,
      MaterialTextView tvRegistrationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivType = ivType;
    this.linkedAccount = linkedAccount;
    this.tvRegistrationValue = tvRegistrationValue;
  }

  @NonNull
  public static ItemIpsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent with attachToRoot false, so the row gets the parent's layout
    // parameters and the list can attach it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIpsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a root ends here with the row layout's id.
    return ViewDataBinding.<ItemIpsAccountBinding>inflateInternal(inflater, R.layout.item_ips_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIpsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent; any layout attributes of the XML root that need a parent wait until
    // the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIpsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false: the returned row view has no parent.
    return ViewDataBinding.<ItemIpsAccountBinding>inflateInternal(inflater, R.layout.item_ips_account, null, false, component);
  }

  public static ItemIpsAccountBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_ips_account; only the default component is added.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIpsAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_ips_account, or the cast fails.
    return (ItemIpsAccountBinding)bind(component, view, R.layout.item_ips_account);
  }
}
