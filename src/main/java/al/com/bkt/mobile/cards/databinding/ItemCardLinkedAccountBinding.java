/*
 * Declares the views of one item_card_linked_account row (a remove button, an account image and an
 * account name) plus the LinkedBankAccount the row shows. The abstract setItem is implemented by
 * the subclass, which applies the item to the views; getItem returns whatever was last stored.
 * Every inflate overload reaches ViewDataBinding.inflateInternal, and every bind overload reaches
 * ViewDataBinding.bind, with R.layout.item_card_linked_account. The matching implementation is
 * chosen from that layout id.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.debit.model.LinkedBankAccount;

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

public abstract class ItemCardLinkedAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final MaterialTextView tvAccountName;

  @Bindable
  protected LinkedBankAccount mItem;

  protected ItemCardLinkedAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRemove, ImageView ivAccount, MaterialTextView tvAccountName) {
    // The three view fields are final and assigned once, from views the subclass has already
    // located.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.ivAccount = ivAccount;
    this.tvAccountName = tvAccountName;
  }

  public abstract void setItem(@Nullable LinkedBankAccount item);

  @Nullable
  public LinkedBankAccount getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCardLinkedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the row is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemCardLinkedAccountBinding>inflateInternal(inflater, R.layout.item_card_linked_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCardLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardLinkedAccountBinding>inflateInternal(inflater, R.layout.item_card_linked_account, null, false, component);
  }

  public static ItemCardLinkedAccountBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from item_card_linked_account, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardLinkedAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardLinkedAccountBinding)bind(component, view, R.layout.item_card_linked_account);
  }
}
