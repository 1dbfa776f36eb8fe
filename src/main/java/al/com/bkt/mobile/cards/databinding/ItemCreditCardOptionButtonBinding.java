/*
 * Declares the option button handle and the bindable option item for the credit card option button
 * layout. It also provides static factories that inflate that layout or bind a view that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component to the @Deprecated ones, which hand the layout id to ViewDataBinding. The subclass
 * implements setItem and copies the item's title and icon onto btnOption during a binding pass.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.common.data.OptionItem;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ItemCreditCardOptionButtonBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsWithTitle btnOption;

  /**
   * Holds the last item given to setItem, which getItem returns; it is null until one is set.
   */
  @Bindable
  protected OptionItem mItem;

  protected ItemCreditCardOptionButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonsWithTitle btnOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption = btnOption;
  }

  /**
   * The subclass marks the item dirty and schedules a rebind, so btnOption changes on the next
   * binding pass.
   */
  public abstract void setItem(@Nullable OptionItem Item);

  @Nullable
  public OptionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCreditCardOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreditCardOptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreditCardOptionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreditCardOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params, and the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCreditCardOptionButtonBinding>inflateInternal(inflater, R.layout.item_credit_card_option_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCreditCardOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is neither attached nor given container layout
    // params.
    return ViewDataBinding.<ItemCreditCardOptionButtonBinding>inflateInternal(inflater, R.layout.item_credit_card_option_button, null, false, component);
  }

  @Deprecated
  public static ItemCreditCardOptionButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (ItemCreditCardOptionButtonBinding)bind(component, view, R.layout.item_credit_card_option_button);
  }
}
