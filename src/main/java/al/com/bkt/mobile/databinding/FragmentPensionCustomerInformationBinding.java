/*
 * Abstract data-binding base for the pension customer information screen. It keeps final
 * references to the layout's views and a bindable selected PensionOffer, and offers static
 * factories that create it. The inflate overloads without a component forward to their deprecated
 * twins with DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal on
 * R.layout.fragment_pension_customer_information, and the bind overloads take the same route for a
 * view that already exists. A subclass implements setSelectedPlan, while getSelectedPlan returns
 * the stored field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;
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

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPensionCustomerInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppCheckboxWithoutClick cbTermsConditions;

  @NonNull
  public final AppDatePicker datePicker;

  @NonNull
  public final AppTextField edtAddress;

  @NonNull
  public final AppTextField edtDescription;

  @NonNull
  public final AppTextField edtName;

  @NonNull
  public final AppTextField edtPhoneNumber;

  @NonNull
  public final AppTextField edtSsn;

  @NonNull
  public final AppTextField edtSurname;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final RadioButtonsGroupView rbgOwnerTypeSelection;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvCompanyPlanName;

  @NonNull
  public final MaterialTextView tvOwnerBirthday;

  @NonNull
  public final MaterialTextView tvPensionOwnerSelectionTitle;

  @NonNull
  public final MaterialTextView tvSelectedPlanTitle;

  @Bindable
  protected PensionOffer mSelectedPlan;

  /**
   * Receives views that the subclass has already looked up from the inflated tree and assigns each
   * one once. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentPensionCustomerInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, AppCheckboxWithoutClick cbTermsConditions,
      AppDatePicker datePicker, AppTextField edtAddress, AppTextField edtDescription,
      AppTextField edtName, AppTextField edtPhoneNumber, AppTextField edtSsn, AppTextField edtSurname,
      ImageView ivCompanyLogo, RadioButtonsGroupView rbgOwnerTypeSelection, View separator,
      MaterialTextView tvCompanyPlanName, MaterialTextView tvOwnerBirthday,
      MaterialTextView tvPensionOwnerSelectionTitle, MaterialTextView tvSelectedPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbTermsConditions = cbTermsConditions;
    this.datePicker = datePicker;
    this.edtAddress = edtAddress;
    this.edtDescription = edtDescription;
    this.edtName = edtName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtSsn = edtSsn;
    this.edtSurname = edtSurname;
    this.ivCompanyLogo = ivCompanyLogo;
    this.rbgOwnerTypeSelection = rbgOwnerTypeSelection;
    this.separator = separator;
    this.tvCompanyPlanName = tvCompanyPlanName;
    this.tvOwnerBirthday = tvOwnerBirthday;
    this.tvPensionOwnerSelectionTitle = tvPensionOwnerSelectionTitle;
    this.tvSelectedPlanTitle = tvSelectedPlanTitle;
  }

  /**
   * Implemented by the subclass, which stores the offer and schedules a rebind so the header shows
   * it.
   */
  public abstract void setSelectedPlan(@Nullable PensionOffer selectedPlan);

  @Nullable
  public PensionOffer getSelectedPlan() {
    return mSelectedPlan;
  }

  @NonNull
  public static FragmentPensionCustomerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPensionCustomerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentPensionCustomerInformationBinding>inflateInternal(inflater, R.layout.fragment_pension_customer_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPensionCustomerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPensionCustomerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the caller must add the binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<FragmentPensionCustomerInformationBinding>inflateInternal(inflater, R.layout.fragment_pension_customer_information, null, false, component);
  }

  public static FragmentPensionCustomerInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPensionCustomerInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that was already inflated from
    // R.layout.fragment_pension_customer_information, instead of inflating a new one.
    return (FragmentPensionCustomerInformationBinding)bind(component, view, R.layout.fragment_pension_customer_information);
  }
}
