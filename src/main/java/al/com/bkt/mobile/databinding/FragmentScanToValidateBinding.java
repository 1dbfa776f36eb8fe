/*
 * Abstract binding for the scan-to-validate layout that exposes its barrier, divider, expandable
 * dropdown, key-value invoice card, company profile image and company name text. It also holds a
 * bindable QrValidationResult. Static inflate and bind methods use the default
 * DataBindingComponent when none is given and target fragment_scan_to_validate. The subclass
 * implements setResult; getResult returns the stored field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.data.model.smartpos.QrValidationResult;
import al.com.bkt.mobile.uicomponents.CardKeyValueInfoView;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentScanToValidateBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierCompany;

  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableDropDownView expandableItems;

  @NonNull
  public final CardKeyValueInfoView kvlInvoice;

  @NonNull
  public final ProfileImageView profileCompany;

  @NonNull
  public final MaterialTextView tvCompanyName;

  @Bindable
  protected QrValidationResult mResult;

  /**
   * Each view reference is assigned once here and is final; mResult is left null until setResult
   * is called.
   */
  protected FragmentScanToValidateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCompany, View divider,
      ExpandableDropDownView expandableItems, CardKeyValueInfoView kvlInvoice,
      ProfileImageView profileCompany, MaterialTextView tvCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCompany = barrierCompany;
    this.divider = divider;
    this.expandableItems = expandableItems;
    this.kvlInvoice = kvlInvoice;
    this.profileCompany = profileCompany;
    this.tvCompanyName = tvCompanyName;
  }

  @NonNull
  public static FragmentScanToValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanToValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached view.
    return ViewDataBinding.<FragmentScanToValidateBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_scan_to_validate, null, false, component);
  }

  @NonNull
  public static FragmentScanToValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanToValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanToValidateBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_scan_to_validate, root, attachToRoot, component);
  }

  public static FragmentScanToValidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanToValidateBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with the component first and casts the result to this type.
    return (FragmentScanToValidateBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_scan_to_validate);
  }

  @Nullable
  public QrValidationResult getResult() {
    // Returns the stored result, which is null until setResult has been called.
    return mResult;
  }

  /**
   * getResult returns only what the implementation writes into mResult here.
   */
  public abstract void setResult(@Nullable QrValidationResult result);
}
