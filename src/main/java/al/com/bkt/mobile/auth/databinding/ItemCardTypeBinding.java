/*
 * Exposes a card image and a name text from the item_card_type layout as public final fields, next
 * to a bindable mCard field. The layout is bound to a ui.cardtypes CardItem. Static factories
 * either inflate the layout or wrap a root view that was already inflated. The overloads without a
 * component forward with the default binding component to the ones that call
 * ViewDataBinding.inflateInternal or the bind overload that takes a component.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.ui.cardtypes.CardItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one card type of the card type grid: the card image and its name.
 */
public abstract class ItemCardTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final MaterialTextView tvCardName;

  /**
   * This CardItem comes from ui.cardtypes, not the uicomponents CardItem that ItemCardBinding
   * uses, and one cannot be passed where the other is expected.
   */
  @Bindable
  protected CardItem mCard;

  /**
   * The subclass passes ivCard and then tvCardName. Their types differ, so a swap would not
   * compile.
   */
  protected ItemCardTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, MaterialTextView tvCardName) {
    // The parent keeps the component, the root and the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.tvCardName = tvCardName;
  }

  /**
   * Left to a subclass. getCard returns whatever that subclass last stored in mCard.
   */
  public abstract void setCard(@Nullable CardItem card);

  @Nullable
  public CardItem getCard() {
    // Null until a card has been stored.
    return mCard;
  }

  @NonNull
  public static ItemCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root lends only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_card_type and returns the binding subclass for that layout id.
    return ViewDataBinding.<ItemCardTypeBinding>inflateInternal(inflater, R.layout.item_card_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the item view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root without parent layout parameters.
    return ViewDataBinding.<ItemCardTypeBinding>inflateInternal(inflater, R.layout.item_card_type, null, false, component);
  }

  public static ItemCardTypeBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere from item_card_type, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_card_type, or the cast fails.
    return (ItemCardTypeBinding)bind(component, view, R.layout.item_card_type);
  }
}
