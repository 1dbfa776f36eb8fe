/*
 * Declares the binding for one item_ria_recent_transaction row and exposes its four views, the
 * profile image and the name, description and amount texts, as final fields for callers to fill in
 * directly. No variables are declared, so a binding pass draws nothing. The inflate overloads
 * route to ViewDataBinding.inflateInternal with R.layout.item_ria_recent_transaction, and the bind
 * overloads wrap a root that already exists; versions without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for one recent Ria transaction: the profile icon, the beneficiary name, the description
 * and the amount.
 */
public abstract class ItemRiaRecentTransactionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final ProfileImageView ivProfile;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * The argument order differs from layout position: the implementation passes indices 1, 4, 3 and
   * 2 for profile, amount, description and name.
   */
  protected ItemRiaRecentTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileImageView ivProfile, MaterialTextView tvAmount,
      MaterialTextView tvDesc, MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRiaRecentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiaRecentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRiaRecentTransactionBinding>inflateInternal(inflater, R.layout.item_ria_recent_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRiaRecentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiaRecentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return ViewDataBinding.<ItemRiaRecentTransactionBinding>inflateInternal(inflater, R.layout.item_ria_recent_transaction, null, false, component);
  }

  public static ItemRiaRecentTransactionBinding bind(@NonNull View view) {
    // The views are found by their ids, so the passed view has to be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiaRecentTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_ria_recent_transaction, or the cast fails.
    return (ItemRiaRecentTransactionBinding)bind(component, view, R.layout.item_ria_recent_transaction);
  }
}
