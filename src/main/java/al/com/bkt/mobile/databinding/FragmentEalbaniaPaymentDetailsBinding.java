/*
 * Declares the typed view holder for the e-Albania payment details layout. Each public final field
 * references a view found in the inflated tree, except errorAccounts, which holds the binding of
 * an included error layout, and mVm holds the screen's view model. Callers get an instance from
 * inflate or bind, then call setVm. A concrete subclass implements setVm and turns the view
 * model's state into view updates. Every field is assigned once in the constructor and cannot be
 * reassigned afterwards.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balancelabel.AppBalanceLabelComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.detail.EAlbaniaPaymentDetailsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentEalbaniaPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppBalanceLabelComponent balanceLabelComponent;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppTextField edtDescription;

  /**
   * Not a view but the binding object of an included layout, so its own views and variables are
   * reached through this object.
   */
  @NonNull
  public final LayoutErrorMediumBinding errorAccounts;

  @NonNull
  public final ExpandableDropDownView expandableLiabilities;

  @NonNull
  public final InformationView infoViewOrder;

  @NonNull
  public final KeyValueLabel kvAmount;

  @NonNull
  public final KeyValueLabel kvCommission;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvAccountPickerTitle;

  @Bindable
  protected EAlbaniaPaymentDetailsViewModel mVm;

  /**
   * The subclass locates the views and passes them in this fixed parameter order. _localFieldCount
   * tells the base class how many observable fields the subclass will register, so it can size its
   * listener slots.
   */
  protected FragmentEalbaniaPaymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, AppBalanceLabelComponent balanceLabelComponent,
      AppButton btnNext, AppTextField edtDescription, LayoutErrorMediumBinding errorAccounts,
      ExpandableDropDownView expandableLiabilities, InformationView infoViewOrder,
      KeyValueLabel kvAmount, KeyValueLabel kvCommission, NestedScrollView nestedScrollView,
      View separator, MaterialTextView tvAccountPickerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.balanceLabelComponent = balanceLabelComponent;
    this.btnNext = btnNext;
    this.edtDescription = edtDescription;
    this.errorAccounts = errorAccounts;
    this.expandableLiabilities = expandableLiabilities;
    this.infoViewOrder = infoViewOrder;
    this.kvAmount = kvAmount;
    this.kvCommission = kvCommission;
    this.nestedScrollView = nestedScrollView;
    this.separator = separator;
    this.tvAccountPickerTitle = tvAccountPickerTitle;
  }

  /**
   * The subclass stores the value, marks the view model dirty and schedules a rebind. A null here
   * makes the next pass apply default values, so, for example, the next button ends up disabled.
   */
  public abstract void setVm(@Nullable EAlbaniaPaymentDetailsViewModel vm);

  /**
   * Returns only what was last passed to setVm; it does not read anything from the layout.
   */
  @Nullable
  public EAlbaniaPaymentDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates fragment_ealbania_payment_details with the default binding component. When
   * attachToRoot is false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentEalbaniaPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so layout attributes on the root element that depend on a parent are not
   * applied. Use the three-argument form when inflating into a container.
   */
  @NonNull
  public static FragmentEalbaniaPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here, where inflateInternal inflates the layout and builds the
   * concrete binding for it.
   */
  @Deprecated
  @NonNull
  public static FragmentEalbaniaPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEalbaniaPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_ealbania_payment_details, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, but with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static FragmentEalbaniaPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEalbaniaPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_ealbania_payment_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. It must be the root of this same layout, because the
   * layout id is passed along for matching.
   */
  public static FragmentEalbaniaPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEalbaniaPaymentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEalbaniaPaymentDetailsBinding)bind(component, view, R.layout.fragment_ealbania_payment_details);
  }
}
