/*
 * Declares the single ButtonsWithTitle view of the item_card_option_button layout and the
 * OptionItem it shows, plus static factories. setItem is left to the subclass, which stores the
 * item in mItem and rebinds; getItem returns the stored value. All inflate overloads end in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind, with
 * R.layout.item_card_option_button. The data binding library picks the implementation from that
 * layout id.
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

public abstract class ItemCardOptionButtonBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsWithTitle btnOption;

  @Bindable
  protected OptionItem mItem;

  protected ItemCardOptionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsWithTitle btnOption) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, and assigned once from the button the subclass has located.
    this.btnOption = btnOption;
  }

  public abstract void setItem(@Nullable OptionItem item);

  @Nullable
  public OptionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCardOptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemCardOptionButtonBinding>inflateInternal(inflater, R.layout.item_card_option_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCardOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardOptionButtonBinding>inflateInternal(inflater, R.layout.item_card_option_button, null, false, component);
  }

  public static ItemCardOptionButtonBinding bind(@NonNull View view) {
    // For a view already inflated from item_card_option_button.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardOptionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardOptionButtonBinding)bind(component, view, R.layout.item_card_option_button);
  }
}
