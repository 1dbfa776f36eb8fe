/*
 * Gives typed access to four views of the item_linked_ips_account layout: an account type icon,
 * edit and delete icons, and a registration value text. The layout has no variables, so this class
 * only stores views and offers static bind and inflate entry points. These call ViewDataBinding's
 * bind or inflateInternal with R.layout.item_linked_ips_account and cast the result to this type.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemLinkedIpsAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccountType;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final MaterialTextView tvRegistrationValue;

  /**
   * The subclass passes a local field count of 0, since nothing in this layout is observed.
   */
  protected ItemLinkedIpsAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccountType, ImageView ivDelete, ImageView ivEdit,
      MaterialTextView tvRegistrationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountType = ivAccountType;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvRegistrationValue = tvRegistrationValue;
  }

  public static ItemLinkedIpsAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLinkedIpsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLinkedIpsAccountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_linked_ips_account layout, because the binding
    // is cast straight to this type.
    return (ItemLinkedIpsAccountBinding)bind(bindingComponent, view, R.layout.item_linked_ips_account);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLinkedIpsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the caller must add the returned root view to a parent itself.
    return (ItemLinkedIpsAccountBinding)inflateInternal(inflater, R.layout.item_linked_ips_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLinkedIpsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLinkedIpsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return (ItemLinkedIpsAccountBinding)inflateInternal(inflater, R.layout.item_linked_ips_account, null, false, bindingComponent);
  }
}
