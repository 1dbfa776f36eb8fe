/*
 * Typed handle for the item_pending_transaction layout. It holds the profile image, the action,
 * amount and name text views and a background view, plus two bindable variables: a source type and
 * a transaction. The static inflate and bind methods pass the layout id to ViewDataBinding to
 * build the concrete binding, whose setters store values and schedule rebinds. The getters here
 * only return what was last set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.overview.MoneyRequestSourceType;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem;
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

public abstract class ItemPendingTransactionBinding extends ViewDataBinding {
  @Bindable
  protected MoneyRequestSourceType mSourceType;

  @Bindable
  protected TransactionItem mTransaction;

  /**
   * No binding expression in the concrete binding writes to this view, so any image it shows must
   * be set by the caller.
   */
  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final MaterialTextView txtAction;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtName;

  /**
   * Plain View used as the row background. The concrete binding applies its shadow, corners and
   * colors only on a full invalidation.
   */
  @NonNull
  public final View viewBg;

  /**
   * Argument order must match the casts in the subclass: profile, action, amount, name,
   * background.
   */
  protected ItemPendingTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileImageView imgProfile, MaterialTextView txtAction,
      MaterialTextView txtAmount, MaterialTextView txtName, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.txtAction = txtAction;
    this.txtAmount = txtAmount;
    this.txtName = txtName;
    this.viewBg = viewBg;
  }

  /**
   * Drives the localized text of txtAction in the concrete binding.
   */
  public abstract void setSourceType(@Nullable MoneyRequestSourceType sourceType);

  @Nullable
  public MoneyRequestSourceType getSourceType() {
    return mSourceType;
  }

  /**
   * Drives the amount and name texts.
   */
  public abstract void setTransaction(@Nullable TransactionItem transaction);

  @Nullable
  public TransactionItem getTransaction() {
    return mTransaction;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not yet added to it.
   */
  @NonNull
  public static ItemPendingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingTransactionBinding>inflateInternal(inflater, R.layout.item_pending_transaction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemPendingTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPendingTransactionBinding>inflateInternal(inflater, R.layout.item_pending_transaction, null, false, component);
  }

  /**
   * Rebinds an existing view inflated from item_pending_transaction, using the default binding
   * component.
   */
  public static ItemPendingTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPendingTransactionBinding)bind(component, view, R.layout.item_pending_transaction);
  }
}
