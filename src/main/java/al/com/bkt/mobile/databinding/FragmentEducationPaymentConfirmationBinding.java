/*
 * Declares the binding for the education-payment confirmation screen, with no bindable variables.
 * It holds public final handles to the screen's confirm button, information views, key-value
 * labels and separator. The protected constructor takes these views from a subclass. The static
 * inflate and bind methods return the subclass instance that ViewDataBinding creates for
 * R.layout.fragment_education_payment_confirmation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentEducationPaymentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final SelectedInformationView informationViewAccount;

  @NonNull
  public final SelectedInformationView informationViewService;

  @NonNull
  public final SelectedInformationView informationViewStudent;

  @NonNull
  public final InformationView informationViewTo;

  @NonNull
  public final KeyValueLabel kvAmount;

  @NonNull
  public final KeyValueLabel kvDescription;

  @NonNull
  public final KeyValueLabel kvTransferDate;

  /**
   * A plain View, typed no more narrowly than the base view class.
   */
  @NonNull
  public final View separator;

  /**
   * Each field is assigned once here and stays final. The implementing class passes 0 for
   * _localFieldCount, since it observes nothing.
   */
  protected FragmentEducationPaymentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm,
      SelectedInformationView informationViewAccount,
      SelectedInformationView informationViewService,
      SelectedInformationView informationViewStudent, InformationView informationViewTo,
      KeyValueLabel kvAmount, KeyValueLabel kvDescription, KeyValueLabel kvTransferDate,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.informationViewAccount = informationViewAccount;
    this.informationViewService = informationViewService;
    this.informationViewStudent = informationViewStudent;
    this.informationViewTo = informationViewTo;
    this.kvAmount = kvAmount;
    this.kvDescription = kvDescription;
    this.kvTransferDate = kvTransferDate;
    this.separator = separator;
  }

  @NonNull
  public static FragmentEducationPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates without a parent, so the root is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEducationPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal creates the concrete binding for this layout, and the cast narrows it to
    // this type.
    return (FragmentEducationPaymentConfirmationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_education_payment_confirmation, null, false, component);
  }

  @NonNull
  public static FragmentEducationPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload inflates under the given parent and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEducationPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentEducationPaymentConfirmationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_education_payment_confirmation, root, attachToRoot, component);
  }

  public static FragmentEducationPaymentConfirmationBinding bind(@NonNull View view) {
    // bind wraps a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEducationPaymentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows the result.
    return (FragmentEducationPaymentConfirmationBinding)bind(component, view, R.layout.fragment_education_payment_confirmation);
  }
}
