/*
 * Holds final references to the views of the item_pending_approval layout: accept and reject
 * buttons, a horizontal guideline and a key-value list. It has no bindable data. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the layout id
 * item_pending_approval. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalia.uicomponents.list.KeyValueList;

public abstract class ItemPendingApprovalBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAccept;

  @NonNull
  public final AppButton btnReject;

  @NonNull
  public final Guideline guidelineHorizontalCenter;

  @NonNull
  public final KeyValueList kvlPendingApprovalInfo;

  /**
   * Each view is stored once in a final field. The two AppButton arguments have the same type, so
   * passing them in the wrong order would compile but swap accept and reject.
   */
  protected ItemPendingApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnAccept, AppButton btnReject, Guideline guidelineHorizontalCenter,
      KeyValueList kvlPendingApprovalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.kvlPendingApprovalInfo = kvlPendingApprovalInfo;
  }

  @NonNull
  public static ItemPendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalBinding>inflateInternal(inflater, R.layout.item_pending_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemPendingApprovalBinding>inflateInternal(inflater, R.layout.item_pending_approval, null, false, component);
  }

  public static ItemPendingApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_pending_approval.
    return (ItemPendingApprovalBinding)bind(component, view, R.layout.item_pending_approval);
  }
}
