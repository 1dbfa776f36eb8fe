/*
 * Declares the typed view holder for the claims-details screen layout: each public final field
 * keeps one view or nested error-layout binding taken from the inflated hierarchy, and one
 * bindable ErrorViewState field drives what the layout shows. Callers get an instance only through
 * the static inflate and bind factories, which all resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_claims_details and cast the result to this type.
 * FragmentClaimsDetailsBindingImpl fills in the abstract setter: it stores the state, marks it
 * dirty and schedules a rebind, and the getter reads back the same field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentClaimsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierMessageHistory;

  @NonNull
  public final MaterialButton btnAddMessage;

  @NonNull
  public final ConstraintLayout clLimitInfo;

  @NonNull
  public final ExpandableDropDownView expandableMessageHistory;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView icBarcodeTitle;

  @NonNull
  public final MaterialTextView kvOpenDateTitle;

  @NonNull
  public final MaterialTextView kvOpenTime;

  /**
   * Nested binding for an included error layout; the Impl registers it as a contained binding, so
   * invalidation, pending-binding checks and the lifecycle owner all pass through to it from this
   * binding.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorCustomerClaimsDetailInfo;

  @NonNull
  public final LayoutErrorMediumBinding layoutErrorCustomerClaimsDetailList;

  @NonNull
  public final MaterialTextView tvCaseId;

  @NonNull
  public final MaterialTextView tvCategory;

  @NonNull
  public final MaterialTextView tvClaimsOpenDate;

  @NonNull
  public final MaterialTextView tvClaimsOpenTime;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvDescDetails;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * Holds whatever was last passed to setClaimsDetailsErrorViewState, and is null until then; the
   * Impl reads it while binding to choose clLimitInfo's visibility and to push the state into both
   * error layouts.
   */
  @Bindable
  protected ErrorViewState mClaimsDetailsErrorViewState;

  /**
   * Takes every view already found and cast by the subclass; _localFieldCount sizes the base
   * class's table of observed fields, and FragmentClaimsDetailsBindingImpl passes 2, one for each
   * included error layout.
   */
  protected FragmentClaimsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierMessageHistory, MaterialButton btnAddMessage, ConstraintLayout clLimitInfo,
      ExpandableDropDownView expandableMessageHistory, Guideline guideline50,
      ImageView icBarcodeTitle, MaterialTextView kvOpenDateTitle, MaterialTextView kvOpenTime,
      LayoutErrorMediumBinding layoutErrorCustomerClaimsDetailInfo,
      LayoutErrorMediumBinding layoutErrorCustomerClaimsDetailList, MaterialTextView tvCaseId,
      MaterialTextView tvCategory, MaterialTextView tvClaimsOpenDate,
      MaterialTextView tvClaimsOpenTime, MaterialTextView tvDesc, MaterialTextView tvDescDetails,
      MaterialTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierMessageHistory = barrierMessageHistory;
    this.btnAddMessage = btnAddMessage;
    this.clLimitInfo = clLimitInfo;
    this.expandableMessageHistory = expandableMessageHistory;
    this.guideline50 = guideline50;
    this.icBarcodeTitle = icBarcodeTitle;
    this.kvOpenDateTitle = kvOpenDateTitle;
    this.kvOpenTime = kvOpenTime;
    this.layoutErrorCustomerClaimsDetailInfo = layoutErrorCustomerClaimsDetailInfo;
    this.layoutErrorCustomerClaimsDetailList = layoutErrorCustomerClaimsDetailList;
    this.tvCaseId = tvCaseId;
    this.tvCategory = tvCategory;
    this.tvClaimsOpenDate = tvClaimsOpenDate;
    this.tvClaimsOpenTime = tvClaimsOpenTime;
    this.tvDesc = tvDesc;
    this.tvDescDetails = tvDescDetails;
    this.tvStatus = tvStatus;
  }

  public abstract void setClaimsDetailsErrorViewState(@Nullable ErrorViewState claimsDetails);

  @Nullable
  public ErrorViewState getClaimsDetailsErrorViewState() {
    return mClaimsDetailsErrorViewState;
  }

  /**
   * Usual entry point: supplies the default binding component, and, as with LayoutInflater, root
   * gives layout params while attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static FragmentClaimsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClaimsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentClaimsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_claims_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given parent layout params; the
   * caller must add it to a container itself.
   */
  @NonNull
  public static FragmentClaimsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClaimsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentClaimsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_claims_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_claims_details instead of inflating a new one,
   * using the default component.
   */
  public static FragmentClaimsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClaimsDetailsBinding)bind(component, view, R.layout.fragment_claims_details);
  }
}
