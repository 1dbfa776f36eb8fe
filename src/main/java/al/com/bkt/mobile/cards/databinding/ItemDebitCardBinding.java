/*
 * Declares the view handles and the bindable card item for the debit card item layout: a TextView
 * label and the card view. It also provides static factories that inflate that layout or bind a
 * view that is already inflated. Factories without a component argument pass DataBindingUtil's
 * default component to the @Deprecated overloads, which hand the layout id to ViewDataBinding. The
 * subclass implements setItem, shows or hides txtPrimary based on the item, and pushes the item
 * into viewCard.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.uicomponents.CardItem;
import al.com.bkt.mobile.uicomponents.DebitCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ItemDebitCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPrimary;

  @NonNull
  public final DebitCardView viewCard;

  /**
   * Holds the last item given to setItem, which getItem returns; it is null until one is set.
   */
  @Bindable
  protected CardItem mItem;

  protected ItemDebitCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtPrimary, DebitCardView viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPrimary = txtPrimary;
    this.viewCard = viewCard;
  }

  /**
   * The subclass stores the item and schedules a rebind; the views update on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable CardItem Item);

  @Nullable
  public CardItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDebitCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDebitCardBinding>inflateInternal(inflater, R.layout.item_debit_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated layout is not attached and gets no container layout params.
    return ViewDataBinding.<ItemDebitCardBinding>inflateInternal(inflater, R.layout.item_debit_card, null, false, component);
  }

  @Deprecated
  public static ItemDebitCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (ItemDebitCardBinding)bind(component, view, R.layout.item_debit_card);
  }
}
