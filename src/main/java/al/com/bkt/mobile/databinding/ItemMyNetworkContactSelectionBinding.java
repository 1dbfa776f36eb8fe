/*
 * Declares the typed binding for a contact-selection row in the my-network feature. It exposes
 * five views (a checkbox, two image views and name and phone text views) plus the bindable
 * MyNetworkContact, and leaves setData and the binding logic to a concrete subclass. Static
 * helpers inflate or bind R.layout.item_my_network_contact_selection; the overloads without a
 * component pass DataBindingUtil's default component to the component-taking ones.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick;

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

public abstract class ItemMyNetworkContactSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCheckboxWithoutClick btnCheckbox;

  @NonNull
  public final ImageView ivMoneyRequest;

  @NonNull
  public final ImageView ivToPhoneNumber;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  /**
   * Contact currently assigned; getData returns it as stored, null until setData runs.
   */
  @Bindable
  protected MyNetworkContact mData;

  /**
   * The view arguments are stored in the order given, so a subclass must pass them in that order.
   */
  protected ItemMyNetworkContactSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCheckboxWithoutClick btnCheckbox, ImageView ivMoneyRequest,
      ImageView ivToPhoneNumber, MaterialTextView tvName, MaterialTextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckbox = btnCheckbox;
    this.ivMoneyRequest = ivMoneyRequest;
    this.ivToPhoneNumber = ivToPhoneNumber;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  public abstract void setData(@Nullable MyNetworkContact data);

  @Nullable
  public MyNetworkContact getData() {
    return mData;
  }

  @NonNull
  public static ItemMyNetworkContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyNetworkContactSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyNetworkContactSelectionBinding bind(@NonNull View view) {
    // Expects a view inflated from the contact-selection layout; the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyNetworkContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the layout id chooses the binding class returned.
    return ViewDataBinding.<ItemMyNetworkContactSelectionBinding>inflateInternal(inflater, R.layout.item_my_network_contact_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyNetworkContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyNetworkContactSelectionBinding>inflateInternal(inflater, R.layout.item_my_network_contact_selection, null, false, component);
  }

  @Deprecated
  public static ItemMyNetworkContactSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast to this type, so the view must have been inflated from the contact-selection layout.
    return (ItemMyNetworkContactSelectionBinding) ViewDataBinding.bind(component, view, R.layout.item_my_network_contact_selection);
  }
}
