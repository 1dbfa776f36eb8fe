/*
 * Defines the abstract binding for the item_expandable_transaction_new layout. It holds the
 * profile image, the three text views found in the inflated layout, and the bound TransactionItem.
 * The static inflate and bind methods pass that layout id to the data binding library and cast
 * what it returns to this type. setTransaction is abstract, so a subclass decides how assigning
 * the item updates the views.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.R;
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem;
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

@SuppressWarnings("unchecked")
public abstract class ItemExpandableTransactionNewBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final MaterialTextView txtAction;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtDescription;

  /**
   * Backing field for the transaction variable, read through getTransaction and assigned by the
   * subclass's setTransaction. It is null until that setter runs.
   */
  @Bindable
  protected TransactionItem mTransaction;

  /**
   * Stores views that the subclass has already located and forwards the component, root and local
   * field count to ViewDataBinding.
   */
  protected ItemExpandableTransactionNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileImageView imgProfile, MaterialTextView txtAction,
      MaterialTextView txtAmount, MaterialTextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.txtAction = txtAction;
    this.txtAmount = txtAmount;
    this.txtDescription = txtDescription;
  }

  public abstract void setTransaction(@Nullable TransactionItem transaction);

  @Nullable
  public TransactionItem getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ItemExpandableTransactionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root only supplies layout params unless attachToRoot
    // is true, in which case the row is added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpandableTransactionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandableTransactionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpandableTransactionNewBinding>inflateInternal(inflater, R.layout.item_expandable_transaction_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExpandableTransactionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated view comes back detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemExpandableTransactionNewBinding>inflateInternal(inflater, R.layout.item_expandable_transaction_new, null, false, component);
  }

  public static ItemExpandableTransactionNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandableTransactionNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding the view needs, and the cast assumes the view
    // was inflated from this layout.
    return (ItemExpandableTransactionNewBinding)bind(component, view, R.layout.item_expandable_transaction_new);
  }
}
