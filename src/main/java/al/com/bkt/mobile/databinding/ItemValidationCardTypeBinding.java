/*
 * Gives typed access to the item_validation_card_type layout: an image view and a text view as
 * final fields, plus one bindable CardItem variable. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_validation_card_type, and the bind overloads
 * cast ViewDataBinding.bind for that layout. The shorter forms supply
 * DataBindingUtil.getDefaultComponent(). The card is set through the abstract setter so the
 * subclass can schedule a rebind, and getCard returns the last card set, or null.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.cardvalidation.cardtypes.CardItem;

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

public abstract class ItemValidationCardTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final MaterialTextView tvCardName;

  @Bindable
  protected CardItem mCard;

  protected ItemValidationCardTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCard, MaterialTextView tvCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.tvCardName = tvCardName;
  }

  @Nullable
  public CardItem getCard() {
    return mCard;
  }

  /**
   * The implementation marks the card dirty and requests a rebind that refreshes both ivCard and
   * tvCardName.
   */
  public abstract void setCard(@Nullable CardItem card);

  @NonNull
  public static ItemValidationCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemValidationCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent the
    // inflated view is added to.
    return ViewDataBinding.<ItemValidationCardTypeBinding>inflateInternal(inflater, R.layout.item_validation_card_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemValidationCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemValidationCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemValidationCardTypeBinding>inflateInternal(inflater, R.layout.item_validation_card_type, null, false, component);
  }

  public static ItemValidationCardTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValidationCardTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_validation_card_type, since the lookup is
    // keyed by that layout id.
    return (ItemValidationCardTypeBinding)bind(component, view, R.layout.item_validation_card_type);
  }
}
