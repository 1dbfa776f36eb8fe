/*
 * Gives typed access to the eleven views of the insurance information layout and holds the view
 * model that the layout's expressions read. The subclass locates the views and passes them to the
 * constructor. Callers then supply a view model through setVm, which the subclass implements so
 * that storing it also schedules a rebind. getVm returns whatever was last set, or null before
 * that. Creation goes through the inflate and bind overloads. They all end in library calls keyed
 * by one layout resource, and the shorter ones fill in the default binding component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationViewModel;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityInsuranceInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppDatePicker datePickerStartDate;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final ImageView imgSubcategory;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  @NonNull
  public final MaterialTextView tvOfferAmount;

  @NonNull
  public final MaterialTextView tvOfferName;

  @NonNull
  public final MaterialTextView tvOfferTitle;

  @NonNull
  public final MaterialTextView tvSubcategoryName;

  @NonNull
  public final MaterialTextView tvSubcategoryTitle;

  /**
   * Written only through the subclass's setVm; the Bindable annotation gives it a property id, the
   * one setVm announces after each change.
   */
  @Bindable
  protected InsuranceInformationViewModel mVm;

  /**
   * Views arrive already located and cast; each is expected non-null, matching the NonNull field
   * annotations.
   */
  protected ActivityInsuranceInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppDatePicker datePickerStartDate, FragmentContainerView fragmentContainer,
      ImageView imgOffer, ImageView imgSubcategory, NestedScrollView nestedScrollView,
      CustomizedNavigationBar toolbar, MaterialTextView tvOfferAmount, MaterialTextView tvOfferName,
      MaterialTextView tvOfferTitle, MaterialTextView tvSubcategoryName,
      MaterialTextView tvSubcategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerStartDate = datePickerStartDate;
    this.fragmentContainer = fragmentContainer;
    this.imgOffer = imgOffer;
    this.imgSubcategory = imgSubcategory;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tvOfferAmount = tvOfferAmount;
    this.tvOfferName = tvOfferName;
    this.tvOfferTitle = tvOfferTitle;
    this.tvSubcategoryName = tvSubcategoryName;
    this.tvSubcategoryTitle = tvSubcategoryTitle;
  }

  /**
   * Implementations store vm and schedule a rebind; null is accepted, and the vm-derived views
   * then get empty or default values.
   */
  public abstract void setVm(@Nullable InsuranceInformationViewModel vm);

  @Nullable
  public InsuranceInformationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInsuranceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the inflated view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInsuranceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding the library creates for it, using the
    // given component for any adapters it looks up.
    return ViewDataBinding.<ActivityInsuranceInformationBinding>inflateInternal(inflater, R.layout.activity_insurance_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached, so the caller must add it to a
    // window or parent.
    return ViewDataBinding.<ActivityInsuranceInformationBinding>inflateInternal(inflater, R.layout.activity_insurance_information, null, false, component);
  }

  public static ActivityInsuranceInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsuranceInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view was inflated from this same layout.
    return (ActivityInsuranceInformationBinding)bind(component, view, R.layout.activity_insurance_information);
  }
}
