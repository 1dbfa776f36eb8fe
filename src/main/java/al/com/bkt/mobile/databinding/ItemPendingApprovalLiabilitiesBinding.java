/*
 * Abstract binding for the item_pending_approval_liabilities layout that holds its single
 * ExpandableDropDownView and offers static inflate and bind factories. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass this
 * layout's id to ViewDataBinding's inflateInternal or bind, so the concrete subclass is created
 * for the view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPendingApprovalLiabilitiesBinding extends ViewDataBinding {
  /**
   * This reference is fixed at construction; the subclass passes in the view it found in slot 1.
   */
  @NonNull
  public final ExpandableDropDownView expandableLiabilities;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks, and the subclass
   * passes 0.
   */
  protected ItemPendingApprovalLiabilitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableDropDownView expandableLiabilities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLiabilities = expandableLiabilities;
  }

  /**
   * With attachToRoot true the inflated row is added to root. With a null root nothing is attached
   * and the row comes back detached.
   */
  @NonNull
  public static ItemPendingApprovalLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPendingApprovalLiabilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemPendingApprovalLiabilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalLiabilitiesBinding>inflateInternal(inflater, R.layout.item_pending_approval_liabilities, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalLiabilitiesBinding>inflateInternal(inflater, R.layout.item_pending_approval_liabilities, null, false, component);
  }

  @Deprecated
  public static ItemPendingApprovalLiabilitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout, whose id bind uses to pick the
    // binding class.
    return (ItemPendingApprovalLiabilitiesBinding)bind(component, view, R.layout.item_pending_approval_liabilities);
  }
}
