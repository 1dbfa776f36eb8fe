/*
 * Gives typed access to the traffic fine transaction row. It holds the root clRoot, the icon
 * ivIcon, text views for amount, date and description, and a nullable FineTransaction variable.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with layout
 * item_traffic_fine_transaction. The concrete subclass returned implements setTransaction. After
 * inflating or binding, callers pass the transaction through setTransaction, and the views are
 * rewritten on the next binding pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineTransaction;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemTrafficFineTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ProfileImageView ivIcon;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * Holds the last value given to setTransaction. The subclass reads it when rebinding, and
   * getTransaction returns it as is.
   */
  @Bindable
  protected FineTransaction mTransaction;

  protected ItemTrafficFineTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ProfileImageView ivIcon,
      MaterialTextView tvAmount, MaterialTextView tvDate, MaterialTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
  }

  /**
   * The subclass stores the transaction, sets its dirty bit and requests a rebind, so the views
   * update later rather than inside this call.
   */
  public abstract void setTransaction(@Nullable FineTransaction transaction);

  @Nullable
  public FineTransaction getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ItemTrafficFineTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any custom adapters come from the one registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrafficFineTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrafficFineTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrafficFineTransactionBinding>inflateInternal(inflater, R.layout.item_traffic_fine_transaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrafficFineTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is returned detached, and the caller attaches
    // it.
    return ViewDataBinding.<ItemTrafficFineTransactionBinding>inflateInternal(inflater, R.layout.item_traffic_fine_transaction, null, false, component);
  }

  public static ItemTrafficFineTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrafficFineTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already have been inflated from item_traffic_fine_transaction, since the
    // result is cast to this type.
    return (ItemTrafficFineTransactionBinding)bind(component, view, R.layout.item_traffic_fine_transaction);
  }
}
