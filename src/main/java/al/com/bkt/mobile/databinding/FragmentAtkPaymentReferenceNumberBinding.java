/*
 * Abstract binding for the ATK reference-number layout. It exposes the next button, the scan
 * image, the fine-number text field and the info-type radio group as final fields, plus a bindable
 * view model. Every static inflate and bind method resolves to inflateInternal or to the base bind
 * with fragment_atk_payment_reference_number, using the default binding component when none is
 * passed. The subclass supplies view lookup and setModel.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.referencenumber.AtkPaymentReferenceNumberViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAtkPaymentReferenceNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final AppTextField etFineNumber;

  @NonNull
  public final RadioButtonsGroupView rbAtkInfoType;

  /**
   * Written only by the subclass's setModel. It may be null until a model is set.
   */
  @Bindable
  protected AtkPaymentReferenceNumberViewModel mModel;

  /**
   * The subclass passes views it has already located. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected FragmentAtkPaymentReferenceNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, ImageView btnScan, AppTextField etFineNumber,
      RadioButtonsGroupView rbAtkInfoType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnScan = btnScan;
    this.etFineNumber = etFineNumber;
    this.rbAtkInfoType = rbAtkInfoType;
  }

  /**
   * The subclass decides whether a new model triggers any rebind.
   */
  public abstract void setModel(@Nullable AtkPaymentReferenceNumberViewModel model);

  @Nullable
  public AtkPaymentReferenceNumberViewModel getModel() {
    // Returns whatever setModel last stored, or null.
    return mModel;
  }

  @NonNull
  public static FragmentAtkPaymentReferenceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with an optional parent. attachToRoot has LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAtkPaymentReferenceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAtkPaymentReferenceNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every parent-aware inflate call ends here with this layout's id and the given component.
    return ViewDataBinding.<FragmentAtkPaymentReferenceNumberBinding>inflateInternal(inflater, R.layout.fragment_atk_payment_reference_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAtkPaymentReferenceNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is fixed to null and attach to false, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentAtkPaymentReferenceNumberBinding>inflateInternal(inflater, R.layout.fragment_atk_payment_reference_number, null, false, component);
  }

  public static FragmentAtkPaymentReferenceNumberBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAtkPaymentReferenceNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, and the layout id selects which binding is
    // created.
    return (FragmentAtkPaymentReferenceNumberBinding)bind(component, view, R.layout.fragment_atk_payment_reference_number);
  }
}
