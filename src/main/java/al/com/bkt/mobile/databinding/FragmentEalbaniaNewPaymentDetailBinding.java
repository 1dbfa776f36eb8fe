/*
 * Holds typed references to the views of the e-Albania new payment detail layout: a pay button,
 * key/value labels for the order's fields, an order count group and three text views. It also
 * holds the bound EAlbaniaNewPaymentDetailViewModel in mVm. The static inflate overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() to the overloads that do take one. Those
 * overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_ealbania_new_payment_detail, and bind wraps a view already inflated from that
 * layout. setVm is abstract, so the concrete subclass decides how a new view model marks views for
 * refresh, while getVm only reads the field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.detail.EAlbaniaNewPaymentDetailViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

/**
 * All view fields are final and set once in the constructor, so a binding's view references never
 * change after it is built; subclasses must pass views in the constructor's parameter order.
 */
public abstract class FragmentEalbaniaNewPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnPay;

  @NonNull
  public final KeyValueLabel kvOrderDate;

  @NonNull
  public final KeyValueLabel kvOrderId;

  @NonNull
  public final KeyValueLabel kvOrderStatus;

  @NonNull
  public final KeyValueLabel kvOrganizationName;

  @NonNull
  public final KeyValueLabel kvServiceName;

  @NonNull
  public final Group orderCountGroup;

  @NonNull
  public final MaterialTextView tvOrderCount;

  @NonNull
  public final MaterialTextView tvStatusMessage;

  @NonNull
  public final MaterialTextView tvTotalOrderAmount;

  @Bindable
  protected EAlbaniaNewPaymentDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields, such as LiveData, the
   * subclass will register.
   */
  protected FragmentEalbaniaNewPaymentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnPay, KeyValueLabel kvOrderDate, KeyValueLabel kvOrderId,
      KeyValueLabel kvOrderStatus, KeyValueLabel kvOrganizationName, KeyValueLabel kvServiceName,
      Group orderCountGroup, MaterialTextView tvOrderCount, MaterialTextView tvStatusMessage,
      MaterialTextView tvTotalOrderAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.kvOrderDate = kvOrderDate;
    this.kvOrderId = kvOrderId;
    this.kvOrderStatus = kvOrderStatus;
    this.kvOrganizationName = kvOrganizationName;
    this.kvServiceName = kvServiceName;
    this.orderCountGroup = orderCountGroup;
    this.tvOrderCount = tvOrderCount;
    this.tvStatusMessage = tvStatusMessage;
    this.tvTotalOrderAmount = tvTotalOrderAmount;
  }

  /**
   * Abstract so the subclass can both store the view model and flag the dependent views for
   * rebinding.
   */
  public abstract void setVm(@Nullable EAlbaniaNewPaymentDetailViewModel vm);

  @Nullable
  public EAlbaniaNewPaymentDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEalbaniaNewPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true adds the inflated root to parent; false only uses parent for layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentEalbaniaNewPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentEalbaniaNewPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_ealbania_new_payment_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEalbaniaNewPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEalbaniaNewPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return ViewDataBinding.<FragmentEalbaniaNewPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_ealbania_new_payment_detail, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, for example in a fragment that created
   * its view elsewhere.
   */
  public static FragmentEalbaniaNewPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEalbaniaNewPaymentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentEalbaniaNewPaymentDetailBinding)bind(component, view, R.layout.fragment_ealbania_new_payment_detail);
  }
}
