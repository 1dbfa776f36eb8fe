/*
 * Abstract binding for the item_pending_approval_detail_from layout, exposing a
 * SelectedAccountView and the title text above it as public final fields. The layout declares no
 * variables, so the class only offers ways to create a binding. Inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads wrap an existing view.
 * Overloads without a component fall back to DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPendingApprovalDetailFromBinding extends ViewDataBinding {

  @NonNull
  public final SelectedAccountView selectedAccountView;

  @NonNull
  public final MaterialTextView tvFromTitle;

  /**
   * The subclass passes both views from its mapped bindings array; they do not change afterwards.
   */
  protected ItemPendingApprovalDetailFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectedAccountView selectedAccountView,
      MaterialTextView tvFromTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedAccountView = selectedAccountView;
    this.tvFromTitle = tvFromTitle;
  }

  @NonNull
  public static ItemPendingApprovalDetailFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPendingApprovalDetailFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalDetailFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<ItemPendingApprovalDetailFromBinding>inflateInternal(inflater, R.layout.item_pending_approval_detail_from, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalDetailFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalDetailFromBinding>inflateInternal(inflater, R.layout.item_pending_approval_detail_from, null, false, component);
  }

  /**
   * Uses the default component; the cast in the two-argument bind assumes the view was inflated
   * from this layout.
   */
  public static ItemPendingApprovalDetailFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingApprovalDetailFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that is already inflated instead of inflating a new one.
    return (ItemPendingApprovalDetailFromBinding)bind(component, view, R.layout.item_pending_approval_detail_from);
  }
}
