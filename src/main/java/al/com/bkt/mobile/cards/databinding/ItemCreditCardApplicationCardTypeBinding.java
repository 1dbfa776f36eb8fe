/*
 * Declares the view handles and the one bindable model for the credit card application card type
 * item layout. It also provides static factories that inflate that layout or attach to a view that
 * is already inflated. Each factory without a component argument passes DataBindingUtil's default
 * component to its @Deprecated overload, which hands the layout id to ViewDataBinding. The
 * subclass implements setData and the binding work, so callers set a model and the views update on
 * the next rebind.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardTypeModel;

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

@SuppressWarnings("unused")
public abstract class ItemCreditCardApplicationCardTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final View viewBg;

  /**
   * Holds the model last passed to setData, which getData returns; it is null until a model is
   * set.
   */
  @Bindable
  protected CreditCardTypeModel mData;

  protected ItemCreditCardApplicationCardTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCard, MaterialTextView tvName, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.tvName = tvName;
    this.viewBg = viewBg;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind instead of updating the
   * views at once.
   */
  public abstract void setData(@Nullable CreditCardTypeModel data);

  @Nullable
  public CreditCardTypeModel getData() {
    return mData;
  }

  @NonNull
  public static ItemCreditCardApplicationCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreditCardApplicationCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreditCardApplicationCardTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreditCardApplicationCardTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root gives the inflated view its layout params, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCreditCardApplicationCardTypeBinding>inflateInternal(inflater, R.layout.item_credit_card_application_card_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCreditCardApplicationCardTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ItemCreditCardApplicationCardTypeBinding>inflateInternal(inflater, R.layout.item_credit_card_application_card_type, null, false, component);
  }

  @Deprecated
  public static ItemCreditCardApplicationCardTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this same layout.
    return (ItemCreditCardApplicationCardTypeBinding)bind(component, view, R.layout.item_credit_card_application_card_type);
  }
}
