/*
 * Typed access to the two text views of the item_drop_down_credit_card_branch layout, a name and
 * an address, plus static factories that bind an existing view or inflate a new one. Short
 * overloads delegate to the deprecated ones with DataBindingUtil's default component. Those pass
 * the layout id to the base class helpers, which pick the concrete subclass. No bindable variables
 * are declared, so the two fields are the whole surface.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemDropDownCreditCardBranchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * tvAddress comes before tvName here, following field order rather than position in the layout.
   */
  protected ItemDropDownCreditCardBranchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvAddress, MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  public static ItemDropDownCreditCardBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDropDownCreditCardBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownCreditCardBranchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_drop_down_credit_card_branch.
    return (ItemDropDownCreditCardBranchBinding)bind(component, view, R.layout.item_drop_down_credit_card_branch);
  }

  @Deprecated
  @NonNull
  public static ItemDropDownCreditCardBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDropDownCreditCardBranchBinding)inflateInternal(inflater, R.layout.item_drop_down_credit_card_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDropDownCreditCardBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDropDownCreditCardBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false, which leaves
    // attaching the view to the caller.
    return (ItemDropDownCreditCardBranchBinding)inflateInternal(inflater, R.layout.item_drop_down_credit_card_branch, null, false, component);
  }
}
