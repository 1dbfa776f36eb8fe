/*
 * Exposes the item_pending_approval_credit_card layout as a typed binding whose only named view is
 * selectedCardView. Callers either inflate the layout through ViewDataBinding.inflateInternal with
 * that layout id, or wrap an already inflated view with bind. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one. A subclass such as ItemPendingApprovalCreditCardBindingImpl finds the card view
 * and hands it to the protected constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the credit card row of a pending approval and its selected card view.
 */
public abstract class ItemPendingApprovalCreditCardBinding extends ViewDataBinding {
  /**
   * Fixed at construction, so callers reach the card through this field instead of looking it up
   * by id.
   */
  @NonNull
  public final SelectedCardView selectedCardView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ItemPendingApprovalCreditCardBindingImpl passes 0.
   */
  protected ItemPendingApprovalCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectedCardView selectedCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedCardView = selectedCardView;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ItemPendingApprovalCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingApprovalCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalCreditCardBinding>inflateInternal(inflater, R.layout.item_pending_approval_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingApprovalCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingApprovalCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no parent layout params until it
    // is added somewhere.
    return ViewDataBinding.<ItemPendingApprovalCreditCardBinding>inflateInternal(inflater, R.layout.item_pending_approval_credit_card, null, false, component);
  }

  public static ItemPendingApprovalCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingApprovalCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_pending_approval_credit_card, or the cast fails.
    return (ItemPendingApprovalCreditCardBinding)bind(component, view, R.layout.item_pending_approval_credit_card);
  }
}
