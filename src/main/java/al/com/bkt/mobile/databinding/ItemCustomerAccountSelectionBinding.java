/*
 * Gives typed access to the profile image and the two text views of the customer selection row.
 * The inflate overloads create a new tree for that layout, and bind wraps one that already exists.
 * The layout declares no variables, so callers fill these views directly.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one customer row of the biller cancellation: the profile image, the name and the
 * customer identifier.
 */
public abstract class ItemCustomerAccountSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageView ivUser;

  @NonNull
  public final MaterialTextView tvAccountNo;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Takes views the subclass has already found and keeps them in final fields for the life of the
   * binding.
   */
  protected ItemCustomerAccountSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileImageView ivUser, MaterialTextView tvAccountNo,
      MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.tvAccountNo = tvAccountNo;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCustomerAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registers one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<ItemCustomerAccountSelectionBinding>inflateInternal(inflater, R.layout.item_customer_account_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root has no parent layout parameters until a container
    // adds it.
    return ViewDataBinding.<ItemCustomerAccountSelectionBinding>inflateInternal(inflater, R.layout.item_customer_account_selection, null, false, component);
  }

  public static ItemCustomerAccountSelectionBinding bind(@NonNull View view) {
    // Finds the binding for a view that was already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerAccountSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_customer_account_selection, or the cast fails.
    return (ItemCustomerAccountSelectionBinding)bind(component, view, R.layout.item_customer_account_selection);
  }
}
