/*
 * Abstract binding for the item_deposit_accounting layout. It holds a profile image view, an
 * amount text view and a description text view, plus the bound DepositAccountingItem in mItem. The
 * static factories route through DataBindingUtil's default component to
 * ViewDataBinding.inflateInternal or bind with this layout id. setItem is left to the subclass,
 * which stores the item and schedules a rebind that fills the amount and description views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.deposit.DepositAccountingItem;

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

public abstract class ItemDepositAccountingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * Null until setItem runs; getItem returns whatever was last set, including null.
   */
  @Bindable
  protected DepositAccountingItem mItem;

  /**
   * Views arrive already found in the inflated hierarchy and are stored once. _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected ItemDepositAccountingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgProfile, MaterialTextView tvAmount,
      MaterialTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
  }

  /**
   * The implementation stores the item, flags it dirty and requests a rebind instead of writing
   * the views immediately.
   */
  public abstract void setItem(@Nullable DepositAccountingItem item);

  @Nullable
  public DepositAccountingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDepositAccountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositAccountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDepositAccountingBinding>inflateInternal(inflater, R.layout.item_deposit_accounting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDepositAccountingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositAccountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false mean the view comes back detached.
    return ViewDataBinding.<ItemDepositAccountingBinding>inflateInternal(inflater, R.layout.item_deposit_accounting, null, false, bindingComponent);
  }

  public static ItemDepositAccountingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepositAccountingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Intended for a view inflated from item_deposit_accounting; the base bind result is cast to
    // this type.
    return (ItemDepositAccountingBinding)bind(bindingComponent, view, R.layout.item_deposit_accounting);
  }
}
