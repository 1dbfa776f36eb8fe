/*
 * Holds the CardItem bound to the credit card row and creates or wraps views of that layout. It
 * exposes no view fields. The card's image and texts are written by the subclass from mItem during
 * a binding pass, which setItem schedules.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one credit card row of the overview: the card image, name and number of the bound
 * card item.
 */
public abstract class ItemOverviewCreditCardBinding extends ViewDataBinding {
  /**
   * Last card given to setItem. It is null until then, and getItem returns it as stored.
   */
  @Bindable
  protected CardItem mItem;

  /**
   * Takes no view arguments, because the subclass keeps every bound view private.
   */
  protected ItemOverviewCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must also set a dirty bit and request a rebind, so the image and texts are
   * refreshed.
   */
  public abstract void setItem(@Nullable CardItem item);

  @Nullable
  public CardItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOverviewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False only takes root's layout parameters.
    return ViewDataBinding.<ItemOverviewCreditCardBinding>inflateInternal(inflater, R.layout.item_overview_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverviewCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached.
    return ViewDataBinding.<ItemOverviewCreditCardBinding>inflateInternal(inflater, R.layout.item_overview_credit_card, null, false, component);
  }

  public static ItemOverviewCreditCardBinding bind(@NonNull View view) {
    // Finds the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverviewCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_overview_credit_card, or the cast fails.
    return (ItemOverviewCreditCardBinding)bind(component, view, R.layout.item_overview_credit_card);
  }
}
