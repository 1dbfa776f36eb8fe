/*
 * Gives typed access to the item_receive_payment_business layout. It exposes six named child views
 * as non-null final fields: an edit icon, a business name text, three KeyValueLabel rows and a
 * delete text. There is no bindable variable, and nothing in the binding writes content into these
 * views; callers set it through the fields. The inflate and bind factories without a component
 * argument use DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads, which
 * pass R.layout.item_receive_payment_business to the library.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import com.seldalia.uicomponents.label.KeyValueLabel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one business of the invoice payment settings: the name, IBAN, unique code and
 * third-party notification labels, edit and delete.
 */
public abstract class ItemReceivePaymentBusinessBinding extends ViewDataBinding {
  /**
   * Edit icon; the subclass fills it from slot 2 of its mapped views.
   */
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final KeyValueLabel kvlIban;

  /**
   * Filled from slot 5, although it is the third KeyValueLabel parameter of the constructor.
   */
  @NonNull
  public final KeyValueLabel kvlThirdPartyNotification;

  /**
   * Filled from slot 4, so the constructor's parameter order and the slot order differ here.
   */
  @NonNull
  public final KeyValueLabel kvlUniqueCode;

  /**
   * Business name text, taken from slot 1.
   */
  @NonNull
  public final MaterialTextView tvBusinessName;

  /**
   * Delete text, taken from slot 6.
   */
  @NonNull
  public final MaterialTextView tvDelete;

  /**
   * A view added to the layout needs a new field here, a new parameter, and a matching cast in the
   * subclass constructor.
   */
  protected ItemReceivePaymentBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEdit, KeyValueLabel kvlIban,
      KeyValueLabel kvlThirdPartyNotification, KeyValueLabel kvlUniqueCode,
      MaterialTextView tvBusinessName, MaterialTextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.kvlIban = kvlIban;
    this.kvlThirdPartyNotification = kvlThirdPartyNotification;
    this.kvlUniqueCode = kvlUniqueCode;
    this.tvBusinessName = tvBusinessName;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ItemReceivePaymentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceivePaymentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceivePaymentBusinessBinding>inflateInternal(inflater, R.layout.item_receive_payment_business, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceivePaymentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceivePaymentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceivePaymentBusinessBinding>inflateInternal(inflater, R.layout.item_receive_payment_business, null, false, component);
  }

  public static ItemReceivePaymentBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceivePaymentBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_receive_payment_business, or the cast fails.
    return (ItemReceivePaymentBusinessBinding)bind(component, view, R.layout.item_receive_payment_business);
  }
}
