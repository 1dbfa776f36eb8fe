/*
 * Holds the views and variables of the TV provider selection screen: two included large error
 * layouts, two RecyclerViews, a separator and three text views. It also holds two bindable
 * variables whose setters a subclass must implement. Every static inflate and bind overload
 * resolves to the fragment_tv_recharge_select_provider layout. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.providerselection.TvRechargeSelectProviderViewModel;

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

public abstract class FragmentTvRechargeSelectProviderBinding extends ViewDataBinding {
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
   * getInstitutionsAndRechargesErrorViewState only returns this field. It changes through the
   * abstract setter, which a subclass implements.
   */
  @Bindable
  protected ErrorViewState mInstitutionsAndRechargesErrorViewState;

  @Bindable
  protected TvRechargeSelectProviderViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass registers. Each
   * view is stored once here, as final references.
   */
  protected FragmentTvRechargeSelectProviderBinding(Object _bindingComponent, View _root,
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

  @Nullable
  public ErrorViewState getInstitutionsAndRechargesErrorViewState() {
    return mInstitutionsAndRechargesErrorViewState;
  }

  /**
   * Abstract so that a subclass can store the value and also schedule the rebind that depends on
   * it.
   */
  public abstract void setInstitutionsAndRechargesErrorViewState(
      @Nullable ErrorViewState institutionsAndRechargesErrorViewState);

  @Nullable
  public TvRechargeSelectProviderViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable TvRechargeSelectProviderViewModel vm);

  @NonNull
  public static FragmentTvRechargeSelectProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload below, so both overloads inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvRechargeSelectProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentTvRechargeSelectProviderBinding>inflateInternal(inflater, R.layout.fragment_tv_recharge_select_provider, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvRechargeSelectProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below that passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvRechargeSelectProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTvRechargeSelectProviderBinding>inflateInternal(inflater, R.layout.fragment_tv_recharge_select_provider, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static FragmentTvRechargeSelectProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvRechargeSelectProviderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tv_recharge_select_provider.
    return (FragmentTvRechargeSelectProviderBinding)bind(component, view, R.layout.fragment_tv_recharge_select_provider);
  }
}
