/*
 * Declares the card view handle and the bindable card item for the credit card item layout. It
 * also provides static factories that inflate that layout or bind a view that is already inflated.
 * Factories without a component argument pass DataBindingUtil's default component to the
 * @Deprecated overloads, which hand the layout id to ViewDataBinding. The subclass implements
 * setItem and pushes the item into viewCard when bindings run.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.uicomponents.CardItem;
import al.com.bkt.mobile.uicomponents.DebitCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ItemCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final DebitCardView viewCard;

  /**
   * Holds the last item given to setItem, which getItem returns; it is null until one is set.
   */
  @Bindable
  protected CardItem mItem;

  protected ItemCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DebitCardView viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCard = viewCard;
  }

  /**
   * The subclass stores the item and schedules a rebind, so viewCard updates on the next binding
   * pass and not during this call.
   */
  public abstract void setItem(@Nullable CardItem Item);

  @Nullable
  public CardItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCreditCardBinding>inflateInternal(inflater, R.layout.item_credit_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated card view gets no layout params from a container.
    return ViewDataBinding.<ItemCreditCardBinding>inflateInternal(inflater, R.layout.item_credit_card, null, false, component);
  }

  @Deprecated
  public static ItemCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (ItemCreditCardBinding)bind(component, view, R.layout.item_credit_card);
  }
}
