/*
 * Abstract base for the add-card application row. It holds the eight row views as final fields and
 * the bindable MyApplicationAddNewItem, which a subclass renders in setData. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the item_my_application_add_card layout,
 * and the bind overloads cast what the base bind returns for that layout. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.applications.MyApplicationAddNewItem;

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

public abstract class ItemMyApplicationAddCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView imgActionText;

  @NonNull
  public final ImageView imgApplyCreditCardAction;

  @NonNull
  public final View ivCard;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvStatusMessage;

  @NonNull
  public final MaterialTextView tvStatusTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewRectangle;

  /**
   * Written by the subclass's setData, which also schedules the rebind; getData returns it as
   * stored.
   */
  @Bindable
  protected MyApplicationAddNewItem mData;

  /**
   * The local field count is forwarded unchanged to ViewDataBinding; the implementation passes 0
   * because it observes no fields.
   */
  protected ItemMyApplicationAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView imgActionText, ImageView imgApplyCreditCardAction, View ivCard,
      MaterialTextView tvName, MaterialTextView tvStatusMessage, MaterialTextView tvStatusTitle,
      View viewBg, View viewRectangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActionText = imgActionText;
    this.imgApplyCreditCardAction = imgApplyCreditCardAction;
    this.ivCard = ivCard;
    this.tvName = tvName;
    this.tvStatusMessage = tvStatusMessage;
    this.tvStatusTitle = tvStatusTitle;
    this.viewBg = viewBg;
    this.viewRectangle = viewRectangle;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than during this call.
   */
  public abstract void setData(@Nullable MyApplicationAddNewItem data);

  @Nullable
  public MyApplicationAddNewItem getData() {
    return mData;
  }

  @NonNull
  public static ItemMyApplicationAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyApplicationAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyApplicationAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyApplicationAddCardBinding>inflateInternal(inflater, R.layout.item_my_application_add_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyApplicationAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyApplicationAddCardBinding>inflateInternal(inflater, R.layout.item_my_application_add_card, root, attachToRoot, component);
  }

  /**
   * Uses the default component, the same as the inflate overloads that take none.
   */
  public static ItemMyApplicationAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyApplicationAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyApplicationAddCardBinding)bind(component, view, R.layout.item_my_application_add_card);
  }
}
