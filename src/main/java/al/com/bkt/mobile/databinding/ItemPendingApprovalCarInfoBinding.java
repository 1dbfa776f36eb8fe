/*
 * Declares the fine bound to a pending approval car-info row and exposes the key-value list view,
 * along with the factories for item_pending_approval_car_info. The implementation shows the fine's
 * icon, plate number and description in its own private views, while the binding never fills
 * kvlCarInfo. setFine is abstract so that the implementation can mark its dirty bit and schedule a
 * rebind, and getFine returns the last value stored.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFineInformation;
import com.seldalia.uicomponents.list.KeyValueList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fine information row of a pending approval: the icon, plate number and
 * description of the bound fine and its other details.
 */
public abstract class ItemPendingApprovalCarInfoBinding extends ViewDataBinding {
  /**
   * The binding does not fill this list from the fine, so its rows must be set on it directly.
   */
  @NonNull
  public final KeyValueList kvlCarInfo;

  /**
   * May be null, in which case the implementation passes null to the image and both texts.
   */
  @Bindable
  protected ApprovalFineInformation mFine;

  protected ItemPendingApprovalCarInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeyValueList kvlCarInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kvlCarInfo = kvlCarInfo;
  }

  public abstract void setFine(@Nullable ApprovalFineInformation fine);

  @Nullable
  public ApprovalFineInformation getFine() {
    return mFine;
  }

  @NonNull
  public static ItemPendingApprovalCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingApprovalCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the passed component for binding adapters; the overloads without one pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ItemPendingApprovalCarInfoBinding>inflateInternal(inflater, R.layout.item_pending_approval_car_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingApprovalCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingApprovalCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached from any parent.
    return ViewDataBinding.<ItemPendingApprovalCarInfoBinding>inflateInternal(inflater, R.layout.item_pending_approval_car_info, null, false, component);
  }

  public static ItemPendingApprovalCarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingApprovalCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_pending_approval_car_info, or the cast fails.
    return (ItemPendingApprovalCarInfoBinding)bind(component, view, R.layout.item_pending_approval_car_info);
  }
}
