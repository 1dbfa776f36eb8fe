/*
 * Declares the view fields and two bindable variables for the
 * fragment_mobile_recharge_select_provider layout, an error view state and a
 * MobileRechargeSelectProviderViewModel, and leaves their setters to a subclass. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with that layout id.
 * The non-deprecated overloads supply DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeSelectProviderViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMobileRechargeSelectProviderBinding extends ViewDataBinding {
  /**
   * Binding of an included error layout; it and layoutErrorLastRecharges receive the same error
   * view state.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorInstitutions;

  @NonNull
  public final LayoutErrorLargeBinding layoutErrorLastRecharges;

  @NonNull
  public final RecyclerView rvInstutitions;

  @NonNull
  public final RecyclerView rvLastRecharges;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvMyMobileRechargesTitle;

  @NonNull
  public final MaterialTextView tvNewRechargeTitle;

  @NonNull
  public final MaterialTextView tvNoLastCharges;

  /**
   * Shared error state; the concrete setter stores it here and marks it dirty for the next binding
   * pass.
   */
  @Bindable
  protected ErrorViewState mInstitutionsAndRechargesErrorViewState;

  /**
   * View model that the concrete executeBindings reads on each pass; null is allowed.
   */
  @Bindable
  protected MobileRechargeSelectProviderViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already mapped from the layout.
   */
  protected FragmentMobileRechargeSelectProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorLargeBinding layoutErrorInstitutions,
      LayoutErrorLargeBinding layoutErrorLastRecharges, RecyclerView rvInstutitions,
      RecyclerView rvLastRecharges, View separator, MaterialTextView tvMyMobileRechargesTitle,
      MaterialTextView tvNewRechargeTitle, MaterialTextView tvNoLastCharges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorInstitutions = layoutErrorInstitutions;
    this.layoutErrorLastRecharges = layoutErrorLastRecharges;
    this.rvInstutitions = rvInstutitions;
    this.rvLastRecharges = rvLastRecharges;
    this.separator = separator;
    this.tvMyMobileRechargesTitle = tvMyMobileRechargesTitle;
    this.tvNewRechargeTitle = tvNewRechargeTitle;
    this.tvNoLastCharges = tvNoLastCharges;
  }

  /**
   * The implementation stores the value in the protected field and requests a rebind; the getter
   * below only returns that field.
   */
  public abstract void setInstitutionsAndRechargesErrorViewState(
      @Nullable ErrorViewState institutionsAndRechargesErrorViewState);

  @Nullable
  public ErrorViewState getInstitutionsAndRechargesErrorViewState() {
    return mInstitutionsAndRechargesErrorViewState;
  }

  public abstract void setVm(@Nullable MobileRechargeSelectProviderViewModel vm);

  @Nullable
  public MobileRechargeSelectProviderViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentMobileRechargeSelectProviderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMobileRechargeSelectProviderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentMobileRechargeSelectProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each non-deprecated overload forwards to the deprecated one with the same arguments plus the
   * default component.
   */
  @Deprecated
  @NonNull
  public static FragmentMobileRechargeSelectProviderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_recharge_select_provider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMobileRechargeSelectProviderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<FragmentMobileRechargeSelectProviderBinding>inflateInternal(inflater, R.layout.fragment_mobile_recharge_select_provider, null, false, component);
  }

  @Deprecated
  public static FragmentMobileRechargeSelectProviderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (FragmentMobileRechargeSelectProviderBinding)bind(component, view, R.layout.fragment_mobile_recharge_select_provider);
  }
}
