/*
 * Declares the binding for one item_transfer row around a TransferItem variable that
 * implementations draw; the layout exposes no views as fields. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_transfer, and the bind overloads wrap a root
 * that already exists, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one transfer of a beneficiary: the name, date and amount of the bound transfer.
 */
public abstract class ItemTransferBinding extends ViewDataBinding {
  /**
   * Change it through setTransfer so a dirty bit is set and a rebind is scheduled; a direct
   * assignment is not shown until some other pass runs.
   */
  @Bindable
  protected TransferItem mTransfer;

  protected ItemTransferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted and leaves the row's texts empty on the next pass.
   */
  public abstract void setTransfer(@Nullable TransferItem transfer);

  @Nullable
  public TransferItem getTransfer() {
    return mTransfer;
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemTransferBinding>inflateInternal(inflater, R.layout.item_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row with no parent.
    return ViewDataBinding.<ItemTransferBinding>inflateInternal(inflater, R.layout.item_transfer, null, false, component);
  }

  public static ItemTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_transfer, or the cast fails.
    return (ItemTransferBinding)bind(component, view, R.layout.item_transfer);
  }
}
